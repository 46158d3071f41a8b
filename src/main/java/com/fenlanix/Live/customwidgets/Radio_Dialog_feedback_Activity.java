/*
 * Single-choice dialog over AppConstants.documents that reports through static fields. It
 * preselects AppConstants.selectedPosition. A row tap updates that index, sets vehicleNumber from
 * the tapped entry when it was empty or the row changed, and finishes with RESULT_OK. Cancel and
 * the outside area close without touching these fields.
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

public class Radio_Dialog_feedback_Activity extends Activity {

    private SingleChoiceAdapter adapter;

    private String selectedItem = null;
    /**
     * Shares its name with AppConstants.selectedPosition, and the two are compared to detect a
     * change. Keep the AppConstants qualifier when editing the handler.
     */
    private int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.radio_dialog_layout);

        // creating the adapter
        adapter = new SingleChoiceAdapter(this, AppConstants.documents, AppConstants.selectedPosition);

        // setting up the list
        ListView lv = (ListView) findViewById(R.id.list);
        lv.setAdapter(adapter);
        lv.setItemChecked(AppConstants.selectedPosition, true);

        selectedPosition = AppConstants.selectedPosition;

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {

                // Entries are cast to String, so documents must hold strings or the tap throws
                // ClassCastException.
                selectedItem = (String) AppConstants.documents.get(position);

                // warning: this will get called even when the user selects the
                // same item that was previously selected
                selectedPosition = position;

                // Check we've got a change
                if (AppConstants.selectedPosition != selectedPosition) {
                    // Reset the stored value
                    AppConstants.vehicleNumber = null;
                    // Retain the selection
                    AppConstants.selectedPosition = selectedPosition;
                }

                // Example: AppConstants.selectedPosition is 0 and vehicleNumber is "V". Tapping
                // row 0 keeps "V". Tapping row 2 clears it and stores documents[2].
                if (AppConstants.selectedPosition != -1) {

                    if (AppConstants.vehicleNumber == null)
                        AppConstants.vehicleNumber = selectedItem;

                    // Report back to the caller
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(Radio_Dialog_feedback_Activity.this, AppConstants.startDate, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The header text comes from AppConstants.startDate, the same field the toast shows.
        TextView headerTxt = (TextView)findViewById(R.id.radio_select_txt);
        headerTxt.setText(AppConstants.startDate);

        // hide the dialog buttons
        findViewById(R.id.dialog_btns).setVisibility(View.GONE);

        // Cancel closes the dialog
        ((TextView)findViewById(R.id.alt_msg_cancel)).setOnClickListener(new View.OnClickListener () {
            public void onClick(View v) {
                // Returns RESULT_OK just as a selection does, so the caller can tell whether
                // anything changed only from the AppConstants fields.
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
