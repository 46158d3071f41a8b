package quickhelp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlanix.Live.R;

import app.adapters.BaseListAdapter;
import app.model2.UserProfile;

/**
 * Quick-help rows of the visual guides (UserProfile records: bio holds the feature name). Each
 * row is tagged "VG", which QuickHelpFragment.onItemClick tells apart from the warning rows.
 */
public class VisualGuideAdapter extends BaseListAdapter {
    private final String vehicleId, variantId;

    public VisualGuideAdapter(Context context, String vehicleId, String variantId) {
        super(context);
        this.vehicleId = vehicleId;
        this.variantId = variantId;
    }

    @Override
    protected void bindItem(Object itemObject, BaseViewHolder viewHolder) {
        TextView name = viewHolder.findChildView(R.id.tv_quick_help_name);
        name.setText(((UserProfile) itemObject).getBio());
        viewHolder.getRootView().setTag("VG");
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.adapter_quick_help, parent, false);
    }
}
