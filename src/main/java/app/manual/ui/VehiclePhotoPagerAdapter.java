/*
 * Shows one image page per FeatureCategoryAssetListItem. Each image is decoded from a file under
 * the app's files directory, located by the item's vehicle ID, variant ID and asset name. setData
 * must run before the pager asks for pages, because getCount and instantiateItem read the list and
 * context that it stores. Each page's root view is added to the container when created and removed
 * from it in destroyItem.
 */
package app.manual.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.warningindicators.model.FeatureCategoryAssetListItem;

import dom.DomConstants;
import dom.FileUtils;

import java.io.File;
import java.util.List;

/**
 * PagerAdapter that loads images from local storage
 * based on vehicle/variant metadata
 */
public class VehiclePhotoPagerAdapter extends PagerAdapter {

    private List photos;
    private Context context;

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works by identity because instantiateItem returns the inflated view itself as the page
        // key.
        return view == object;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        FeatureCategoryAssetListItem item =
                (FeatureCategoryAssetListItem) photos.get(position);

        ViewGroup viewGroup =
                (ViewGroup) LayoutInflater
                        .from(context)
                        .inflate(R.layout.feature_assets_image, container, false);

        AppCompatImageView imageView =
                viewGroup.findViewById(R.id.iv_assets);

        // Build file path
        String assetPath =
                FileUtils.getFilesDirPath(context)
                        + DomConstants.domKey + File.separator
                        + DomConstants.digitalRentaNixKey + File.separator
                        + item.getVehicleID() + File.separator
                        + item.getVariantID() + File.separator
                        + DomConstants.assetsFolder + File.separator
                        + item.getAssetName();

        File file = new File(assetPath);

        if (file.exists()) {
            // Default options decode the full-size bitmap on the calling thread.
            BitmapFactory.Options options = new BitmapFactory.Options();
            imageView.setImageBitmap(
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options)
            );
        } else {
            // Placeholder image for a missing file
            imageView.setImageResource(R.drawable.ic_no_image_available);
        }

        // Adding the view before returning it is what lets isViewFromObject match the key to the
        // displayed page.
        container.addView(viewGroup);
        return viewGroup;
    }

    @Override
    public void destroyItem(ViewGroup container,
                            int position,
                            Object view) {
        container.removeView((View) view);
    }

    public void setData(Context context, List photos) {
        // Stores both references; nothing here notifies the pager, so the caller must report any
        // change in the page count.
        this.context = context;
        this.photos = photos;
    }
}
