/*
 * Reads the tutorial levels from a bundled text asset into a list, one level per line, and hands
 * that list to an adapter shown in the screen's ListView. Reading runs synchronously in onCreate
 * before the adapter is set, so the list is complete when it is first shown.
 */
package com.talnotix.mix.myappdj.somuic;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.talnotix.mix.myappdj.somuic.adapter.CNX_Tutotial_Adapter;
import com.talnotix.mix.myappdj.somuic.utils.CNX_TutorialDetails;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * List of the tutorial levels in assets/tutorials.txt, one a line:
 * level;buttons;sequence;duration.
 */
public class CNX_ListTutorialActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cnx_activity_list_tutorial);

        ArrayList<CNX_TutorialDetails> levels = new ArrayList<>();
        // try-with-resources closes the asset stream even when a read fails; on IOException the
        // levels read so far are kept and still shown.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(getAssets().open("tutorials.txt")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line needs at least four ;-separated fields. A line such as "Level
                // 2;6;1,3,2,4,6,5;5000" gives the level "Level 2", buttons "6", sequence
                // "1,3,2,4,6,5" and duration "5000".
                String[] fields = line.split(";");
                levels.add(new CNX_TutorialDetails(fields[0], fields[1], fields[2], fields[3]));
            }
        } catch (IOException e) {
            Log.e("tutorials", "tutorials.txt could not be read", e);
        }
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new CNX_Tutotial_Adapter(this, levels, true, null));
    }
}
