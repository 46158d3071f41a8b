/*
 * Shows Reasons items from BaseListAdapter as radio buttons whose checked state is stored on each
 * Reasons object rather than in the view. A click toggles the clicked reason and clears all the
 * others, then rebinds every row and finally notifies the listener. At most one reason is checked
 * after any click.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.appointmentCancelReason.Reasons;

import java.util.List;

import app.adapters.BaseListAdapter;

/**
 * The reasons for cancelling a service appointment as a single-choice list. A click checks the
 * reason (unchecking the others, or itself when it was checked) and reports it to the listener.
 */
public class CancelReasonAdapter extends BaseListAdapter {

    public interface OnReasonClickListener {
        void onReasonClick(View view, Reasons reason);
    }

    private OnReasonClickListener onReasonClickListener;

    public CancelReasonAdapter(Context context) {
        super(context);
    }

    public void setReasons(List<Reasons> reasons) {
        setOriginalItems(reasons);
    }

    public void setOnReasonClickListener(OnReasonClickListener listener) {
        this.onReasonClickListener = listener;
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.row_cancel_reason, parent, false);
    }

    @Override
    protected void bindItem(Object itemObject, BaseViewHolder viewHolder) {
        Reasons reason = (Reasons) itemObject;
        RadioButton rbReason = viewHolder.findChildView(R.id.rbReason);
        rbReason.setText(reason.getName());
        // A null isChecked counts as unchecked.
        rbReason.setChecked(Boolean.TRUE.equals(reason.isChecked()));
        rbReason.setOnClickListener(view -> {
            // The new state is read before the clearing loop, since the loop would overwrite it.
            // Clicking a checked reason gives false here, which leaves every reason unchecked.
            boolean checked = !Boolean.TRUE.equals(reason.isChecked());
            for (Object item : getItems()) {
                ((Reasons) item).setChecked(false);
            }
            reason.setChecked(checked);
            // Rebinding is needed because the other rows' buttons still show their old checked
            // state.
            notifyDataSetChanged();
            if (onReasonClickListener != null) {
                onReasonClickListener.onReasonClick(view, reason);
            }
        });
    }
}
