package com.talnotix.mix.myappdj.somuic.loop;

import android.view.View;

import com.talnotix.mix.myappdj.somuic.CNX_Help;

/**
 * Sizes views from 1080 x 1920 design units against the screen size held in width and height.
 */
public class MND_Help {
    /**
     * These must be set before setSize; while they are zero, every size comes out zero.
     */
    public static int width, height;

    public static void setSize(View view, int w, int h, boolean sameRatio) {
        CNX_Help.setSize(view, w, h, sameRatio, width, height);
    }
}
