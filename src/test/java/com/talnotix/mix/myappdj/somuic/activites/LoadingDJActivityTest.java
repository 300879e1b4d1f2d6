/*
 * Opens the loading screen from home's mixer entry and waits for its GIF. Then checks that back is
 * ignored and that the start button opens the mixer and closes the loading screen.
 */
package com.talnotix.mix.myappdj.somuic.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.talnotix.mix.myappdj.somuic.R;
import com.talnotix.mix.myappdj.somuic.Screens;
import com.talnotix.mix.myappdj.somuic.mixer.MixerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingDJActivityTest {

    @Test
    public void splashShowsTheLoadingGifAndStartOpensTheMixer() throws Exception {
        LoadingDJActivity splash = Screens.openFromHome(R.id.djmixer);
        ImageView loading = splash.findViewById(R.id.iv_loading);
        // Glide decodes off the main thread, so the looper is pumped until the GifDrawable arrives
        // or five seconds pass; the assert below then fails plainly on a timeout.
        Screens.idleUntil(() -> loading.getDrawable() instanceof GifDrawable);
        assertTrue(loading.getDrawable() instanceof GifDrawable);

        splash.onBackPressed();
        // Back does not close this screen; it stays open until the start button is tapped.
        assertFalse(splash.isFinishing());

        splash.findViewById(R.id.ll_start_dj).performClick();
        assertEquals(MixerActivity.class.getName(),
                Screens.opened(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
