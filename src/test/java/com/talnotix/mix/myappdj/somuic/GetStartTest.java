/*
 * Starts the app as a launcher would and checks that a first run goes through the intro. Then,
 * from the home screen, checks that each of the five entries shows its label and opens its screen.
 */
package com.talnotix.mix.myappdj.somuic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;


import com.talnotix.mix.myappdj.somuic.activites.IntroActivity;
import com.talnotix.mix.myappdj.somuic.activites.LoadingDJActivity;
import com.talnotix.mix.myappdj.somuic.activites.SubActivity;
import com.talnotix.mix.myappdj.somuic.loop.BeatWithMusic.MND_MyFeaturedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GetStartTest {

    /** Starts the app from the launcher and prints the screen a user sees: the README's start. */
    @Test
    public void launcherShowsTheIntroOnFirstRun() throws Exception {
        // Resolves the launcher activity from the manifest instead of naming GetStart, so the test
        // also checks that exactly one activity in this package answers the MAIN/LAUNCHER intent.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.talnotix.mix.myappdj.somuic");
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication()
                .getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        launch.setClassName(launchers.get(0).activityInfo.packageName,
                launchers.get(0).activityInfo.name);

        Activity start = Screens.start(launch);
        // With no startIntro flag saved, the launcher screen finishes itself at once and the only
        // screen it starts is the intro.
        assertTrue(start.isFinishing());
        Activity screen = Screens.openFrom(start);
        // The printout gives the class of the visible screen and every TextView text in its view
        // tree, depth first.
        List<String> texts = Screens.texts(screen.getWindow().getDecorView());
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Texts: " + texts);

        assertEquals(IntroActivity.class, screen.getClass());
        assertTrue(texts.contains("Become a real DJ"));
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        // Screens.home saves the intro flag first, so GetStart inflates the home layout instead of
        // redirecting.
        GetStart home = Screens.home();
        assertTrue(Screens.texts(home.getWindow().getDecorView()).containsAll(List.of(
                "DJ Mixer", "Drum Kits", "Tutorials", "Featured Loops", "Upgrade to Premium")));
        int[] entries = {R.id.djmixer, R.id.drum, R.id.tutorial_btn, R.id.beatmaker, R.id.iv_premium};
        Class<?>[] screens = {LoadingDJActivity.class, CNX_MainActivity.class,
                CNX_ListTutorialActivity.class, MND_MyFeaturedActivity.class, SubActivity.class};
        // entries and screens are parallel arrays; for example, index 2 pairs tutorial_btn with
        // CNX_ListTutorialActivity.
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), Screens.opened(home).getComponent().getClassName());
        }
    }
}
