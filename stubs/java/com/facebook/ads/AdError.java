// Stand-in for the Facebook Audience Network SDK: no ad service, only the members the app calls.
package com.facebook.ads;

public class AdError {
}
