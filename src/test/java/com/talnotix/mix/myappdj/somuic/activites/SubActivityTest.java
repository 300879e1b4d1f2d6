/*
 * Opens the premium offer from home, checks that its title, both prices and the trial text are
 * shown, and checks that the cancel icon finishes the screen.
 */
package com.talnotix.mix.myappdj.somuic.activites;

import static org.junit.Assert.assertTrue;

import com.talnotix.mix.myappdj.somuic.R;
import com.talnotix.mix.myappdj.somuic.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubActivityTest {

    @Test
    public void premiumShowsTheOfferAndCancelClosesIt() throws Exception {
        SubActivity premium = Screens.openFromHome(R.id.iv_premium);
        assertTrue(Screens.texts(premium.getWindow().getDecorView()).containsAll(List.of(
                "Upgrade to Premium", "1 Month: $2.99", "1 Year: $19.99", "Start 3-day free trial")));

        premium.findViewById(R.id.iv_cancel).performClick();
        assertTrue(premium.isFinishing());
    }
}
