// Stand-in for the Facebook Audience Network SDK: no ad service, only the members the app calls.
// An empty placement id fails to load through onError; any other loads.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {

    private final String placementId;
    private NativeAdListener listener;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        // Reports synchronously; the real SDK reports loads later.
        if (placementId.isEmpty()) {
            listener.onError(this, new AdError());
        } else {
            listener.onAdLoaded(this);
        }
    }

    public class LoadAdConfig {

        public LoadAdConfig withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
