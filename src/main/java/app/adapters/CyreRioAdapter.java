/*
 * Binds service notes into rows showing each note's text and the date it was added.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.getServiceNote.ServiceNote;

import app.util2.DateUtils2;

public class CyreRioAdapter extends BaseListAdapter {

    private Context context;

    public CyreRioAdapter(Context context) {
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

        return inflater.inflate(R.layout.row_service_notes_dark, parent, false);
    }

    protected void bindNote(ServiceNote item, BaseViewHolder viewHolder) {

        // A null item, which getItem returns past the end, leaves the row's views as they were.
        if(item != null) {

            final TextView descView = (TextView) viewHolder.findChildView(R.id.tv_description);
            descView.setText(item.getServiceNote());

            final TextView dateView = (TextView) viewHolder.findChildView(R.id.tv_date);
            // The raw date is set first so it stays visible when reformatting throws and the empty
            // catch leaves the text unchanged.
            dateView.setText(item.getAddedOn());
            try {
                // Reads the date with the MM/dd/yyyy pattern and writes it as dd/MM/yy.
                String formattedDate = DateUtils2.reformatDate(item.getAddedOn(), "MM/dd/yyyy", "dd/MM/yy");
                dateView.setText(formattedDate);
            } catch (Exception e) {
            }
        }
    }
}
