/*
 * Follows the guide path through three screens. SupportActivity's button must reach GuideActivity.
 * GuideActivity must list TestConfig's three entries, with only the third tap showing the
 * interstitial's loading dialog. TipActivity must render one entry from its JSON extra, or show
 * nothing when the extra does not parse.
 */
package com.daltedex.pacifygame.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltedex.pacifygame.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void supportOpensGuideThroughInterstitial() throws Exception {
        // The Appodeal code with a non-empty key lets the interstitial be shown, so the click has
        // to get through the ad to GuideActivity.
        TestConfig.fill("id", Constants.APPODEAL);
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        support.findViewById(R.id.button_support).performClick();
        assertEquals(GuideActivity.class.getName(), shadowOf(support).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listsEntriesAndEveryThirdTapGoesThroughInterstitial() throws Exception {
        TestConfig.fill("id", Constants.FACEBOOK);
        // A new GuideActivity means a new adapter, so the tap counter starts at zero and the third
        // tap is the one that counts.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        RecyclerView list = guide.findViewById(R.id.recyclerView);
        String[] titles = {"First", "Second", "Third"};
        // setup() lays out the list, so all three rows exist as children.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
            list.getChildAt(i).performClick();
            // Only the third tap shows the Facebook interstitial's loading dialog.
            assertEquals(i == 2, ShadowDialog.getLatestDialog() instanceof ProgressDialog);
            // getNextStartedActivity removes the intent it returns, so each round checks only the
            // intent from its own tap.
            Intent intent = shadowOf(guide).getNextStartedActivity();
            assertEquals(TipActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], new JSONObject(intent.getStringExtra("guide")).getString("title"));
        }
    }

    @Test
    public void tipShowsEntryAndMalformedExtraLeavesItEmpty() throws Exception {
        // Code 0 keeps ads out of TipActivity so only the entry's rendering is checked.
        TestConfig.fill("id", 0);
        Intent intent = new Intent().putExtra("guide", Constants.guide.getJSONObject(1).toString());
        TipActivity tip = Robolectric.buildActivity(TipActivity.class, intent).setup().get();
        assertEquals("Second", ((TextView) tip.findViewById(R.id.title)).getText().toString());
        // '#' and '%' in an article reach the WebView as HTML, not as data URL text.
        assertEquals("<p>two: 50% off #2</p>", shadowOf((WebView) tip.findViewById(R.id.article)).getLastLoadDataWithBaseURL().data);

        // "{title" is not valid JSON: the title must stay empty and the WebView must not be loaded
        // at all.
        tip = Robolectric.buildActivity(TipActivity.class, new Intent().putExtra("guide", "{title")).setup().get();
        assertEquals("", ((TextView) tip.findViewById(R.id.title)).getText().toString());
        assertNull(shadowOf((WebView) tip.findViewById(R.id.article)).getLastLoadDataWithBaseURL());
    }
}
