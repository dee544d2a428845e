/*
 * Settings screen that edits the same lazily built manager the renderer reads. It shows ads
 * through a GPSAdsManager with the same two ad unit IDs as Launcher.
 */
package com.fentetra.christmasfireplace;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.kastor.opengllivewallpaperengine.ads.GPSAdsManager;
import com.kastor.opengllivewallpaperengine.settings.SettingsActivity;
import com.kastor.opengllivewallpaperengine.settings.SettingsManager;

public class Settings extends SettingsActivity 
{
	@Override
	public SettingsManager getSettingsManager() 
	{
		return API.getSettings(getApplicationContext());
	}
	
	@Override
	protected IActivityAdsManager createAdsManager() 
	{
		return new GPSAdsManager("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002");
	}
	
	@Override
	protected boolean displayAds() 
	{
		return true;
	}
}
