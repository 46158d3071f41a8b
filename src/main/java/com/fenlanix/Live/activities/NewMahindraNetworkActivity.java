/*
 * Shows a two-column grid of five place tiles and opens the place a tapped tile stands for, once
 * location permission is granted and GPS is on. A tap stores the tile in tmpTile, and the direct
 * path, the permission result and the location-settings result can each lead to openSelectedPlace,
 * which reads that field. Showroom and workshop tiles open one nearby screen with their key, the
 * fuel station tile another with key and title, the PUC tile a map view built from stored
 * coordinates, and the EV tile a charging-station screen. On creation it also requests permission,
 * starts tracking, logs analytics and fetches the model list under task code 233, storing a
 * non-empty response in preferences as JSON.
 */
package com.fenlanix.Live.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetModelRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetModelRequest;
import com.fenlanix.apisdk.response.mahindraforyou.getModels.MFUGetModelResponse;
import com.fenlanix.apisdk.response.mahindraforyou.getModels.VehcileModel;

import java.util.ArrayList;
import java.util.List;

import app.adapters.BaseListAdapter;
import app.adapters.PlaceAdapter;
import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.LocationPermissions;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Activity for displaying the network of showrooms, workshops and nearby places.
 *
 */

public class NewMahindraNetworkActivity extends AppCompatActivity
        implements TokenRefresher.ResponseListener, BaseListAdapter.OnItemClickListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set by launch just before the activity starts; being static, it keeps the last launch's
     * value for every instance.
     */
    public static boolean fromShortcut;
    /**
     * This label and the workshop label serve as both title and key of their tiles, so the text is
     * also what openSelectedPlace sends as PLACE_TYPE.
     */
    public static String showroomLabel = "Showroom";

    public static String workshopLabel = "Workshop";
    /**
     * Tile type codes read by openSelectedPlace; onItemClick also passes a tile's type as its
     * permission request code, which onRequestPermissionsResult does not check.
     */
    private final int showroomType = 0;

    private final int workshopType = 1;

    private final int fuelStationType = 2;

    private final int pucType = 4;

    private final int evChargeType = 5;

    private Context activityContext;

    /**
     * Request code for the location settings dialog; onActivityResult does not check it and acts
     * on any RESULT_OK.
     */
    private int locationRequestCode = 1001;

    /**
     * Last tapped tile, set before any permission or settings step so the later callbacks know
     * what to open; it stays set after the place opens.
     */
    private PlaceTile tmpTile;

    private PlaceAdapter tileAdapter;

    private ProgressHelper progressDialog;

    /**
     * Built on the first settings check and reused after that; disconnected in onDestroy.
     */
    private GoogleApiClient locationClient;

    private TokenRefresher apiRunner;

    private AppUtils networkHelper;

    private PreferenceHelper prefs;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen; the static
     * flag is written before startActivity, so the new instance sees it.
     */
    public static void launch(Context context, boolean isFromShortcut) {
        Intent intent = new Intent(context, NewMahindraNetworkActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fromShortcut = isFromShortcut;
        context.startActivity(intent);
    }

    /**
     * Online, shows progress and sends the model request under task code 233, which onSuccess and
     * onError match; offline, it shows only a snackbar, and skips even that if finishing.
     */
    private void fetchModelList() {
        if (networkHelper.isNetworkConnected(activityContext)) {
            progressDialog.show("Please wait...");

            MFUGetModelRequest request = new MFUGetModelRequestBuilder()
                    .setAuthToken(prefs.getString("CN_AUTH_TOKEN", ""))
                    .build();

            apiRunner.sendAuthenticatedRequest(this, 233, request, false);
        } else if (!isFinishing()) {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources()
                    .getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg))
                    .show();
        }
    }

    /**
     * Logs a shortcut-click event only when the launch intent carries the shortcut key; any
     * exception is printed and ignored.
     */
    private void handleShortcutIntent() {
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.containsKey("SHORTCUT_INTENT_DATA_KEY")) {
                String customMapping = MApplication.getPreferences().getString("FABRIC_MAPPING", "");
                AnalyticsTracker.logEvent(this, "NEW_SHORTCUT_CLICK", customMapping);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initHelpers() {
        progressDialog = new ProgressHelper(this);
        apiRunner = new TokenRefresher(this);
        networkHelper = new AppUtils();
        prefs = MApplication.getPreferences();
    }

    /**
     * Both coarse and fine must be granted; coarse alone returns false, and onItemClick then
     * requests again.
     */
    private boolean hasLocationPermission() {
        int coarseLocation = ContextCompat.checkSelfPermission(getApplicationContext(),
                "android.permission.ACCESS_COARSE_LOCATION");
        int fineLocation = ContextCompat.checkSelfPermission(getApplicationContext(),
                "android.permission.ACCESS_FINE_LOCATION");
        return coarseLocation == PackageManager.PERMISSION_GRANTED
                && fineLocation == PackageManager.PERMISSION_GRANTED;
    }

    private void onToolbarBackClick(View view) {
        onBackPressed();
    }

    /**
     * Does nothing before a tile has been tapped, and needs a connection; offline it shows a
     * snackbar instead.
     */
    private void openSelectedPlace() {
        if (tmpTile == null) {
            return;
        }
        if (networkHelper.isNetworkConnected(activityContext)) {
            Intent intent = null;
            int type = tmpTile.getType();
            String typeKey = "PLACE_TYPE";
            if (type == showroomType || type == workshopType) {
                intent = new Intent(activityContext, NewNearByNetworkActivity.class);
                intent.putExtra(typeKey, tmpTile.getKey());
            } else if (type == fuelStationType) {
                intent = new Intent(activityContext, NewNearByPlacesActivity.class);
                intent.putExtra(typeKey, tmpTile.getKey());
                intent.putExtra("PLACE_NAME", tmpTile.getTitle());
            } else if (type == pucType) {
                try {
                    String lat = prefs.getString("USER_LATITUDE", "");
                    String lon = prefs.getString("USER_LONGITUDE", "");
                    String url = "http://maps.google.com/maps?geo:" + lat + "," + lon + "?z=19&q=PUC%20centres%20near%20me";
                    Intent googleMapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // The event is logged before startActivity, so it is recorded even when no app
                    // can open the link and the toast is shown instead.
                    AnalyticsTracker.logEvent(activityContext, "PUC_ANDROID", prefs.getString("FABRIC_MAPPING", ""));
                    startActivity(googleMapIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "Please enable OR install Google Maps application", Toast.LENGTH_LONG).show();
                    return;
                }
            } else if (type == evChargeType) {
                intent = new Intent(activityContext, EVChargeStationActivity.class);
            }
            // Null for the PUC branch, which starts its own map intent, and for any type with no
            // branch, so nothing more is opened.
            if (intent != null) {
                startActivity(intent);
            }
        } else {
            if (!isFinishing()) {
                new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources()
                        .getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg))
                        .show();
            }
        }
    }

    /**
     * The request code comes back to onRequestPermissionsResult, which reacts the same way for
     * every code.
     */
    private void requestLocationPermission(int requestCode) {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    private void enableLocationSettings() {
        if (locationClient == null) {
            locationClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }

        // connect is asynchronous; the settings check below is handed to the client right away and
        // its callback arrives later.
        locationClient.connect();

        // High accuracy with a 30 s interval and a 5 s fastest interval; this request only
        // describes what is checked against the device settings, and no updates are requested
        // here.
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(30000);
        mLocationRequest.setFastestInterval(5000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest)
                .setAlwaysShow(true);
        builder.setAlwaysShow(true);

        LocationServices.SettingsApi.checkLocationSettings(locationClient, builder.build()).setResultCallback(new ResultCallback() {
            @Override
            public void onResult(Result result) {
                handleResult((LocationSettingsResult) result);
            }

            public void handleResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                result.getLocationSettingsStates();
                // 6: the location settings can be fixed by asking the user
                if (status.getStatusCode() == 6) {
                    try {
                        // The dialog's outcome returns to onActivityResult with code 1001, where
                        // RESULT_OK opens the stored tile.
                        status.startResolutionForResult(NewMahindraNetworkActivity.this, locationRequestCode);
                    } catch (IntentSender.SendIntentException e) {
                    }
                }
            }
        });
    }

    /**
     * onItemClick casts the adapter item at the tapped position back to PlaceTile. The fuel, PUC
     * and EV tiles carry a fixed lowercase key instead of their title.
     */
    private void setupTileList() {
        RecyclerView tileRecyclerView = (RecyclerView) this.findViewById(R.id.rv_item_list);
        tileRecyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));

        List<PlaceTile> placeTiles = new ArrayList<>();
        placeTiles.add(new PlaceTile(showroomType,
                R.drawable.bg_tile_showroom_card, R.drawable.icn_showroom, showroomLabel, showroomLabel));
        placeTiles.add(new PlaceTile(workshopType,
                R.drawable.bg_tile_workshop_card, R.drawable.icn_workshop, workshopLabel, workshopLabel));
        placeTiles.add(new PlaceTile(fuelStationType,
                R.drawable.bg_tile_fuel_station_card, R.drawable.icn_fuel_station, "Fuel Station", "gas_station"));
        placeTiles.add(new PlaceTile(pucType,
                R.drawable.bg_tile_puc_card, R.drawable.icn_puc_center, "PUC Center", "puc_centres"));
        placeTiles.add(new PlaceTile(evChargeType,
                R.drawable.bg_tile_ev_charging_station, R.drawable.icn_ev_charge_station, "EV Charging Station", "ev_charge_station"));


        tileAdapter = new PlaceAdapter(activityContext);
        tileAdapter.setOnItemClickListener(this);
        tileAdapter.setOriginalItems(placeTiles);
        tileRecyclerView.setAdapter(tileAdapter);
    }

    private void setupToolbar(String screenTitle) {
        ((TextView) this.findViewById(R.id.tv_toolbar_title)).setText(screenTitle);
        ((ImageView) this.findViewById(R.id.btn_toolbar_back)).setOnClickListener(this::onToolbarBackClick);
    }

    /**
     * Only the GPS provider is checked; when it is off, the settings dialog is requested instead
     * of opening, and a missing LocationManager opens directly.
     */
    private void checkLocationAndOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(
                Context.LOCATION_SERVICE);
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            enableLocationSettings();
        } else {
            openSelectedPlace();
        }
    }

    /**
     * Ignored once finishing or for any task other than 233; otherwise hides progress and shows
     * the message in a snackbar.
     */
    @Override
    public void onError(String message, Integer errorCode, int taskCode) {
        if (isFinishing()) {
            return;
        }
        if (taskCode == 233) {
            progressDialog.dismiss();
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources()
                    .getDimension(R.dimen.text_size_medium), message)
                    .show();

        }
    }

    /**
     * Serialises the whole response with Gson under MODEL_MASTER_JSON only when its model list is
     * not empty, so an empty list keeps any earlier stored value; each model description is then
     * logged.
     */
    @Override
    public void onSuccess(Object body, int taskCode) {
        if (isFinishing()) {
            return;
        }
        if (taskCode == 233) {
            progressDialog.dismiss();
            MessageHelper.showSuccess("NewMahindraNetworkActiv onApiSuccess: TaskConstants.AS_GetModelList " + body);
            if (!isFinishing() && body != null) {
                MFUGetModelResponse apiResponse = (MFUGetModelResponse) body;
                if (!apiResponse.getVehcileModel().isEmpty()) {
                    com.google.gson.Gson jsonParser = new com.google.gson.Gson();
                    String jsonResponse = jsonParser.toJson(apiResponse);
                    prefs.putString("MODEL_MASTER_JSON", jsonResponse);

                    List<VehcileModel> vmodel = apiResponse.getVehcileModel();
                    for (VehcileModel object : vmodel) {
                        MessageHelper.showSuccess("NewMahindraNetworkActivModel Description :" + object.getModelDescription());
                    }

                }
            }
        }
    }

    /**
     * The tile is stored before either path because both read it later, the permission path only
     * after the result callback.
     */
    @Override
    public void onItemClick(View view, int position) {
        tmpTile = (PlaceTile) tileAdapter.getItem(position);
        if (hasLocationPermission()) {
            checkLocationAndOpen();
        } else {
            requestLocationPermission(tmpTile.getType());
        }
    }

    /**
     * Any request code with RESULT_OK opens the stored tile, which does nothing if no tile was
     * tapped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            openSelectedPlace();
        }
    }

    /**
     * The layout is set before the toolbar and grid look up views, and initHelpers runs before
     * fetchModelList uses prefs and the progress dialog. The startup permission request with code
     * 123 leads to checkLocationAndOpen with no tile yet: GPS off brings up the settings dialog,
     * GPS on stops at the null tile check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityContext = this;
        setContentView(R.layout.activity_new_mahindra_network_dark);
        setupToolbar("Northwind Network");

        initHelpers();
        setupTileList();
        requestLocationPermission(123);
        LocationPermissions.startLocationTracking(this);

        String customMapping = MApplication.getPreferences().getString("FABRIC_MAPPING", "");
        AnalyticsTracker.logEvent(activityContext,
                "MAHINDRA_NETWORK_ANDROID", customMapping);

        handleShortcutIntent();
        fetchModelList();

    }

    /**
     * Checks the permissions afresh instead of reading grantResults, so the outcome does not
     * depend on which request code came back.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        if (hasLocationPermission()) {
            checkLocationAndOpen();
        } else if (!isFinishing()) {
            Toast.makeText(activityContext, "Permissions Denied", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These callbacks are required by the client builder and do nothing here.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int reason) {
    }

    /**
     * Disconnects the location client only if a settings check has built it.
     */
    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Data for one grid tile: its type code, drawables, display title and the key sent to the next
     * screen. As an inner, non-static class, each instance holds a reference to the activity.
     */
    public class PlaceTile {
        int type;

        int iconRes;

        int bgRes;

        String title;

        String key;

        /**
         * Takes the background before the icon, the reverse of the field order; the calls in
         * setupTileList follow this order.
         */
        public PlaceTile(int type, int bgRes, int iconRes, String title, String key) {
            this.type = type;
            this.iconRes = iconRes;
            this.bgRes = bgRes;
            this.title = title;
            this.key = key;
        }

        public int getType() {
            return type;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int bgRes() {
            return bgRes;
        }

        public String getTitle() {
            return title;
        }

        public String getKey() {
            return key;
        }
    }
}
