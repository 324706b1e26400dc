// Stand-in for the Unity Ads SDK: no ad service, only the members the app calls.
// A placement is ready once the SDK is initialized with a non-empty game id; show() draws nothing.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public class UnityAds {

    private static boolean initialized;

    public static void initialize(Context context, String gameId) {
        initialized = !gameId.isEmpty();
    }

    /**
     * Ignores placementId, unlike Unity Ads.
     */
    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
    }
}
