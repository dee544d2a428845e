// Stand-in for the maker's ads interface: puts an activity's ads into its layout.
package com.amaxsoftware.common.ads;

import android.app.Activity;
import android.view.ViewGroup;

public interface IActivityAdsManager
{
	void addBanner(Activity activity, ViewGroup layout);
}
