/*
 * Shows a grid of ten genre tiles and a back button, then hands control to MND_MyLoopPadActivity.
 * Tapping a tile writes a number (1–10) and a display name into static fields on MyUtil, then
 * calls gotoLoopPage. Those static fields are the only state passed forward, since no extras go on
 * the Intent. Back, from either the system or the on-screen arrow, also opens the loop pad but
 * leaves MyUtil as it was.
 */
package com.talnotix.mix.myappdj.somuic.loop.BeatWithMusic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.talnotix.mix.myappdj.somuic.R;
import com.talnotix.mix.myappdj.somuic.language.SystemUtils;
import com.talnotix.mix.myappdj.somuic.loop.MND_Help;
import com.talnotix.mix.myappdj.somuic.loop.MyCustom.MyUtil;

/**
 * Two exits are possible: pick a genre and move forward, or go back to the loop pad. Either way
 * this activity finishes.
 */
public class MND_MyFeaturedActivity extends AppCompatActivity {
    /**
     * Tiles l_feature1 to l_feature10 map in order to featureNumber 1 to 10.
     */
    ImageView l_feature1,l_feature2,l_feature3,l_feature4,l_feature5,l_feature6,
            l_feature7,l_feature8,l_feature9,l_feature10;

    /**
     * Window setup comes before setContentView, since Android rejects requestWindowFeature once
     * content has been added.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The locale is set before any layout is inflated, so the inflated strings use it.
        SystemUtils.setLocale(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The screen size in pixels goes into MND_Help's static fields before any MND_Help.setSize
        // call below runs.
        MND_Help.width = getResources().getDisplayMetrics().widthPixels;
        MND_Help.height = getResources().getDisplayMetrics().heightPixels;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mnd_activity_featured);
        l_feature1 = findViewById(R.id.l_feature1);
        l_feature2 = findViewById(R.id.l_feature2);
        l_feature3 = findViewById(R.id.l_feature3);
        l_feature4 = findViewById(R.id.l_feature4);
        l_feature5 = findViewById(R.id.l_feature5);
        l_feature6 = findViewById(R.id.l_feature6);
        l_feature7 = findViewById(R.id.l_feature7);
        l_feature8 = findViewById(R.id.l_feature8);
        l_feature9 = findViewById(R.id.l_feature9);
        l_feature10 = findViewById(R.id.l_feature10);
        // Each listener writes both featureNumber and featureNamm before navigating. For example,
        // tile 3 stores 3 and "Ultra EDM". The two fields stay as a pair only if they are always
        // written together.
        l_feature1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtil.featureNumber = 1;
                MyUtil.featureNamm = "SynthWave";
                gotoLoopPage();
            }
        });
        l_feature2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtil.featureNumber = 2;
                MyUtil.featureNamm = "Future Bass";
                gotoLoopPage();
            }
        });
        l_feature3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtil.featureNumber = 3;
                MyUtil.featureNamm = "Ultra EDM";
                gotoLoopPage();
            }
        });
        l_feature4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtil.featureNumber = 4;
                MyUtil.featureNamm = "Deep House";
                gotoLoopPage();
            }
        });
        l_feature5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtil.featureNumber = 5;
                MyUtil.featureNamm = "Night Trap";
                gotoLoopPage();
            }
        });
        l_feature6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtil.featureNumber = 6;
                MyUtil.featureNamm = "Riot Dubstep";
                gotoLoopPage();
            }
        });
        l_feature7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtil.featureNumber = 7;
                MyUtil.featureNamm = "Psy Trance";
                gotoLoopPage();
            }
        });
        l_feature8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtil.featureNumber = 8;
                MyUtil.featureNamm = "Retro Future";
                gotoLoopPage();
            }
        });
        l_feature9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtil.featureNumber = 9;
                MyUtil.featureNamm = "RNB";
                gotoLoopPage();
            }
        });
        l_feature10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtil.featureNumber = 10;
                MyUtil.featureNamm = "Neon Disco";
                gotoLoopPage();
            }
        });
        // Every tile gets the same setSize arguments, so all ten are sized identically.
        MND_Help.setSize(l_feature1,448,510,true);
        MND_Help.setSize(l_feature2,448,510,true);
        MND_Help.setSize(l_feature3,448,510,true);
        MND_Help.setSize(l_feature4,448,510,true);
        MND_Help.setSize(l_feature5,448,510,true);
        MND_Help.setSize(l_feature6,448,510,true);
        MND_Help.setSize(l_feature7,448,510,true);
        MND_Help.setSize(l_feature8,448,510,true);
        MND_Help.setSize(l_feature9,448,510,true);
        MND_Help.setSize(l_feature10,448,510,true);
        // The on-screen arrow calls onBackPressed, so it takes the same path as the system back
        // key.
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        MND_Help.setSize(back,90,90,true);
    }

    /**
     * Starts the loop pad with the default transition. MyUtil must already hold the chosen
     * feature, because the Intent carries no data.
     */
    public void gotoLoopPage() {
        startActivity(new Intent(MND_MyFeaturedActivity.this ,
                MND_MyLoopPadActivity.class));
        // finish removes this screen from the back stack, so back from the loop pad won't return
        // here.
        finish();
    }
    /**
     * super is not called. Back therefore always opens a new loop pad instead of returning to
     * whatever screen came before.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MND_MyFeaturedActivity.this ,
                MND_MyLoopPadActivity.class));
        // A 0,0 transition makes this back-navigation switch instantly, unlike the animated
        // forward path in gotoLoopPage.
        overridePendingTransition(0,0);
        finish();
    }
}
