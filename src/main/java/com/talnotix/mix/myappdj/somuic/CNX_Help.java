package com.talnotix.mix.myappdj.somuic;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from design units of a 1080 x 1920 screen.
 */
public class CNX_Help {

    /**
     * Scales against the view's display.
     */
    public static void setSize(View view, int width, int height, boolean sameRatio) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        setSize(view, width, height, sameRatio, metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The width scales with the screen width; the height by the same factor when sameRatio is
     * true, else with the screen height.
     */
    public static void setSize(View view, int width, int height, boolean sameRatio,
                               int screenWidth, int screenHeight) {
        // The view must already have layout params, as an inflated child does. The new size
        // replaces whatever the layout gave it.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Multiplying before dividing keeps precision, and the result truncates: 456 units on a
        // 720-pixel-wide screen give 720 * 456 / 1080 = 304 pixels.
        params.width = screenWidth * width / 1080;
        params.height = sameRatio ? screenWidth * height / 1080 : screenHeight * height / 1920;
        view.setLayoutParams(params);
    }
}
