/*
 * Opens the tutorial list from the home screen and checks the four level rows, then checks the
 * extras sent when the second row is tapped.
 */
package com.talnotix.mix.myappdj.somuic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CNX_ListTutorialActivityTest {

    @Test
    public void listShowsTheLevelsAndARowOpensItsTutorial() throws Exception {
        CNX_ListTutorialActivity list = Screens.openFromHome(R.id.tutorial_btn);
        ListView levels = list.findViewById(R.id.listView);
        // getChildCount counts only the rows that are laid out, so this relies on all four rows
        // fitting on the Robolectric screen.
        assertEquals(4, levels.getChildCount());
        for (int i = 0; i < 4; i++) {
            TextView level = levels.getChildAt(i).findViewById(R.id.level_tv);
            assertEquals("Level " + (i + 1), level.getText().toString());
        }

        View secondRow = levels.getChildAt(1).findViewById(R.id.MainLayout);
        // performClick runs only the tapped view's own listener, so the row's MainLayout child is
        // the view that opens the tutorial.
        secondRow.performClick();
        Intent tutorial = Screens.opened(list);
        assertEquals(CNX_TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        // The second row (index 1) reads "Level 2" but carries the level extra 1, so the extra
        // counts from zero while the row text counts from one.
        assertEquals(1, tutorial.getIntExtra("level", -1));
        assertEquals("6", tutorial.getStringExtra("buttons"));
        assertEquals("1,3,2,4,6,5", tutorial.getStringExtra("sequence"));
        assertEquals("5000", tutorial.getStringExtra("duration"));
        assertTrue(tutorial.getBooleanExtra("fromAsset", false));
        assertFalse(tutorial.hasExtra("path"));
        assertTrue(list.isFinishing());
    }
}
