/*
 * Shows a list of vehicles, each a map of values, as RecyclerView rows with a picture, name,
 * variant and primary label. Each bind reads the row's map and loads the picture through
 * CompanionDialogs.instance.loadImage. It also sets a click on the row that passes the holder's
 * current position to the listener from setVehicleClickListener. The list is kept by reference, so
 * whoever changes it must notify the adapter.
 */
package vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;

import java.util.List;
import java.util.Map;

import app.ui.companion.CompanionDialogs;

/**
 * The user's vehicles to pick the primary one from. Rows read the maps the fragment fills
 * ("name", "variant", "imageUrl", "selectedPrimaryVehicleID"); the list is held by reference.
 */
public final class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.VehicleViewHolder> {

    public interface VehicleClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * The list is kept as passed, and getItemCount and every bind read it live.
     */
    private final List<Map<String, Object>> vehicles;
    /**
     * Null until set, and clicks before that do nothing.
     */
    private VehicleClickListener vehicleClickListener;

    public VehicleListAdapter(List<Map<String, Object>> vehicles) {
        this.vehicles = vehicles;
    }

    public void setVehicleClickListener(VehicleClickListener vehicleClickListener) {
        this.vehicleClickListener = vehicleClickListener;
    }

    @Override
    public VehicleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_companion_view_my_vehicle_item, parent, false);
        return new VehicleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VehicleViewHolder holder, int position) {
        Map<String, Object> vehicle = vehicles.get(position);
        // String.valueOf turns a missing key into the text "null" rather than throwing.
        String name = String.valueOf(vehicle.get("name"));
        holder.nameText.setText(name);
        holder.variantText.setText(String.valueOf(vehicle.get("variant")));
        // Only a Boolean TRUE value counts. A missing key, false, or the string "true" all leave
        // the row non-primary.
        boolean primary = Boolean.TRUE.equals(vehicle.get("selectedPrimaryVehicleID"));
        // Set to empty text for non-primary rows, so a recycled holder drops an earlier label.
        holder.statusText.setText(primary ? holder.itemView.getContext().getString(R.string.primary_vehicle) : "");
        // The name and the imageUrl text go to loadImage as they are, so a missing url arrives as
        // "null".
        CompanionDialogs.instance.loadImage(holder.itemView.getContext(), name, holder.carImage, String.valueOf(vehicle.get("imageUrl")), true);
        holder.itemView.setOnClickListener(view -> {
            if (vehicleClickListener != null) {
                // The position is read at click time rather than captured at bind, so it follows
                // moves. It is RecyclerView.NO_POSITION while the row is being removed.
                vehicleClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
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
