// Stand-in for the Facebook Audience Network SDK: no ad service, only the members the app calls.
// A banner is a plain, empty view; with no listener set, its load has nothing to report.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
