/*
 * Shows the name of the featured style chosen last, read from MyUtil's static field when the
 * screen is created; the screen changes nothing.
 */
package com.talnotix.mix.myappdj.somuic.loop.BeatWithMusic;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talnotix.mix.myappdj.somuic.R;
import com.talnotix.mix.myappdj.somuic.loop.MyCustom.MyUtil;

/**
 * Loop pad for the featured style chosen last.
 */
public class MND_MyLoopPadActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mnd_activity_mylooppad);
        TextView txtFeatureName = findViewById(R.id.txt_featureName);
        // The name is read only once, so a style chosen after this screen was created is not shown
        // until the screen is recreated.
        txtFeatureName.setText(MyUtil.featureNamm);
    }
}
