/*
 * Uses the same static-field dialog pattern, driven by AppConstants.serviceItems and selectedRow.
 * A tapped row updates selectedRow. When chassisNumber is empty or the row changed, it fills
 * chassisNumber from that row, then closes with RESULT_OK. Cancel and the outside area just close.
 */
package com.fenlanix.Live.customwidgets;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlanix.Live.R;

import app.adapters.SingleChoiceAdapter;
import app.util2.AppConstants;

public class Radio_Dialog_Vehicle_Activity extends Activity {

    private SingleChoiceAdapter adapter;

    /**
     * Stays null until a row is tapped, and is the value chassisNumber receives.
     */
    private String selectedItem = null;
    private int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.radio_dialog_layout);

        // creating the adapter
        adapter = new SingleChoiceAdapter(this, AppConstants.serviceItems, AppConstants.selectedRow);

        // setting up the list
        ListView lv = (ListView) findViewById(R.id.list);
        lv.setAdapter(adapter);
        lv.setItemChecked(AppConstants.selectedRow, true);

        selectedPosition = AppConstants.selectedRow;

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {

                // Entries are cast to String, so serviceItems must contain strings or the tap
                // throws ClassCastException.
                selectedItem = (String) AppConstants.serviceItems.get(position);

                // warning: this will get called even when the user selects the
                // same item that was previously selected
                selectedPosition = position;

                // Check we've got a change
                if (AppConstants.selectedRow != selectedPosition) {
                    // Reset the stored value
                    AppConstants.chassisNumber = null;
                    // Retain the selection
                    AppConstants.selectedRow = selectedPosition;
                }

                // Example: selectedRow is 1 and chassisNumber is "C". Tapping row 1 keeps "C".
                // Tapping row 4 clears it and stores serviceItems[4].
                if (AppConstants.selectedRow != -1) {

                    if (AppConstants.chassisNumber == null)
                        AppConstants.chassisNumber = selectedItem;

                    // Report back to the caller
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(Radio_Dialog_Vehicle_Activity.this, AppConstants.startDate, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The header and the toast above both use AppConstants.startDate as their text.
        TextView headerTxt = (TextView)findViewById(R.id.radio_select_txt);
        headerTxt.setText(AppConstants.startDate);

        // hide the dialog buttons
        findViewById(R.id.dialog_btns).setVisibility(View.GONE);

        // Cancel closes the dialog
        ((TextView)findViewById(R.id.alt_msg_cancel)).setOnClickListener(new View.OnClickListener () {
            public void onClick(View v) {
                // Both exits return RESULT_OK without writing any AppConstants field.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        // Hide the dialog
        findViewById(R.id.lyt_hide).setOnClickListener(new View.OnClickListener () {
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
