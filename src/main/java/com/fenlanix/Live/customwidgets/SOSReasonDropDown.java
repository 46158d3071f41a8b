/*
 * Shows a bottom-sheet list of SOS reasons fetched from the server and returns the chosen one to
 * the calling activity. onCreate inflates the layout, reads any preselected position and builds
 * the helpers; loadReasons then sends an authenticated request tagged 212, and the TokenRefresher
 * answers through onSuccess or onError with that tag. onSuccess fills parallel name and value
 * lists and gives the names to the adapter. A row click returns position, name and value with
 * RESULT_OK, while hiding the sheet returns RESULT_CANCELED.
 */
package com.fenlanix.Live.customwidgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSosReasonMasterRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUSosReasonMasterRequest;
import com.fenlanix.apisdk.response.mahindraforyou.sosReason.MFUSosReasonMasterResponse;
import com.fenlanix.apisdk.response.mahindraforyou.sosReason.SOSReason;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

import app.adapters.SingleChoiceAdapter;

public class SOSReasonDropDown extends Activity implements TokenRefresher.ResponseListener {

    /**
     * Public keys shared with callers, used both for the incoming preselected position and for the
     * result extras.
     */
    public static String sourceExtraKey = "SOS_SOURCE";
    public static String reasonExtraKey = "SOS_REASON";
    public static String positionExtraKey = "SOS_REASON_POSITION";
    private Context context;

    /**
     * -1 means no row is preselected; the value is passed to the adapter as its checked item.
     */
    private int selectedPosition = -1;

    /**
     * Parallel lists: index i of reasonNames and reasonValues come from the same SOSReason. Both
     * stay null until a non-empty response arrives.
     */
    private List reasonNames = null;
    private List reasonValues = null;
    private SingleChoiceAdapter reasonAdapter;
    private ListView reasonList;
    private ProgressHelper progressDialog;

    private TokenRefresher apiCaller;
    private AppUtils networkUtil;
    private PreferenceHelper prefs;

    /**
     * Needs initHelpers to have run first. The request uses the stored vehicle model group and
     * auth token, each defaulting to an empty string when absent. Without a network only a dialog
     * is shown and the list stays empty.
     */
    private void loadReasons() {
        if (networkUtil.isNetworkAvailable(context)) {
            progressDialog.show("Please wait...");

            MFUSosReasonMasterRequest request = new MFUSosReasonMasterRequestBuilder(prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""))
                    .setAuthToken(prefs.getString("CN_AUTH_TOKEN", ""))
                    .build();
            // 212 identifies the SOS reason master request in the callbacks
            apiCaller.sendAuthenticatedRequest(this, 212, request, false);
        } else networkUtil.showNoInternetDialog(context);
    }

    /**
     * The sheet opens fully expanded and is hideable, so swiping it down reaches STATE_HIDDEN,
     * which ends the activity with RESULT_CANCELED and no exit animation.
     */
    private void setupBottomSheet() {
        BottomSheetBehavior<View> bottomSheet = BottomSheetBehavior.from(findViewById(R.id.layout_dialog_list));
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheet.setHideable(true);
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    Intent returnIntent = new Intent();
                    setResult(Activity.RESULT_CANCELED, returnIntent);
                    finish();
                    overridePendingTransition(0, 0);
                }

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    private void initHelpers() {
        context = this;
        progressDialog = new ProgressHelper(this);
        apiCaller = new TokenRefresher(this);
        networkUtil = new AppUtils();
        prefs = MApplication.getPreferences();
    }

    /**
     * Builds a new adapter on each call, so the list reflects the current reasonNames with
     * selectedPosition checked.
     */
    private void populateList() {
        reasonAdapter = new SingleChoiceAdapter(this, reasonNames, selectedPosition);

        reasonList.setAdapter(reasonAdapter);
        reasonList.setNestedScrollingEnabled(false);
        reasonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(final String errorMessage, final Integer errorResponseCode, int responseCode) {
        // A response can arrive after the sheet was dismissed; returning early keeps the callback
        // away from a finishing activity's views.
        if (this.isFinishing()) return;
        // Only the 212 request is handled: the progress is dismissed, the message appears in a
        // snackbar over the content view, and the list is left unchanged.
        if (responseCode == 212) {
            progressDialog.dismiss();
            View view = findViewById(android.R.id.content);
            new UiUtils().makeSnackbar(view, getResources().getDimension(R.dimen.text_size_medium), errorMessage).show();
        }
    }


    @Override
    public void onSuccess(final Object responseData, int responseCode) {
        if (this.isFinishing()) return;
        if (responseCode == 212) {
            progressDialog.dismiss();
            MessageHelper.showSuccess("SOSReasonDropDown onApiSuccess: TaskConstants.WS_GET_MODEL_MASTER " + responseData);
            if (isFinishing() || null == responseData) return;
            MFUSosReasonMasterResponse response = (MFUSosReasonMasterResponse) responseData;
            // A null or empty reason list returns here after the progress was dismissed, so the
            // list keeps its earlier rows or stays empty.
            if (null == response.getSosReason() || response.getSosReason().isEmpty()) return;
            reasonNames = new ArrayList<>();
            reasonValues = new ArrayList<>();
            // For example, two reasons give names [n0, n1] and values [v0, v1], so a click on row
            // 1 returns n1 and v1.
            for (SOSReason sosReason : response.getSosReason()) {
                MessageHelper.showSuccess("SOSReasonDropDownSOS Reason Name :" + sosReason.getName());
                reasonNames.add(sosReason.getName());
                reasonValues.add(sosReason.getValue());
            }
            populateList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sos_reason_dropdown_dark);

        // Without the extra, selectedPosition keeps -1.
        if (getIntent().hasExtra(positionExtraKey)) {
            selectedPosition = getIntent().getIntExtra(positionExtraKey, -1);
        }

        // Helpers must exist before loadReasons uses them, and setContentView must come before
        // setupBottomSheet looks up its view.
        initHelpers();
        setupBottomSheet();

        reasonList = findViewById(R.id.list);
        reasonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(positionExtraKey, position);
                // The name goes under reasonExtraKey and the matching value under sourceExtraKey.
                // Rows exist only after populateList, so both lists are filled by the time a click
                // arrives.
                returnIntent.putExtra(reasonExtraKey, (String) reasonNames.get(position));
                returnIntent.putExtra(sourceExtraKey, (String) reasonValues.get(position));
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
        TextView textView = findViewById(R.id.radio_select_txt);
        textView.setText(R.string.select_reason);
        loadReasons();
    }
}
