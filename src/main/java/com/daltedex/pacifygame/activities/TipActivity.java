/*
 * Displays one guide entry passed in as a JSON string extra. The title goes into a text view and
 * the article HTML into a WebView with JavaScript enabled, and the shared helpers fill a native
 * slot and a banner slot.
 */
package com.daltedex.pacifygame.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daltedex.pacifygame.R;

import org.json.JSONException;
import org.json.JSONObject;

public class TipActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip);
        TextView title = findViewById(R.id.title);
        WebView article = findViewById(R.id.article);
        article.getSettings().setJavaScriptEnabled(true);
        try {
            // A malformed extra is caught as JSONException and only logged, so the title and
            // article stay blank while the ads still load.
            JSONObject tip = new JSONObject(getIntent().getStringExtra("guide"));
            title.setText(tip.optString("title"));
            // loadDataWithBaseURL takes the article as inline HTML in UTF-8, '#' and '%' included.
            article.loadDataWithBaseURL(null, tip.optString("article"), "text/html", "utf-8", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MainActivity.showNativeAd(findViewById(R.id.native_ad_container));
        MainActivity.showBannerAd(findViewById(R.id.banner_ad_container));
    }

}
