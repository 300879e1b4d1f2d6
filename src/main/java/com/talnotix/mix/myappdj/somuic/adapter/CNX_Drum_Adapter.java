/*
 * List adapter for drum-kit cards, which shows one card per entry in the name list. The
 * constructor builds two paths under the public Documents directory, creates the hidden cache
 * folder and prepares a progress dialog that cannot be cancelled. getView sets the card sizes,
 * checks whether a file with the entry's name is already in Documents, picks a preset kit image by
 * position and makes the card open CNX_DrumActivity1.
 */
package com.talnotix.mix.myappdj.somuic.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talnotix.mix.myappdj.somuic.CNX_DrumActivity1;
import com.talnotix.mix.myappdj.somuic.CNX_Help;
import com.talnotix.mix.myappdj.somuic.R;

import java.io.File;
import java.util.ArrayList;

public class CNX_Drum_Adapter extends BaseAdapter {
    /**
     * Static, so all instances share it; each constructor replaces it with an inflater from its
     * own activity.
     */
    private static LayoutInflater inflater = null;
    public Activity activity;
    ProgressDialog mProgressDialog;
    ArrayList<String> name = new ArrayList<>();
    ArrayList<String> path;

    String rootDir;
    String outpath;
    boolean exists = false;
    ArrayList<Integer> myImageList = new ArrayList<>();

    public CNX_Drum_Adapter(Activity activity, ArrayList<String> mList, ArrayList<String> path) {
        // rootDir is Documents + "/BeatMaker/.catch/", and outpath (set below) is Documents + "/".
        // mkdirs creates any missing parent folders, and its result is not checked.
        rootDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS).getAbsolutePath()
                + "/BeatMaker/.catch/";

        this.activity = activity;
        this.name = mList;
        this.path = path;
        inflater = (LayoutInflater) activity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mProgressDialog = new ProgressDialog(activity, R.style.MyAlertDialogStyle1);
        mProgressDialog.setMessage("Downloading...");
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        outpath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/";
        new File(rootDir).mkdirs();
    }

    public int getCount() {
        return name.size();
    }

    /**
     * Returns the position itself, boxed, rather than the name at that position.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }


    ImageView kitImage, downloadBtn;

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A recycled row is reused; inflation with a null parent happens only when there is none.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.cnx_adapter_drum, null);
        }
        myImageList.add(R.drawable.advance_drum1);
        myImageList.add(R.drawable.advance_drum2);
        myImageList.add(R.drawable.advance_drum3);
        myImageList.add(R.drawable.advance_drum4);
        myImageList.add(R.drawable.advance_drum5);
        kitImage = vi.findViewById(R.id.level_tv);
        downloadBtn = vi.findViewById(R.id.download_btn);

        RelativeLayout mainLayout = vi.findViewById(R.id.layout);

        CNX_Help.setSize(mainLayout, 456, 564, true);
        CNX_Help.setSize(kitImage, 456, 564, true);
        CNX_Help.setSize(downloadBtn, 79, 80, true);


        // listFiles returns null when the folder is missing or cannot be read, hence the check.
        // The match is an exact, case-sensitive comparison of the file name with the entry.
        File[] list = new File(outpath).listFiles();
        if (list != null) {
            for (File f : list) {
                if (f.getName().equals(name.get(position))) {

                    exists = true;
                }
            }
        }

        // Logs the name up to and including its last dot: "kit1.zip" gives "kit1.". If there is no
        // dot, lastIndexOf returns -1 and the substring is empty.
        Log.e("level", name.get(position).substring(0, name.get(position).lastIndexOf(".") + 1));

        // The first five entries of myImageList are advance_drum1 to advance_drum5 in that order,
        // so position 0 shows advance_drum1.
        kitImage.setImageResource(myImageList.get(position));

        downloadBtn.setImageResource(R.drawable.plaly2);

        // The listener is replaced on every bind and opens the same activity whatever the
        // position.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //starts drum
                activity.startActivity(new Intent(activity, CNX_DrumActivity1.class));

            }
        });

        return vi;
    }


}
