/*
 * Adapter for a ListView-style list that shows a label and a checkbox on each row, checking only
 * the row at selectedPosition. getView reuses convertView and the holder stored in its tag, then
 * rebinds the label and checkbox from scratch on every call.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenlanix.Live.R;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceAdapter extends BaseAdapter {

    private Context context;
    private List items;
    private List filteredItems = null;
    private int selectedPosition;
    private LayoutInflater inflater;

    /**
     * selectedPosition is fixed at construction and nothing here changes it, so the checked row
     * depends only on this value.
     */
    public SingleChoiceAdapter(Context context, List items, int selectedPosition) {

        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        filteredItems = new ArrayList();
        filteredItems.addAll(items);

        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class SingleChoiceViewHolder {
        TextView label;
        CheckBox checkBox;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        SingleChoiceViewHolder holder = null;
        if (convertView == null) {
            holder = new SingleChoiceViewHolder();
            convertView = inflater.inflate(R.layout.single_choice_items, parent, false);
            holder.label = (TextView) convertView.findViewById(R.id.singleitemId);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.radio_1);
            convertView.setTag(holder);
        } else {
            holder = (SingleChoiceViewHolder) convertView.getTag();
        }

        // Items must be CharSequence values such as Strings, or this cast fails.
        holder.label.setText((CharSequence) items.get(position));
        // Both branches set the checkbox because a recycled row keeps its old checked state; a
        // selectedPosition of -1, or any value outside the list, leaves every row unchecked.
        if (selectedPosition != -1 && selectedPosition == position) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        return convertView;
    }
}
