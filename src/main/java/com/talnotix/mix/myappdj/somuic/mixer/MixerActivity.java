package com.talnotix.mix.myappdj.somuic.mixer;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The DJ mixer, opened from the loading screen; it has no content of its own yet.
 */
public class MixerActivity extends AppCompatActivity {
}
