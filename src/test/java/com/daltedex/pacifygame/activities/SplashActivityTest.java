/*
 * Runs SplashActivity against a local ConfigServer that serves stubs/server/data on the port taken
 * from the server_url resource. It checks that a successful load fills Constants and opens
 * MainActivity. It also checks that a failed load shows retry and hides the loading view, and that
 * retry loads once the server is up.
 */
package com.daltedex.pacifygame.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.daltedex.pacifygame.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static HttpServer startServer() throws Exception {
        // The server must listen where the app sends its request, so server_url has to carry an
        // explicit port; getPort() gives -1 otherwise.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
        return ConfigServer.start(port, Paths.get("stubs/server/data"));
    }

    /** Lets Volley answer on the main looper until a screen starts or retry shows. */
    private static void await(SplashActivity splash) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 seconds. peek leaves the started intent in place, so
        // the test can still take it afterwards.
        for (int i = 0; i < 200 && shadowOf(splash).peekNextStartedActivity() == null
                && splash.findViewById(R.id.retry).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsConfigurationAndOpensMain() throws Exception {
        HttpServer server = startServer();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            await(splash);
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // These expected values come from the files under stubs/server/data, not from
            // TestConfig.
            assertEquals("[1,2,3,4]", Constants.networks.toString());
            assertEquals(3, Constants.guide.length());
            assertEquals("Collecting coins", Constants.guide.getJSONObject(1).getString("title"));
            assertEquals("local-facebook-native-banner", Constants.facebookNativeBannerId);
            assertEquals("local-admob-publisher", Constants.adMobPublisherId);
        } finally {
            // Stopping in finally frees the port for the next test even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void errorShowsRetryAndRetryLoads() throws Exception {
        // No server is running yet, so the first request is expected to fail and show retry.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.retry).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.loading).getVisibility());
        // The server is started before the click so the request that retry makes can reach it.
        HttpServer server = startServer();
        try {
            splash.findViewById(R.id.retry).performClick();
            assertEquals(View.GONE, splash.findViewById(R.id.retry).getVisibility());
            assertEquals(View.VISIBLE, splash.findViewById(R.id.loading).getVisibility());
            await(splash);
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop(0);
        }
    }
}
