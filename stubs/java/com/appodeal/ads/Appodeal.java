// Stand-in for the Appodeal SDK: no ad service, only the members the app calls. Initializing with
// a non-empty app key enables the given ad types; show() answers whether its type is enabled, and
// the banner and MREC views are new plain views.
package com.appodeal.ads;

import android.app.Activity;
import android.view.View;

public class Appodeal {

    public static final int INTERSTITIAL = 1;
    public static final int BANNER_VIEW = 2;
    public static final int MREC = 4;

    private static int initializedTypes;

    public static void initialize(Activity activity, String appKey, int adTypes, boolean hasConsent) {
        initializedTypes = appKey.isEmpty() ? 0 : adTypes;
    }

    public static boolean show(Activity activity, int adType) {
        return (initializedTypes & adType) != 0;
    }

    public static View getBannerView(Activity activity) {
        return new View(activity);
    }

    public static View getMrecView(Activity activity) {
        return new View(activity);
    }
}
