/*
 * Uses the platform single-choice row and checks only the row whose index equals selectedPosition.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * Single-choice rows of a list dialog. The option at selectedPosition shows checked; -1 checks none.
 */
public class RadioOptionAdapter extends ArrayAdapter<String> {
    private final int selectedPosition;

    public RadioOptionAdapter(Context context, List<String> options, int selectedPosition) {
        super(context, android.R.layout.simple_list_item_single_choice, options);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because the platform single-choice layout's root is a CheckedTextView.
        CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
        // Every row is set to checked or unchecked, so recycled rows drop a stale check. A
        // selectedPosition of -1 matches no row.
        row.setChecked(position == selectedPosition);
        return row;
    }
}
