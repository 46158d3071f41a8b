/*
 * Shows vehicle cards with an image, a model description, a selection frame and a label marking
 * the manual as Interactive or Web. The class overrides BaseListAdapter's createItemView and
 * bindItem hooks, and bindVehicle does the binding. The image comes through Glide with disk and
 * memory caching turned off, so each bind fetches it again. When the vehicle is marked as digital,
 * a separate placeholder view is shown while the load runs, and a listener hides it once the load
 * succeeds.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.dashboard.bean.vehiclelist.ResonseObjectItem;

import com.bumptech.glide.request.RequestListener;

import app.adapters.BaseListAdapter;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;

public class VehicleListAdapter extends BaseListAdapter {
    private Context context;

        public VehicleListAdapter(Context c) {
            super(c);
            context = c;
        }

        @Override
        protected void bindItem(Object model, BaseViewHolder holder) {
            // Each model must be a ResonseObjectItem, or this cast throws.
            bindVehicle((ResonseObjectItem) model, holder);
        }

        @Override
        protected View createItemView(Context context, ViewGroup container, int viewType) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            return inflater.inflate(R.layout.adapter_vehicle_list, container, false);
        }

        protected void bindVehicle(ResonseObjectItem vehicle, BaseViewHolder holder) {
            // These casts require adapter_vehicle_list to hold views of these types under these
            // ids.
            ImageView ivCar = (ImageView) holder.findChildView(R.ViewIds.ddvehicle_image);
            ImageView imgCarTemp = (ImageView) holder.findChildView(R.ViewIds.ddvehicle_image_temp);
            TextView tvName = (TextView) holder.findChildView(R.ViewIds.ddvehicle_name);
            TextView tvRegNumber = (TextView) holder.findChildView(R.ViewIds.ddvehicle_reg);
            AppCompatImageView ivSelect = holder.findChildView(R.ViewIds.ivSelect);
            AppCompatImageView ivDOM = (AppCompatImageView) holder.findChildView(R.ViewIds.iv_dom);
            AppCompatTextView tvDOM = (AppCompatTextView) holder.findChildView(R.ViewIds.tv_dom);
            ConstraintLayout clParent = holder.findChildView(R.ViewIds.clParent);
            TextView tvInteractive = holder.findChildView(R.ViewIds.tv_manual_type);

            // Vehicle rows are tagged 1, which sets them apart from variant rows, tagged 2.
            holder.getRootView().setTag(Integer.valueOf(1));
            // The placeholder is hidden at the start of every bind, so a reused row does not keep
            // it from an earlier item; only the digital branch turns it back on.
            imgCarTemp.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(vehicle.getImageUrl())) {
                // Only the text "true", in any letter case, takes this branch; null, empty or any
                // other value falls to the plain Glide load below.
                if (vehicle.getIsDigitalorHtml() != null && !vehicle.getIsDigitalorHtml().isEmpty() && vehicle.getIsDigitalorHtml().equalsIgnoreCase("true")) {
                    // The placeholder image stays visible until the vehicle image has loaded
                    imgCarTemp.setVisibility(View.VISIBLE);
                    // Caching is off on disk and in memory, so the URL is requested again each
                    // time the row is bound.
                    Glide.with(context).load(vehicle.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).listener(new RequestListener() {

                        // The listener returns false, so Glide still places the loaded image into
                        // ivCar itself.
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            imgCarTemp.setVisibility(View.GONE);
                            return false;
                        }

                        // When the load fails, the placeholder stays visible, and again returning
                        // false leaves the failure handling to Glide.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                            imgCarTemp.setVisibility(View.VISIBLE);
                            return false;
                        }
                    }).into(ivCar);
                } else
                    Glide.with(context).load(vehicle.getImageUrl()).placeholder(R.drawable.ic_no_image_available).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).thumbnail(0.5f).into(ivCar);
            } else {
                // Without an image URL, the fallback drawable is passed to Glide as an object,
                // with a half-size thumbnail requested first.
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_no_image_available)).thumbnail(0.5f).into(ivCar);
            }
            tvName.setText(vehicle.getModelDescription());

            // These two views are hidden on every bind, and no branch here shows them.
            ivDOM.setVisibility(View.GONE);
            tvDOM.setVisibility(View.GONE);

            // A selected vehicle gets the check mark and a gradient border, and any other vehicle
            // gets a plain black border.
            if (vehicle.isSelected()) {
                ivSelect.setVisibility(View.VISIBLE);
                clParent.setBackgroundResource(R.drawable.dom_gradeint_border);
            } else {
                ivSelect.setVisibility(View.GONE);
                clParent.setBackgroundResource(R.drawable.border_black_without_shape);
            }

            // Calling equalsIgnoreCase on the literal copes with a null flag, which then counts as
            // Web; for example, "TRUE" gives the text "Interactive" followed by a newline and the
            // manual label.
            tvInteractive.setText("true".equalsIgnoreCase(vehicle.getIsDigitalorHtml()) ? "Interactive\n" + context.getResources().getString(R.string.menu_owners_manual_hns) : "Web\n" + context.getResources().getString(R.string.menu_owners_manual_hns));
        }
    }
