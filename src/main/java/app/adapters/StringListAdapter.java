/*
 * Lists strings as single rows, colouring the row at selectedPosition and hiding the divider under
 * the last row. bindItem casts each item to String, and setSelectedPosition moves the highlight by
 * rebinding all rows.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenlanix.Live.R;

import java.util.List;

public class StringListAdapter extends BaseListAdapter {
    private Context mContext;
    private List items;
    private int selectedPosition;
    public StringListAdapter(Context context,List items,int selectedPosition) {
        super(context);
        this.mContext =context;
        this.items =items;
        this.selectedPosition=selectedPosition;
    }

    @Override
    protected void bindItem(Object item, BaseViewHolder holder) {
        bindText((String)item,holder);
    }

    @Override
    protected View createItemView(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.row_cost_calculator_km, parent, false);
    }

    protected void bindText(String text, BaseViewHolder holder) {
        TextView tvSymbolName=(TextView)holder.findChildView(R.id.singleitemId);
        tvSymbolName.setText(text.trim());
        // The last adapter position in the base list gets an invisible divider. Both states are
        // set because rows are recycled.
        holder.findChildView(R.id.view_divider).setVisibility(holder.getAdapterPosition()==getOriginalItems().size()-1?View.INVISIBLE:View.VISIBLE);
        // With selectedPosition 2, only the third row uses the selected colour. A position outside
        // the list, such as -1, highlights no row.
        tvSymbolName.setTextColor(holder.getAdapterPosition()==selectedPosition?ContextCompat.getColor(mContext,R.color.selected):ContextCompat.getColor(mContext,R.color.white_newui));
    }
    /**
     * notifyDataSetChanged is needed because the colour is decided only at bind time.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
