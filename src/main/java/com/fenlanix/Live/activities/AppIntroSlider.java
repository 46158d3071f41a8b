/*
 * Shows an intro as a swipeable pager of full-image slides. onCreate builds an ordered list of
 * drawable IDs and hands it to SliderAdapter, which inflates one page per ID. A circle indicator
 * tracks the current page, and a custom transformer animates swipes.
 */
package com.fenlanix.Live.activities;

import utils.PageTransformer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenlanix.Live.R;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class AppIntroSlider extends AppCompatActivity{
    /**
     * Uses each page's root view as its key object, which is why isViewFromObject can compare by
     * identity and destroyItem can remove the object directly.
     */
    public class SliderAdapter extends PagerAdapter {

        private Context context;
        List slideIds;

        public SliderAdapter(Context context, List slideIds){
            this.context = context;
            this.slideIds = slideIds;
        }

        @Override
        public int getCount(){
            // Page count is the size of the list passed in, so slides shown equal IDs added.
            return slideIds.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object){
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position){
            LayoutInflater inflater = LayoutInflater.from(context);
            ViewGroup slideLayout = (ViewGroup) inflater
                    .inflate(R.layout.row_app_intro_slider, container, false);
            ImageView slide = slideLayout.findViewById(R.id.iv_slider);

            // The raw list holds boxed Integer resource IDs, which this cast unboxes before
            // setting them as the image's background.
            slide.setBackgroundResource((int)slideIds.get(position));
            container.addView(slideLayout);

            return slideLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object){
            container.removeView((View) object);
        }
    }
    List slideResources;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_intro_slider);
        // Twelve drawables are added, and the pager shows them in the order they are added.
        slideResources = new ArrayList();
        slideResources.add(R.drawable.showcase_dashboard);

        slideResources.add(R.drawable.showcase_track_pay);
        slideResources.add(R.drawable.showcase_sos);
        slideResources.add(R.drawable.showcase_quick_service_booking);
        slideResources.add(R.drawable.showcase_service_history);
        slideResources.add(R.drawable.showcase_mahindra_network);
        slideResources.add(R.drawable.showcase_nearby_workshop);
        slideResources.add(R.drawable.showcase_get_in_touch);
        slideResources.add(R.drawable.showcase_ro_open);
        slideResources.add(R.drawable.showcase_pre_invoice);
        slideResources.add(R.drawable.showcase_notifications);
        slideResources.add(R.drawable.showcase_notification_detail);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new AppIntroSlider.SliderAdapter(this,slideResources));

        CircleIndicator circleIndicator = (CircleIndicator) findViewById(R.id.indicator);
        // Attached after the adapter is set so the indicator can read the page count from the
        // pager.
        circleIndicator.setViewPager(viewPager);

        // Passing true draws pages in reverse order while the transformer runs.
        viewPager.setPageTransformer(true, new PageTransformer());
    }
}
