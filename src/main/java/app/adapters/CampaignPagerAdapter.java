/*
 * Pager adapter that builds one page per list entry, each an image view that Glide fills from the
 * entry's image URL. instantiateItem inflates the page, adds it to the ViewPager and returns the
 * view itself as the page key. isViewFromObject matches keys by identity and destroyItem removes
 * that same view.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.ClusterIndicatorIBeans.ShowMeHowDetail;

import java.util.ArrayList;

public class CampaignPagerAdapter extends PagerAdapter {

    private Context context;
    ArrayList imageList;

    // constructor
    public CampaignPagerAdapter(Context context, ArrayList imageList) {
        
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no parent passed, the root element's layout attributes are ignored; the ViewPager
        // supplies default layout parameters when addView runs.
        @SuppressWarnings("static-access")
        View itemView = inflater.inflate(R.layout.row_campaign_adapter, null);
        ImageView icon = (ImageView) itemView.findViewById(R.id.iv_campaign_image);
        // Each list entry must be a ShowMeHowDetail, or this cast fails.
        String imagePath = ((ShowMeHowDetail) imageList.get(position)).getImageURL();
        // thumbnail(.5f) first shows a copy at half the target size while the full image loads.
        Glide.with(context).load(imagePath).thumbnail(.5f).into(icon);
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
