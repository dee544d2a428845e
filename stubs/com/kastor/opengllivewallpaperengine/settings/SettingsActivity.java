// Stand-in for the maker's settings screen: a checkbox for each setting, saved when it changes.
package com.kastor.opengllivewallpaperengine.settings;

import android.os.Bundle;
import android.widget.CheckBox;

import com.kastor.opengllivewallpaperengine.AdsActivity;
import com.kastor.opengllivewallpaperengine.settings.items.CheckBoxItem;

public abstract class SettingsActivity extends AdsActivity
{
	public abstract SettingsManager getSettingsManager();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		SettingsManager manager = getSettingsManager();
		for(CheckBoxItem item : manager.getItems())
		{
			CheckBox box = new CheckBox(this);
			box.setText(item.getTitle());
			box.setChecked(item.getState());
			box.setOnCheckedChangeListener((view, checked) -> {
				item.setState(checked);
				manager.save();
			});
			layout.addView(box);
		}
		addAds();
	}
}
