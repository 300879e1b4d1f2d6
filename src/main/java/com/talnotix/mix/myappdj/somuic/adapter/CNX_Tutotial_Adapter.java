/*
 * List adapter for tutorial levels, with one row per CNX_TutorialDetails. Each row shows the level
 * text, and a tap starts CNX_TutorialActivity with that entry's button numbers, sound sequence and
 * duration, then closes the host activity. The constructor reads a saved "progress" value from the
 * "MyPref" preferences once.
 */
package com.talnotix.mix.myappdj.somuic.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnotix.mix.myappdj.somuic.CNX_Help;
import com.talnotix.mix.myappdj.somuic.CNX_TutorialActivity;
import com.talnotix.mix.myappdj.somuic.R;
import com.talnotix.mix.myappdj.somuic.utils.CNX_TutorialDetails;

import java.util.ArrayList;

public class CNX_Tutotial_Adapter extends BaseAdapter {

    public Activity activity;
    /**
     * Static, so all instances share it; each constructor overwrites it.
     */
    private static LayoutInflater inflater = null;
    ArrayList<CNX_TutorialDetails> data = new ArrayList<>();
    int progress;
    String path;
    boolean fromAsset;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public CNX_Tutotial_Adapter(Activity activity, ArrayList<CNX_TutorialDetails> data, boolean fromAsset, String path) {

        this.activity = activity;
        this.data = data;
        this.fromAsset = fromAsset;
        this.path = path;

        inflater = (LayoutInflater) activity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        SharedPreferences pref = activity.getApplicationContext()
                .getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Read only when the adapter is built, and 0 when no value has been saved yet.
        progress = pref.getInt("progress", 0);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A recycled row is reused; a new row is inflated only when none is passed in.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.cnx_adapter_tutorial, null);
        }

        LinearLayout mainLayout = vi.findViewById(R.id.MainLayout);
        CNX_Help.setSize(mainLayout, 1052, 310, true);
        ImageView icon_imv = vi.findViewById(R.id.icon_imv);
        CNX_Help.setSize(icon_imv, 152, 153, true);
        ImageView lock_imv = vi.findViewById(R.id.lock_imv);
        CNX_Help.setSize(lock_imv, 152, 153, true);
        TextView level_tv = vi.findViewById(R.id.level_tv);

        String level = data.get(position).getLevel();
        level_tv.setText(level);

        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String button_number = data.get(position).getButton_number();
                String sound_sequence = data.get(position).getSound_sequence();
                String duration = data.get(position).getDuration();

                Intent mIntent = new Intent(activity, CNX_TutorialActivity.class);
                // The row's 0-based position is sent as an int, not the level text shown in the
                // row.
                mIntent.putExtra("level", position);
                mIntent.putExtra("buttons", button_number);
                mIntent.putExtra("sequence", sound_sequence);
                mIntent.putExtra("duration", duration);
                mIntent.putExtra("fromAsset", fromAsset);
                // The path is added only for entries not read from assets, so with fromAsset true
                // the receiver's getStringExtra("path") returns null.
                if (!fromAsset)
                    mIntent.putExtra("path", path);
                activity.startActivity(mIntent);
                // The list screen is closed, so Back from the tutorial does not return to it.
                activity.finish();
            }
        });


        return vi;
    }

}
