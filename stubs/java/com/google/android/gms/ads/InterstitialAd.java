// Stand-in for the Google Mobile Ads SDK: no ad service, only the members the app calls.
// An empty ad unit id fails to load; show() has no full-screen ad to draw, so it reports closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    /** The error code of an ad that could not be had. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = !adUnitId.isEmpty();
        if (loaded) {
            // Called within loadAd; the real SDK reports the load later.
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        adListener.onAdClosed();
    }
}
