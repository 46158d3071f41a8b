/*
 * Pager adapter that shows one zoomable image per entry, where each entry is a String path or URL
 * that Glide loads as a bitmap with a placeholder drawable. instantiateItem adds each page view to
 * the ViewPager and returns it as its own key, and destroyItem removes it again.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fenlanix.Live.R;
import com.fenlanix.Live.utils.ZoomableImageView;

import java.util.ArrayList;

/**
 * Pager adapter which shows zoomable images
 */
public class ZoomImagePagerAdapter extends PagerAdapter {

    private Context context;
    ArrayList images;

    // Constructor
    public ZoomImagePagerAdapter(Context context, ArrayList images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Keys are the page views themselves, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.zoom_image_adapter, null);
        ZoomableImageView imageView = (ZoomableImageView) itemView.findViewById(zendesk.chat.R.id.image);
        // Entries must be Strings, or this cast fails.
        String imagePath = (String) images.get(position);
        // asBitmap decodes to a Bitmap, thumbnail(.5f) loads a half-size copy first, and the
        // placeholder shows until either one arrives.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context)
                .asBitmap()
                .load(imagePath)
                .thumbnail(.5f)
                .placeholder(R.drawable.damage_placeholder);
        requestBuilder.into(imageView);
        // Add the page view to the ViewPager
        ((ViewPager) container).addView(itemView, 0);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove the page view from the ViewPager
        ((ViewPager) container).removeView((View) object);
    }
}
