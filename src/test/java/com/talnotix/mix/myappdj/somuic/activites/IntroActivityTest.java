/*
 * Drives the intro on the simulated main looper. Each tap on the Next/Start button moves the
 * ViewPager one page, and a tap too soon after the previous one is dropped. Past the last page the
 * intro saves two flags, passes any policy extra on and opens home. Swiping is checked for each
 * page's texts, the three-dot indicator and the page's GIF.
 */
package com.talnotix.mix.myappdj.somuic.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.talnotix.mix.myappdj.somuic.GetStart;
import com.talnotix.mix.myappdj.somuic.R;
import com.talnotix.mix.myappdj.somuic.SharePrefUtils;
import com.talnotix.mix.myappdj.somuic.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void buttonStepsThroughThePagesThenOpensHome() throws Exception {
        // A fresh GetStart with no flag saved opens the intro, so the intro starts here the way it
        // does on a first launch.
        GetStart firstRun = Robolectric.buildActivity(GetStart.class).setup().get();
        IntroActivity intro = Screens.openFrom(firstRun);
        assertPage(intro, 0, "Become a real DJ", "Make crowds of people dance to your mixes", "Next");

        // Each tap waits 1000 ms of looper time first, which is enough for the intro to accept it.
        tapAfter(intro, 1000);
        assertPage(intro, 1, "Perform LIVE", "Loops, drum kits and more to discover", "Next");
        tapAfter(intro, 1000);
        assertPage(intro, 2, "Write music", "Anywhere, anytime", "Start");
        // This third tap is made on the last page, where the button reads "Start", so it ends the
        // intro instead of moving to another page.
        tapAfter(intro, 1000);

        assertTrue(intro.isFinishing());
        // Both preferences files are checked: MY_PRE, which GetStart reads, and the package-named
        // file from SharePrefUtils.
        assertTrue(intro.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
                .getBoolean("startIntro", false));
        assertTrue(SharePrefUtils.getPreferences(intro).getBoolean("adsIntro", false));
        Intent opened = Screens.opened(intro);
        assertEquals(GetStart.class.getName(), opened.getComponent().getClassName());
        // The intro was started without a policy extra, so none is passed on to home.
        assertNull(opened.getStringExtra("policy"));
        // Started from that intent, home now shows its own layout because startIntro has been
        // saved.
        GetStart home = Screens.start(opened);
        assertFalse(home.isFinishing());
        assertTrue(Screens.texts(home.getWindow().getDecorView()).contains("DJ Mixer"));
    }

    @Test
    public void tapsWithin1000MsOfTheLastAreIgnored() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The first tap, after 1000 ms, moves to page 1. The tap 900 ms later is dropped, and the
        // tap after another 1000 ms is accepted and reaches page 2.
        tapAfter(intro, 1000);
        tapAfter(intro, 900);
        assertPage(intro, 1, "Perform LIVE", "Loops, drum kits and more to discover", "Next");
        tapAfter(intro, 1000);
        assertPage(intro, 2, "Write music", "Anywhere, anytime", "Start");
    }

    @Test
    public void swipingShowsThatPagesTextsDotAndAnimation() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.view_pager);
        // Setting the page directly, as a swipe would, still updates the texts, dots and GIF, so
        // these follow the page change and not the button.
        pager.setCurrentItem(2);
        assertPage(intro, 2, "Write music", "Anywhere, anytime", "Start");
        // Page 2 shows gig2 and page 0 shows gif3; the drawable names do not follow the page
        // numbers.
        assertAnimation(intro, R.drawable.gig2);
        pager.setCurrentItem(0);
        assertPage(intro, 0, "Become a real DJ", "Make crowds of people dance to your mixes", "Next");
        assertAnimation(intro, R.drawable.gif3);
    }

    @Test
    public void lastPagePassesThePolicyExtraOn() {
        Intent withPolicy = new Intent().putExtra("policy", "accepted");
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, withPolicy).setup().get();
        ((ViewPager) intro.findViewById(R.id.view_pager)).setCurrentItem(2);
        tapAfter(intro, 1000);
        assertEquals("accepted", Screens.opened(intro).getStringExtra("policy"));
    }

    private static void tapAfter(IntroActivity intro, long millis) {
        // idleFor runs the tasks on the paused main looper and moves the simulated clock forward
        // by millis. The idle after the click runs anything the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        intro.findViewById(R.id.ll_Start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for Glide, then checks that the intro shows the given GIF. */
    private static void assertAnimation(IntroActivity intro, int gif) throws Exception {
        // The expected bytes are the raw GIF resource, compared with the buffer that Glide's
        // GifDrawable decodes from.
        ByteBuffer expected = ByteBuffer.wrap(intro.getResources().openRawResource(gif).readAllBytes());
        ImageView gifView = intro.findViewById(R.id.gifView);
        Screens.idleUntil(() -> expected.equals(shownGif(gifView)));
        assertEquals(expected, shownGif(gifView));
    }

    /**
     * duplicate and rewind read the buffer from its start without moving the drawable's own
     * position. A drawable that is not a GIF gives null, which never equals the expected bytes.
     */
    private static ByteBuffer shownGif(ImageView gifView) {
        return gifView.getDrawable() instanceof GifDrawable
                ? ((GifDrawable) gifView.getDrawable()).getBuffer().duplicate().rewind() : null;
    }

    private static void assertPage(IntroActivity intro, int page, String title, String content,
                                   String button) {
        assertEquals(page, ((ViewPager) intro.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(title, ((TextView) intro.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(content, ((TextView) intro.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(button, ((TextView) intro.findViewById(R.id.tv_start)).getText().toString());
        LinearLayout dots = intro.findViewById(R.id.linear_dots);
        // There are exactly three dots, and only the dot at the current page uses ic_bg_select.
        assertEquals(3, dots.getChildCount());
        for (int i = 0; i < dots.getChildCount(); i++) {
            ImageView dot = (ImageView) dots.getChildAt(i);
            assertEquals(i == page ? R.drawable.ic_bg_select : R.drawable.ic_bg_not_select,
                    shadowOf(dot.getDrawable()).getCreatedFromResId());
        }
    }
}
