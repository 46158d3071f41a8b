package utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transition of the intro slider: the page leaving fades out while the one coming in fades in.
 */
public class PageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // position is -1 for the page just off to the left, 0 for the page shown and 1 to the right.
        page.setAlpha(position <= -1 || position >= 1 ? 0f : 1 - Math.abs(position));
    }
}
