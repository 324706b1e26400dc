/*
 * Shows an intermediate screen whose button reaches GuideActivity through MainActivity's random
 * interstitial, while the shared helpers fill its native and native banner slots.
 */
package com.daltedex.pacifygame.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daltedex.pacifygame.R;

public class SupportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        TextView start = findViewById(R.id.button_support);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GuideActivity is started by whichever interstitial path the draw picks.
                MainActivity.showInterstitial(SupportActivity.this, new Intent(SupportActivity.this, GuideActivity.class));
            }
        });
        MainActivity.showNativeAd(findViewById(R.id.native_ad_container));
        MainActivity.showNativeBannerAd(findViewById(R.id.native_banner_ad_container));
    }

}
