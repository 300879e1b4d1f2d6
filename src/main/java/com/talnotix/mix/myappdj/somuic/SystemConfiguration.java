package com.talnotix.mix.myappdj.somuic;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SystemConfiguration {

    public enum IconColor {
        ICON_LIGHT
    }

    /**
     * Makes the status bar transparent and lays the content out behind it. Light icons are the
     * platform's default, so ICON_LIGHT leaves the light-status-bar flag unset.
     */
    public static void setTransparentStatusBar(Activity activity, IconColor iconColor) {
        Window window = activity.getWindow();
        // Without this flag the window ignores the status bar colour set next.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // This call sets the whole flag set, clearing any earlier visibility flags. Content then
        // starts under the status bar, so layouts must leave room for it.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
