/*
 * Checks the featured-style screen. Each of its ten tiles stores its number and style name in
 * MyUtil's static fields and then finishes into the loop pad, which shows that name. Back, by
 * button or by key, opens the pad with whatever style was stored before. MND_Help scales against
 * its own stored screen size.
 */
package com.talnotix.mix.myappdj.somuic.loop.BeatWithMusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnotix.mix.myappdj.somuic.R;
import com.talnotix.mix.myappdj.somuic.Screens;
import com.talnotix.mix.myappdj.somuic.loop.MND_Help;
import com.talnotix.mix.myappdj.somuic.loop.MyCustom.MyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MND_MyFeaturedActivityTest {

    @Test
    public void tileOpensTheLoopPadWithItsStyle() throws Exception {
        MND_MyFeaturedActivity featured = Screens.openFromHome(R.id.beatmaker);
        View tile = featured.findViewById(R.id.l_feature7);
        int width = featured.getResources().getDisplayMetrics().widthPixels;
        // Tile 7 is 448 x 510 design units and both sizes scale with the screen width, so on a
        // 1080-pixel-wide screen it is exactly 448 x 510 pixels.
        assertEquals(width * 448 / 1080, tile.getLayoutParams().width);
        assertEquals(width * 510 / 1080, tile.getLayoutParams().height);

        tile.performClick();
        assertEquals(7, MyUtil.featureNumber);
        assertTrue(featured.isFinishing());
        MND_MyLoopPadActivity pad = Screens.openFrom(featured);
        assertEquals("Psy Trance", ((TextView) pad.findViewById(R.id.txt_featureName)).getText().toString());
    }

    @Test
    public void backOpensTheLoopPadWithTheStyleChosenBefore() throws Exception {
        // Static fields keep their values between activities, so setting them here stands for a
        // style chosen earlier.
        MyUtil.featureNumber = 4;
        MyUtil.featureNamm = "Deep House";
        // byView leaves through the back view and byKey through the system back, and both must
        // behave the same.
        MND_MyFeaturedActivity byView = Robolectric.buildActivity(MND_MyFeaturedActivity.class).setup().get();
        byView.findViewById(R.id.back).performClick();
        MND_MyFeaturedActivity byKey = Robolectric.buildActivity(MND_MyFeaturedActivity.class).setup().get();
        byKey.onBackPressed();

        for (MND_MyFeaturedActivity featured : new MND_MyFeaturedActivity[]{byView, byKey}) {
            assertTrue(featured.isFinishing());
            MND_MyLoopPadActivity pad = Screens.openFrom(featured);
            assertEquals("Deep House", ((TextView) pad.findViewById(R.id.txt_featureName)).getText().toString());
        }
    }

    @Test
    public void eachTileSetsItsOwnNumberAndStyle() {
        int[] tiles = {R.id.l_feature1, R.id.l_feature2, R.id.l_feature3, R.id.l_feature4,
                R.id.l_feature5, R.id.l_feature6, R.id.l_feature7, R.id.l_feature8,
                R.id.l_feature9, R.id.l_feature10};
        String[] styles = {"SynthWave", "Future Bass", "Ultra EDM", "Deep House", "Night Trap",
                "Riot Dubstep", "Psy Trance", "Retro Future", "RNB", "Neon Disco"};
        for (int i = 0; i < tiles.length; i++) {
            // Each tile gets a new screen, because a click finishes the screen it was made on.
            MND_MyFeaturedActivity featured = Robolectric.buildActivity(MND_MyFeaturedActivity.class).setup().get();
            featured.findViewById(tiles[i]).performClick();
            assertEquals(i + 1, MyUtil.featureNumber);
            assertEquals(styles[i], MyUtil.featureNamm);
        }
    }

    @Test
    public void mndHelpScalesAgainstItsScreenSize() {
        // MND_Help uses the stored size, not the display. The width becomes 2160*540/1080 = 1080
        // and the height 960*960/1920 = 480.
        MND_Help.width = 2160;
        MND_Help.height = 960;
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));

        MND_Help.setSize(view, 540, 960, false);
        assertEquals(1080, view.getLayoutParams().width);
        assertEquals(480, view.getLayoutParams().height);
    }
}
