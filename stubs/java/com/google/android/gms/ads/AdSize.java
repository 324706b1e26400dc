// Stand-in for the Google Mobile Ads SDK: no ad service, only the members the app calls.
package com.google.android.gms.ads;

public enum AdSize {
    SMART_BANNER, MEDIUM_RECTANGLE
}
