/*
 * Shows a pageable list of nearby dealers of one place type (from the launching intent) for a
 * vehicle model read from preferences, with a text filter, a model picker, pull-to-refresh and
 * per-dealer call, directions and booking actions. Every load goes through reloadDealers or the
 * scroll listener into loadDealers, which sends an authenticated search for eight dealers;
 * TokenRefresher then reports back through onSuccess or onError with the task code. The dealers
 * list is shared with the adapter and only ever appended to or cleared here. canLoadMore is
 * cleared before each request and set again in both callbacks, so a second load cannot start while
 * one is pending. onCreate must run the helpers and initial state before the views, because the
 * views read prefs, vehicleModel and placeType.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetNearestDealerBySearchRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetNearestDealerBySearchRequest;
import com.fenlanix.apisdk.response.mahindraforyou.getModels.MFUGetModelResponse;
import com.fenlanix.apisdk.response.mahindraforyou.nearestDealerBySearch.Dealer;
import com.fenlanix.apisdk.response.mahindraforyou.nearestDealerBySearch.MFUGetNearestDealerBySearchResponse;

import java.util.ArrayList;
import java.util.List;

import app.util2.AnalyticsTracker;
import app.util2.AppConstants;
import app.util2.AppUtils;
import app.util2.DialogHelper;
import app.util2.LocationPermissions;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;
import app.util2.UiUtilsKt;

import app.adapters.BaseListAdapter;
import adapters.DealerAdapter;

/**
 * Acts as the listener for its own clicks, API callbacks, search queries, pull-to-refresh and
 * dealer actions, so every callback runs against the same fields.
 */
public class NewNearByNetworkActivity extends AppCompatActivity implements View.OnClickListener,
        TokenRefresher.ResponseListener,
        SearchView.OnQueryTextListener
        , BaseListAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, DealerAdapter.OnDealerActionListener {
    private AppUtils networkHelper;
    private ProgressHelper progressDialog;
    private PreferenceHelper prefs;
    private TokenRefresher apiTask;
    private DealerAdapter dealerAdapter;
    /**
     * Written only by the scroll listener: firstVisiblePosition holds the layout's child count,
     * lastVisiblePosition holds the first visible item index and totalItemCount holds the
     * adapter's item count.
     */
    private int firstVisiblePosition, lastVisiblePosition, totalItemCount;

    /**
     * False while a dealer request is pending; reloadDealers and the scroll listener refuse to
     * start another load until a callback sets it back to true.
     */
    private boolean canLoadMore = true;


    private ProgressBar progressBar;
    private TextView emptyText;
    /**
     * Handed to the adapter by setItems, so clearing or appending here changes what the list shows
     * once the adapter is notified.
     */
    private ArrayList<Dealer> dealers = new ArrayList<>();
    private Context context;


    private SearchView searchView;
    private ImageView searchMenu;
    private EditText editModel;
    /**
     * Filled by loadModels from cached JSON and passed to the model selection dialog; it stays
     * null if no cache was ever parsed.
     */
    private CharSequence[] modelNames;
    private TextView errorText;

    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView dealerList;

    private RecyclerView.LayoutManager layoutManager;


    /**
     * An empty value means no text filter; it is cleared on every reload that does not come from a
     * user search.
     */
    private String searchFilter;
    private String placeType;
    private String vehicleModel;

    /**
     * True when no chassis number is stored, which switches the model source to the booked model
     * and is passed on to the adapter for bookings.
     */
    private boolean useBookedModel = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_near_by_network_dark);

        context = this;

        createHelpers();
        readInitialState();
        createHelpers();
        // Must follow readInitialState because the model field's TextWatcher compares against
        // vehicleModel and setText is called with it.
        findViews();
        setupToolbar("" + placeType);
        // Creates the layoutManager that setupPagination reads, so it has to run before
        // setupPagination.
        setupList();
        setupSearchView();
        setupPagination();
        LocationPermissions.startLocationTracking(this);

        // Logs a showroom event only when the place type matches the showroom label, ignoring
        // case; every other type is logged as workshop.
        if (placeType.equalsIgnoreCase(NewMahindraNetworkActivity.showroomLabel)) {
            AnalyticsTracker.logEvent(context, "SHOWROOM_ANDROID", prefs.getString("FABRIC_MAPPING", ""));
        } else
            AnalyticsTracker.logEvent(context, "WORKSHOP_ANDROID", prefs.getString("FABRIC_MAPPING", ""));


    }

    /**
     * Clears the list when replace is true (a fresh search) so onSuccess can simply append the
     * returned page; with replace false the new page follows the existing items.
     */
    private void loadDealers(int start, boolean replace) {
        if (replace)
            dealers.clear();

        if (replace) dealers.clear();

        // Asks for 8 dealers starting at offset start; latitude, longitude and token come from
        // preferences and default to empty strings when absent.
        MFUGetNearestDealerBySearchRequest request = new MFUGetNearestDealerBySearchRequestBuilder(vehicleModel, start, 8).setDealerType(placeType.toLowerCase()).setSearchFilter(searchFilter)
                .setLatitude(prefs.getString("USER_LATITUDE", ""))
                .setLongitude(prefs.getString("USER_LONGITUDE", ""))
                .setAuthToken(prefs.getString("CN_AUTH_TOKEN", ""))
                .build();

        // 221: nearest dealer search task
        apiTask.sendAuthenticatedRequest(this, 221, request, false);
    }

    /**
     * Runs only for submitted queries: an input that fails isValidInput shows the character count
     * message in errorText, otherwise it reloads while keeping the filter.
     */
    private void checkSearchQuery() {
        if (!UiUtilsKt.isValidInput(searchFilter)) {
            UiUtilsKt.setCharacterCountText(errorText, this);
        } else {
            errorText.setVisibility(View.GONE);
            reloadDealers(true);
        }
    }

    // Opens the dialer with the given number
    private void dialNumber(String number) {
        // An empty network operator name is taken as no mobile network, and an alert is shown
        // instead of opening the dialer.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String opearatorName = telephonyManager.getNetworkOperatorName();
        if (opearatorName.equals("")) {
            new AppUtils().showAlertDialog(getString(R.string.txt_no_network_provider), "Alert", this, R.drawable.error);
        } else {
            try {
                String uri = "tel:" + number;
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(uri));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }

    /**
     * Besides binding views, this wires the model field and pull-to-refresh and queues the first
     * load.
     */
    private void findViews() {
        progressBar = (ProgressBar) findViewById(R.id.item_progress_bar);
        emptyText = (TextView) findViewById(R.id.tv_no_item);

        searchView = (SearchView) findViewById(R.id.search_view);
        searchMenu = (ImageView) findViewById(R.id.iv_search_menu);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        errorText = (TextView) findViewById(R.id.tvError);
        dealerList = (RecyclerView) findViewById(R.id.rv_near_by_network_list);

        editModel = (EditText) findViewById(R.id.edt_model);
        editModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reloads only when the text really changes; the setText below passes the same
                // value as vehicleModel, so it triggers no request, and any new model also drops
                // the text filter.
                if (!vehicleModel.equals(editable.toString())) {
                    searchFilter = "";
                    vehicleModel = editable.toString();
                    reloadDealers(false);
                }

            }
        });
        editModel.setText(vehicleModel);


        //init swipe list view for pull to refresh
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.measure(0, 0);
        // The first load is posted so it runs after the refresh layout has been attached and laid
        // out, letting its spinner show.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                reloadDealers(false);
            }
        });

        editModel.setOnClickListener(this);
        searchMenu.setOnClickListener(this);
    }

    /**
     * Reads preferences, so createHelpers must have run first.
     */
    private void readInitialState() {
        placeType = getIntent().getStringExtra("PLACE_TYPE");
        // without a chassis number, use the booked vehicle model
        if (TextUtils.isEmpty(prefs.getString("CN_CHASSIS_NUMBER", ""))) {
            useBookedModel = true;
        }

        if (useBookedModel) {
            vehicleModel = prefs.getString("CN_BOOKED_VEHICLE_MODEL_NAME", "");
        } else {
            vehicleModel = prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", "");
        }
        // Only a null value is replaced by the fixed default name; an empty string from
        // preferences is kept as is.
        if (vehicleModel == null) {
            vehicleModel = "XUV500";
        }
        searchFilter = "";
    }

    /**
     * Rebuilds modelNames from each model's description in the cached model JSON; a missing cache
     * or a parse failure leaves the previous array untouched.
     */
    private void loadModels() {
        if (prefs.getString("MODEL_MASTER_JSON", null) != null) {
            try {
                Gson jsonParser = new Gson();
                MFUGetModelResponse modelResponse = jsonParser.fromJson(prefs.getString("MODEL_MASTER_JSON", null), MFUGetModelResponse.class);
                if (modelResponse != null && modelResponse.getVehcileModel() != null) {
                    modelNames = new CharSequence[modelResponse.getVehcileModel().size()];
                    for (int ctr = 0; ctr < modelResponse.getVehcileModel().size(); ctr++) {
                        modelNames[ctr] = modelResponse.getVehcileModel().get(ctr).getModelDescription();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * reloadFromUserSearch true keeps the current searchFilter; false clears it and collapses the
     * search view, which the refresh, close and model-change paths rely on.
     */
    private void reloadDealers(boolean reloadFromUserSearch) {
        // A request is already in flight, so only the pull-to-refresh spinner is stopped and
        // nothing is sent.
        if (!canLoadMore) {
            swipeRefresh.setRefreshing(false);
            return;
        }

        if (networkHelper.isNetworkAvailable(context)) {
            swipeRefresh.setRefreshing(true);
            canLoadMore = false;
            progressDialog.show("Please wait...");

            if (!reloadFromUserSearch) {
                searchFilter = "";
                if (!searchView.isIconified())
                    searchView.setIconified(true);

                searchView.clearFocus();
            }

            UiUtils.hideKeyboard(context);
            // Always restarts at offset 0 with replace true, so the list is rebuilt from the first
            // page.
            loadDealers(0, true);
            swipeRefresh.setRefreshing(false);
        } else {
            swipeRefresh.setRefreshing(false);
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                    getResources().getDimension(R.dimen.text_size_medium),
                    getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Replaces the progress dialog, API task, network helper and preference reference each time it
     * runs.
     */
    private void createHelpers() {
        progressDialog = new ProgressHelper(this);
        apiTask = new TokenRefresher(this);
        networkHelper = new AppUtils();
        prefs = MApplication.getPreferences();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void setupPagination() {
        dealerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Reacts only to downward scrolls; upward scrolls and layout passes with dy of 0
                // never page.
                if (dy > 0) {
                    firstVisiblePosition = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    // Pages once visible children plus the first visible index reach the item
                    // count; for example 8 items, 6 visible children and first index 2 give 6 + 2
                    // = 8, which loads the next page.
                    if (canLoadMore && (firstVisiblePosition + lastVisiblePosition >= totalItemCount)) {
                        if (networkHelper.isNetworkAvailable(context)) {
                            canLoadMore = false;
                            progressBar.setVisibility(View.VISIBLE);

                            // Collapses the search view only when no filter is active, so a
                            // filtered search stays open while further pages of it load.
                            if (TextUtils.isEmpty(searchFilter) && !searchView.isIconified()) {
                                searchView.setIconified(true);
                            }
                            searchView.clearFocus();

                            UiUtils.hideKeyboard(context);

                            // The current item count is the offset of the next page, so 8 loaded
                            // items ask for dealers from offset 8 on.
                            loadDealers(totalItemCount, false);
                        } else {
                            new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                                    getResources().getDimension(R.dimen.text_size_medium),
                                    getString(R.string.NoInternetConnectionMsg)).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the adapter on the shared dealers list and decides from the place type whether its
     * booking action is offered.
     */
    private void setupList() {
        dealerAdapter = new DealerAdapter(context);
        dealerAdapter.setOnItemClickListener(this);
        dealerAdapter.setOnDealerActionListener(this);

        layoutManager = new LinearLayoutManager(context);
        dealerList.setLayoutManager(layoutManager);
        dealerList.setItemAnimator(new DefaultItemAnimator());

        // Booking is enabled only for the "Workshop" type, ignoring case, and only when the
        // network screen was not opened from a shortcut.
        if (placeType.equalsIgnoreCase("Workshop") && !NewMahindraNetworkActivity.fromShortcut) {
            dealerAdapter.setBookingEnabled(true);
            if (useBookedModel) {
                dealerAdapter.setUseBookedModel(true);
            } else
                dealerAdapter.setUseBookedModel(false);
        } else dealerAdapter.setBookingEnabled(false);

        dealerAdapter.setItems(dealers);
        dealerList.setAdapter(dealerAdapter);
        dealerAdapter.notifyDataSetChanged();
        // Returning false hides the keyboard on touch without consuming the event, so scrolling
        // still works.
        dealerList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                UiUtils.hideKeyboard(context);
                return false;
            }
        });
    }

    /**
     * Keeps the search view expanded whenever it is clicked or touched, and reloads the full list
     * when it is closed.
     */
    private void setupSearchView() {
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setHint("Search");

        searchView.setOnQueryTextListener(this);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Closing drops the filter and reloads the unfiltered list; returning false lets the
        // search view close as usual.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchFilter = "";
                reloadDealers(false);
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
     * Chooses between list and empty text by the size of the whole list, not the last page, so an
     * empty later page leaves earlier dealers on screen.
     */
    private void showEmptyMessage(final String msg) {
        if (isFinishing()) return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dealers.size() == 0) {
                    dealerList.setVisibility(View.GONE);
                    emptyText.setText(msg);
                    emptyText.setVisibility(View.VISIBLE);
                } else {
                    dealerList.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A query needs at least 3 characters: "ab" only shows a snackbar, while "abc" becomes the
     * filter and goes through checkSearchQuery.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        UiUtils.hideKeyboard(context);
        if (query != null && query.length() >= 3) {
            searchFilter = query;
            checkSearchQuery();
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                    getResources().getDimension(R.dimen.text_size_medium),
                    "Please enter min 3 characters").show();
        }
        // Returning false leaves the search view to do its default submit handling.
        return false;
    }

    /**
     * Goes through the same guarded reload as other refreshes, so a pull during a pending request
     * only stops the spinner.
     */
    @Override
    public void onRefresh() {
        reloadDealers(false);
        errorText.setVisibility(View.GONE);
    }

    /**
     * Ignores callbacks for other task codes and any that arrive after the activity starts
     * finishing.
     */
    @Override
    public void onError(String errorMessage, Integer errorResId, int taskCode) {
        if (isFinishing()) return;

        if (taskCode == 221) {
            progressBar.setVisibility(View.GONE);
            progressDialog.dismiss();

            // Reopens loading so the user can pull to refresh or scroll again after a failure.
            canLoadMore = true;

            // Without a filter the user is told to pull to refresh; with one, the no-data message
            // is filled in with the place type.
            String msg = TextUtils.isEmpty(searchFilter) ? context.getResources().getString(R.string.str_pull_to_refresh) : String.format(getString(R.string.str_no_data_found_msg), placeType);
            showEmptyMessage(msg);
        }
    }

    /**
     * Appends a returned page to the shared list and refreshes the adapter on the UI thread; empty
     * or missing pages go to showEmptyMessage instead.
     */
    @Override
    public void onSuccess(Object object, int taskCode) {
        if (isFinishing()) return;

        if (taskCode == 221) {
            progressBar.setVisibility(View.GONE);
            progressDialog.dismiss();

            // Cleared before the response is checked, so even an empty or null page lets the next
            // load start.
            canLoadMore = true;

            MessageHelper.log("NewNearByNetwork onApiSuccess: TaskConstants.AS_GetNearestDealerByLatLong " + object);
            if (isFinishing() || object == null) return;

            MFUGetNearestDealerBySearchResponse dealerResponse = (MFUGetNearestDealerBySearchResponse) object;

            String msg = String.format(getString(R.string.str_no_data_found_msg), placeType);
            if (dealerResponse != null) {
                List<Dealer> tempList = dealerResponse.getDealer();
                if (tempList == null || tempList.isEmpty()) {
                    showEmptyMessage(msg);
                    return;
                }

                // Appends rather than replaces because loadDealers already cleared the list for a
                // fresh search, while a paged load has to keep the earlier items.
                dealers.addAll(tempList);
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dealerAdapter.setItems(dealers);
                            dealerAdapter.notifyDataSetChanged();
                            dealerList.setVisibility(View.VISIBLE);
                            emptyText.setVisibility(View.GONE);

                        }
                    });
                }
            } else {
                showEmptyMessage(msg);
                return;
            }
        }
    }

    /**
     * Row taps do nothing; the adapter's call, directions and booking actions come through
     * onAction instead.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Dispatches the model field and the search menu icon, the only two views registered here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.edt_model:
                UiUtils.hideKeyboard(context);
                loadModels();
                if (searchView != null) {
                    searchView.setIconified(true);
                    searchView.clearFocus();
                }
                // Any change to editModel's text after this reaches the TextWatcher set in
                // findViews, which reloads the list for the new model.
                new DialogHelper().showSelectionDialog(this, editModel, modelNames, "Select Model");
                break;
            // Toggles the search view's visibility without changing the current filter or
            // reloading.
            case R.id.iv_search_menu:
                if (searchView.getVisibility() == View.VISIBLE)
                    searchView.setVisibility(View.GONE);
                else
                    searchView.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Receives the action code and the dealer of a row from the adapter; codes without a case are
     * ignored.
     */
    @Override
    public void onAction(int action, Dealer item) {
        Intent intent = null;
        switch (action) {
            // call the dealer
            case 1:
                UiUtils.hideKeyboard(context);
                dialNumber(item.getMobileNo());
                break;
            // directions to the dealer
            case 2:
                UiUtils.hideKeyboard(context);

                // Opens a maps view with the dealer's latitude and longitude as the destination
                // address.
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?daddr=" + item.getLatitude() + "," + item.getLongitude()));
                startActivity(intent);
                break;
            // book a service at the dealer
            case 3:
                if (networkHelper.isNetworkAvailable(this)) {
                    // In test mode a different screen opens and the dealer is not passed on;
                    // otherwise the whole dealer goes along as the extra the booking screen reads.
                    if (AppConstants.isTestMode) {
                        intent = new Intent(context, NewTrackAndPayActivity.class);
                    } else {
                        intent = new Intent(context, RealtimeServiceAppointmentActivity.class);
                        intent.putExtra("NearByDealerList", item);
                    }

                    startActivity(intent);
                } else {
                    new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                            getResources().getDimension(R.dimen.text_size_medium),
                            getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
        }
    }

    /**
     * Hides the error once the text is cleared or valid again; it never shows the error itself,
     * which happens only on submit.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (searchView != null) {
            searchView.setIconified(false);
            searchView.onActionViewExpanded();
            if (newText.length() == 0 || UiUtilsKt.isValidInput(newText)) {
                errorText.setVisibility(View.GONE);
            }
        }

        return false;
    }


}
