/*
 * Stand-in for Unity Ads' banners (com.unity3d.services.banners), an ad service that no registry here serves. There
 * is no ad network here: where UnityAds (see there) has a test ad ready, the banner is a blank view; else the
 * listener hears an error.
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

import com.unity3d.ads.UnityAds;

public final class UnityBanners {
	private static IUnityBannerListener listener;
	
	public static void setBannerListener(IUnityBannerListener _listener) {
		listener = _listener;
	}
	
	public static void loadBanner(Activity _activity, String _placementId) {
		if (UnityAds.isReady(_placementId)) {
			listener.onUnityBannerLoaded(_placementId, new View(_activity));
		}
		else {
			listener.onUnityBannerError("No banner ready for " + _placementId);
		}
	}
}
