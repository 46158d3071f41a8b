/*
 * Inflates a row_place_search row per suggestion and shows only the suggestion's description.
 * Items other than AutoCompletePlace make the cast in bindItem throw.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.AutoCompletePlace;

/**
 * Adapter for the place suggestions of the SOS place search: one row per AutoCompletePlace,
 * showing its description.
 */
public class PlacesAdapter extends BaseListAdapter {

    public PlacesAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        // The text is set on every bind, so a recycled row drops the text of its previous
        // suggestion.
        TextView placeName = (TextView) holder.findChildView(R.id.tv_place_name);
        placeName.setText(((AutoCompletePlace) item).getDescription());
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.row_place_search, parent, false);
    }
}
