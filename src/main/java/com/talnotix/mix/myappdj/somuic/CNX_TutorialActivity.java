package com.talnotix.mix.myappdj.somuic;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One tutorial level, opened from the list of levels; it has no content of its own yet.
 */
public class CNX_TutorialActivity extends AppCompatActivity {
}
