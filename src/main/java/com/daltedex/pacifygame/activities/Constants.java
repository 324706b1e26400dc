/*
 * Holds app-wide ad settings as static fields: fixed integer codes for four ad networks, and ids,
 * keys, a web view address and two JSON arrays that stay null until some other code assigns them.
 */
package com.daltedex.pacifygame.activities;

import org.json.JSONArray;

public class Constants {
    public static final int APPODEAL = 3;
    public static final int ADMOB = 4;
    public static final int FACEBOOK = 1;
    public static final int UNITY = 2;
    public static String facebookNativeBannerId;

    public static String unityAppId;

    public static String facebookBannerId;
    public static String facebookInterstitialId;

    public static String adMobPublisherId;
    public static String adMobBannerId;
    public static String adMobInterstitialId;

    public static String appodealAppKey;

    public static String webViewUrl;

    /**
     * Both arrays start null; GuideActivity hands guide straight to its list adapter.
     */
    public static JSONArray networks;
    public static JSONArray guide;

    public static final int menu_show_every = 3;
    public static String facebookNativeId;
    public static String adMobMediumRectangleId;
}
