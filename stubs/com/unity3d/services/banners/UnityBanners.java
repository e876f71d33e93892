/*
 * Stand-in for Unity Ads' banners (com.unity3d.services.banners), an ad service that no registry here serves. There
 * is no ad network here: where UnityAds (see there) has a test ad ready, the banner is a plain light grey strip of a
 * banner's size (320x50 dp, with its own layout params); else the listener hears an error.
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.ads.UnityAds;

public final class UnityBanners {
	private static IUnityBannerListener listener;
	
	public static void setBannerListener(IUnityBannerListener _listener) {
		listener = _listener;
	}
	
	public static void loadBanner(Activity _activity, String _placementId) {
		if (UnityAds.isReady(_placementId)) {
			float density = _activity.getResources().getDisplayMetrics().density;
			// A plain grey view stands in for the ad that the real SDK fetches.
			View banner = new View(_activity);
			banner.setLayoutParams(new ViewGroup.LayoutParams((int) (320 * density), (int) (50 * density)));
			banner.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
			listener.onUnityBannerLoaded(_placementId, banner);
		}
		else {
			listener.onUnityBannerError("No banner ready for " + _placementId);
		}
	}
}
