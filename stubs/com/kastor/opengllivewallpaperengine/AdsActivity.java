// Stand-in for the maker's screen base: a vertical list of views, with the ads where displayAds() is true.
package com.kastor.opengllivewallpaperengine;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.amaxsoftware.common.ads.IActivityAdsManager;

public abstract class AdsActivity extends Activity
{
	protected LinearLayout layout;

	protected abstract IActivityAdsManager createAdsManager();

	protected abstract boolean displayAds();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
	}

	protected void addAds()
	{
		if(displayAds())
			createAdsManager().addBanner(this, layout);
	}
}
