/*
 * Binds each OtherRequestJobs title with a remove control. The control reports the row's current
 * position to the listener, which does the removal; the adapter itself keeps the item.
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
 * The extra jobs the customer asked for in the booking, each with a remove action that reports
 * the row's position to the listener (which removes it).
 */
public class RequestJobsAdapter extends BaseListAdapter {

    public interface OnRequestJobRemovedListener {
        void onRequestJobRemoved(Integer jobIndex);
    }

    private OnRequestJobRemovedListener onRequestJobRemovedListener;

    public RequestJobsAdapter(Context context) {
        super(context);
    }

    public void setOnRequestJobRemovedListener(OnRequestJobRemovedListener listener) {
        this.onRequestJobRemovedListener = listener;
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.row_request_job, parent, false);
    }

    @Override
    protected void bindItem(Object itemObject, BaseViewHolder viewHolder) {
        TextView title = viewHolder.findChildView(R.id.tv_job_title);
        title.setText(((OtherRequestJobs) itemObject).getJobTitle());
        viewHolder.findChildView(R.id.tv_remove_job).setOnClickListener(view -> {
            if (onRequestJobRemovedListener != null) {
                // The position is read at tap time, not bind time, so it stays right after earlier
                // removals. It can be -1 (NO_POSITION) when the holder is no longer bound.
                onRequestJobRemovedListener.onRequestJobRemoved(viewHolder.getBindingAdapterPosition());
            }
        });
    }
}
