/*
 * Supplies the rows of a quick-help list built on BaseListAdapter. createItemView inflates the
 * shared adapter_quick_help row, and bindItem fills it from an item that must be a
 * DorravexSymbolListItem. Each bound row's root view is tagged "WI".
 */
package quickhelp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

import app.adapters.BaseListAdapter;

/**
 * Quick-help rows of the warning indicators, each named by its feature title.
 */
public class WarningAdapter extends BaseListAdapter {
    private final String vehicleId, variantId;

    public WarningAdapter(Context context, String vehicleId, String variantId) {
        super(context);
        this.vehicleId = vehicleId;
        this.variantId = variantId;
    }

    @Override
    protected void bindItem(Object itemObject, BaseViewHolder viewHolder) {
        TextView name = viewHolder.findChildView(R.id.tv_quick_help_name);
        // The cast throws ClassCastException if the list holds any other type. The shown text is
        // the item's getFeatureDisplayTitleName.
        name.setText(((DorravexSymbolListItem) itemObject).getFeatureDisplayTitleName());
        // The tag is set on every bind, so a recycled row that carried another tag ends up marked
        // "WI".
        viewHolder.getRootView().setTag("WI");
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.adapter_quick_help, parent, false);
    }
}
