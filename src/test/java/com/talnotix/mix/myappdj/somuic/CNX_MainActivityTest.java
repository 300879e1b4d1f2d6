/*
 * Checks the drum-kit grid: there are five cells, each shows its kit image and play icon, each is
 * sized from the 1080-wide design, and each opens the drum screen. Then checks CNX_Help's scaling
 * on the current Robolectric display.
 */
package com.talnotix.mix.myappdj.somuic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CNX_MainActivityTest {

    @Test
    public void gridShowsFiveKitsThatOpenTheDrumScreen() throws Exception {
        CNX_MainActivity kits = Screens.openFromHome(R.id.drum);
        GridView grid = kits.findViewById(R.id.grid_view);
        assertEquals(5, grid.getChildCount());
        int[] images = {R.drawable.advance_drum1, R.drawable.advance_drum2,
                R.drawable.advance_drum3, R.drawable.advance_drum4, R.drawable.advance_drum5};
        int width = kits.getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < 5; i++) {
            View cell = grid.getChildAt(i);
            ImageView kit = cell.findViewById(R.id.level_tv);
            assertEquals(images[i], shadowOf(kit.getDrawable()).getCreatedFromResId());
            ImageView play = cell.findViewById(R.id.download_btn);
            assertEquals(R.drawable.plaly2, shadowOf(play.getDrawable()).getCreatedFromResId());
            View layout = cell.findViewById(R.id.layout);
            // The height also scales with the screen width. On a 720-pixel-wide screen the cell is
            // 720*456/1080 = 304 pixels wide and 720*564/1080 = 376 pixels high.
            assertEquals(width * 456 / 1080, layout.getLayoutParams().width);
            assertEquals(width * 564 / 1080, layout.getLayoutParams().height);

            // Screens.opened takes the next started intent off the queue, so each pass of the loop
            // sees only the intent from its own click.
            layout.performClick();
            assertEquals(CNX_DrumActivity1.class.getName(),
                    Screens.opened(kits).getComponent().getClassName());
        }
    }

    @Test
    public void setSizeScalesFromA1080By1920Design() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels;

        // With sameRatio both sizes use the screen width: 540/1080 gives half of it and 270/1080 a
        // quarter.
        CNX_Help.setSize(view, 540, 270, true);
        assertEquals(width / 2, view.getLayoutParams().width);
        assertEquals(width / 4, view.getLayoutParams().height);

        // Without sameRatio the height uses the screen height instead, and 960/1920 gives half of
        // it.
        CNX_Help.setSize(view, 540, 960, false);
        assertEquals(width / 2, view.getLayoutParams().width);
        assertEquals(height / 2, view.getLayoutParams().height);
    }
}
