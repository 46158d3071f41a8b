/*
 * Shows manual topics as tiles, with getFirstName as the title and getLastName as an image file
 * name inside the stored manual. The class overrides BaseListAdapter's createItemView and bindItem
 * hooks, and bindManualTopic fills the tile. The image path joins the files directory, a fixed
 * DOM/Digital_Owners_Manual prefix, the two folder names given to the constructor, Assets and that
 * file name. If nothing exists as a file at that path, a fallback drawable is loaded instead.
 */
package app.manual;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.fenlanix.Live.R;

import app.model2.CustomerInfo;

import java.io.File;

import app.adapters.BaseListAdapter;

import dom.FileUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ManualTopicAdapter extends BaseListAdapter {
    private Context context;
    /**
     * Both folder names are fixed when the adapter is built and are shared by every item's image
     * path.
     */
    private String manualFolder, subFolder;

        public ManualTopicAdapter(Context c, String manualFolder, String subFolder) {
            super(c);
            context = c;
            this.manualFolder = manualFolder;
            this.subFolder = subFolder;
        }

        @Override
        protected void bindItem(Object model, BaseViewHolder holder) {
            // Each model must be a CustomerInfo, or this cast throws.
            bindManualTopic((CustomerInfo) model, holder);
        }

        @Override
        protected View createItemView(Context context, ViewGroup container, int viewType) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // This is the same tile layout used by the category and section adapters.
            return inflater.inflate(R.layout.adapter_vg_category, container, false);
        }

        protected void bindManualTopic(CustomerInfo customerInfo, BaseViewHolder holder) {
            MaterialTextView tvFeatureName = (MaterialTextView) holder.findChildView(R.ViewIds.tvFeatureName);
            AppCompatImageView ivCategoryImage = (AppCompatImageView) holder.findChildView(R.ViewIds.iv_categoryImage);

            tvFeatureName.setText(customerInfo.getFirstName());
            // Image file inside the downloaded manual's assets folder
            String path = FileUtils.getFilesDirPath(context) + "DOM" + File.separator
                    + "Digital_Owners_Manual" + File.separator + manualFolder + File.separator + subFolder + File.separator + "Assets" + File.separator + customerInfo.getLastName();
            // For example, manualFolder "M2", subFolder "S1" and getLastName "lights.png" give the
            // files directory followed by DOM/Digital_Owners_Manual/M2/S1/Assets/lights.png.
            File file = new File(path);

            // Tiles in this list carry an empty-string tag on the root view.
            holder.getRootView().setTag("");
            // isFile is false for a missing path and for a directory, and both cases lead to the
            // placeholder image.
            if (file.isFile())
                Glide.with(getContext()).load(file.getAbsolutePath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivCategoryImage);
            else {
                // The fallback is loaded with caching off and scaled by fitCenter so that it fits
                // inside the tile.
                Glide.with(context).load(R.drawable.ic_no_image_available).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).fitCenter().into(ivCategoryImage);
            }
        }
    }
