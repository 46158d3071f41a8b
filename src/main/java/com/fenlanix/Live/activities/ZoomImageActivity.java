/*
 * Shows a swipeable pager of images from a string list extra, starting at a given position. Below
 * it sits a row of dot indicators, where the current page's dot uses the selected drawable and the
 * rest use the deselected one. setupDots builds the row once at the start position, and the page
 * change listener re-highlights a dot on every page change. The left and right arrows step the
 * pager one page. Any exception during setup is caught and its message shown.
 */
package com.fenlanix.Live.activities;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.fenlanix.Live.R;

import java.util.ArrayList;

import app.util2.MessageHelper;

import app.adapters.ZoomImagePagerAdapter;

public class ZoomImageActivity extends AppCompatActivity {

    /**
     * Holds the strings from the "list" extra and also feeds the pager adapter.
     */
    ArrayList imageUrls;
    private MaterialToolbar toolbar;
    /**
     * Mirrors the list size so the page listener can reset every dot without touching the list.
     */
    private int dotCount;

    private LinearLayout dotsContainer;
    private ImageView[] dots;

    /**
     * Sets up the indicators for the slider based on the number of images in the list
     *
     * @param position The position of the indicator that needs to be selected
     */
    private void setupDots(int position) {
        // Rebuilds the row from scratch; removeAllViews clears earlier dots so a repeated call
        // does not stack them.
        dotCount = imageUrls.size();
        dots = new ImageView[dotCount];
        dotsContainer.removeAllViews();

        for (int i = 0; i < dotCount; i++) {
            dots[i] = new ImageView(this);
            // Converts 12dp to pixels for the current screen, for example 24 pixels at a density
            // of 2.0.
            int dp12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            dots[i].setLayoutParams(new LinearLayout.LayoutParams(dp12, dp12));
            dots[i].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_deselected, null));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, six on each side, and do not scale with density.
            params.setMargins(6, 0, 6, 0);
            dotsContainer.addView(dots[i], params);

        }
        // position must lie between 0 and size minus 1; otherwise this throws, and the catch in
        // onCreate reports it.
        dots[position].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_selected_yellow, null));
    }

    /**
     * Initialise the toolbar view and it's properties
     * @param title The title of the toolbar
     */
    private void setupToolbar(String title) {
        toolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_image_dark);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        View selectLeft = (ImageView) findViewById(R.id.iv_arrow_left);
        View selectRight = (ImageView) findViewById(R.id.iv_arrow_right);

        dotsContainer = (LinearLayout) findViewById(R.id.ll_vp_marking_count_dots);
        try {
            // Without the extra, nothing is set up: no toolbar title, an empty pager and no arrow
            // handlers.
            if (getIntent().hasExtra("list")) {

                imageUrls = getIntent().getStringArrayListExtra("list");
                // Defaults to the first image when no position is passed.
                int position = getIntent().getIntExtra("position", 0);
                String title = getIntent().getStringExtra("title");
                setupToolbar(title);
                int count = imageUrls.size();

                // An empty list skips the dots and adapter, though the arrow handlers below are
                // still attached.
                if (imageUrls.size() > 0) {
                    setupDots(position);
                    ZoomImagePagerAdapter zoomImagePagerAdapter = new ZoomImagePagerAdapter(this, imageUrls);
                    viewPager.setAdapter(zoomImagePagerAdapter);
                    viewPager.setCurrentItem(position);

                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        public void onPageScrolled(int position, float v, int i1) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int position) {

                        }

                        public void onPageSelected(int position) {
                            // Every dot is reset before one is highlighted, so exactly one stays
                            // selected after each page change.
                            for (int i = 0; i < dotCount; i++) {
                                dots[i].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_deselected, null));
                            }
                            dots[position].setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.indicator_selected_yellow, null));
                        }
                    });
                }

                selectRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = viewPager.getCurrentItem();
                        // count is the list size captured at setup, so later changes to the list
                        // do not affect this check.
                        if (position < count) // int count = number of images
                        {
                            viewPager.setCurrentItem(position + 1);
                        }
                    }
                });
                selectLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = viewPager.getCurrentItem();
                        // Stops at the first page, so tapping left there does nothing.
                        if (position > 0) {
                            viewPager.setCurrentItem(position - 1);
                        }
                    }
                });
            }
        } catch (Exception exc) {
            // Shows the exception's message; any setup steps after the failing one are skipped.
            MessageHelper.showInfo(exc.getMessage());
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // onBackPressed runs first, and then the superclass result is returned.
        return super.onSupportNavigateUp();
    }
}
