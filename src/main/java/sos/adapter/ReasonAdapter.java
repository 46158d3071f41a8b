/*
 * Builds the rows of a reason picker on BaseListAdapter. createItemView inflates row_sos_reason.
 * bindItem shows a CommonMaster item's name on the row's RadioButton and copies the item's checked
 * state onto it.
 */
package sos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.CommonMaster;

import app.adapters.BaseListAdapter;

/**
 * Rows of the SOS reason sheet: each reason's name with a radio mark for the one checked.
 */
public class ReasonAdapter extends BaseListAdapter {

    public ReasonAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.row_sos_reason, parent, false);
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        CommonMaster reason = (CommonMaster) item;
        RadioButton reasonView = (RadioButton) holder.findChildView(R.id.rb_sos_reason);
        reasonView.setText(reason.getName());
        // The checked state is read from the item on every bind, so a recycled row shows its new
        // item's state, not the one it showed before.
        reasonView.setChecked(reason.isChecked());
    }
}
