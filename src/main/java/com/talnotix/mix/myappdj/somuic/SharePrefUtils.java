package com.talnotix.mix.myappdj.somuic;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences file, named after the package.
 */
public class SharePrefUtils {

    public static SharedPreferences getPreferences(Context context) {
        // This is a different file from MY_PRE, where the intro flag lives. This one holds
        // adsIntro and language.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Records that the intro was passed.
     */
    public static void setAdsIntro(Context context) {
        // apply writes to disk in the background, while reads see the value at once.
        getPreferences(context).edit().putBoolean("adsIntro", true).apply();
    }
}
