/*
 * Shows a single-choice list as a dialog-style activity and hands the choice back through static
 * AppConstants fields rather than intent extras. On creation it reads items, selectedIndex and
 * startDate. A row tap writes selectedIndex and endDate and closes with RESULT_OK. Callers read
 * the outcome from those fields after it returns.
 */
package com.fenlanix.Live.customwidgets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlanix.Live.R;

import app.adapters.SingleChoiceAdapter;
import app.util2.AppConstants;

public class Radio_Dialog_Odometer_Activity extends Activity {

    private Context context;
    private SingleChoiceAdapter adapter;

    /**
     * Stays null until a row is tapped. If OK is pressed with no row tapped and endDate empty,
     * this null is what endDate receives.
     */
    private String selectedItem = null;
    /**
     * Working copy of the choice, seeded from AppConstants.selectedIndex and written back to it
     * only when the two differ.
     */
    private int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.radio_dialog_layout);
        context=this;

        TextView headerTxt = findViewById(R.id.radio_select_txt);
        // The header text is startDate, and the OK button shows the same field as a toast when
        // nothing is selected.
        headerTxt.setText(AppConstants.startDate);

        // creating the adapter
        adapter = new SingleChoiceAdapter(context, AppConstants.items,AppConstants.selectedIndex);

        // setting up the list
        ListView lv = (ListView) findViewById(R.id.list);
        lv.setAdapter(adapter);
        lv.setItemChecked(AppConstants.selectedIndex, true);

        selectedPosition = AppConstants.selectedIndex;

        // hide the dialog buttons
        findViewById(R.id.dialog_btns).setVisibility(View.GONE);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {

                selectedItem = (String) AppConstants.items.get(position);

                // warning: this will get called even when the user selects the
                // same item that was previously selected
                selectedPosition = position;

                // Check we've got a change
                if (AppConstants.selectedIndex != selectedPosition) {
                    // Reset the end date
                    AppConstants.endDate = null;
                    // Retain the selection
                    AppConstants.selectedIndex = selectedPosition;
                }

                // Example: selectedIndex is 2 and endDate is "A". Tapping row 2 leaves the index
                // unchanged, so "A" is kept. Tapping row 3 clears endDate and then stores items[3]
                // in it.
                if (AppConstants.selectedIndex != -1) {

                    if (AppConstants.endDate == null)
                        AppConstants.endDate = Radio_Dialog_Odometer_Activity.this.selectedItem;

                    // Report back to the caller
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });

        // Detect a valid selection
        findViewById(R.id.alt_msg_ok).setOnClickListener(new View.OnClickListener () {
            public void onClick(View v) {

                // Check we've got a change
                if ( AppConstants.selectedIndex != selectedPosition) {
                    // Reset the end date
                    AppConstants.endDate = null;
                    // Retain the selection
                    AppConstants.selectedIndex = selectedPosition;
                }

                // Reached from the OK button, where selectedPosition may still hold the value
                // seeded in onCreate. A starting index of -1 with no tap leads to the toast
                // instead of closing.
                if ( AppConstants.selectedIndex != -1 ) {

                    if ( AppConstants.endDate == null )
                        AppConstants.endDate = Radio_Dialog_Odometer_Activity.this.selectedItem;

                    // Report back to the caller
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                else {
                    Toast.makeText(Radio_Dialog_Odometer_Activity.this, AppConstants.startDate, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Cancel closes the dialog
        ((TextView)findViewById(R.id.alt_msg_cancel)).setOnClickListener(new View.OnClickListener () {
            public void onClick(View v) {
                // Cancel also reports RESULT_OK but writes no AppConstants field, so the caller
                // sees the previous selection unchanged.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        // Hide the dialog
        (findViewById(R.id.lyt_hide)).setOnClickListener(new View.OnClickListener () {
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
