/*
 * Shows the fuel log for the vehicle whose chassis number is stored in preferences. The user can
 * filter it by date range, edit or delete entries, add a new one, and export the list as a
 * spreadsheet to share. Every fetch and delete goes through TokenRefresher with operation id 264
 * (fetch) or 266 (delete), and the result comes back to onSuccess or onError, which branch on that
 * id. A fetched list is rebuilt into the shared records list, with a km-per-litre figure for each
 * full fill-up. That one list drives the adapter, the empty-state text, the three summary figures
 * and the export. The active date filter is kept in startDate and endDate, so swipe refresh,
 * resume, vehicle change and the reloads after a delete all reuse it.
 */
package com.fenlanix.Live.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.Live.utils.MovableFloatingActionButton;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUDeleteFuelDetailsRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetFuelDetailsRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUDeleteFuelDetailsRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetFuelDetailsRequest;
import com.fenlanix.apisdk.response.mahindraforyou.deleteFuelDetails.MFUDeleteFuelDetailsResponse;
import com.fenlanix.apisdk.response.mahindraforyou.getFuelDetails.FuelDetail;
import com.fenlanix.apisdk.response.mahindraforyou.getFuelDetails.MFUGetFuelDetailsResponse;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.DialogHelper;
import app.util2.FileUris;
import app.util2.FuelLogExporter;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.RecyclerTouchListener;
import app.util2.UiUtils;

import app.adapters.BaseListAdapter;
import app.adapters.FuelEfficiencyAdapter;

/**
 * Acts as its own listener for clicks, swipe refresh, adapter item clicks and TokenRefresher
 * callbacks, so every response for this screen lands in onSuccess or onError.
 */
public class FuelEfficiency extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseListAdapter.OnItemClickListener, TokenRefresher.ResponseListener {

    /**
     * Request code for the vehicle picker opened from the header; onActivityResult ignores results
     * under any other code.
     */
    private final int REQUEST_CODE = 111;
    private String TAG = FuelEfficiency.class.getSimpleName();
    private TokenRefresher taskRunner;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyText, kmPerLitreText, totalCostText, costPerKmText, filterText;
    private CoordinatorLayout.LayoutParams fabLayoutParams;
    private RecyclerView recyclerView;
    private ProgressHelper loader;
    private AppUtils networkUtil;
    private PreferenceHelper prefs;
    private Context context;
    private ActionMenuView actionMenuView;
    private MovableFloatingActionButton addFab;
    private MaterialToolbar toolbar;
    /**
     * chassisNo is a snapshot of the selected vehicle, taken at creation and updated in onResume,
     * and it names the export file. startDate and endDate hold the filter in "dd MMM yyyy" form;
     * both empty means no filter, and loadFuelDetails then passes the empty strings through
     * unchanged.
     */
    private String chassisNo, startDate = "", endDate = "";
    private FuelEfficiencyAdapter adapter;
    private boolean filterApplied = false;
    private boolean needsReload = true;
    /**
     * Display rows built from the last fetch, held as a raw list of FuelDetail. The adapter,
     * summary figures, export and add-record prefill all read this one list. It is refilled in
     * manageServiceHistoryListResponse and cleared in setupRecyclerView and after a failed fetch.
     */
    private List records = new ArrayList<>();

    /**
     * Handles a choice from the Edit/Delete dialog or from the adapter. Action 0 opens
     * AddFuelRecordActivity in update mode, passing the row's values as strings together with its
     * position. Any other value deletes the row. The delete sends only the row's id and does not
     * touch the local list; the list is brought up to date by the reload after the success or
     * failure dialog.
     */
    private void onFuelRecordAction(int action, int position){
        if (action == 0) {
            Intent intent = new Intent(FuelEfficiency.this.context, AddFuelRecordActivity.class);
            intent.putExtra("id", ((FuelDetail) FuelEfficiency.this.records.get(position)).getFuelDetailsId());
            intent.putExtra("date", ((FuelDetail) FuelEfficiency.this.records.get(position)).getDate());
            intent.putExtra("odometer", String.valueOf(((FuelDetail) FuelEfficiency.this.records.get(position)).getKm()));
            intent.putExtra("quantity", String.valueOf(((FuelDetail) FuelEfficiency.this.records.get(position)).getFuelQty()));
            intent.putExtra("cost", String.valueOf(((FuelDetail) FuelEfficiency.this.records.get(position)).getPrice()));
            intent.putExtra("partial", ((FuelDetail) FuelEfficiency.this.records.get(position)).getPartialFillUp());
            intent.putExtra("model", ((FuelDetail) FuelEfficiency.this.records.get(position)).getModelDescription());
            intent.putExtra("update", true);
            intent.putExtra("position", position);
            FuelEfficiency.this.startActivity(intent);
            return;
        }
        // Deleting needs the network. Offline, the swipe spinner is stopped, a snackbar is shown
        // under the toolbar and the row stays as it is.
        if (FuelEfficiency.this.networkUtil.isNetworkConnected(FuelEfficiency.this.context)) {
            FuelEfficiency.this.loader.showDialog("Please Wait...");
            String id = String.valueOf(((FuelDetail) FuelEfficiency.this.records.get(position)).getFuelDetailsId());
            MFUDeleteFuelDetailsRequest requestModel = new MFUDeleteFuelDetailsRequestBuilder(id).setUserId(FuelEfficiency.this.prefs.getString("WYH_USER_ID", "")).setAuthToken(FuelEfficiency.this.prefs.getString("CN_AUTH_TOKEN", "")).build();
            // 266: delete fuel detail request
            FuelEfficiency.this.taskRunner.sendAuthenticatedRequest(FuelEfficiency.this, 266, requestModel, false);
            return;
        }
        FuelEfficiency.this.refreshLayout.setRefreshing(false);
        UiUtils uiUtils = new UiUtils();
        View rootView = FuelEfficiency.this.findViewById(R.id.toolbar);
        float size = FuelEfficiency.this.getResources().getDimension(R.dimen.text_size_medium);
        uiUtils.makeSnackbar(rootView, size, FuelEfficiency.this.getString(R.string.NoInternetConnectionMsg)).show();
    }

    /**
     * Writes all current rows to an .xls file named after the chassis number, then offers it
     * through a share chooser. For chassis ABC123 the file is FuelLog_ABC123.xls.
     */
    private void exportToExcel() {
        String fileName;
        // Nothing is exported when the list is empty; the user gets the no-data toast instead.
        if (this.records != null && this.records.size() > 0) {
            fileName = "FuelLog_" + this.chassisNo + ".xls";
            boolean isGenerated = FuelLogExporter.exportFuelLog(this, fileName, this.records, this.chassisNo, this.prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""));
            if (isGenerated) {
                // FileUris turns the written file name into a shareable Uri. A null result leads
                // to a snackbar instead of a share without a stream.
                Uri fileUri = FileUris.getFileUri(getApplication(), fileName);
                if (fileUri != null) {
                    Intent shareIntent = ShareCompat.IntentBuilder.from(this)
                            .setType("application/vnd.ms-excel")
                            .setStream(fileUri)
                            .setChooserTitle("Select application to share file")
                            .createChooserIntent();
                    // The receiving app needs this read grant to open the content Uri passed as
                    // the stream.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(shareIntent);
                } else {
                    UiUtils uiUtils = new UiUtils();
                    View rootView = findViewById(android.R.id.content);
                    float size = getResources().getDimension(R.dimen.text_size_medium);
                    uiUtils.makeSnackbar(rootView, size, "Generate Excel before sharing").show();
                }
            } else {
                // The exporter returned false, so only the generic failure toast is shown.
                Toast.makeText(context, getString(R.string.fail_com), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, getString(R.string.new_no_data_found_msg), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds the views and their listeners. The header and the FAB both route to onClick.
     */
    private void initViews() {
        emptyText = (TextView) findViewById(R.id.tv_no_item);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.rv_service_history_list);
        kmPerLitreText = (TextView) findViewById(R.id.tv_km_lt);
        totalCostText = (TextView) findViewById(R.id.tv_total_cost);
        costPerKmText = (TextView) findViewById(R.id.tv_cost_per_km);
        filterText = (TextView) findViewById(R.id.tv_filter_text);
        addFab = (MovableFloatingActionButton) findViewById(R.id.fab);
        fabLayoutParams = (CoordinatorLayout.LayoutParams) addFab.getLayoutParams();
        addFab.setCoordinatorLayout(fabLayoutParams);
        addFab.setOnClickListener(this);
        findViewById(R.id.header_lay).setOnClickListener(this);
        // Only a long press on a row does anything: it opens the Edit/Delete dialog. A plain tap
        // is ignored.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {

                FuelEfficiency.this.showItemOptions(position);
            }
        }));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.measure(0, 0);
        // The first load is posted rather than called directly, so it runs after onCreate has
        // returned. By then setupRecyclerView has created the adapter that the fetch response
        // fills.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                FuelEfficiency.this.loadFuelDetails(FuelEfficiency.this.startDate, FuelEfficiency.this.endDate);
            }
        });
    }

    /**
     * Fetches the fuel records for the chassis number and model group stored in preferences,
     * optionally limited to a date range. The response arrives in onSuccess or onError with id
     * 264.
     */
    private void loadFuelDetails(String startDate, String endDate) {
        if (this.networkUtil.isNetworkConnected(this.context)) {
            this.loader.showDialog("Please Wait...");
            MFUGetFuelDetailsRequest requestModel;
            MFUGetFuelDetailsRequestBuilder requestBuilder;
            // A range is sent only when both dates are set. The stored "dd MMM yyyy" strings are
            // parsed and reformatted as "dd-MMM-yyyy" for the request, so the same day is written
            // with hyphens instead of spaces.
            if (!startDate.isEmpty() && !endDate.isEmpty()) {
                @SuppressLint("SimpleDateFormat")
                DateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                @SuppressLint("SimpleDateFormat")
                DateFormat df1 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date parsed = null;
                Date parse = null;
                try {
                    parsed = df1.parse(startDate);
                    parse = df1.parse(endDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                requestBuilder = new MFUGetFuelDetailsRequestBuilder(this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""), this.prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""), df.format(parsed), df.format(parse));
            } else {
                // With no filter, the empty strings themselves are sent as the two dates.
                requestBuilder = new MFUGetFuelDetailsRequestBuilder(this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""), this.prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""), startDate, endDate);
            }
            requestModel = requestBuilder.setUserId(this.prefs.getString("WYH_USER_ID", "")).setAuthToken(this.prefs.getString("CN_AUTH_TOKEN", "")).build();
            // 264: get fuel details request
            this.taskRunner.sendAuthenticatedRequest(this, 264, requestModel, false);
        } else {
            // Offline no request is sent and no callback will follow, so both progress indicators
            // are cleared here.
            this.loader.dismissDialog();
            this.refreshLayout.setRefreshing(false);
            UiUtils uiUtils = new UiUtils();
            View rootView = findViewById(R.id.toolbar);
            float size = getResources().getDimension(R.dimen.text_size_medium);
            uiUtils.makeSnackbar(rootView, size, getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Must run before initViews and setupRecyclerView. The adapter is built with context, and
     * every load uses loader, taskRunner, networkUtil and prefs.
     */
    private void initDependencies() {
        this.context = this;
        this.loader = new ProgressHelper(this);
        this.taskRunner = new TokenRefresher(this);
        this.networkUtil = new AppUtils();
        this.prefs = MApplication.getPreferences();
        // Snapshot of the selected vehicle, compared with the stored value in onResume.
        this.chassisNo = this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");
    }

    private void onToolbarBackClick(View view) {
        this.onBackPressed();
    }

    /**
     * Called at creation, after a vehicle change in onResume and after the picker reports a
     * change. Its body is empty, so each of those paths relies on the reload that follows it.
     */
    private void resetVehicleState() {
    }

    /**
     * Starts from an empty list and hands the same records list to the adapter. Later rebuilds
     * pass the list again and call notifyDataSetChanged so the rows follow it.
     */
    private void setupRecyclerView() {
        this.records.clear();
        this.adapter = new FuelEfficiencyAdapter(this.context);
        this.adapter.setOnItemClickListener(this);
        // Adapter actions use the same codes as the dialog, so both paths end in
        // onFuelRecordAction.
        this.adapter.setListener(new FuelEfficiencyAdapter.OnItemActionListener() {
            @Override
            public void onAction(int action, int position) {
                FuelEfficiency.this.onFuelRecordAction(action, position);

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.context);
        this.recyclerView.setLayoutManager(mLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.adapter.setOriginalItems(this.records);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * The title, back button and menu live inside the custom toolbar layout. Clicks on its
     * ActionMenuView are forwarded to onOptionsItemSelected, so toolbar icons and menu items share
     * one handler.
     */
    private void setupToolbar(String title) {
        this.toolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        TextView tv_toolbar_title = (TextView) this.toolbar.findViewById(R.id.tv_toolbar_title);
        tv_toolbar_title.setText(title);
        ImageView btn_toolbar_back_navigation = (ImageView) this.toolbar.findViewById(R.id.btn_toolbar_back);
        btn_toolbar_back_navigation.setOnClickListener(v -> FuelEfficiency.this.onToolbarBackClick(v));
        this.actionMenuView = (ActionMenuView) this.toolbar.findViewById(R.id.amvMenu);
        this.actionMenuView.setOnMenuItemClickListener(new ActionMenuView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return FuelEfficiency.this.onOptionsItemSelected(item);
            }
        });
    }

    /**
     * The index of the chosen item is passed as the action. The order Edit, Delete therefore fixes
     * the codes 0 and 1 that onFuelRecordAction checks.
     */
    private void showItemOptions(final int position) {
        CharSequence[] items = new CharSequence[]{"Edit", "Delete"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyleDark);
        builder.setTitle("Choose option");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                FuelEfficiency.this.onFuelRecordAction(item, position);
            }
        });
        builder.show();
    }

    /**
     * Switches between the list and the empty text depending only on whether records is empty. The
     * message is used only in the empty case, which is why callers that have data pass an empty
     * string. It posts to the UI thread and does nothing once the activity is finishing.
     */
    private void showEmptyState(final String emptyMessge) {
        if (!this.isFinishing()) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (FuelEfficiency.this.records != null && FuelEfficiency.this.records.size() == 0) {
                        FuelEfficiency.this.recyclerView.setVisibility(View.GONE);
                        FuelEfficiency.this.emptyText.setText(emptyMessge);
                        FuelEfficiency.this.emptyText.setVisibility(View.VISIBLE);
                    } else {
                        FuelEfficiency.this.recyclerView.setVisibility(View.VISIBLE);
                        FuelEfficiency.this.emptyText.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        this.refreshLayout.setRefreshing(true);
        this.loadFuelDetails(this.startDate, this.endDate);
    }

    @Override
    public void onError(final String error_message, Integer operationCode, int id) {
        switch (id) {
            case 266:
                if (!this.isFinishing()) {
                    MessageHelper.showSuccess(this.TAG + " onApiFailure: TaskConstants.AS_DeleteFuelDetail " + error_message);
                    this.refreshLayout.setRefreshing(false);
                    this.loader.dismissDialog();
                    // Shows this text only if the list is already empty; otherwise it just keeps
                    // the list visible.
                    this.showEmptyState("No records to delete.");
                    this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The alert cannot be cancelled, so the user must press ok, which
                            // reloads the list from the server with the current filter.
                            new AlertDialog.Builder(FuelEfficiency.this.context, R.style.AppCompatAlertDialogStyleDark).setTitle(FuelEfficiency.this.getString(R.string.alert)).setMessage(error_message).setCancelable(false).setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    FuelEfficiency.this.loadFuelDetails(FuelEfficiency.this.startDate, FuelEfficiency.this.endDate);
                                }
                            }).show();
                        }
                    });
                    return;
                }
                return;
            case 264:
                if (!this.isFinishing()) {
                    MessageHelper.showSuccess(this.TAG + " onApiFailure: TaskConstants.AS_GetFuelDetails " + error_message);
                    this.refreshLayout.setRefreshing(false);
                    this.loader.dismissDialog();
                    // A failed fetch clears the summary and the rows, so figures from an earlier
                    // vehicle or range are not left on screen. The server's message becomes the
                    // empty-state text.
                    this.costPerKmText.setText("");
                    this.totalCostText.setText("");
                    this.kmPerLitreText.setText("");
                    this.records.clear();
                    this.adapter.setOriginalItems(this.records);
                    this.adapter.notifyDataSetChanged();
                    this.showEmptyState(error_message);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onSuccess(Object result, int id) {
        final MFUDeleteFuelDetailsResponse deleteFuelDetailsResponse;
        if (id != 264) {
            if (id == 266) {
                this.loader.dismissDialog();
                this.needsReload = true;
                deleteFuelDetailsResponse = (MFUDeleteFuelDetailsResponse) result;
                // A real delete response shows the server's message, and pressing ok reloads the
                // list with the current filter. A null response is shown as a timeout in a
                // network-error alert, with no reload.
                if (deleteFuelDetailsResponse != null) {
                    if (!this.isFinishing()) {
                        this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new AlertDialog.Builder(FuelEfficiency.this.context, R.style.AppCompatAlertDialogStyleDark).setTitle(FuelEfficiency.this.getString(R.string.success)).setMessage(deleteFuelDetailsResponse.getMessage()).setCancelable(false).setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        FuelEfficiency.this.loadFuelDetails(FuelEfficiency.this.startDate, FuelEfficiency.this.endDate);
                                    }
                                }).show();
                            }
                        });
                    }
                } else if (!this.isFinishing()) {
                    this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FuelEfficiency.this.networkUtil.showDarkAlertDialog(FuelEfficiency.this.getString(R.string.server_request_time_out), FuelEfficiency.this.getString(R.string.network_error), FuelEfficiency.this.context, R.drawable.error);
                        }
                    });
                }
            }
        } else {
            // The swipe spinner is stopped here. The loader dialog is dismissed inside the
            // handler, which also covers a null response.
            this.refreshLayout.setRefreshing(false);
            MessageHelper.showSuccess(this.TAG + " onApiSuccess: TaskConstants.AS_GetFuelDetails " + result);
            this.manageServiceHistoryListResponse((MFUGetFuelDetailsResponse) result);
        }

    }

    /**
     * Rebuilds records from the server list and treats the server order as fill-up order, so the
     * first entry is the baseline. Each later full fill-up gets its km per litre from the distance
     * since the previous full fill-up, divided by all fuel added since then. Partial fill-ups and
     * the first entry show "-". The method then refreshes the adapter and fills the three summary
     * figures.
     */
    private void manageServiceHistoryListResponse(MFUGetFuelDetailsResponse response) {
        this.loader.dismissDialog();
        // A null response leaves the old rows and summary on screen; only the loader is dismissed.
        if (response != null) {
            List<FuelDetail> responseList = response.getFuelDetails();
            if (this.records != null) {
                this.records.clear();
            }
            int responseCount = responseList.size();
            nextRecord:
            for (int i = 0; i < responseCount; i++) {
                FuelDetail varVal = responseList.get(i);
                FuelDetail fuelDetail = new FuelDetail();
                double sum = 0.0d;
                // The first entry has no earlier reading, and a partial fill-up does not mark a
                // full tank. Neither gets a figure: both take the else branch and show "-".
                if (i != 0 && !varVal.getPartialFillUp()) {
                    // Walk back to the previous full fill-up, adding up partial fill quantities on the way
                    for (int j = this.records.size() - 1; ; j--) {
                        // Stepping past the head means no earlier full fill-up was found. The
                        // labelled continue moves to the next server entry and skips the add at
                        // the end of the loop.
                        if (j < 0) {
                            continue nextRecord;
                        }
                        // This is the previous full fill-up, so the walk back ends here with a
                        // figure.
                        if (!((FuelDetail) this.records.get(j)).getPartialFillUp()) {
                            double avg = 0.0d;
                            if (sum == 0.0d) {
                                // With no partials in between, the figure is distance over this
                                // fill's quantity. For example, a previous full fill-up at 1000 km
                                // and this one at 1400 km with 20 L gives 400 / 20 = 20.
                                avg = (varVal.getKm() - ((FuelDetail) this.records.get(j)).getKm()) / varVal.getFuelQty();
                                fuelDetail.setKm(varVal.getKm());
                                fuelDetail.setFuelQty(varVal.getFuelQty());
                                fuelDetail.setPrice(varVal.getPrice());
                                fuelDetail.setDate(varVal.getDate());
                                fuelDetail.setPartialFillUp(varVal.getPartialFillUp());
                                // The "##.##" pattern keeps at most two decimals and drops
                                // trailing zeros, so 12.5 shows as "12.5" and 20.0 as "20".
                                fuelDetail.setKmPerLtr("" + new DecimalFormat("##.##").format(avg));
                            } else {
                                // Partial quantities in between count as fuel burned over the same
                                // distance. For example, full at 1000 km, a partial of 10 L, then
                                // full at 1500 km with 15 L gives 500 / (15 + 10) = 20.
                                avg = (varVal.getKm() - ((FuelDetail) this.records.get(j)).getKm()) / (varVal.getFuelQty() + sum);
                                fuelDetail.setKm(varVal.getKm());
                                fuelDetail.setFuelQty(varVal.getFuelQty());
                                fuelDetail.setPrice(varVal.getPrice());
                                fuelDetail.setDate(varVal.getDate());
                                fuelDetail.setKmPerLtr("" + new DecimalFormat("##.##").format(avg));
                            }
                            break;
                        } else {
                            // A partial entry between the two full fill-ups: its fuel is added to
                            // sum and the walk continues backwards.
                            sum += ((FuelDetail) this.records.get(j)).getFuelQty();
                            // A partial row that already carries a figure ends the walk, and this
                            // entry is not added.
                            if (!((FuelDetail) this.records.get(j)).getKmPerLtr().equalsIgnoreCase("-")) {
                                continue nextRecord;
                            } else if (((FuelDetail) this.records.get(0)).equals(this.records.get(j))) {
                                fuelDetail.setKm(varVal.getKm());
                                fuelDetail.setFuelQty(varVal.getFuelQty());
                                fuelDetail.setPrice(varVal.getPrice());
                                fuelDetail.setDate(varVal.getDate());
                                fuelDetail.setPartialFillUp(varVal.getPartialFillUp());
                                fuelDetail.setKmPerLtr("-");
                                fuelDetail.setFuelDetailsId(varVal.getFuelDetailsId());
                                fuelDetail.setModelDescription(varVal.getModelDescription());
                                this.records.add(fuelDetail);
                            }
                        }
                    }
                } else {
                    // First entry or a partial fill-up: copied as is, with "-".
                    fuelDetail.setKm(varVal.getKm());
                    fuelDetail.setFuelQty(varVal.getFuelQty());
                    fuelDetail.setPrice(varVal.getPrice());
                    fuelDetail.setDate(varVal.getDate());
                    fuelDetail.setPartialFillUp(varVal.getPartialFillUp());
                    fuelDetail.setKmPerLtr("-");
                }
                // Id and model are copied on every path that reaches here, because edit and delete
                // read them from the row.
                fuelDetail.setFuelDetailsId(varVal.getFuelDetailsId());
                fuelDetail.setModelDescription(varVal.getModelDescription());
                this.records.add(fuelDetail);
            }
            // The adapter gets the rebuilt list before the summary is computed.
            this.adapter.setOriginalItems(this.records);
            this.adapter.notifyDataSetChanged();
            if (!this.records.isEmpty()) {
                // Summary over the rebuilt rows. Total cost is the sum of every price and distance
                // is the last odometer minus the first. Fuel is every quantity except the first
                // row's, because that fill-up only sets the starting point.
                double lastKm = 0.0d;
                double firstKm = 0.0d;
                double sumFuel = 0.0d;
                for (int i = 0; i < this.records.size(); i++) {
                    // String.valueOf never returns an empty string, so every price is added.
                    // lastKm and firstKm are read again from the last and first rows on each pass.
                    if (!TextUtils.isEmpty(String.valueOf(((FuelDetail) this.records.get(i)).getPrice()))) {
                        sumFuel += ((FuelDetail) this.records.get(i)).getPrice();
                    }
                    if (!TextUtils.isEmpty(String.valueOf(((FuelDetail) this.records.get(this.records.size() - 1)).getKm()))) {
                        lastKm = ((FuelDetail) this.records.get(this.records.size() - 1)).getKm();
                    }
                    if (!TextUtils.isEmpty(String.valueOf(((FuelDetail) this.records.get(0)).getKm())) && !TextUtils.isEmpty(String.valueOf(((FuelDetail) this.records.get(0)).getKm()))) {
                        firstKm = ((FuelDetail) this.records.get(0)).getKm();
                    }
                }
                double sumFuelQty = 0.0d;
                for (int j = this.records.size() - 1; j >= 0; j--) {
                    // Rows are compared with the first row by reference, so only that exact row is
                    // left out of the fuel total.
                    if (!(this.records.get(0) == this.records.get(j) || TextUtils.isEmpty(String.valueOf(((FuelDetail) this.records.get(j)).getFuelQty())))) {
                        sumFuelQty += ((FuelDetail) this.records.get(j)).getFuelQty();
                    }
                }
                // For example, rows at 1000, 1400 and 1800 km with 40, 20 and 30 L give (1800 -
                // 1000) / (20 + 30) = 16.
                double avgKmPerLr = (lastKm - firstKm) / sumFuelQty;
                // A zero in any part would give an infinite or meaningless ratio, so "0.0" is
                // shown instead. A single row always lands here, because its own fuel is excluded
                // from the total.
                if (lastKm == 0.0d || firstKm == 0.0d || sumFuelQty == 0.0d) {
                    this.kmPerLitreText.setText("0.0");
                } else {
                    this.kmPerLitreText.setText("" + new DecimalFormat("##.##").format(avgKmPerLr));
                }
                // Total cost is rounded to a whole number, so 6799.6 shows as 6800.
                this.totalCostText.setText("" + Math.round(Double.parseDouble(String.valueOf(sumFuel))));
                // Cost per km divides total spend, including the first fill's price, by distance.
                // Prices 3000, 1500 and 2300 over 800 km give 6800 / 800 = 8.5.
                double sumKM = lastKm - firstKm;
                if (sumFuel == 0.0d || sumKM == 0.0d) {
                    this.costPerKmText.setText("0.0");
                } else {
                    this.costPerKmText.setText("" + new DecimalFormat("##.##").format(sumFuel / sumKM));
                }
                this.showEmptyState("");
                return;
            }
            // No rows came out of the rebuild, so the empty text replaces the list and the summary
            // is cleared.
            this.showEmptyState("Fuel Efficiency Not Available.");
            this.costPerKmText.setText("");
            this.totalCostText.setText("");
            this.kmPerLitreText.setText("");
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        try {
            if (!this.isFinishing() && resultCode == RESULT_OK && data.getBooleanExtra("IS_CAR_CHANGED", false)) {
                this.resetVehicleState();
                this.loadFuelDetails(this.startDate, this.endDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.header_lay:
                if (!this.networkUtil.isNetworkConnected(this.context)) {
                    UiUtils uiUtils = new UiUtils();
                    View rootView = this.findViewById(android.R.id.content);
                    float size = this.getResources().getDimension(R.dimen.text_size_medium);
                    uiUtils.makeSnackbar(rootView, size, context.getString(R.string.NoInternetConnectionMsg)).show();
                    return;
                }
                // The picker opens with a HIDE extra and no transition animation. Its answer
                // returns through onActivityResult under REQUEST_CODE.
                intent = new Intent(this.context, NewCarSelectionDropDownActivityDark.class).putExtra("HIDE", "HIDE");
                this.startActivityForResult(intent, REQUEST_CODE);
                this.overridePendingTransition(0, 0);
                return;
            case R.id.fab:
                if (this.networkUtil.isNetworkConnected(this.context)) {
                    // The loader is shown before leaving the screen. On return, the reload in
                    // onResume uses the same loader.
                    loader.showDialog("Please Wait...");
                    // With no records the form opens blank. Otherwise it is prefilled from the
                    // last row, the latest in server order: its date, odometer and model are
                    // copied, while quantity and cost stay empty. In both cases id 0 and update
                    // false mark a new record.
                    if (this.records == null || this.records.isEmpty()) {
                        Intent addRecordIntent = new Intent(this.context, AddFuelRecordActivity.class);
                        addRecordIntent.putExtra("id", 0);
                        addRecordIntent.putExtra("date", "");
                        addRecordIntent.putExtra("odometer", "");
                        addRecordIntent.putExtra("model", "");
                        addRecordIntent.putExtra("quantity", "");
                        addRecordIntent.putExtra("cost", "");
                        addRecordIntent.putExtra("partial", false);
                        addRecordIntent.putExtra("update", false);
                        startActivity(addRecordIntent);
                        return;
                    }
                    FuelDetail record = (FuelDetail) records.get(records.size() - 1);
                    Intent addRecordIntent = new Intent(this.context, AddFuelRecordActivity.class);
                    addRecordIntent.putExtra("id", 0);
                    addRecordIntent.putExtra("date", record.getDate());
                    addRecordIntent.putExtra("odometer", String.valueOf(record.getKm()));
                    addRecordIntent.putExtra("model", record.getModelDescription());
                    addRecordIntent.putExtra("quantity", "");
                    addRecordIntent.putExtra("cost", "");
                    addRecordIntent.putExtra("partial", false);
                    addRecordIntent.putExtra("update", false);
                    startActivity(addRecordIntent);

                } else {
                    UiUtils uiUtils = new UiUtils();
                    View rootView = this.findViewById(R.id.toolbar);
                    float size = this.getResources().getDimension(R.dimen.text_size_medium);
                    uiUtils.makeSnackbar(rootView, size, this.getString(R.string.NoInternetConnectionMsg)).show();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_efficiency_dark);
        setupToolbar(getString(R.string.activity_fuel_log));
        this.initDependencies();
        this.initViews();
        this.setupRecyclerView();
        this.resetVehicleState();
        AnalyticsTracker.logEvent(this, "FUEL_LOG_ANDROID", this.prefs.getString("FABRIC_MAPPING", ""));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fuel_log, this.actionMenuView.getMenu());
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.filter:
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.date_filter_dailog_dark, null);

                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                bottomSheetDialog.setCancelable(true);
                bottomSheetDialog.setContentView(dialogView);
                // A peek height of four screen heights is larger than the content, so the sheet
                // opens at its full height instead of partly collapsed.
                bottomSheetDialog.setOnShowListener(dialog -> {
                    FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                    int height = (int) ((getResources().getDisplayMetrics().heightPixels) * 4.0);
                    BottomSheetBehavior behavior = (BottomSheetBehavior) BottomSheetBehavior.from(bottomSheet);
                    behavior.setPeekHeight(height);
                });
                EditText et_from = (EditText) bottomSheetDialog.findViewById(R.id.edt_select_start_date);
                EditText et_to = (EditText) bottomSheetDialog.findViewById(R.id.edt_select_end_date);
                // The fields show dates as "dd-MM-yyyy", the format that submit parses. A stored
                // "dd MMM yyyy" filter is therefore converted back before it is displayed.
                if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
                    et_from.setText("");
                    et_to.setText("");
                } else {

                    String startdate = "";
                    String enddate = "";
                    DateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                    @SuppressLint("SimpleDateFormat")
                    DateFormat df1 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                    Date parsed = null;
                    Date parse = null;
                    try {
                        parsed = df1.parse(startDate);
                        parse = df1.parse(endDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    startdate = df.format(parsed);
                    enddate = df.format(parse);
                    et_from.setText(startdate);
                    et_to.setText(enddate);
                }
                bottomSheetDialog.findViewById(R.id.edt_select_end_date).setOnClickListener(v -> {
                    // The date pickers write into the edit texts. Both receive 0L and
                    // networkUtil.getCurrentTimeMinusSecond() as their two time arguments.
                    new DialogHelper().showDatePicker(this, et_to, 0L, networkUtil.getCurrentTimeMinusSecond());
                });
                bottomSheetDialog.findViewById(R.id.edt_select_start_date).setOnClickListener(v -> {
                    new DialogHelper().showDatePicker(this, et_from, 0L, networkUtil.getCurrentTimeMinusSecond());
                });

                bottomSheetDialog.findViewById(R.id.image_close).setOnClickListener(v -> bottomSheetDialog.dismiss());

                // Submit requires both dates. The start may equal the end but must not come after
                // it. The accepted dates are stored in "dd MMM yyyy" form, shown in the filter
                // label and used for the reload.
                bottomSheetDialog.findViewById(R.id.btn_submit_date_filter).setOnClickListener(v -> {
                    final String myFormat = "dd-MM-yyyy";
                    final String apiSubFormat = "dd-MMM-yyyy";
                    DateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
                    DateFormat apiSubSDF = new SimpleDateFormat(apiSubFormat, Locale.ENGLISH);
                    Date tostartDate = null, toendDate = null;
                    Date date1 = null;
                    Date date2 = null;
                    // The dd-MM-yyyy to dd-MMM-yyyy round trip only produces date1 and date2 for
                    // comparison. They are set only when both fields are filled, and the checks
                    // below handle the empty cases before they are read.
                    if (!TextUtils.isEmpty(et_from.getText().toString()) && !TextUtils.isEmpty(et_to.getText().toString())) {
                        try {
                            tostartDate = sdf.parse(et_from.getText().toString());
                            toendDate = sdf.parse(et_to.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String apiStartDate = apiSubSDF.format(tostartDate);
                        String apiEndDate = apiSubSDF.format(toendDate);
                        SimpleDateFormat sdf1 = new SimpleDateFormat(apiSubFormat, Locale.ENGLISH);
                        try {
                            date1 = sdf1.parse(apiStartDate);
                            date2 = sdf1.parse(apiEndDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    if (TextUtils.isEmpty(et_from.getText().toString())) {
                        Toast.makeText(context, "Please select start date", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(et_to.getText().toString())) {
                        Toast.makeText(context, "Please select end date", Toast.LENGTH_SHORT).show();
                    } else if (date1.getTime() - date2.getTime() <= 0) {
                        bottomSheetDialog.dismiss();
                        SimpleDateFormat withSubFormat_sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        SimpleDateFormat withSubFormat_apiSub_sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                        Date _tostartDate = null, _toendDate = null;
                        try {
                            _tostartDate = withSubFormat_sdf.parse(et_from.getText().toString());
                            _toendDate = withSubFormat_sdf.parse(et_to.getText().toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String _startDate = withSubFormat_apiSub_sdf.format(_tostartDate);
                        String _endDate = withSubFormat_apiSub_sdf.format(_toendDate);
                        startDate = _startDate;
                        endDate = _endDate;
                        filterApplied = true;
                        filterText.setVisibility(View.VISIBLE);
                        filterText.setText(_startDate + " - " + _endDate);
                        this.loadFuelDetails(startDate, endDate);
                    } else {

                        Toast.makeText(context, "Start date is greater than end date", Toast.LENGTH_SHORT).show();

                    }

                });

                // Clearing empties both dates, which makes loadFuelDetails request the unfiltered
                // list, and hides the filter label.
                bottomSheetDialog.findViewById(R.id.btn_clear_filter).setOnClickListener(v -> {
                    bottomSheetDialog.dismiss();
                    et_from.setText("");
                    et_to.setText("");
                    startDate = "";
                    endDate = "";
                    filterApplied = false;
                    filterText.setVisibility(View.GONE);
                    this.loadFuelDetails(startDate, endDate);
                });
                bottomSheetDialog.show();
                break;
            case R.id.add_record:
                // Reuses the FAB's click handling, including its network check and prefill.
                addFab.callOnClick();
                break;
            case R.id.export:
                exportToExcel();
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        MessageHelper.showSuccess("onResume " + chassisNo);
        if (!(TextUtils.isEmpty(this.chassisNo) || TextUtils.isEmpty(this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", null)) || this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "").equals(this.chassisNo))) {
            this.chassisNo = this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");
            this.resetVehicleState();
        }
        loadFuelDetails(startDate, endDate);
        super.onResume();
    }
}
