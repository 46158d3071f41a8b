/*
 * Shows a list of DorravexSymbolListItem titles as RecyclerView rows and reports a tapped row's
 * item to a listener. The adapter owns its own list: setItems copies the given items into it and
 * reset empties it. Both redraw every row. Later changes to the caller's list do not show until
 * setItems is called again.
 */
package warnings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The warning indicators the symbol scanner found, one row each by title; a tap hands the item
 * to the listener. reset empties the list.
 */
public class WarningAdapter extends RecyclerView.Adapter<WarningAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(DorravexSymbolListItem item);
    }

    private final List<DorravexSymbolListItem> items = new ArrayList<>();
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The raw List type means elements are not checked on copy. A wrong element fails only later,
     * at the assignment in onBindViewHolder, with ClassCastException. clear runs before addAll, so
     * if addAll throws, the old rows are already gone.
     */
    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        // Redraws all rows, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public void reset() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_quick_help, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DorravexSymbolListItem item = items.get(position);
        holder.name.setText(item.getFeatureDisplayTitleName());
        // The item is captured at bind time, so a tap reports the item bound then. The listener is
        // read at tap time, so one set after binding still gets the tap.
        holder.itemView.setOnClickListener(v -> {
            // Taps made before a listener is set are ignored.
            if (listener != null) listener.onItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_quick_help_name);
        }
    }
}
