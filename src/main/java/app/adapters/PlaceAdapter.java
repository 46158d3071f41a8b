/*
 * Inflates one row_network_place_tile per item and fills it from the PlaceTile at that position.
 * Each item must be a PlaceTile, or the cast in bindItem throws.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.activities.NewMahindraNetworkActivity;

/**
 * Adapter for the tiles of the network screen: each PlaceTile shows its background, icon and
 * title.
 */
public class PlaceAdapter extends BaseListAdapter {

    public PlaceAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        NewMahindraNetworkActivity.PlaceTile tile = (NewMahindraNetworkActivity.PlaceTile) item;
        holder.findChildView(R.id.ll_place_tile).setBackgroundResource(tile.bgRes());
        ((ImageView) holder.findChildView(R.id.iv_place_icon)).setImageResource(tile.getIconRes());
        ((TextView) holder.findChildView(R.id.tv_place_title)).setText(tile.getTitle());
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params while leaving the
        // list to attach it.
        return LayoutInflater.from(context).inflate(R.layout.row_network_place_tile, parent, false);
    }
}
