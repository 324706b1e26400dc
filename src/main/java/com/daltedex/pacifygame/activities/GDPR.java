/*
 * Manages GDPR ad consent through the Google consent SDK. getBundleAd turns the stored consent
 * status into ad request extras, adding npa=1 only for non-personalized consent.
 * updateConsentStatus asks the SDK for fresh consent info for one publisher id. When the status
 * comes back unknown, it builds a GDPRConsentForm, which loads the consent form with the privacy
 * policy address and shows it once loading finishes.
 */
package com.daltedex.pacifygame.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

class GDPR {

    public static Bundle getBundleAd(Context context){
        Bundle extras = new Bundle();
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        // Any other status, personalized or unknown, yields an empty bundle.
        if (consentInformation.getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)){
            extras.putString("npa", "1");
        }
        return extras;
    }

    public static void updateConsentStatus(final Context context, String publisherId, final String privacyPolicy){
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        String[] publisherIds = {publisherId};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // Only an unknown status prompts the user; a known status is left as the SDK
                // stored it.
                if (consentStatus == ConsentStatus.UNKNOWN){
                    GDPRConsentForm gdprConsentForm = new GDPRConsentForm(context);
                    gdprConsentForm.displayConsentForm(privacyPolicy);
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                Log.e("GDPR", errorDescription);
            }
        });
    }

    public static class GDPRConsentForm {

        private ConsentForm consentForm;
        private Context context;

        GDPRConsentForm(Context context){
            this.context = context;
        }

        void displayConsentForm(String privacyPolicy) {

            // If the privacy policy string is malformed, getUrlPrivacyPolicy returns null and that
            // null is what the builder receives.
            ConsentForm.Builder builder = new ConsentForm.Builder(context, getUrlPrivacyPolicy(privacyPolicy));
            builder.withPersonalizedAdsOption();
            builder.withNonPersonalizedAdsOption();
            builder.withListener(new ConsentFormListener() {
                @Override
                public void onConsentFormLoaded() {
                    // The form can only be shown after loading completes, so show is called from
                    // this callback rather than right after load.
                    consentForm.show();
                }

                @Override
                public void onConsentFormOpened() {

                }

                @Override
                public void onConsentFormClosed(
                        ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                    Log.e("GDPRConsentForm", "Status : " + consentStatus);
                }

                @Override
                public void onConsentFormError(String errorDescription) {
                    Log.e("GDPRConsentForm", errorDescription);
                }
            });
            consentForm = builder.build();
            consentForm.load();
        }

        /**
         * Logs and swallows the parse error instead of throwing, returning null to the caller.
         */
        private URL getUrlPrivacyPolicy(String privacyPolicy){
            URL privacyUrl = null;

            try {
                privacyUrl = new URL(privacyPolicy);
            } catch (MalformedURLException e) {
                Log.e("GDPR", "Problem in Privacy Policy URL");
            }

            return privacyUrl;
        }

    }

}
