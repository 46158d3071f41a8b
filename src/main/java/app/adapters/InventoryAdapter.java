/*
 * Binds inventory items into the same row layout the interior and exterior adapter uses, filling
 * only the text view with the trimmed check name.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.Inventory;

/**
 * Adapter class which handles RO Inventory Items
 */
public class InventoryAdapter extends BaseListAdapter {

    private Context context;

    public InventoryAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void bindItem(Object itemObject, BaseViewHolder viewHolder) {
        bindInventory((Inventory) itemObject, viewHolder);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return inflater.inflate(R.layout.row_inventory_item_dark, parent, false);
    }

    /**
     * The iv_check icon in this layout is never set here, so it shows whatever the layout defines;
     * getPreCheckName must not be null because trim is called on it.
     */
    protected void bindInventory(Inventory item, BaseViewHolder viewHolder) {

        ((TextView) viewHolder.findChildView(R.id.textView)).setText(item.getPreCheckName().trim());
    }
}
