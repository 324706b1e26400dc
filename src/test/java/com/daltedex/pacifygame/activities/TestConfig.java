package com.daltedex.pacifygame.activities;

import org.json.JSONArray;
import org.json.JSONException;

/** Fills Constants as SplashActivity does from a served configuration. */
final class TestConfig {

    static final String GUIDE = "[{\"title\":\"First\",\"article\":\"<p>one</p>\"},"
            + "{\"title\":\"Second\",\"article\":\"<p>two: 50% off #2</p>\"},{\"title\":\"Third\",\"article\":\"<p>three</p>\"}]";

    /** Every id and key set to id, the given network codes, three guide entries. */
    static void fill(String id, int... networks) throws JSONException {
        // A new array, so codes from an earlier fill never remain.
        Constants.networks = new JSONArray();
        for (int network : networks) {
            Constants.networks.put(network);
        }
        // The chained assignments give every id, key and webViewUrl the same value.
        Constants.facebookBannerId = Constants.facebookInterstitialId = Constants.facebookNativeId = id;
        Constants.facebookNativeBannerId = Constants.appodealAppKey = Constants.unityAppId = id;
        Constants.adMobInterstitialId = Constants.adMobBannerId = Constants.adMobMediumRectangleId = id;
        Constants.adMobPublisherId = Constants.webViewUrl = id;
        Constants.guide = new JSONArray(GUIDE);
    }
}
