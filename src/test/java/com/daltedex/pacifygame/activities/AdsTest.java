/*
 * Calls MainActivity's static ad helpers directly on slots in a bare host Activity, after
 * TestConfig.fill has set the static Constants they read. It checks which view class each network
 * code puts in the native, banner and native banner slots. It checks that every tried
 * showInterstitial call ends by starting its target with no dialog left showing, and that empty
 * ids leave native slots empty. It also checks how consent status drives the consent dialog and
 * the AdMob "npa" extra.
 */
package com.daltedex.pacifygame.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Both networks' banners are classes named AdView, so they are kept as fully qualified class
     * constants instead of imports.
     */
    private static final Class<?> FACEBOOK_BANNER = com.facebook.ads.AdView.class;
    private static final Class<?> ADMOB_BANNER = com.google.android.gms.ads.AdView.class;

    /** What one network code puts in a native, a banner and a native banner slot. */
    private static void assertSlots(Activity host, Class<?> nativeAd, Class<?> banner, Class<?> nativeBanner) {
        // New slots on each call keep views added for one network case from being counted in the
        // next.
        RelativeLayout[] slots = {new RelativeLayout(host), new RelativeLayout(host), new RelativeLayout(host)};
        MainActivity.showNativeAd(slots[0]);
        MainActivity.showBannerAd(slots[1]);
        MainActivity.showNativeBannerAd(slots[2]);
        Class<?>[] expected = {nativeAd, banner, nativeBanner};
        for (int i = 0; i < slots.length; i++) {
            // A null expected class means the slot must stay empty; otherwise exactly one child is
            // required.
            assertEquals(expected[i] == null ? 0 : 1, slots[i].getChildCount());
            if (expected[i] != null) {
                // The comparison uses exact class equality, so a subclass of the expected view
                // would fail.
                assertEquals(expected[i], slots[i].getChildAt(0).getClass());
            }
        }
    }

    private static void assertInterstitialOpensTarget(Activity host) {
        MainActivity.showInterstitial(host, new Intent(host, GuideActivity.class));
        assertEquals(GuideActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // A dialog the interstitial opened, such as a loading dialog, must be closed by the time
        // the target starts; no dialog at all also passes.
        if (ShadowDialog.getLatestDialog() != null) {
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void eachNetworkFillsEachFormatAndInterstitialsOpenTheTarget() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Code 0 matches no network: all slots stay empty, yet the interstitial still has to open
        // the target. Unity is expected to fill all three formats with BannerView, and Appodeal
        // with plain Views.
        Object[][] cases = {
                {Constants.FACEBOOK, View.class, FACEBOOK_BANNER, View.class},
                {Constants.UNITY, BannerView.class, BannerView.class, BannerView.class},
                {Constants.APPODEAL, View.class, View.class, View.class},
                {Constants.ADMOB, ADMOB_BANNER, ADMOB_BANNER, ADMOB_BANNER},
                {0, null, null, null},
        };
        for (Object[] c : cases) {
            // The non-empty id lets every load succeed, so each format can be filled.
            TestConfig.fill("id", (Integer) c[0]);
            assertSlots(host, (Class<?>) c[1], (Class<?>) c[2], (Class<?>) c[3]);
            assertInterstitialOpensTarget(host);
        }
    }

    @Test
    public void failedLoadsLeaveNativeSlotsEmptyAndStillOpenTheTarget() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // With an empty id the Facebook native and native banner loads fail and their slots stay
        // empty, while the banner view is still added.
        TestConfig.fill("", Constants.FACEBOOK);
        assertSlots(host, null, FACEBOOK_BANNER, null);
        assertInterstitialOpensTarget(host);
        // Only the interstitial is checked for AdMob with an empty id: a failed load must still
        // lead to the target.
        TestConfig.fill("", Constants.ADMOB);
        assertInterstitialOpensTarget(host);
    }

    @Test
    public void consentFormShowsOnlyWhileStatusIsUnknown() throws Exception {
        // An empty publisher id must not bring up the consent form.
        TestConfig.fill("", 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A non-empty publisher id with status still unknown must show the form.
        TestConfig.fill("publisher", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // Index 1 is expected to be the non-personalized option, which fixes the order in which
        // MainActivity adds the two options.
        shadowOf(form).clickOnItem(1);
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(main).getConsentStatus());

        // reset() clears the remembered dialog. A null afterwards proves the third MainActivity
        // showed no form, because the chosen status was saved.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void onlyNonPersonalizedConsentAsksForNonPersonalizedAds() throws Exception {
        Context context = Robolectric.buildActivity(Activity.class).setup().get();
        // buildAdRequest is private and static, so it is reached by reflection and invoked with a
        // null target.
        Method buildAdRequest = MainActivity.class.getDeclaredMethod("buildAdRequest", Context.class);
        buildAdRequest.setAccessible(true);
        ConsentInformation consent = ConsentInformation.getInstance(context);
        // Covers every ConsentStatus value. Only NON_PERSONALIZED must give npa="1", both in
        // GDPR's bundle and in the request's AdMob extras; any other status gives an empty bundle
        // and no extras.
        for (ConsentStatus status : ConsentStatus.values()) {
            consent.setConsentStatus(status);
            AdRequest request = (AdRequest) buildAdRequest.invoke(null, context);
            if (status == ConsentStatus.NON_PERSONALIZED) {
                assertEquals("1", GDPR.getBundleAd(context).getString("npa"));
                assertEquals("1", request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
            } else {
                assertTrue(GDPR.getBundleAd(context).isEmpty());
                assertNull(request.getNetworkExtrasBundle(AdMobAdapter.class));
            }
        }
    }
}
