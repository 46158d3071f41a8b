/*
 * Lets the user type a place query, shows matching predictions in a list, and returns the chosen
 * place's coordinates and address to the calling screen as the activity result. onCreate first
 * reads the request key once from the Firebase "g_PlacesSearch" node. No request is sent while
 * that key is empty. Each query change of three or more characters sends request code 112, and
 * tapping a row sends request code 113 for that prediction's details. Both replies come back
 * through onSuccess2 or onError2, which branch on that code. The shared places list backs the
 * adapter and also decides whether the empty-state text or the list is visible.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.AutoCompletePlace;
import com.fenlanix.Live.tasks.WebRequestProcessor;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

import app.adapters.BaseListAdapter.OnItemClickListener;
import app.adapters.PlacesAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SOSSearchPlaceActivity extends AppCompatActivity implements WebRequestProcessor.ResponseCallback, View.OnClickListener,
        OnItemClickListener, SearchView.OnQueryTextListener {

    private final String TAG = SOSSearchPlaceActivity.class.getSimpleName();

    private MaterialToolbar toolbar;
    private SearchView searchView;
    private RecyclerView placesList;
    private TextView noItemText;
    private PlacesAdapter placesAdapter;

    private boolean searchEnabled = true;

    private AppUtils networkUtils;
    private Context context;
    private ProgressHelper progressHelper;
    private WebRequestProcessor placesTask;


    private LinearLayoutManager layoutManager;
    /**
     * Stays empty until the Firebase read in onCreate delivers a value; requestAutocomplete and
     * onItemClick send nothing while it is empty or null.
     */
    private String apiKey = "";

    private PreferenceHelper preferenceHelper;
    /**
     * Raw list shared with the adapter through setOriginalItems. It is cleared in place on an
     * empty query or a details failure, and replaced by a new Gson-built list on each prediction
     * reply, so the adapter must be handed the new instance again; showEmptyMessage reads its
     * size.
     */
    private List places = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_search_place_dark);

        context = this;

        setupToolbar("Search Place");
        // Helpers come first because the Firebase read below uses progressHelper, and bindViews
        // must precede setupRecycler and setupSearchView, which dereference the views it finds.
        initHelpers();
        bindViews();
        setupRecycler();
        setupSearchView();

        // the key used for place searches is read from the database
        DatabaseReference databaseRef = FirebaseDatabase.getInstance().getReference("g_PlacesSearch");
        // The progress stays up until the single-value read either delivers or is cancelled; both
        // callbacks dismiss it.
        progressHelper.show("Please wait...");
        databaseRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node yields null here, which TextUtils.isEmpty treats as empty, so
                // searches stay disabled.
                apiKey = dataSnapshot.getValue(String.class);
                progressHelper.dismiss();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On cancellation apiKey keeps its empty value, so later searches and detail
                // lookups are skipped without a message.
                progressHelper.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void bindViews() {
        searchView = findViewById(R.id.search_view);
        // This listener is replaced by the one set in setupSearchView, which expands the search
        // field on click.
        searchView.setOnClickListener(this);

        placesList = findViewById(R.id.rv_places_list);
        noItemText = findViewById(R.id.tv_no_item);
    }

    private void initHelpers() {
        progressHelper = new ProgressHelper(this);
        placesTask = new WebRequestProcessor(this);
        networkUtils = new AppUtils();
        preferenceHelper = MApplication.getPrefHelperInstance();
    }

    private void setupRecycler() {
        placesAdapter = new PlacesAdapter(context);
        placesAdapter.setOnItemClickListener(this);
        layoutManager = new LinearLayoutManager(context);
        placesList.setLayoutManager(layoutManager);
        placesList.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with the same list instance that later callbacks clear or replace.
        placesAdapter.setOriginalItems(places);
        placesList.setAdapter(placesAdapter);
        placesAdapter.notifyDataSetChanged();
    }

    private void setupSearchView() {
        EditText searchEdit = searchView.findViewById(R.id.search_src_text);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.onActionViewExpanded();
            }
        });
        // Expanding at once opens the field for typing without a tap; the click listener
        // re-expands it if it collapses.
        searchView.onActionViewExpanded();
        searchView.setOnQueryTextListener(this);
    }

    private void setupToolbar(String title) {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null here because the toolbar was just installed as the support action bar.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void requestAutocomplete(String query) {
        // Offline, a snackbar anchored to the toolbar is shown and nothing is sent. Online with no
        // key loaded, the call is silently skipped.
        if (networkUtils.isNetworkConnected(context)) {
            if (!TextUtils.isEmpty(apiKey))
                placesTask.autocompletePlaces(112, query, apiKey);
        } else {
            UiUtils mUiHelper = new UiUtils();
            mUiHelper.makeSnackbar(findViewById(R.id.toolbar),
                    getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * The message is shown only when places is empty; otherwise the list is made visible.
     * runOnUiThread lets the network callbacks call this whatever thread they run on.
     */
    private void showEmptyMessage(String msg) {
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: a 112 reply with five predictions leaves size 5, so the list shows
                    // even though "No Results found..." was passed in.
                    if (places.size() == 0) {
                        placesList.setVisibility(View.GONE);
                        noItemText.setText(msg);
                        noItemText.setVisibility(View.VISIBLE);
                    } else {
                        placesList.setVisibility(View.VISIBLE);
                        noItemText.setVisibility(View.GONE);
                    }

                }
            });
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        UiUtils.hideKeyboard(context);
        // Submitting only hides the keyboard; searching is driven by text changes, and false
        // leaves the default SearchView handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Example: "ba" sends nothing, "ban" sends a request, and each further character sends
        // another. Clearing the text empties the list, while one or two characters leave the
        // previous results showing.
        if (!TextUtils.isEmpty(query) && query.length() >= 3) {
            requestAutocomplete(query);
        } else if (TextUtils.isEmpty(query)) {
            if (!isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (places != null)
                            places.clear();
                        placesAdapter.setOriginalItems(places);
                        placesAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
        return false;
    }



    @Override
    public void onSuccess2(String response, int requestCode) {
        // The codes match those sent by requestAutocomplete (112) and onItemClick (113); any other
        // code is ignored.
        switch (requestCode) {
            case 112:
                if (!isFinishing()) {
                    MessageHelper.showSuccess(TAG + " onApiSuccess() TaskConstants.WS_GET_AUTOCOMPLETE_PLACES Response : " + response);
                    try {
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject responseObject = new JSONObject(response);
                            // A reply without "predictions" leaves the current list untouched and
                            // falls through to showEmptyMessage.
                            if (responseObject.has("predictions")) {
                                JSONArray prediction = responseObject.getJSONArray("predictions");
                                // The TypeToken gives Gson the generic element type, so each
                                // prediction object is mapped to an AutoCompletePlace.
                                Type placeReltType = new com.google.gson.reflect.TypeToken<List<AutoCompletePlace>>() {
                                }.getType();
                                if (places != null)
                                    places.clear();
                                com.google.gson.Gson gson = new com.google.gson.Gson();
                                // places now points to a new list, which the adapter only sees
                                // once setOriginalItems runs on the UI thread below.
                                places = (List) gson.fromJson(prediction.toString(), placeReltType);
                                if (isFinishing())
                                    return;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        placesAdapter.setOriginalItems(places);
                                        placesAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                        // Runs after every parsed reply, with or without results; showEmptyMessage
                        // decides from the list size whether the text appears.
                        showEmptyMessage("No Results found...");
                    } catch (JSONException jException) {
                        MessageHelper.showSuccess(TAG + " onApiSuccess() TaskConstants.WS_GET_AUTOCOMPLETE_PLACES JSONException : " + jException.toString());
                        showEmptyMessage("No Results found...");
                    }
                }
                break;
            case 113:

                if (!isFinishing()) {
                    // The progress shown in onItemClick is dismissed before parsing, so every
                    // outcome below ends it.
                    progressHelper.dismiss();
                    MessageHelper.showSuccess(TAG + " onApiSuccess() TaskConstants.WS_GET_PLACE_DETAILS Response : " + response);

                    if (!TextUtils.isEmpty(response)) {
                        try {
                            JSONObject responseObject = new JSONObject(response);
                            String address = "";
                            double lat = 0, lng = 0;
                            LatLng latLng;
                            if (responseObject.has("result")) {
                                JSONObject resultObj = responseObject.getJSONObject("result");
                                if (resultObj.has("formatted_address")) {
                                    address = resultObj.getString("formatted_address");
                                }

                                if (resultObj.has("geometry")) {
                                    JSONObject geometryObj = resultObj.getJSONObject("geometry");
                                    if (geometryObj.has("location")) {
                                        JSONObject locationObj = geometryObj.getJSONObject("location");
                                        // Only a complete result.geometry.location path with both
                                        // lat and lng returns a place. A missing level at any
                                        // depth clears places and reaches the details message
                                        // below.
                                        if (locationObj.has("lat") && locationObj.has("lng")) {
                                            lat = locationObj.getDouble("lat");
                                            lng = locationObj.getDouble("lng");
                                            latLng = new LatLng(lat, lng);
                                            Intent i = new Intent();
                                            i.putExtra("EXTRA_LATLANG", latLng);
                                            i.putExtra("EXTRA_LATLANG", latLng);
                                            // The address is the empty string when the result has
                                            // no formatted_address; the LatLng is passed as a
                                            // Parcelable extra.
                                            i.putExtra("ADDRESS_DESC", address);
                                            setResult(RESULT_OK, i);
                                            finish();
                                            // finish() hands RESULT_OK and the extras back to the
                                            // caller; the return skips the failure message.
                                            return;
                                        } else {
                                            if (places != null)
                                                places.clear();
                                        }
                                    } else {
                                        if (places != null)
                                            places.clear();
                                    }

                                } else {
                                    if (places != null)
                                        places.clear();
                                }

                            } else {
                                if (places != null)
                                    places.clear();
                            }
                            // Reached only through the branches above that cleared places, so the
                            // message is always shown.
                            showEmptyMessage("Sorry No Details Found.Please try again...");
                        } catch (JSONException jException) {
                            // A malformed body is logged and the details message is shown. The
                            // progress was already dismissed above.
                            MessageHelper.showSuccess(TAG + " onApiSuccess() TaskConstants.WS_GET_PLACE_DETAILS JSONException : " + jException.toString());
                            if (places != null)
                                places.clear();
                            showEmptyMessage("Sorry No Details Found.Please try again...");
                        }
                    } else {
                        if (places != null)
                            places.clear();
                        showEmptyMessage("Sorry No Details Found.Please try again...");
                    }
                }
                break;
        }
    }

    @Override
    public void onError2(String response, int requestCode) {
        // A failed prediction request keeps the current list and shows the text only if it is
        // already empty. A failed details request clears the list, so its message always shows.
        switch (requestCode) {
            case 112:
                if (!isFinishing())
                    showEmptyMessage("No Results found...");
                break;
            case 113:
                if (!isFinishing()) {
                    progressHelper.dismiss();
                    if (places != null)
                        places.clear();
                    showEmptyMessage("Sorry No Details Found.Please try again...");
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (!isFinishing()) {
            if (networkUtils.isNetworkConnected(context)) {
                // The bounds check covers taps after the list was cleared or replaced between
                // rendering and the click.
                if (places != null && !places.isEmpty() && places.size() > position) {
                    // Dismissed in the 113 branch of onSuccess2 or onError2.
                    progressHelper.show("Please wait...");
                    if (!TextUtils.isEmpty(apiKey))
                        placesTask.fetchPlaceDetails(113,
                                ((AutoCompletePlace) places.get(position)).getReference(), apiKey);
                }
            } else {
                UiUtils mUiHelper = new UiUtils();
                mUiHelper.makeSnackbar(findViewById(R.id.toolbar),
                        getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
            }
        }
    }
}
