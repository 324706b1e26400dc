/*
 * Shows the guide screen. It lists the entries of Constants.guide vertically, and its rate button
 * opens the app's store page. Its share button sends the app name with a store link as plain text.
 * Native and banner ads are placed through MainActivity's static helpers.
 */
package com.daltedex.pacifygame.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltedex.pacifygame.R;
import com.daltedex.pacifygame.adapters.RecyclerAdapter;

public class GuideActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        TextView rate = findViewById(R.id.rate);
        TextView share = findViewById(R.id.share);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // A fixed size lets the list skip re-measuring itself when the adapter's contents change.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);

        // Constants.guide is passed as is, so the list reflects whatever array was stored there,
        // or null if none was assigned.
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter(Constants.guide);

        recyclerView.setAdapter(recyclerAdapter);

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no app can handle the view intent, startActivity throws and the user sees a
                // toast instead of a crash.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(GuideActivity.this, getString(R.string.no_browser_found), Toast.LENGTH_LONG).show();
                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Html.fromHtml strips any markup from the app name so that only plain text is
                // shared.
                String desc = Html.fromHtml(getResources().getString(R.string.app_name)).toString();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, desc + "\n\nDownload now:\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setType("text/plain");
                startActivity(intent);
            }
        });

        // Ads are requested last, after the content views exist, into containers found by id in
        // this layout.
        MainActivity.showNativeAd(findViewById(R.id.native_ad_container));
        MainActivity.showBannerAd(findViewById(R.id.banner_ad_container));
    }
}
