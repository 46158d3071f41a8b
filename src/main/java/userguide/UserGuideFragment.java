/*
 * Shows five coach page layouts in a ViewPager that is built in code and returned as the
 * fragment's whole view. An anonymous PagerAdapter inflates the layout for a position when the
 * pager asks for it and removes it when the pager lets it go. The page View itself serves as the
 * key object for each position.
 */
package userguide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;

import com.fenlanix.Live.R;

/**
 * The owner's manual user guide: its coach pages, one a swipe.
 */
public class UserGuideFragment extends BaseFragment {

    private static final int[] PAGES = {R.layout.coach_page1, R.layout.coach_page2, R.layout.coach_page3,
            R.layout.coach_page4, R.layout.coach_page5};

    public static UserGuideFragment newInstance() {
        return new UserGuideFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager pager = new ViewPager(requireContext());
        // A ViewPager made in code has no id, and the pager needs one to save and restore its
        // state.
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public Object instantiateItem(ViewGroup parent, int position) {
                // The page is inflated without attaching and then added by hand, because
                // instantiateItem must put the page into the container itself.
                View page = LayoutInflater.from(parent.getContext()).inflate(PAGES[position], parent, false);
                parent.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup parent, int position, Object page) {
                // page is the View returned by instantiateItem, so this cast always matches.
                parent.removeView((View) page);
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                // True only for the very view that instantiateItem returned for that position.
                return view == page;
            }
        });
        return pager;
    }
}
