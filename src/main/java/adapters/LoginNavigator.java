/*
 * Shows OtherRequestJobs titles in the same row layout as the editable job list. The remove
 * control is hidden on every bind, so no row offers removal.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.OtherRequestJobs;

import app.adapters.BaseListAdapter;

/**
 * The requested jobs on the booking summary, read only.
 */
public class LoginNavigator extends BaseListAdapter {

    public LoginNavigator(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.row_request_job, parent, false);
    }

    @Override
    protected void bindItem(Object itemObject, BaseViewHolder viewHolder) {
        TextView title = viewHolder.findChildView(R.id.tv_job_title);
        title.setText(((OtherRequestJobs) itemObject).getJobTitle());
        // It is hidden on each bind because every row of this layout carries the control.
        viewHolder.findChildView(R.id.tv_remove_job).setVisibility(View.GONE);
    }
}
