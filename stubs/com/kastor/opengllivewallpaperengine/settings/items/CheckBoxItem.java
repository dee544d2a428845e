// Stand-in for the maker's checkbox setting: a titled on/off state that applies itself to the scene.
package com.kastor.opengllivewallpaperengine.settings.items;

import com.amax.oge.OGEContext;

public abstract class CheckBoxItem
{
	private String title;
	private boolean state;

	public String getTitle()
	{
		return title;
	}

	public boolean getState()
	{
		return state;
	}

	public void setState(boolean state)
	{
		this.state = state;
	}

	public abstract void apply(OGEContext context);
}
