/*
 * Keeps the full list of places apart from the list the adapter shows, so each filter call starts
 * from every place rather than from the last result. Rows are inflated from row_nearby_place and
 * filled with a place's name and street.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.PetrolPumpData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the nearby places list (name and street). filter narrows the rows to the places whose
 * name or street holds the query.
 */
public class PetrolPumpAdapter extends BaseListAdapter {

    /**
     * The last list given to setItems. filter never replaces it, and an empty query shows it
     * again.
     */
    private List allItems = new ArrayList();

    public PetrolPumpAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List items) {
        allItems = items;
        super.setItems(items);
    }

    public void filter(String query) {
        // The query must not be null. Locale.ROOT keeps the case folding the same whatever the
        // device's language.
        String text = query.toLowerCase(Locale.ROOT);
        List filtered = new ArrayList();
        for (Object item : allItems) {
            PetrolPumpData place = (PetrolPumpData) item;
            if (contains(place.getName(), text) || contains(place.getVicinity(), text)) {
                filtered.add(item);
            }
        }
        // An empty query shows allItems itself. That keeps places whose name and street are both
        // null, which the loop would drop.
        super.setItems(text.isEmpty() ? allItems : filtered);
        notifyDataSetChanged();
    }

    private static boolean contains(String value, String text) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(text);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.row_nearby_place, parent, false);
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        PetrolPumpData place = (PetrolPumpData) item;
        ((TextView) holder.findChildView(R.id.tv_place_name)).setText(place.getName());
        ((TextView) holder.findChildView(R.id.tv_place_address)).setText(place.getVicinity());
    }
}
