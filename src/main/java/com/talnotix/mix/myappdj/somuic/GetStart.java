/*
 * Launcher screen that checks a saved flag once in onCreate. Without the flag it opens the intro
 * and finishes itself. With the flag it shows the home layout and wires five buttons, each of
 * which opens one screen through a shared helper.
 */
package com.talnotix.mix.myappdj.somuic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.talnotix.mix.myappdj.somuic.activites.IntroActivity;
import com.talnotix.mix.myappdj.somuic.activites.LoadingDJActivity;
import com.talnotix.mix.myappdj.somuic.activites.SubActivity;
import com.talnotix.mix.myappdj.somuic.loop.BeatWithMusic.MND_MyFeaturedActivity;

/**
 * Launcher screen: shows the intro until IntroActivity has written "startIntro", then the home
 * screen whose five entries open the app's features.
 */
public class GetStart extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return after finish() stops onCreate, so the home layout is never inflated and no
        // listeners are wired for an activity that is already finishing.
        if (!getSharedPreferences("MY_PRE", MODE_PRIVATE).getBoolean("startIntro", false)) {
            startActivity(new Intent(GetStart.this, IntroActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_get_start);
        openOnClick(R.id.djmixer, LoadingDJActivity.class);
        openOnClick(R.id.drum, CNX_MainActivity.class);
        openOnClick(R.id.tutorial_btn, CNX_ListTutorialActivity.class);
        openOnClick(R.id.beatmaker, MND_MyFeaturedActivity.class);
        openOnClick(R.id.iv_premium, SubActivity.class);
    }

    /**
     * The screen class is captured as final so the listener can use it later. Each click starts a
     * new instance, and repeated taps start it again.
     */
    private void openOnClick(int viewId, final Class<?> screen) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GetStart.this, screen));
            }
        });
    }
}
