/*
 * Drives a launch end to end under Robolectric. It builds SplashActivity from a launcher intent,
 * then polls the main looper until the splash records a started activity, pressing retry whenever
 * it is visible. It then builds the reached activity from that same intent and dumps its view
 * tree, and any showing alert dialog, to standard output.
 */
package com.daltedex.pacifygame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltedex.pacifygame.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric as the launcher does, waits for the configuration from
 * server_url and prints the screen it reaches. Run by the README's start, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        // At most 300 rounds of 100 ms, about 30 seconds. The loop stops as soon as
        // getNextStartedActivity returns an intent.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(100);
            // The sleep gives the background request time to answer. idle() then runs whatever it
            // posted to the main looper, where the splash reacts.
            shadowOf(Looper.getMainLooper()).idle();
            if (splash.findViewById(R.id.retry).getVisibility() == View.VISIBLE) {
                System.out.println("No configuration yet: retry");
                // Retry is clicked on every round in which it is still visible, so a server that
                // comes up late is picked up on a later round.
                splash.findViewById(R.id.retry).performClick();
            }
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("The configuration server did not answer");
        }
        // The intent names only the class. It is loaded by name, and that intent is reused to
        // build the activity so its extras arrive as they would in the app.
        Class<? extends Activity> reached = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(reached, next).setup().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.findViewById(android.R.id.content));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle());
        }
    }

    private static void print(View view) {
        // A RelativeLayout with an id counts as an ad slot. It prints one line with its resource
        // name and each child's class, e.g. "  native_ad_container: empty" when the slot has no
        // children.
        if (view instanceof RelativeLayout && view.getId() != View.NO_ID) {
            ViewGroup slot = (ViewGroup) view;
            StringBuilder ads = new StringBuilder(slot.getChildCount() == 0 ? " empty" : "");
            for (int i = 0; i < slot.getChildCount(); i++) {
                ads.append(' ').append(slot.getChildAt(i).getClass().getName());
            }
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + ":" + ads);
        } else if (view instanceof TextView) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
