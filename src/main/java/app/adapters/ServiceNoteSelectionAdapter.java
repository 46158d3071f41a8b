/*
 * Binds service notes into rows with a checkbox whose state is written back into each note's
 * selected flag, so the selection lives in the items instead of the views.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.getServiceNote.ServiceNote;

/**
 * Base Adapter for Service Note Selection Items
 */
public class ServiceNoteSelectionAdapter extends BaseListAdapter {

    private Context context;

    public ServiceNoteSelectionAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void bindItem(Object itemObject, BaseViewHolder viewHolder) {

        bindNote((ServiceNote) itemObject, viewHolder);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return inflater.inflate(R.layout.row_service_note_selection_item_dark, parent, false);
    }

    protected void bindNote(final ServiceNote item, BaseViewHolder viewHolder) {

        if(item != null) {

            final TextView descView = (TextView) viewHolder.findChildView(R.id.tv_desc);
            CheckBox checkBox = (CheckBox) viewHolder.findChildView(zendesk.chat.R.id.checkbox);
            // The listener is replaced before setChecked runs, so checking this row for the new
            // note cannot write into the note the recycled row showed before.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes straight into the note, so whoever holds the list sees selections
                    // without asking the adapter.
                    item.setSelected(isChecked);
                }
            });

            // show the note's current selection state
            checkBox.setChecked(item.isSelected());

            // Empty or null text leaves the description unchanged, so a recycled row can still
            // show the previous note's text.
            if(!TextUtils.isEmpty(item.getServiceNote())) {
                descView.setText(item.getServiceNote().trim());
            }
        }
    }
}
