/*
 * A bottom sheet that lists dealers for service booking, lets the user search them by city or
 * dealer name, and passes the tapped dealer to a listener before closing. The constructor builds
 * everything through initView and starts the first load. loadDealers and searchDealers each build
 * a JSON body from stored preferences and send it under request id 44. The canLoad flag blocks any
 * further request until onSuccess2 or onError2 for id 44 sets it back to true. A successful
 * response refills the dealers list that the adapter shows.
 */
package app.dialogs;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.BaseListAdapter;
import app.adapters.DarkServiceCenterAdapter;
import app.gson.ResponseParser;
import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

import com.google.gson.Gson;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.BaseResponse;
import com.fenlanix.Live.beans.DealerList;
import com.fenlanix.Live.beans.DealerListDTO;
import com.fenlanix.Live.tasks.WebRequestProcessor;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DealerSelectionSheet extends com.google.android.material.bottomsheet.BottomSheetDialog implements WebRequestProcessor.ResponseCallback, BaseListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, DarkServiceCenterAdapter.OnDealerActionListener, SearchView.OnQueryTextListener, View.OnClickListener {
    private ProgressBar progressBar;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DarkServiceCenterAdapter adapter;
    /**
     * Request guard. It is false from the moment a request is sent until its success or error
     * callback for id 44 runs. While it is false, loadDealers and searchDealers do nothing.
     */
    private boolean canLoad = true;
    private TextView noItemText;
    private SearchView searchView;
    /**
     * The same list object is handed to the adapter. onSuccess2 clears and refills it in place
     * rather than replacing it.
     */
    private ArrayList dealers = new ArrayList();
    private Activity activity;
    private ProgressHelper progressDialog;
    private PreferenceHelper preferences;
    private OnDealerSelectedListener listener;
    private WebRequestProcessor serviceTask;
    private AppUtils networkChecker;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Building the sheet already inflates the layout and sends the first dealer request, so a
     * listener set afterwards still receives taps on rows from that load.
     */
    public DealerSelectionSheet(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    private static DealerSelectionSheet instance;

    /**
     * Returns the stored instance if there is one. Otherwise it constructs a new sheet, which
     * immediately starts loading dealers.
     */
    public static DealerSelectionSheet getInstance(Activity activity) {
        return instance == null ? new DealerSelectionSheet(activity) : instance;
    }
    /**
     * These helpers must exist before bindViews and loadDealers run, because both use them. The
     * request processor reports back to this sheet through onSuccess2 and onError2.
     */
    private void initHelpers() {
        progressDialog = new ProgressHelper(activity);
        serviceTask = new WebRequestProcessor(this);
        networkChecker = new AppUtils();
        preferences = MApplication.getPreferences();
    }

    private void bindViews(View view) {
        progressBar = view.findViewById(R.id.item_progress_bar);
        noItemText = view.findViewById(R.id.tv_no_item);
        searchView = view.findViewById(R.id.search_view);
        searchView.setOnClickListener(this);
        // These two views are looked up on the dialog itself, which works only because initView
        // calls setContentView before bindViews.
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.rv_service_center_list);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.measure(0, 0);
        // initView also calls loadDealers directly. This posted call therefore does nothing,
        // unless the first request was already answered or failed and reset canLoad, or was never
        // sent for lack of network.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                loadDealers();
            }
        });

    }

    /**
     * Must run before loadDealers, which calls adapter.setDark. The sheet acts as both the
     * row-click and the dealer-action listener. setDark is false for the plain list and true after
     * a search.
     */
    private void setupRecycler() {
        adapter = new DarkServiceCenterAdapter(activity);
        adapter.setOnItemClickListener(this);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setOriginalItems(dealers);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
        adapter.setDealerListener(this);
        adapter.setDark(false);
    }

    private void setupSearch() {
        ((EditText) searchView.findViewById(zendesk.chat.R.id.search_src_text)).setHint("Search");
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        UiUtils.hideKeyboard(activity);
        // A null query or one shorter than three characters gets a snackbar instead of a request.
        // For example, "ab" (length 2) is rejected and "abc" is sent. Returning false leaves the
        // search view's own submit handling in place.
        if (query != null && query.length() >= 3) {
            searchDealers(query);
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.rl_list), activity.getResources().getDimension(R.dimen.text_size_medium), "Please enter city/dealer name (min length 3)").show();

        }

        return false;
    }

    /**
     * The search body uses camel-case keys and a SearchFilter field, unlike the lowercase keys in
     * loadDealers. It goes through a separate processor call under the same request id 44, so the
     * same onSuccess2 branch handles both.
     */
    private void searchDealers(String query) {
        if (canLoad) {
            if (networkChecker.isNetworkConnected(activity)) {
                canLoad = false;
                refreshLayout.setRefreshing(true);
                progressDialog.show("Please Wait...");
                JSONObject object = new JSONObject();
                try {
                    object.put("mobileNumber", preferences.getString("WYH_USER_MOBILE_NO", ""));
                    object.put("chassisNumber", preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
                    object.put("SearchFilter", query);
                    object.put("modelgroupdesc", preferences.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""));

                    object.put("appType", "P");
                    object.put("source", "WYH_ANDROID");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                serviceTask.searchDealerListForServiceBooking(44, object);
                // The swipe spinner stops as soon as the request is handed off. The progress
                // dialog stays up until a callback for id 44 dismisses it.
                refreshLayout.setRefreshing(false);

                adapter.setDark(true);
            } else {
                refreshLayout.setRefreshing(false);
                new UiUtils().makeSnackbar(findViewById(R.id.rl_list), activity.getResources().getDimension(R.dimen.text_size_medium), activity.getString(R.string.NoInternetConnectionMsg)).show();

            }
        }

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing does not filter the list; only a submitted query triggers a search.
        return false;
    }

    /**
     * The reload starts first, and the query text is then cleared without being submitted, because
     * setQuery gets false.
     */
    @Override
    public void onRefresh() {
        loadDealers();
        if (searchView != null) {
            searchView.setQuery("", false);
            searchView.clearFocus();
        }
    }

    private void loadDealers() {
        if (canLoad) {
            if (networkChecker.isNetworkConnected(activity)) {
                canLoad = false;
                refreshLayout.setRefreshing(true);
                progressDialog.show("Please Wait...");
                JSONObject object = new JSONObject();
                try {
                    object.put("chassisnumber", preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
                    object.put("mobilenumber", preferences.getString("WYH_USER_MOBILE_NO", ""));
                    object.put("modelgroupdesc", preferences.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""));

                    // No preferred dealers are sent: both availability flags are "0" and both
                    // codes are empty.
                    object.put("isPreferredDealerOneAvailable", "0");
                    object.put("preferDealerParentGroupOne", "");
                    object.put("preferDealerLocationCodeOne", "");
                    object.put("isPreferredDealerTwoAvailable", "0");
                    object.put("preferDealerParentGroupTwo", "");
                    object.put("preferDealerLocationCodeTwo", "");

                    // Location counts only when both stored coordinates are non-empty. For
                    // example, latitude "18.5" with an empty longitude sends isLocationAvailable
                    // "0" and a single space for each coordinate.
                    if (!TextUtils.isEmpty(preferences.getString("USER_LATITUDE", "")) && !TextUtils.isEmpty(preferences.getString("USER_LONGITUDE", ""))) {
                        object.put("isLocationAvailable", "1");
                        object.put("latitude", preferences.getString("USER_LATITUDE", ""));
                        object.put("longitude", preferences.getString("USER_LONGITUDE", ""));
                    } else {
                        object.put("isLocationAvailable", "0");
                        object.put("latitude", " ");
                        object.put("longitude", " ");
                    }
                    object.put("appType", "P");
                    object.put("source", "WYH_ANDROID");
                    MessageHelper.showSuccess(" getServiceCenterList() Post Data : " + object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                serviceTask.fetchDealerListForServiceBooking(44, object);
                refreshLayout.setRefreshing(false);
                adapter.setDark(false);
            } else {
                refreshLayout.setRefreshing(false);
                new UiUtils().makeSnackbar(findViewById(R.id.toolbar), activity.getResources().getDimension(R.dimen.text_size_medium), activity.getResources().getString(R.string.NoInternetConnectionMsg)).show();
            }
        }
    }

    @Override
    public void onError2(String view, int requestId) {
        // Nothing runs while the activity is finishing, so in that case canLoad stays false and
        // later loads are blocked.
        if (!activity.isFinishing()) {
            switch (requestId) {
                case 44:
                    progressDialog.dismiss();
                    canLoad = true;
                    networkChecker.showDarkAlertDialog(activity.getString(R.string.server_request_time_out), activity.getString(R.string.error), activity, R.drawable.error);
                    break;
            }
        }
    }

    public void setOnDealerSelectedListener(OnDealerSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess2(final String response, int requestId) {
        // The chain is: raw text, then BaseResponse, then, if successful with data, DealerListDTO
        // via ResponseParser, then the dealers list. An unsuccessful response with a non-empty
        // status message shows that message. Any exception while parsing shows a generic error. A
        // null response only dismisses the progress dialog and resets canLoad.
        if (!activity.isFinishing()) {
            switch (requestId) {
                case 44:
                    progressDialog.dismiss();
                    canLoad = true;
                    if (response != null) {
                        try {
                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            if (baseResponse != null) {
                                if (baseResponse.isSuccessful()) {
                                    if (baseResponse.getData() != null) {
                                        DealerListDTO dealerListDTO = (DealerListDTO) new ResponseParser().parseResponse(baseResponse, DealerListDTO.class);
                                        // The list is replaced whenever the response holds one,
                                        // even an empty one. A missing list keeps the dealers
                                        // already shown.
                                        if (dealerListDTO != null && dealerListDTO.getDealerLists() != null) {
                                            Log.i("GetDealrList4ServBook", "------>" + response);
                                            if (dealers != null) {
                                                dealers.clear();
                                            }
                                            dealers.addAll(dealerListDTO.getDealerLists());
                                            if (!activity.isFinishing()) {
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The adapter is re-attached and given the refilled
                                                        // list on the UI thread, since views may only be
                                                        // touched there.
                                                        recyclerView.setAdapter(adapter);
                                                        adapter.setOriginalItems(dealers);
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                });
                                            }
                                        }
                                    }
                                } else {
                                    if (baseResponse.getStatusMessage() != null && !TextUtils.isEmpty(baseResponse.getStatusMessage())) {
                                        if (!activity.isFinishing()) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new UiUtils().makeSnackbar(findViewById(R.id.toolbar), activity.getResources().getDimension(R.dimen.text_size_medium), baseResponse.getStatusMessage() + "").show();
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!activity.isFinishing()) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new UiUtils().makeSnackbar(findViewById(R.id.toolbar), activity.getResources().getDimension(R.dimen.text_size_medium), activity.getString(R.string.error)).show();
                                    }
                                });
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // listener must be set through setOnDealerSelectedListener before a row can be tapped. The sheet dismisses
        // after notifying it.
        DealerList dealer = (DealerList) adapter.getItem(position);
        listener.onDealerSelected(dealer);
        dismiss();
    }

    /**
     * Toggling a dealer reloads the full list, not the search results. The reload is skipped while
     * another request is pending.
     */
    @Override
    public void onDealerToggled(DealerList dealer) {
        loadDealers();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Tapping the collapsed search view expands it into its text field.
        if (viewId == R.id.search_view) {
            searchView.setIconified(false);
        }
    }

    /**
     * The order matters. setContentView comes before bindViews, which looks views up on the
     * dialog. Helpers come before anything that sends a request. setupRecycler comes before
     * loadDealers, which uses the adapter.
     */
    public void initView() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_change_dealer, null);
        setContentView(view);
        initHelpers();
        bindViews(view);
        setupRecycler();
        setupSearch();
        loadDealers();
    }

    /**
     * Receives the dealer the user tapped, just before the sheet dismisses itself.
     */
    public interface OnDealerSelectedListener {
        void onDealerSelected(DealerList dealer);
    }

}
