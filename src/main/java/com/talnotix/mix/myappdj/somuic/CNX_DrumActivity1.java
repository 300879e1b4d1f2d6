package com.talnotix.mix.myappdj.somuic;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by the first commit, which says nothing of what it shows, so it has no content of its own.
 */
public class CNX_DrumActivity1 extends AppCompatActivity {
}
