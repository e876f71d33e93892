/*
 * Stand-in for Unity Ads (com.unity3d.ads), an ad service that no registry here serves, with only the members that
 * the app calls. There is no ad network here: after an initialize in test mode every placement has a test ad ready,
 * and show plays it at once to its end; not in test mode nothing is ready, and show reports an error.
 */
package com.unity3d.ads;

import android.app.Activity;

import java.util.ArrayList;

public final class UnityAds {
	
	public enum FinishState {
		ERROR,
		SKIPPED,
		COMPLETED
	}
	
	public enum UnityAdsError {
		NOT_INITIALIZED,
		SHOW_ERROR
	}
	
	private static final ArrayList<IUnityAdsListener> listeners = new ArrayList<>();
	private static boolean testMode;
	
	/**
	 * Unlike the real SDK, this only stores the test flag and ignores the activity and game id.
	 */
	public static void initialize(Activity _activity, String _gameId, boolean _testMode, boolean _enablePerPlacementLoad) {
		testMode = _testMode;
	}
	
	public static void addListener(IUnityAdsListener _listener) {
		listeners.add(_listener);
	}
	
	public static void removeListener(IUnityAdsListener _listener) {
		listeners.remove(_listener);
	}
	
	/**
	 * Gives the test flag for any placement, with no load step.
	 */
	public static boolean isReady(String _placementId) {
		return testMode;
	}
	
	public static void show(Activity _activity, String _placementId) {
		for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
			if (isReady(_placementId)) {
				listener.onUnityAdsStart(_placementId);
				listener.onUnityAdsFinish(_placementId, FinishState.COMPLETED);
			}
			else {
				listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "No ad ready for " + _placementId);
			}
		}
	}
}
