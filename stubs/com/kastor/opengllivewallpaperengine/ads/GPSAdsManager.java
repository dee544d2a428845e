// Stand-in for the Google Play Services ads, which are not rebuilt: no network, a placeholder banner naming its unit id.
package com.kastor.opengllivewallpaperengine.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amaxsoftware.common.ads.IActivityAdsManager;

public class GPSAdsManager implements IActivityAdsManager
{
	private final String bannerId;

	public GPSAdsManager(String bannerId, String interstitialId)
	{
		this.bannerId = bannerId;
	}

	@Override
	public void addBanner(Activity activity, ViewGroup layout)
	{
		TextView banner = new TextView(activity);
		banner.setText("Ad: " + bannerId);
		banner.setBackgroundColor(Color.LTGRAY);
		banner.setTextColor(Color.BLACK);
		layout.addView(banner);
	}
}
