package pager;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the page view of one banner item for a BannerAdapter.
 */
public interface BannerViewCreator<T> {
    View createView(ViewGroup parent, int position, T item, int R_layoutId);
}
