// Stand-in for Google's consent SDK: no consent server; the status is kept in the app's
// preferences and is UNKNOWN until set.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
