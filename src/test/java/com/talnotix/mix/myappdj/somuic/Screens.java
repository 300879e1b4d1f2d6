package com.talnotix.mix.myappdj.somuic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Walks the app as a user would: starts the screen an intent names and reads what it shows.
 */
public final class Screens {

    private Screens() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, because the class is loaded from it.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent of the screen the activity opened last, asserting that it opened one. */
    public static Intent opened(Activity activity) {
        // This consumes the intent, so the next call returns the one after it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            // The test fails here with a message, rather than with a null pointer later.
            throw new AssertionError(activity.getClass().getSimpleName() + " opened no screen");
        }
        return intent;
    }

    public static <T extends Activity> T openFrom(Activity activity) throws ClassNotFoundException {
        return start(opened(activity));
    }

    /** The home screen, as a user sees it once the intro was finished. */
    public static GetStart home() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit()
                .putBoolean("startIntro", true).commit();
        return Robolectric.buildActivity(GetStart.class).setup().get();
    }

    /** Taps a home entry and starts the screen it opens. */
    public static <T extends Activity> T openFromHome(int entryId) throws ClassNotFoundException {
        GetStart home = home();
        home.findViewById(entryId).performClick();
        return openFrom(home);
    }

    /** Lets Glide's background loads reach the main thread until done holds, for up to 5 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 100 rounds of 50 ms make the 5 s. The loop returns without failing, so callers assert
        // afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Views are walked depth first in view order. Buttons count as TextViews, and empty texts
        // are included.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
