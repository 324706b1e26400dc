/*
 * Fetches the app's ad configuration from the server named in resources before the main screen
 * opens. The JSON response is copied into static Constants fields, which MainActivity and the
 * other screens read, and only after that is MainActivity started. A failed request swaps the
 * loading indicator for a retry control that sends the same request again.
 */
package com.daltedex.pacifygame.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.daltedex.pacifygame.R;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * Base URL from resources. Each request appends the API path and this package name.
     */
    private String server;
    private LinearLayout retry;
    private LinearLayout loading;
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        server = getString(R.string.server_url);
        retry = findViewById(R.id.retry);
        loading = findViewById(R.id.loading);
        queue = Volley.newRequestQueue(this);
        adsRequest();
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adsRequest();
            }
        });
    }

    private void adsRequest() {
        // Hides retry and shows loading before every attempt, so a retry looks the same as the
        // first load. The package name in the query identifies the app to the server.
        retry.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        String url = server + "/api.php?id=" + getPackageName();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The opt methods never throw. A missing string key yields an empty string, which
                // MainActivity treats as absent for Unity, Appodeal and the consent check, and a
                // missing array key yields null.
                Constants.networks = response.optJSONArray("networks");
                Constants.facebookBannerId = response.optString("facebookBannerId");
                Constants.facebookInterstitialId = response.optString("facebookInterstitialId");
                Constants.facebookNativeId = response.optString("facebookNativeId");
                Constants.facebookNativeBannerId = response.optString("facebookNativeBannerId");
                Constants.appodealAppKey = response.optString("appodealAppKey");
                Constants.unityAppId = response.optString("unityAppId");
                Constants.adMobInterstitialId = response.optString("adMobInterstitialId");
                Constants.adMobBannerId = response.optString("adMobBannerId");
                Constants.adMobMediumRectangleId = response.optString("adMobMediumRectangleId");
                Constants.adMobPublisherId = response.optString("adMobPublisherId");
                Constants.webViewUrl = response.optString("webViewUrl");
                Constants.guide = response.optJSONArray("guide");
                // All Constants fields are assigned before MainActivity starts, so its onCreate
                // sees the fetched values.
                startActivity(new Intent(getBaseContext(), MainActivity.class));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any VolleyError, network or parse, brings back the retry control and hides the
                // spinner.
                retry.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
            }
        });
        // One request queue serves the first attempt and every retry.
        queue.add(request);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so requests from this screen are no longer
        // processed once it is destroyed.
        queue.stop();
        super.onDestroy();
    }

    /**
     * Back is swallowed, so the user cannot leave while the config loads or while a retry is
     * waiting.
     */
    @Override
    public void onBackPressed() {

    }

}
