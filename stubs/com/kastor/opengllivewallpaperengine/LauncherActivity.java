// Stand-in for the maker's launcher screen: opens the settings and the system's live wallpaper chooser.
package com.kastor.opengllivewallpaperengine;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

public abstract class LauncherActivity extends AdsActivity
{
	public abstract Class<?> getSettingsActivityClass();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		addButton("Settings", new Intent(this, getSettingsActivityClass()));
		addButton("Set wallpaper", new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
		addAds();
	}

	private void addButton(String text, Intent intent)
	{
		Button button = new Button(this);
		button.setText(text);
		button.setOnClickListener(view -> startActivity(intent));
		layout.addView(button);
	}
}
