/*
 * Lists nearby EV charging stations in a paged, searchable list and lets the user dial a station
 * or get directions to it. Loads start from the first load that bindViews posts, from
 * pull-to-refresh, from submitting or closing a search, and from scrolling near the end of the
 * list. Each of these passes through loadStations or the scroll listener into fetchStations, which
 * sends an authenticated request tagged 235 through TokenRefresher. The reply arrives in onSuccess
 * or onError, which append to the shared stations list and then show either the list or an empty
 * message. The isLoadAllowed flag is cleared before each request and set again only in those
 * callbacks, so loadStations and the scroll listener start nothing new while a request is pending.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetEVChargingStationRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetEVChargingStationRequest;
import com.fenlanix.apisdk.response.mahindraforyou.evStation.EVChargingStation;
import com.fenlanix.apisdk.response.mahindraforyou.evStation.MFUGetEVChargingStationResponse;

import java.util.ArrayList;

import adapters.EVChargeStationAdapter;
import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;
import app.util2.UiUtilsKt;

public class EVChargeStationActivity extends AppCompatActivity implements TokenRefresher.ResponseListener, SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener, EVChargeStationAdapter.OnStationActionListener, View.OnClickListener
{

    private Context context;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView errorText, emptyText;
    /**
     * Guard shared by loadStations and the scroll listener: false while a request tagged 235 is
     * pending, set back to true in onSuccess and onError.
     */
    private boolean isLoadAllowed = true;
    private EVChargeStationAdapter stationAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Values written by the scroll listener; firstVisibleItem holds the layout's child count and
     * lastVisibleItem the first visible position, as the listener assigns them.
     */
    private int firstVisibleItem, lastVisibleItem, totalItemCount;
    private SearchView searchView;
    private ImageView searchIcon;
    /**
     * Query sent with each request; it is set by onQueryTextSubmit and reset to empty by
     * loadStations(false) and by the close listener.
     */
    private String searchQuery;
    private TokenRefresher tokenRefresher;
    private ProgressHelper progressHelper;
    private PreferenceHelper preferenceHelper;
    private AppUtils appUtils;
    /**
     * Collects every page received; it is cleared only when fetchStations runs with isReset true,
     * and setupRecycler and onSuccess hand it to the adapter.
     */
    private ArrayList stations = new ArrayList();

    /**
     * Builds a request for a page of size 8 starting at offset start, with the saved latitude,
     * longitude, auth token and user id read from preferences (empty strings if unset). With
     * isReset true the list is emptied first, so a refresh or a new search replaces the results
     * instead of appending to them.
     */
    private void fetchStations(int start,boolean isReset) {

        if(isReset){
            stations.clear();
        }
        MFUGetEVChargingStationRequest requestForget = new MFUGetEVChargingStationRequestBuilder(searchQuery, start, 8,
                preferenceHelper.getString("USER_LATITUDE", ""),
                preferenceHelper.getString("USER_LONGITUDE", "")
        )
                .setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", ""))
                .setUserId(preferenceHelper.getString("WYH_USER_ID",""))
                .build();
        // onSuccess and onError both switch on the tag 235, so changing it here means changing
        // both cases.
        tokenRefresher.sendAuthenticatedRequest(EVChargeStationActivity.this, 235,
                requestForget, false);

    }

    /**
     * Called after onQueryTextSubmit has accepted a query of three or more characters. If
     * UiUtilsKt.isValidInput rejects it, only the error text is set and nothing is sent; otherwise
     * the error is hidden and a load runs that keeps the query.
     */
    private void updateErrorState() {
        if (!UiUtilsKt.isValidInput(searchQuery)) {
            UiUtilsKt.setCharacterCountText(errorText, this);
        } else {
            errorText.setVisibility(View.GONE);
            loadStations(true);
        }
    }

    private void bindViews() {
        View viewFromDealer = findViewById(R.id.edt_model);
        viewFromDealer.setVisibility(View.GONE);

        progressBar = findViewById(R.id.item_progress_bar);
        emptyText = findViewById(R.id.tv_no_item);
        searchView = findViewById(R.id.search_view);
        searchView.setIconifiedByDefault(false);
        searchIcon = findViewById(R.id.iv_search_menu);
        recyclerView = findViewById(R.id.rv_near_by_network_list);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        errorText = findViewById(R.id.tvError);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.measure(0, 0);
        // Posting delays the first load until after onCreate returns, by which time setupRecycler
        // has created the adapter that onSuccess updates.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                loadStations(false);
            }
        });

        searchIcon.setOnClickListener(this);
    }

    /**
     * Starts a fresh first-page load when no request is pending and the network is up. With
     * shouldFetchData false the reload is unfiltered: the query is cleared and the search view
     * collapsed; with true the current searchQuery is kept. When offline only a snackbar is shown,
     * and isLoadAllowed stays true so a later attempt can still run.
     */
    private void loadStations(boolean shouldFetchData) {
        if (isLoadAllowed) {
            if (appUtils.isNetworkConnected(context)) {
                swipeRefresh.setRefreshing(true);
                // Cleared before sending, so repeated refresh or scroll events cannot start a
                // second load until a callback sets it back.
                isLoadAllowed = false;
                progressHelper.showProgress("Please wait...");
                if (!shouldFetchData) {
                    searchQuery = "";
                    if (!searchView.isIconified()) {
                        searchView.setIconified(true);
                    }
                    searchView.clearFocus();
                }
                UiUtils.hideKeyboard(context);
                fetchStations(0,true);
                // This stops only the swipe spinner; the progress dialog shown above is hidden in
                // onSuccess or onError.
                swipeRefresh.setRefreshing(false);
            } else {
                swipeRefresh.setRefreshing(false);
                new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                        getResources().getDimension(R.dimen.text_size_medium),
                        getString(R.string.NoInternetConnectionMsg)).show();
            }
        }
    }

    private void initHelpers() {
        progressHelper = new ProgressHelper(this);
        tokenRefresher = new TokenRefresher(this);
        appUtils = new AppUtils();
        preferenceHelper = MApplication.getPreferences();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Loads the next page when a downward scroll brings the end of the list into view. For
     * example, with 8 items loaded, 5 children on screen and first visible position 3, 5 + 3 >= 8
     * calls fetchStations(8, false), which appends from offset 8.
     */
    private void setupScrollListener() {

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                if (dy > 0) {
                    firstVisibleItem = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    if (isLoadAllowed) {
                        if ((firstVisibleItem + lastVisibleItem) >= totalItemCount) {
                            if (appUtils.isNetworkConnected(context)) {
                                isLoadAllowed = false;
                                progressBar.setVisibility(View.VISIBLE);
                                // The search view is collapsed only when no query is active, so
                                // paging through search results keeps the search box open.
                                if (TextUtils.isEmpty(searchQuery) && !searchView.isIconified()) {
                                    searchView.setIconified(true);
                                }
                                searchView.clearFocus();
                                UiUtils.hideKeyboard(context);
                                // The adapter's item count is used as the next offset, so each new
                                // page continues where the loaded items end.
                                fetchStations(totalItemCount,false);
                            } else {
                                new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                                        getResources().getDimension(R.dimen.text_size_medium),
                                        getString(R.string.NoInternetConnectionMsg)).show();
                            }
                        }
                    }
                }

            }
        });

    }

    /**
     * Sets up a LinearLayoutManager, which the scroll listener casts to. The adapter gets this
     * activity as its action listener and gets the shared stations list.
     */
    private void setupRecycler() {
        stationAdapter = new EVChargeStationAdapter(context);
        stationAdapter.setOnStationActionListener(this);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        stationAdapter.setItems(stations);
        recyclerView.setAdapter(stationAdapter);
        stationAdapter.notifyDataSetChanged();
        // Returning false hides the keyboard on any touch without consuming the event, so
        // scrolling and item taps still reach the list.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                UiUtils.hideKeyboard(context);
                return false;
            }
        });
    }

    /**
     * Tapping or touching the search box expands it. Closing it clears the query and reloads the
     * full list through loadStations(false).
     */
    private void setupSearchView() {
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setHint("Search");
        searchView.setOnQueryTextListener(this);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
                searchView.onActionViewExpanded();
            }
        });
        searchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchView.setIconified(false);
                searchView.onActionViewExpanded();
                return false;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchQuery = "";
                loadStations(false);
                return false;
            }
        });
    }

    private void setupToolbar(String title) {
        TextView toolbarTitle = (TextView) findViewById(R.id.tv_toolbar_title);
        toolbarTitle.setText(title);
        findViewById(R.id.btn_toolbar_back).setOnClickListener(v -> onBackClicked(v));
    }

    /**
     * The message replaces the list only when stations is empty; otherwise the list stays visible,
     * so an empty later page leaves earlier results on screen. runOnUiThread lets this be called
     * from whichever thread the callback arrives on.
     */
    private void showEmptyMessage(String message) {
        if(!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (stations.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyText.setText(message);
                        emptyText.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * A null query or one shorter than 3 characters only shows a snackbar. Returning false leaves
     * the SearchView's default submit handling in place.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        UiUtils.hideKeyboard(context);
        if (s != null && s.length() >= 3) {
            // do actual search
            searchQuery = s;
            updateErrorState();
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                    getResources().getDimension(R.dimen.text_size_medium),
                    "Please enter min 3 characters").show();
        }
        return false;
    }

    /**
     * Pull-to-refresh reloads from offset 0 with no query and hides any validation error.
     */
    @Override
    public void onRefresh() {
        loadStations(false);
        errorText.setVisibility(View.GONE);
    }

    /**
     * actionType 1 dials the station and 2 opens a route to its coordinates; any other value does
     * nothing. An empty phone number returns without dialing.
     */
    @Override
    public void onStationAction(int actionType, EVChargingStation evChargingStation) {
        Intent intent;
        switch (actionType) {
            // call the station
            case 1:
                UiUtils.hideKeyboard(context);
                if (TextUtils.isEmpty(evChargingStation.getPhoneNumber())) return;

                // A comma-separated value such as "111,222" is split into a picker with two
                // entries, and picking one opens the dialer with that number. A single number goes
                // straight to the dialer.
                if (evChargingStation.getPhoneNumber().contains(",")) {
                    final CharSequence[] phoneNumbers = evChargingStation.getPhoneNumber().split(",");
                    AlertDialog.Builder phoneDialogBuilder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyleDark);
                    phoneDialogBuilder.setItems(phoneNumbers, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent iCall = new Intent(Intent.ACTION_DIAL);
                            iCall.setData(Uri.parse("tel:" + phoneNumbers[which]));
                            startActivity(iCall);
                        }

                    });
                    phoneDialogBuilder.show();
                } else {
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + evChargingStation.getPhoneNumber()));
                    startActivity(intent);
                }
                break;

            // navigate to the station
            case 2:
                UiUtils.hideKeyboard(context);
                // Opens a maps URL with the station's latitude and longitude as the destination;
                // ACTION_VIEW lets the system choose the app that handles it.
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?daddr=" + evChargingStation.getLatitude() + "," +
                                evChargingStation.getLongitude()));
                startActivity(intent);
                break;

        }
    }

    /**
     * For task 235, hides progress and re-enables loading. It then passes the pull-to-refresh hint
     * when there is no query, or the no-data message during a search; either one shows only if the
     * list is empty.
     */
    @Override
    public void onError(String error, Integer message, int taskName) {
        if(!isFinishing()) {
            switch (taskName) {
                case 235:
                    progressBar.setVisibility(View.GONE);
                    progressHelper.hideProgress();
                    isLoadAllowed = true;
                    showEmptyMessage(TextUtils.isEmpty(searchQuery) ? context.getResources().getString(R.string.str_pull_to_refresh):String.format(getString(R.string.str_no_more_data_found_msg),getString(R.string.menu_ev_charge_station)));
                    break;
            }
        }
    }

    /**
     * For task 235, hides progress and re-enables loading, then appends a non-empty page to
     * stations and shows the list again on the UI thread. A null or empty station list goes to
     * showEmptyMessage, which changes the screen only if nothing has been loaded.
     */
    @Override
    public void onSuccess(Object o, int taskName) {
        if(!isFinishing()) {
            switch (taskName) {
                case 235:
                    progressBar.setVisibility(View.GONE);
                    progressHelper.hideProgress();
                    isLoadAllowed = true;
                    MessageHelper.showSuccess("onApiSuccess: TaskConstants.AS_GetEVChargingStation " + o);
                    if (!isFinishing() && o != null) {
                        String noDataMessage = String.format(getString(R.string.str_no_more_data_found_msg),getString(R.string.menu_ev_charge_station));
                        // The cast relies on task 235 always delivering this response type.
                        final MFUGetEVChargingStationResponse response = (MFUGetEVChargingStationResponse) o;
                        if (response != null) {
                            if (response.getEvChargingStation() != null && !response.getEvChargingStation().isEmpty()) {
                                stations.addAll(response.getEvChargingStation());
                                if(!isFinishing()) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            stationAdapter.setItems(stations);
                                            stationAdapter.notifyDataSetChanged();
                                            recyclerView.setVisibility(View.VISIBLE);
                                            emptyText.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            } else {
                                showEmptyMessage(noDataMessage);
                            }
                        }else{
                            showEmptyMessage(noDataMessage);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Tapping the search icon switches the search view between visible and gone.
     */
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.iv_search_menu){
            this.searchView.setVisibility(this.searchView.getVisibility() == View.VISIBLE ? View.GONE:View.VISIBLE);
        }
    }

    /**
     * Helpers and the recycler must exist before the first load that bindViews posts runs, and
     * setupRecycler must run before setupScrollListener because the listener reads layoutManager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_near_by_network_dark);
        context = this;
        initHelpers();
        bindViews();
        setupToolbar("Charging Station");
        setupRecycler();
        setupSearchView();
        setupScrollListener();
    }

    /**
     * Hides the error once the text is empty or valid, without loading anything; a search runs
     * only on submit.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        if (searchView != null) {
            searchView.setIconified(false);
            searchView.onActionViewExpanded();
            if ((s.length() == 0) || UiUtilsKt.isValidInput(s)) {
                errorText.setVisibility(View.GONE);
            }
        }
        return false;
    }
}
