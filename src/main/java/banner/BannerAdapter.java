package banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import pager.BannerViewCreator;

/**
 * ViewPager pages of the banner items, one a page, each made by the given BannerViewCreator
 * from the given layout.
 */
public class BannerAdapter<T> extends PagerAdapter {
    private final Context context;
    private final List<T> items;
    private final BannerViewCreator<T> creator;
    private final int layoutId;

    public BannerAdapter(Context context, List<T> items, BannerViewCreator<T> creator, int layoutId) {
        this.context = context;
        this.items = items;
        this.creator = creator;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each creator adds its page view to the container itself.
        return creator.createView(container, position, items.get(position), layoutId);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
