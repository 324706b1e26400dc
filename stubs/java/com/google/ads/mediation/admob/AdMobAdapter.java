// Stand-in for the Google Mobile Ads SDK: no ad service, only the members the app calls.
package com.google.ads.mediation.admob;

/** Names the AdMob network in AdRequest.Builder.addNetworkExtrasBundle. */
public class AdMobAdapter {
}
