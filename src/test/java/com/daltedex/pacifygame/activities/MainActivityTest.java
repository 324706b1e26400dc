/*
 * Checks MainActivity's start-up and buttons. SDKs are started only when their keys are non-empty,
 * and both native slots are filled. Start reaches SupportActivity through an interstitial, and
 * rate and share work on both MainActivity and GuideActivity. Back opens ExitActivity, whose
 * button finishes the app.
 */
package com.daltedex.pacifygame.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.appodeal.ads.Appodeal;
import com.daltedex.pacifygame.R;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The store page of the app's own package; rate must open it and share must end with it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.daltedex.pacifygame";
    /**
     * Both screens are expected to carry rate and share buttons with the same ids and the same
     * behaviour.
     */
    private static final List<Class<? extends Activity>> RATE_AND_SHARE_SCREENS = Arrays.asList(MainActivity.class, GuideActivity.class);

    @Test
    public void startsOnlyKeyedSdksAndFillsBothAdSlots() throws Exception {
        TestConfig.fill("", 4);
        // Initializing both SDKs with empty keys first clears state left by earlier tests, so the
        // false results below come from MainActivity alone.
        UnityAds.initialize(null, "");
        Appodeal.initialize(null, "", Appodeal.INTERSTITIAL, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With empty keys, MainActivity must not have made either SDK ready.
        assertFalse(UnityAds.isReady("video"));
        assertFalse(Appodeal.show(main, Appodeal.INTERSTITIAL));
        // Network code 4 fills both native slots even when every key is empty.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.native_banner_ad_container)).getChildCount());

        TestConfig.fill("key", 4);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(UnityAds.isReady("video"));
        // All three answers true means MainActivity initialized Appodeal with the interstitial,
        // banner and MREC types together, bits 1|2|4.
        assertTrue(Appodeal.show(main, Appodeal.INTERSTITIAL));
        assertTrue(Appodeal.show(main, Appodeal.BANNER_VIEW));
        assertTrue(Appodeal.show(main, Appodeal.MREC));
    }

    @Test
    public void startOpensSupportThroughInterstitial() throws Exception {
        TestConfig.fill("id", Constants.FACEBOOK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.start).performClick();
        // The Facebook interstitial's dialog must already be closed when SupportActivity starts.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(SupportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensStorePageOrToastsWithoutBrowser() throws Exception {
        TestConfig.fill("id", 0);
        for (Class<? extends Activity> screen : RATE_AND_SHARE_SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // With activity checking off, Robolectric accepts the view intent. With it on (below),
            // no activity resolves, startActivity throws ActivityNotFoundException, and the screen
            // is expected to show the no-browser toast instead.
            shadowOf(activity.getApplication()).checkActivities(false);
            activity.findViewById(R.id.rate).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(STORE, intent.getDataString());

            shadowOf(activity.getApplication()).checkActivities(true);
            activity.findViewById(R.id.rate).performClick();
            assertEquals(activity.getString(R.string.no_browser_found), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareSendsAppNameAndLink() throws Exception {
        TestConfig.fill("id", 0);
        for (Class<? extends Activity> screen : RATE_AND_SHARE_SCREENS) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(R.id.share).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, intent.getAction());
            assertEquals("text/plain", intent.getType());
            // Exact text: the app name, a blank line, then "Download now:" and the store link.
            assertEquals("Game Guide\n\nDownload now:\n" + STORE, intent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void backOpensExitScreenWhoseButtonClosesTheApp() throws Exception {
        TestConfig.fill("id", Constants.ADMOB);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back must not finish MainActivity; it starts ExitActivity instead.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), intent.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NO_ANIMATION;
        // Masking checks only these two flags, so other flags the app adds are allowed.
        assertEquals(flags, intent.getFlags() & flags);

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
        exit.findViewById(R.id.exit).performClick();
        // finishAffinity marks the exit screen as finishing.
        assertTrue(exit.isFinishing());
    }
}
