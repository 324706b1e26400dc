// Stand-in for the Unity Ads SDK: no ad service, only the members the app calls.
package com.unity3d.services.banners;

public class UnityBannerSize {

    public UnityBannerSize(int width, int height) {
    }
}
