/*
 * RecyclerView adapter that shows DorravexSymbolListItem entries as rows of a name and an icon.
 * Each bind builds the icon's path under the app's files directory from fixed folder keys and the
 * item's vehicle and variant IDs, then decodes that file. A fallback drawable is shown when the
 * file does not exist. Tapping a row hands the item at the holder's current position to the
 * ItemClickListener.
 */
package app.dorravex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

import java.io.File;
import java.util.List;

import dom.DomConstants;
import dom.FileUtils;

public class DorravexAdapter extends RecyclerView.Adapter<DorravexAdapter.DorravexViewHolder> {

    /**
     * Keeps the caller's list reference, so later changes to that list show only after the adapter
     * is notified.
     */
    List<DorravexSymbolListItem> items;
    ItemClickListener listener;

    public DorravexAdapter(List<DorravexSymbolListItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public DorravexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_telltales, parent, false);
        return new DorravexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DorravexViewHolder holder, int position) {

        // Reads the holder's adapter position instead of the position argument, so both lookups in
        // this method resolve through the same holder position.
        DorravexSymbolListItem item = items.get(holder.getAdapterPosition());
        holder.nameView.setText(!item.getFeatureName().isEmpty() ? item.getFeatureName() : "");

        // The path follows filesDir, domKey, digitalRentaNixKey, vehicle ID, variant ID, assets
        // folder, then the icon file name, matching where extracted assets are expected.
        String imagePath =
                FileUtils.getFilesDirPath(holder.itemView.getContext()) +
                        DomConstants.domKey + File.separator +
                        DomConstants.digitalRentaNixKey + File.separator +
                        item.getVehicleID() + File.separator +
                        item.getVariantID() + File.separator +
                        DomConstants.assetsFolder + File.separator +
                        item.getFeatureIcon();
        final File imgFile = new File(imagePath);
        if (imgFile.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes the full image with default options on each bind; decodeFile returns null
            // for an unreadable image, which leaves the view empty rather than showing the
            // fallback.
            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
            holder.iconView.setImageBitmap(myBitmap);
        } else {
            holder.iconView.setImageResource(R.drawable.ic_no_image_available);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, so the callback gets the item the
                // row shows at that moment.
                listener.onItemClick(items.get(holder.getAdapterPosition()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class DorravexViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView iconView;
        AppCompatTextView nameView;

        public DorravexViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_indicator_name);
            iconView = itemView.findViewById(R.id.iv_indicator);
        }
    }

    public interface ItemClickListener {
        void onItemClick(DorravexSymbolListItem item);
    }
}
