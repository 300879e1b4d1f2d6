/*
 * Runs a three-page onboarding pager with an animated GIF, a title, a body text, page dots and one
 * button, and records that the intro was seen before moving on. onCreate binds the views, fills
 * the shared layouts array, draws the dots for page 0 and only then attaches the adapter and the
 * page listener, because the adapter, the dots and the listener all read layouts. The button
 * either moves the pager forward or, on the last page, finishes the intro. Page changes from
 * swipes or from setCurrentItem reach onPageSelected, which redraws the dots, texts and GIF for
 * the new position.
 */
package com.talnotix.mix.myappdj.somuic.activites;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.talnotix.mix.myappdj.somuic.GetStart;
import com.talnotix.mix.myappdj.somuic.R;
import com.talnotix.mix.myappdj.somuic.SharePrefUtils;
import com.talnotix.mix.myappdj.somuic.SystemConfiguration;
import com.talnotix.mix.myappdj.somuic.language.SystemUtils;

public class IntroActivity extends AppCompatActivity {

    ImageView gifView;

    int[] layouts;
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;

    /**
     * Editor on the "MY_PRE" preferences, created in onCreate and used by startMain to store the
     * startIntro flag.
     */
    SharedPreferences.Editor editor;

    private TextView tvTitle, tvContent, tvStart;
    private LinearLayout llStart;
    private LinearLayout linearDots;
    private ImageView[] dots;

    boolean isCheckLoad = false;
    /**
     * Time of the last accepted button tap, from SystemClock.elapsedRealtime; 0 means no tap has
     * been accepted yet.
     */
    private long mLastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it changes is already in
        // place when the layout is inflated.
        SystemUtils.setLocale(this);
        super.onCreate(savedInstanceState);
        SystemConfiguration.setTransparentStatusBar(this, SystemConfiguration.IconColor.ICON_LIGHT);
        setContentView(R.layout.activity_intro);

        gifView = findViewById(R.id.gifView);

        Glide.with(this)
                .asGif()
                .load(R.drawable.gif3)
                .into(gifView);
        SharedPreferences preferences = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
        editor = preferences.edit();
        // Must run before addBottomDots and setAdapter, which use linearDots and viewPager.
        init();
        // Assigned before addBottomDots(0) and setAdapter, because both read layouts.length and
        // would fail on a null array.
        layouts = new int[]{
                R.layout.layout_intro1,
                R.layout.layout_intro2,
                R.layout.layout_intro3};
        // The page listener is attached after the adapter, so it never reports the first page; the
        // dots for page 0 are drawn here directly.
        addBottomDots(0);
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        llStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: a tap less than 1000 ms after the last accepted one is ignored. With
                // the last tap at 5000 ms, a tap at 5800 is dropped and a tap at 6000 is accepted.
                // elapsedRealtime does not change when the wall clock is adjusted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Log.d("TAG", "onClick: " + viewPager.getCurrentItem());
                // Pages 0 and 1 move forward by one; any other position, which with three layouts
                // is page 2, ends the intro.
                int i = viewPager.getCurrentItem();
                if (i == 0) {
                    Glide.with(IntroActivity.this)
                            .asGif()
                            .load(R.drawable.gif3)
                            .into(gifView);
                    // getItem(+1) is the current index plus one, so from page 0 this selects page
                    // 1.
                    viewPager.setCurrentItem(getItem(+1));

                    Glide.with(IntroActivity.this)
                            .asGif()
                            .load(R.drawable.gig1)
                            .into(gifView);

                } else if (i == 1) {
                    viewPager.setCurrentItem(getItem(+1));
                    Glide.with(IntroActivity.this)
                            .asGif()
                            .load(R.drawable.gig2)
                            .into(gifView);
                } else {
                    SharePrefUtils.setAdsIntro(IntroActivity.this);
                    startMain();
                    // Finishing removes the intro from the back stack, so Back from the next
                    // screen does not return here.
                    finish();
                }
            }
        });
    }

    /**
     * Stores startIntro = true with apply(), which writes asynchronously, then opens GetStart. The
     * "policy" extra from the launching intent is passed on unchanged, as null if it was never
     * set.
     */
    public void startMain() {
        editor.putBoolean("startIntro", true);
        editor.apply();
        String policy = getIntent().getStringExtra("policy");

        Intent intent = new Intent(IntroActivity.this, GetStart.class);
        intent.putExtra("policy", policy);
        startActivity(intent);
    }

    private void init() {
        viewPager = findViewById(R.id.view_pager);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvStart = findViewById(R.id.tv_start);
        linearDots = findViewById(R.id.linear_dots);
        llStart = findViewById(R.id.ll_Start);
    }

    /**
     * Rebuilds every indicator on each call instead of updating the old ones. There is one
     * ImageView per layout, and only the one at currentPage gets the selected drawable. The 4
     * passed to setMargins is in raw pixels, not dp.
     */
    public void addBottomDots(int currentPage) {
        if (linearDots != null) {
            linearDots.removeAllViews();
        }
        dots = new ImageView[layouts.length];

        for (int i = 0; i < layouts.length; i++) {
            dots[i] = new ImageView(this);
            if (i == currentPage) {
                dots[i].setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_bg_select));
            } else {
                dots[i].setImageDrawable(
                        getResources().getDrawable(R.drawable.ic_bg_not_select));
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(4, 0, 4, 0);

            linearDots.addView(dots[i], layoutParams);
        }
    }

    /**
     * Returns the current pager index plus the offset i, with no bounds check of its own.
     */
    public int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * The branch depends on position alone: 0 gives the first texts, layouts.length - 1 (2 here)
     * gives the "start" label, and any other position gives the middle page's texts. With three
     * layouts, that middle page is position 1.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Texts and the animation follow only the selected position, so swiping and the button
            // both keep them in step.
            addBottomDots(position);
            int gif;
            if (position == 0) {
                tvTitle.setText(R.string.Become_a_real);
                tvContent.setText(R.string.Make_crowds_of);
                tvStart.setText(R.string.next);
                gif = R.drawable.gif3;

            } else if (position == layouts.length - 1) {
                tvTitle.setText(R.string.Write_music);
                tvContent.setText(R.string.Anywhere_anytime);
                tvStart.setText(R.string.start);
                gif = R.drawable.gig2;

            } else {
                tvTitle.setText(R.string.Perform_LIVE);
                tvContent.setText(R.string.more_to_discover);
                tvStart.setText(R.string.next);
                gif = R.drawable.gig1;
            }
            Glide.with(IntroActivity.this)
                    .asGif()
                    .load(gif)
                    .into(gifView);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Inflates a fresh view for each page and uses that view as its own key object. This is why
     * isViewFromObject can compare by identity and destroyItem can cast the key back to a View.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflates with attachToRoot false and then adds the view explicitly, because
            // instantiateItem itself must add the page to the container.
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }
}
