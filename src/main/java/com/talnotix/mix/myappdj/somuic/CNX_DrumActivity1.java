package com.talnotix.mix.myappdj.somuic;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The drum pad, opened from the grid of drum kits; it has no content of its own yet.
 */
public class CNX_DrumActivity1 extends AppCompatActivity {
}
