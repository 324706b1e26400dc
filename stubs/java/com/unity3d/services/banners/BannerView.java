// Stand-in for the Unity Ads SDK: no ad service, only the members the app calls.
// A banner is a plain, empty view; with no listener set, its load has nothing to report.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

public class BannerView extends View {

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void load() {
    }
}
