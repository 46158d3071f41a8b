package search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlanix.Live.R;

import app.adapters.BaseListAdapter;
import app.model2.OrderItem;

/**
 * Rows of a visual-guide search (OrderItem: description holds the name). Each row is tagged "VG",
 * which the list screens' onItemClick tells apart from their own rows.
 */
public class SearchAdapter extends BaseListAdapter {
    private final String vehicleId, variantId;

    public SearchAdapter(Context context, String vehicleId, String variantId) {
        super(context);
        this.vehicleId = vehicleId;
        this.variantId = variantId;
    }

    @Override
    protected void bindItem(Object itemObject, BaseViewHolder viewHolder) {
        TextView name = viewHolder.findChildView(R.id.tv_quick_help_name);
        name.setText(((OrderItem) itemObject).getDescription());
        viewHolder.getRootView().setTag("VG");
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.adapter_quick_help, parent, false);
    }
}
