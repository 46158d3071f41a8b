/*
 * Shows booked vehicles first and owned vehicles after them in one list, and maps each row
 * position to one of the two lists by the booked count. Positions below bookedCount() index
 * bookedVehicles, and the rest are offset by that count into ownedVehicles. Binding fills name,
 * variant and stage (or "Owned") and loads the picture through CompanionDialogs with that list's
 * image URL. The click handler uses the same position split to open either the booking's details
 * or the owned vehicle's details in the host activity.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Booking;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.PrimaryProductr;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.OwnedVehicleModel;

import java.util.List;

import app.galdalin.GaldaLinDetailsFragment;
import app.galdalin.OwnedVehicleDetailsFragment;
import app.ui.companion.CompanionDialogs;

/**
 * The user's booked vehicles followed by the owned ones, each with its model, variant and stage.
 */
public final class MyVehiclesAdapter extends RecyclerView.Adapter<MyVehiclesAdapter.VehicleViewHolder> {
    private final List<Booking> bookedVehicles;
    private final List<OwnedVehicleModel> ownedVehicles;
    private final String bookedImageUrl;
    private final String ownedImageUrl;

    public MyVehiclesAdapter(List<Booking> bookedVehicles, List<OwnedVehicleModel> ownedVehicles, String bookedImageUrl, String ownedImageUrl) {
        this.bookedVehicles = bookedVehicles;
        this.ownedVehicles = ownedVehicles;
        this.bookedImageUrl = bookedImageUrl;
        this.ownedImageUrl = ownedImageUrl;
    }

    /**
     * A null booked list counts as empty, so the owned rows then start at position 0.
     */
    private int bookedCount() {
        return bookedVehicles != null ? bookedVehicles.size() : 0;
    }

    @Override
    public VehicleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_companion_view_my_vehicle_item, parent, false);
        return new VehicleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VehicleViewHolder holder, int position) {
        String name;
        String imageUrl;
        // With 2 bookings and 3 owned vehicles, positions 0 and 1 are bookings, and positions 2 to
        // 4 map to owned indices 0 to 2.
        if (position < bookedCount()) {
            Booking booking = bookedVehicles.get(position);
            PrimaryProductr product = booking.getPrimaryProductr();
            // A booking without a product shows an empty name and variant. A null name from the
            // product is replaced with an empty string before the image load.
            name = product != null ? product.getName() : "";
            holder.variantText.setText(product != null ? product.getVariantDescription() : "");
            holder.statusText.setText(booking.getStage());
            imageUrl = bookedImageUrl;
        } else {
            OwnedVehicleModel vehicle = ownedVehicles.get(position - bookedCount());
            name = vehicle.getModel();
            holder.variantText.setText(vehicle.getVariant() + " | " + vehicle.getRegNo());
            holder.statusText.setText("Owned");
            imageUrl = ownedImageUrl;
        }
        holder.nameText.setText(name);
        // The lambda captures the position from this bind, and onVehicleClick splits it again by
        // the current booked count.
        holder.itemView.setOnClickListener(view -> onVehicleClick(position, view));
        // Null name or URL become empty strings before the image load.
        CompanionDialogs.instance.loadImage(holder.itemView.getContext(), name != null ? name : "", holder.carImage, imageUrl != null ? imageUrl : "", true);
    }

    /** A booking opens its details (and from there cancel); an owned vehicle opens its own. */
    private void onVehicleClick(int position, View view) {
        // The row's context must be a FragmentActivity, or this cast throws when the row is
        // tapped.
        FragmentActivity activity = (FragmentActivity) view.getContext();
        if (position < bookedCount()) {
            GaldaLinDetailsFragment.Companion.open(activity, bookedVehicles.get(position), false);
        } else {
            OwnedVehicleDetailsFragment.FACTORY.show(activity, ownedVehicles.get(position - bookedCount()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list adds nothing to the count, so both null lists give an empty list.
        return bookedCount() + (ownedVehicles != null ? ownedVehicles.size() : 0);
    }

    static final class VehicleViewHolder extends RecyclerView.ViewHolder {
        final ImageView carImage;
        final TextView nameText;
        final TextView variantText;
        final TextView statusText;

        VehicleViewHolder(View view) {
            super(view);
            carImage = view.findViewById(R.id.iv_vehicle_picture);
            nameText = view.findViewById(R.id.tv_vehicle_name);
            variantText = view.findViewById(R.id.tv_vehicle_variant);
            statusText = view.findViewById(R.id.tv_status_type);
        }
    }
}
