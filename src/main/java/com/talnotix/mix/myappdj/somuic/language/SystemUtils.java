package com.talnotix.mix.myappdj.somuic.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.talnotix.mix.myappdj.somuic.SharePrefUtils;

import java.util.Locale;

public class SystemUtils {

    /**
     * Applies the language saved in the app's preferences, or the device's when none is saved, to
     * the resources of the given context.
     */
    public static void setLocale(Context context) {
        String language = SharePrefUtils.getPreferences(context)
                .getString("language", Locale.getDefault().getLanguage());
        // The locale is built from a language code alone, with no country.
        Locale locale = new Locale(language);
        // This changes the default for the whole process, not just this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Only resources read afterwards use the new language, so call this before inflating
        // views.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
