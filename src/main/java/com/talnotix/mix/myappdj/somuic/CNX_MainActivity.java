/*
 * Builds the names and the full paths of five drum-kit archives in the shared Documents folder and
 * passes both lists to a grid adapter, with index i of one list matching index i of the other.
 */
package com.talnotix.mix.myappdj.somuic;

import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.talnotix.mix.myappdj.somuic.adapter.CNX_Drum_Adapter;

import java.util.ArrayList;

/**
 * Grid of the five drum kits, one per advance_drum image.
 */
public class CNX_MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cnx_activity_main);

        String documents = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/";
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        // The loop runs from 1 to 5 inclusive, giving five cells. For i = 3 the name is
        // advance_drum3.zip and the path is the Documents directory followed by
        // "/advance_drum3.zip".
        for (int i = 1; i <= 5; i++) {
            String name = "advance_drum" + i + ".zip";
            names.add(name);
            paths.add(documents + name);
        }
        GridView gridView = findViewById(R.id.grid_view);
        gridView.setAdapter(new CNX_Drum_Adapter(this, names, paths));
    }
}
