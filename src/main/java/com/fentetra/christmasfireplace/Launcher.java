/*
 * Entry activity: it names Settings as its settings screen and shows ads through a GPSAdsManager
 * built with two ad unit IDs.
 */
package com.fentetra.christmasfireplace;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.kastor.opengllivewallpaperengine.LauncherActivity;
import com.kastor.opengllivewallpaperengine.ads.GPSAdsManager;

public class Launcher extends LauncherActivity
{

	@Override
	public Class<?> getSettingsActivityClass() 
	{
		return Settings.class;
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
