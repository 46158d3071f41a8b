/*
 * Fills a RecyclerView of vehicle cards from one of two lists: bookings when that list has
 * entries, owned vehicles otherwise. getItemCount and bindVehicle use the same priority, so a
 * position always indexes the list that supplied the count. onCreateViewHolder inflates one card
 * layout, and VehicleViewHolder caches its child views once. onBindViewHolder then passes each
 * recycled holder to bindVehicle, which writes the name, a description line and a status, and
 * requests an image. The adapter stores the given list references, not copies.
 */
package app.vehicle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Booking;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.OwnedVehicleModel;

import java.util.ArrayList;

import app.ui.companion.CompanionDialogs;

/**
 * Extends the raw adapter type, so onBindViewHolder receives the base ViewHolder and casts it; the
 * cast holds because onCreateViewHolder only ever returns VehicleViewHolder.
 */
public final class VehicleListAdapter extends RecyclerView.Adapter {

    /**
     * Either list may be null or empty, and every check treats those two cases alike.
     */
    private final ArrayList<Booking> bookings;
    private final ArrayList<OwnedVehicleModel> ownedVehicles;
    /**
     * Base URLs handed to the image loader, one per list; a null URL means that list's cards get
     * no image request.
     */
    private final String bookingImageUrl;
    private final String ownedImageUrl;

    public VehicleListAdapter(
            ArrayList<Booking> bookings,
            ArrayList<OwnedVehicleModel> ownedVehicles,
            String bookingImageUrl,
            String ownedImageUrl
    ) {
        this.bookings = bookings;
        this.ownedVehicles = ownedVehicles;
        this.bookingImageUrl = bookingImageUrl;
        this.ownedImageUrl = ownedImageUrl;
    }

    /**
     * position must be below the size of the list getItemCount chose, because each branch indexes
     * its list directly without a bounds check. The checked radio button is hidden on every bind,
     * whichever list is used.
     */
    public void bindVehicle(VehicleViewHolder holder, int position) {
        holder.getCheckedIcon().setVisibility(View.GONE);
        if (!(bookings == null || bookings.isEmpty())) {
            // With no primary product the name is set to null, which leaves the text view empty
            // for this card.
            holder.getVehicleName().setText(bookings.get(position).getPrimaryProductr() == null ? null : bookings.get(position).getPrimaryProductr().getName());
            // A booking with no primary product leaves each part empty. A full one reads like
            // "Variant | Petrol-Manual".
            holder.getVehicleType().setText(new StringBuilder()
                    .append(bookings.get(position).getPrimaryProductr() == null ? "" : bookings.get(position).getPrimaryProductr().getVariantDescription())
                    .append(" | ")
                    .append(bookings.get(position).getPrimaryProductr() == null ? "" : bookings.get(position).getPrimaryProductr().getFuelType())
                    .append('-')
                    .append(bookings.get(position).getPrimaryProductr() == null ? "" : bookings.get(position).getPrimaryProductr().getGearBoxType())
                    .toString());
            holder.getVehicleStatus().setText(bookings.get(position).getStage());
            // The image is requested only when product, name and base URL are all present.
            // Otherwise the icon stays cleared rather than showing what a recycled holder last showed.
            holder.getCarIcon().setImageDrawable(null);
            if (bookings.get(position).getPrimaryProductr() != null) {
                String name = bookings.get(position).getPrimaryProductr().getName();
                if (name != null) {
                    if (bookingImageUrl != null) {
                        CompanionDialogs companionDialogs = CompanionDialogs.instance;
                        Context context = holder.getCarIcon().getContext();
                        // mask 16 leaves the fifth argument at its default value
                        CompanionDialogs.loadImageWithDefaults(companionDialogs, context, name, holder.getCarIcon(), bookingImageUrl, false, 16, null);
                    }
                }
            }
        }

        // Runs only when bookings are absent, mirroring getItemCount, so owned vehicles never
        // appear alongside bookings even when both lists are filled.
        if ((bookings == null || bookings.isEmpty()) && !(ownedVehicles == null || ownedVehicles.isEmpty())) {
            holder.getVehicleName().setText(ownedVehicles.get(position).getModel());

            // The second line shows the registration number when its text form is non-empty, and
            // the colour otherwise; for example, variant "VX" with an empty registration and
            // colour "Red" reads "VX | Red".
            if (!TextUtils.isEmpty(ownedVehicles.get(position).getRegNo().toString())) {
                holder.getVehicleType().setText(new StringBuilder()
                        .append(ownedVehicles.get(position).getVariant())
                        .append(" | ")
                        .append(ownedVehicles.get(position).getRegNo())
                        .toString());
            } else {
                holder.getVehicleType().setText(new StringBuilder()
                        .append(ownedVehicles.get(position).getVariant())
                        .append(" | ")
                        .append(ownedVehicles.get(position).getColour())
                        .toString());
            }
            // Owned cards always get this fixed status, while booking cards show the stage taken
            // from the data.
            holder.getVehicleStatus().setText("Owned");

            // The model name doubles as the image name, and no request is made unless both it and
            // the owned base URL are present.
            if (ownedVehicles.get(position).getModel() != null) {
                if (ownedImageUrl != null) {
                    CompanionDialogs companionDialogs = CompanionDialogs.instance;
                    Context context = holder.getCarIcon().getContext();
                    // mask 16 leaves the fifth argument at its default value
                    CompanionDialogs.loadImageWithDefaults(companionDialogs, context, ownedVehicles.get(position).getModel(), holder.getCarIcon(), ownedImageUrl, false, 16, null);
                }
            }
        }
    }

    @Override
    public VehicleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself; passing the parent
        // still lets the layout parameters from the XML apply.
        View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.companion_my_vehicle_card, parent, false);
        return new VehicleViewHolder(inflater);
    }

    @Override
    public int getItemCount() {
        // Bookings take priority whenever they are present, even if owned vehicles are also
        // supplied; zero means both lists are null or empty.
        if (!(bookings == null || bookings.isEmpty())) {
            return bookings.size();
        }
        if (ownedVehicles != null && !ownedVehicles.isEmpty()) {
            return ownedVehicles.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        bindVehicle((VehicleViewHolder) holder, position);
    }

    public static final class VehicleViewHolder extends RecyclerView.ViewHolder {
        private final TextView vehicleName;
        private final TextView vehicleType;
        private final TextView vehicleStatus;
        private final ImageView carIcon;
        private final RelativeLayout descriptionHolder;
        private final RadioButton checkedIcon;

        public VehicleViewHolder(View itemView) {
            super(itemView);
            // Each view is looked up once here, so later binds reuse these references instead of
            // searching the view tree again.
            carIcon = (ImageView) itemView.findViewById(R.id.iv_car_icon);
            vehicleName = (TextView) itemView.findViewById(R.id.tv_vehicle_name);
            descriptionHolder = (RelativeLayout) itemView.findViewById(R.id.rl_vehicle_description_holder);
            vehicleType = (TextView) itemView.findViewById(R.id.tv_vehicle_type);
            vehicleStatus = (TextView) itemView.findViewById(R.id.tv_vehicle_status);
            checkedIcon = (RadioButton) itemView.findViewById(R.id.iv_checked_icon);
        }

        public final ImageView getCarIcon() {
            return carIcon;
        }

        public final RadioButton getCheckedIcon() {
            return checkedIcon;
        }

        public final TextView getVehicleName() {
            return vehicleName;
        }

        public final TextView getVehicleStatus() {
            return vehicleStatus;
        }

        public final TextView getVehicleType() {
            return vehicleType;
        }
    }
}
