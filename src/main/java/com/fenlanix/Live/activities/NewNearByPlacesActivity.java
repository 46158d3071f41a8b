/*
 * Shows a list of nearby places of the type passed in the intent, loads them from a web request
 * and opens directions to a place when it is tapped. A database value is watched first: each
 * change stores it in serverQuery and posts a load, and fetchPlaces sends the request only while
 * that value is non-empty. loadNextPage guards each load with canRefresh and a connectivity check.
 * The reply comes back through onSuccess2 or onError2 under request id 58, and both reset the
 * guard and dismiss the progress dialog. The search view filters the adapter's loaded items
 * locally and never starts a new request.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.PetrolPumpDTO;
import com.fenlanix.Live.beans.PetrolPumpData;
import com.fenlanix.Live.tasks.WebRequestProcessor;

import java.util.ArrayList;

import app.adapters.BaseListAdapter;
import app.adapters.PetrolPumpAdapter;
import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;
import app.util2.UiUtilsKt;

import org.json.JSONException;
import org.json.JSONObject;

public class NewNearByPlacesActivity extends AppCompatActivity implements View.OnClickListener, WebRequestProcessor.ResponseCallback, SearchView.OnQueryTextListener, BaseListAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private TextView noItemText;
    private ProgressBar progressBar;
    private SearchView searchView;
    private ImageView searchIcon;
    private SwipeRefreshLayout refreshLayout;
    private ProgressHelper progressDialog;
    private WebRequestProcessor placesTask;
    /**
     * Continuation token for the places request. While it is null, a successful reply replaces
     * placesList; otherwise the results are appended. onRefresh sets it back to null.
     */
    private String nextPageToken;
    private RecyclerView recyclerView;
    private PetrolPumpAdapter placesAdapter;
    private String placeType;
    private AppUtils connectivityChecker;
    private Context context;
    /**
     * Blocks overlapping loads. It is cleared when a request starts and set back by the id-58
     * branches of onResponse and onError2, or when fetchPlaces has no query to send.
     */
    private boolean canRefresh = true;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Raw list shared with the adapter through setItems. onSuccess2 may swap it for the response's
     * own result list, so it is handed to the adapter again after each reply. showMessage uses its
     * size to choose between the list and the message.
     */
    private ArrayList placesList = new ArrayList();
    private String placeName;
    private PreferenceHelper preferences;
    /**
     * Value read from the g_nearByPlaces database node and sent as the last argument of the places
     * request. When it is empty or null, no request is sent.
     */
    private String serverQuery = "";
    private TextView errorText;
    private DatabaseReference queryRef;
    private ValueEventListener queryListener;

    /**
     * Only hides the keyboard. The typed text is already applied by onQueryTextChange as it changes.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        UiUtils.hideKeyboard(context);
        return false;
    }

    /**
     * Invalid input only shows the character-count error and leaves the current filter as it was.
     * Valid input hides the error and filters the adapter, so matches come from the items already
     * loaded, not from the server.
     */
    private void searchPlaces(String query) {
        if (!UiUtilsKt.isValidInput(query)) {
            UiUtilsKt.setCharacterCountText(errorText, this);
        } else {
            errorText.setVisibility(View.GONE);
            placesAdapter.filter(query);
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // The null check covers query callbacks that arrive before setupRecyclerView has created
        // the adapter. Returning false keeps the SearchView's default handling.
        if (placesAdapter != null) searchPlaces(newText);
        return false;
    }

    @Override
    public void onRefresh() {
        // Clearing the token first makes the next successful reply replace the list instead of
        // appending to it.
        nextPageToken = null;
        loadNextPage();
    }

    private void initViews() {
        progressBar = (ProgressBar) findViewById(R.id.item_progress_bar);
        noItemText = (TextView) findViewById(R.id.tv_no_item);

        searchView = (SearchView) findViewById(R.id.search_view);
        searchIcon = findViewById(R.id.iv_search_menu);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.rv_near_by_places_list);
        errorText = findViewById(R.id.tvError);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.measure(0, 0);

        searchIcon.setOnClickListener(this);
        // The query value for the places request is read from the database before the first load
        DatabaseReference deleteRef = queryRef = FirebaseDatabase.getInstance().getReference("g_nearByPlaces");
        // The dialog stays up until the first value arrives or the listener is cancelled.
        progressDialog.showProgress("Please wait...");
        queryListener = deleteRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError error) {
                progressDialog.dismissProgress();
            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // getValue returns null when the node holds no data, and fetchPlaces treats null
                // the same as an empty string.
                serverQuery = snapshot.getValue(String.class);
                progressDialog.dismissProgress();
                // The load is posted to the layout's message queue, so it runs on the main thread
                // after this callback returns rather than inside it.
                refreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        loadNextPage();
                    }
                });
            }
        });
    }

    private void readIntentExtras() {
        // A missing extra leaves the field null. placeType is also read in initHelpers.
        placeType = getIntent().getStringExtra("PLACE_TYPE");
        placeName = getIntent().getStringExtra("PLACE_NAME");
    }

    private void fetchPlaces() {
        // Request id 58 ties the reply to the callbacks below. Latitude and longitude come from
        // stored preferences with empty-string defaults, and 5000 is passed as a fixed value.
        if (!TextUtils.isEmpty(serverQuery))
            placesTask.getNearByPlaces(58, placeType, preferences.getString("USER_LATITUDE", ""), preferences.getString("USER_LONGITUDE", ""), 5000, nextPageToken, serverQuery);
        else {
            // With no query there is no reply to reset the guard, so it is reset here, and the
            // dialog opened by loadNextPage is closed.
            canRefresh = true;
            progressDialog.dismissProgress();
        }
    }

    private void loadNextPage() {
        // A call made while canRefresh is false, such as a swipe during a load, does nothing.
        if (canRefresh) {
            if (connectivityChecker.isNetworkAvailable(context)) {
                refreshLayout.setRefreshing(true);
                canRefresh = false;
                progressDialog.showProgress("Please wait...");
                fetchPlaces();
                // The swipe spinner stops as soon as fetchPlaces returns. The progress dialog
                // stays up until a callback or the empty-query branch dismisses it.
                refreshLayout.setRefreshing(false);
            } else {
                // When offline the guard is left set, so a later swipe can try again.
                refreshLayout.setRefreshing(false);
                new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
            }
        }
    }

    private void initHelpers() {
        // This must run before initViews, which shows progressDialog while it registers the
        // database listener.
        progressDialog = new ProgressHelper(this);
        placesTask = new WebRequestProcessor(this);
        connectivityChecker = new AppUtils();
        preferences = MApplication.getPreferences();
        placeType = getIntent().getStringExtra("PLACE_TYPE");
    }

    @Override
    public void onError2(String message, int ResponseFor) {
        if (!isFinishing())
            if (ResponseFor == 58) {
                canRefresh = true;
                progressDialog.dismissProgress();
                progressBar.setVisibility(View.GONE);
                showMessage(context.getResources().getString(R.string.str_pull_to_refresh));
            }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detaching the listener stops database changes from posting loads after the activity is
        // gone.
        if (queryRef != null && queryListener != null) queryRef.removeEventListener(queryListener);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_near_by_places_dark);
        context = this;
        initHelpers();
        readIntentExtras();

        // initViews needs progressDialog from initHelpers, and the load its listener posts uses
        // placesAdapter, which setupRecyclerView creates below.
        initViews();
        setupToolbar(placeName + "");
        setupRecyclerView();
        setupSearchView();
        AnalyticsTracker.trackScreen(context, "FUEL_STATION_ANDROID",
                preferences.getString("FABRIC_MAPPING", ""));
    }

    private void setupRecyclerView() {
        placesAdapter = new PetrolPumpAdapter(context);
        placesAdapter.setOnItemClickListener(this);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager((LinearLayoutManager) layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the same list object that showMessage checks; it is empty at this
        // point.
        placesAdapter.setItems(placesList);
        recyclerView.setAdapter(placesAdapter);
        placesAdapter.notifyDataSetChanged();
    }

    private void setupSearchView() {

        final EditText edtSearch = ((EditText) searchView.findViewById(R.id.search_src_text));
        edtSearch.setHint("Search");

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.onActionViewExpanded();
            }
        });

        searchView.setOnQueryTextListener(this);

    }

    private void setupToolbar(String toolbarTitle) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(toolbarTitle);
        findViewById(R.id.btn_toolbar_back).setOnClickListener(v -> NewNearByPlacesActivity.this.onBackClicked(v));
    }

    @Override
    public void onSuccess2(String response, int ResponseFor) {
        if (!isFinishing())
            if (ResponseFor == 58) {
                if (!isFinishing()) {
                    canRefresh = true;
                    progressDialog.dismissProgress();
                    progressBar.setVisibility(View.GONE);
                    try {
                        // Parsing into a JSONObject first sends a malformed body to the
                        // JSONException branch below. Gson then maps the text to PetrolPumpDTO.
                        JSONObject jsonResponse = new JSONObject(response);
                        Gson gson = new Gson();
                        PetrolPumpDTO petrolPumpDTO = gson.fromJson(jsonResponse.toString(), PetrolPumpDTO.class);
                        String message = null;
                        if (petrolPumpDTO.getResults() != null && petrolPumpDTO.getResults().size() > 0) {
                            // Example: after onRefresh the token is null and 20 results replace
                            // the list. With a token set, 20 more results are appended, giving 40.
                            if (nextPageToken == null) {
                                placesList = (ArrayList) petrolPumpDTO.getResults();
                            } else {
                                placesList.addAll(petrolPumpDTO.getResults());
                            }
                            if (!isFinishing()) {
                                // runOnUiThread runs the block at once when already on the main
                                // thread and posts it otherwise.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        placesAdapter.setItems(placesList);
                                        placesAdapter.notifyDataSetChanged();
                                    }
                                });
                                message = context.getResources().getString(R.string.str_pull_to_refresh);
                            }
                        } else {
                            // An empty reply for the first page gives the pull-to-refresh text.
                            // For a later page it gives the no-more-data text formatted with
                            // placeName. Either text shows only if placesList is still empty.
                            message = nextPageToken == null ? context.getResources().getString(R.string.str_pull_to_refresh) : String.format(getString(R.string.str_no_more_data_found_msg), placeName);
                        }
                        showMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showMessage(context.getResources().getString(R.string.str_pull_to_refresh));

                    }
                }
            }
    }

    private void showMessage(final String message) {
        if (!isFinishing())
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The message appears only when nothing is loaded. With any items, the list is
                    // shown and the message hidden, whatever text was passed.
                    if (placesList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);

                        noItemText.setText(message);
                        noItemText.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noItemText.setVisibility(View.GONE);
                    }
                }
            });
    }

    @Override
    public void onItemClick(View view, int position) {
        if (connectivityChecker.isNetworkAvailable(context)) {
            if (placesAdapter != null && placesAdapter.getItem(position) != null) {
                // The tapped item is cast to PetrolPumpData, and its geometry location supplies
                // the coordinates as text.
                String lat = (placesAdapter == null) ? null : (((PetrolPumpData) placesAdapter.getItem(position)).getGeometry().getLocation().getLat().toString());
                String lon = (placesAdapter == null) ? null : (((PetrolPumpData) placesAdapter.getItem(position)).getGeometry().getLocation().getLng().toString());

                // Example: lat 12.9 and lng 77.6 give a daddr parameter of 12.9,77.6. The
                // ACTION_VIEW intent hands this URI to whichever app handles it.
                String uri = "http://maps.google.com/maps?daddr=" + lat + "," + lon;
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(uri));
                startActivity(intent);
            }
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search_menu) {
            // The search icon toggles the search view between VISIBLE and GONE.
            searchView.setVisibility(searchView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
