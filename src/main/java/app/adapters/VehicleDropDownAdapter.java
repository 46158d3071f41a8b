/*
 * Lists vehicles for a drop-down, plus an entry whose registration number is "Vehicle" in any
 * case, which gets its own layout and a fixed "addcar" image. getItemViewType tags that entry 1
 * and all others -1, and createItemView picks the layout from that code. bindVehicle repeats the
 * same test, so each row is bound against the layout it was inflated from. Other rows load the car
 * image with Glide, mark the selected vehicle with a tick and a dimmed image, and hide the divider
 * under the last row.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.VehicleDetail;

import app.util2.CarImageUrls;

public class VehicleDropDownAdapter extends BaseListAdapter {
    private Context mContext;
    public VehicleDropDownAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        bindVehicle((VehicleDetail)item,holder);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // viewType -1 inflates the regular row, and any other value, here only 1, inflates the
        // "Vehicle" entry's row.
        return inflater.inflate(viewType==-1?R.layout.row_new_vehicle_drop_down_dark:R.layout.row_add_new_vehicle_item, parent, false);
    }
    @Override
    public int getItemViewType(int position) {
        VehicleDetail vehicleDetail =(VehicleDetail) getOriginalItems().get(position);
        return vehicleDetail.getRegistrationnumber().equalsIgnoreCase("Vehicle")? 1: -1;


    }

    protected void bindVehicle(VehicleDetail vehicleDetail, BaseViewHolder holder) {
        // This test has to match the one in getItemViewType, or view ids would be looked up in a
        // layout of the other kind.
        if (vehicleDetail.getRegistrationnumber().equalsIgnoreCase("Vehicle")) {
                ImageView imgVehicle = (ImageView) holder.findChildView(R.ViewIds.ddvehicle_image);
            TextView tvVehicleName = (TextView) holder.findChildView(R.ViewIds.ddvehicle_name);
            TextView tvRegNumer = (TextView) holder.findChildView(R.ViewIds.ddvehicle_reg);
            tvVehicleName.setText(vehicleDetail.getModelgrpdesc());
            tvRegNumer.setText(vehicleDetail.getRegistrationnumber());
            // The drawable id is resolved by name at runtime. Glide loads it as a resource id,
            // with a thumbnail at half size first.
            int imageID=mContext.getResources().getIdentifier("addcar", "drawable", mContext.getPackageName());
            Glide.with(mContext).load(imageID)
                    .thumbnail(0.5f).into(imgVehicle);
        } else {
            ImageView imgVehicle = (ImageView) holder.findChildView(R.ViewIds.ddvehicle_image);
            ImageView imgTick=(ImageView) holder.findChildView(R.ViewIds.iv_tick);
            TextView tvVehicleName = (TextView) holder.findChildView(R.ViewIds.ddvehicle_name);
            TextView tvRegNumer = (TextView) holder.findChildView(R.ViewIds.ddvehicle_reg);
            // Image priority is the explicit URL, then a URL built from the model group
            // description. If both are empty, imgVehicle is cleared.
            if(!TextUtils.isEmpty(vehicleDetail.getImageURL()))
            {
                Glide.with(mContext).load(vehicleDetail.getImageURL())
                        .thumbnail(0.5f).into(imgVehicle);
            }
            else  if(!TextUtils.isEmpty(vehicleDetail.getModelgrpdesc()))
            {
                Glide.with(mContext).load(CarImageUrls.getCarImageUrl(vehicleDetail.getModelgrpdesc()))
                        .thumbnail(0.5f).into(imgVehicle);
            }
            else
            {
                // The cast selects Glide's String overload of load.
                Glide.with(mContext).load((String) null).into(imgVehicle);
            }

            tvVehicleName.setText(vehicleDetail.getModelgrpdesc());
            tvRegNumer.setText(vehicleDetail.getRegistrationnumber());

            // The selected vehicle gets 0.9 alpha and a visible tick. Other rows are reset to full
            // alpha and a gone tick, so recycled rows lose the mark.
            if(vehicleDetail.isSelected())
            {
                imgVehicle.setAlpha((float) 0.9);
                imgTick.setVisibility(View.VISIBLE);
            }
            else
            {
                imgVehicle.setAlpha((float) 1.0);
                imgTick.setVisibility(View.GONE);
            }
            View viewDivider= holder.findChildView(R.ViewIds.view_divider);
            // The last row in the base list hides its divider, and the "Vehicle" entry's branch
            // never touches a divider.
            if(holder.getAdapterPosition()==getOriginalItems().size()-1)
            viewDivider.setVisibility(View.INVISIBLE);
            else
                viewDivider.setVisibility(View.VISIBLE);
        }

    }
}
