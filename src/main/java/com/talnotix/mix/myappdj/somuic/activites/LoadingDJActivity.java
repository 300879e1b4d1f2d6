/*
 * Shows a looping loading animation with a start button that opens the mixer screen and closes
 * this one. The Back key does nothing here, so the start button is the way forward.
 */
package com.talnotix.mix.myappdj.somuic.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.talnotix.mix.myappdj.somuic.R;
import com.talnotix.mix.myappdj.somuic.mixer.MixerActivity;

public class LoadingDJActivity extends AppCompatActivity {

    ImageView ivLoading;
    LinearLayout llStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_djactivity);

        ivLoading = findViewById(R.id.iv_loading);
        llStart = findViewById(R.id.ll_start_dj);

        // Only exceptions thrown while the Glide request is being built land in this catch; in
        // that case the still image is shown instead.
        try {
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.gif_loading)
                    .into(ivLoading);
        } catch (Exception ex) {
            ivLoading.setImageDrawable(getDrawable(R.drawable.photo_loading_dj));
        }
        llStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDjMixer();
            }
        });
    }

    /**
     * The finish call takes this screen off the back stack, so Back from the mixer does not return
     * here.
     */
    public void startDjMixer(){
        startActivity(new Intent(LoadingDJActivity.this, MixerActivity.class));
        finish();
    }

    /**
     * An empty override, so a Back press is swallowed.
     */
    @Override
    public void onBackPressed() {

    }
}
