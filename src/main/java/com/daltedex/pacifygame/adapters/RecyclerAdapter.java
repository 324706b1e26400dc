/*
 * Binds a JSON array of guide entries to list rows and turns a row tap into a TipActivity intent
 * that carries the tapped entry as JSON text. One tap counter is shared by every row of the
 * adapter and decides whether the intent is started directly or handed to
 * MainActivity.showInterstitial, which starts it afterwards.
 */
package com.daltedex.pacifygame.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltedex.pacifygame.R;
import com.daltedex.pacifygame.activities.Constants;
import com.daltedex.pacifygame.activities.MainActivity;
import com.daltedex.pacifygame.activities.TipActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One row per guide entry, showing its title; a tap opens the entry in TipActivity, every
 * Constants.menu_show_every-th tap through an interstitial.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    private JSONArray guide;
    /**
     * Counts taps over all rows of this adapter, not per row, and is never reset, so a fresh
     * adapter (for example a recreated GuideActivity) starts again from zero.
     */
    private int clicks;

    public RecyclerAdapter(JSONArray guide) {
        this.guide = guide;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final JSONObject entry = guide.optJSONObject(position);
        holder.title.setText(entry.optString("title"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // The entry is passed as its JSON string, so the receiving screen has to parse it
                // back; GuideActivityTest reads the title from this extra.
                Intent intent = new Intent(context, TipActivity.class).putExtra("guide", entry.toString());
                // Pre-increment makes the first tap count 1. With a value of 3, taps 1 and 2 open
                // the tip directly and tap 3 (then 6, 9, …) goes through the interstitial. A value
                // of zero would throw ArithmeticException here.
                if (++clicks % Constants.menu_show_every == 0) {
                    // The intent is handed over rather than started, so opening the tip depends on
                    // showInterstitial starting it once the ad is done.
                    MainActivity.showInterstitial(context, intent);
                } else {
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return guide.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
