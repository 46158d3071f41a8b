/*
 * Shows a mixed list of AlmeTorDTO entries in a RecyclerView: an entry with a non-null index
 * becomes a heading row, and any other entry becomes a clickable sub-category row. getItemViewType
 * picks type 0 or 1 from the index, onCreateViewHolder inflates the matching holder for that type,
 * and onBindViewHolder fills it by casting back to that same holder class. The list is kept by
 * reference, so changes the caller makes to it appear once the adapter is notified.
 */
package adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutIds;

import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO;

import java.util.List;

public final class AlmeTorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final OnGuideClickListener listener;
    private final List<AlmeTorDTO> items;

    public interface OnGuideClickListener {
        void onGuideClick(AlmeTorDTO almeTorDTO);
    }

    public AlmeTorAdapter(List<AlmeTorDTO> dataList, OnGuideClickListener clickListener) {
        super();
        this.items = dataList;
        this.listener = clickListener;
    }

    /**
     * Wraps text in an HTML font tag for Html.fromHtml; for example colorize("/ ", "#E12929")
     * gives <font color=#E12929>/ </font>.
     */
    private final String colorize(String text, String color) {
        return String.format("<font color=%s>%s</font>", color, text);
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return items.size();
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Type 0 marks a heading row (index set) and type 1 a sub-category row; onCreateViewHolder
        // and onBindViewHolder both depend on these two numbers.
        return items.get(i).getIndex() != null ? 0 : 1;
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlmeTorDTO almeTorDTO = items.get(position);
        // The casts below work only while this type matches the holder created for it; a mismatch
        // throws ClassCastException, which the catch block prints.
        int itemViewType = getItemViewType(position);
        try {
            if (itemViewType == 0) {
                IndexViewHolder indexViewHolder = (IndexViewHolder) holder;
                TextView indexView = indexViewHolder.getIndexView();
                // A heading is a red slash followed by the index in white, so an index of "A"
                // shows as "/ A".
                indexView.setText(Html.fromHtml(String.format("%s%s", colorize("/ ", "#E12929"), colorize(almeTorDTO.getIndex(), "#FFFFFF"))));
                indexViewHolder.getIndexView().setTextSize(18.0f);
                // Heading rows return here, so they never get a click listener.
                return;
            }
            ((SubCategoryViewHolder) holder).name.setText(almeTorDTO.getSubCategoryFeatureName());
            // The lambda captures the DTO bound in this call, so a click reports the entry
            // currently shown in the recycled row.
            holder.itemView.setOnClickListener(view -> listener.onGuideClick(almeTorDTO));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder subCategoryViewHolder;
        // i is the view type returned by getItemViewType
        if (i == 0) {
            subCategoryViewHolder = new IndexViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.indexItem, viewGroup, false));
        } else {
            subCategoryViewHolder = new SubCategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.subCategoryItem, viewGroup, false));
        }
        return subCategoryViewHolder;
    }
}
