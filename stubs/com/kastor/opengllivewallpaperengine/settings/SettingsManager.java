// Stand-in for the maker's settings manager: the checkbox items of a settings file, their states kept in shared preferences.
package com.kastor.opengllivewallpaperengine.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.amax.oge.OGEContext;
import com.kastor.opengllivewallpaperengine.EWorkType;
import com.kastor.opengllivewallpaperengine.settings.items.CheckBoxItem;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("settings")
public class SettingsManager
{
	@XStreamImplicit
	private List<CheckBoxItem> items;
	transient Context context;

	public List<CheckBoxItem> getItems()
	{
		return items;
	}

	/** The stand-in runs one edition, so the work type changes nothing. */
	public void setWorkType(EWorkType workType)
	{
	}

	/** Restores each item's saved state; an item never saved keeps the state that the file gives. */
	public void init()
	{
		SharedPreferences preferences = preferences();
		for(CheckBoxItem item : items)
			item.setState(preferences.getBoolean(item.getClass().getName(), item.getState()));
	}

	public void save()
	{
		SharedPreferences.Editor editor = preferences().edit();
		for(CheckBoxItem item : items)
			editor.putBoolean(item.getClass().getName(), item.getState());
		editor.apply();
	}

	public void apply(OGEContext context)
	{
		for(CheckBoxItem item : items)
			item.apply(context);
	}

	private SharedPreferences preferences()
	{
		return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}
}
