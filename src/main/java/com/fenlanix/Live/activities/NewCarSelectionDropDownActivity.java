/*
 * Shows the user's vehicles from the stored profile JSON as a horizontal dropdown list. When the
 * user taps a vehicle other than the current one, it saves that vehicle as selected and returns to
 * the caller with IS_CAR_CHANGED set. onCreate fixes the order: preferences first, then views,
 * then selectStoredVehicleIfNone so a first vehicle can be stored, then loadVehicleList.
 * loadVehicleList fills the header from SELECTED_VEHICLE_DETAILS and marks the list entry whose
 * chassis number matches the stored one. State is shared through three preference keys: the
 * profile JSON, the selected chassis number and the selected vehicle's JSON.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.VehicleDetail;

import java.util.List;

import app.util2.AppUtils;
import app.util2.CarImageUrls;
import app.util2.PreferenceHelper;
import app.util2.UiUtils;

import app.adapters.BaseListAdapter;
import app.adapters.VehicleDropDownAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the header and bottom areas and as the adapter's item
 * listener. The button paths and list taps all set a result Intent before finishing.
 */
public class NewCarSelectionDropDownActivity extends AppCompatActivity implements View.OnClickListener, BaseListAdapter.OnItemClickListener {

    private final String TAG = NewCarSelectionDropDownActivity.class.getSimpleName();

    /**
     * Created in loadVehicleList; onItemClick reads tapped entries back from it by position.
     */
    private VehicleDropDownAdapter adapter;
    private RecyclerView recyclerView;
    private Context context;


    /**
     * Application-wide preferences from MApplication, assigned in initPrefs, which onCreate calls
     * before anything reads them.
     */
    private PreferenceHelper prefs;
    private TextView vehicleNameView, vehicleRegNoView;
    private ImageView vehicleImageView, arrowImageView;


    // region getters
    private VehicleDetail createAddNewVehicleDetail() {
        // Placeholder for the last list entry. onItemClick recognizes it by the registration text
        // "Vehicle" and does nothing for it. It has no chassis number, so the selection loop never
        // marks it.
        VehicleDetail newVehicle = new VehicleDetail();
        newVehicle.setModelgrpdesc("Add New");
        newVehicle.setRegistrationnumber("Vehicle");
        return newVehicle;
    }
    // endregion

    // region Private helper  --- event

    private void bindViews() {
        vehicleNameView = (TextView) findViewById(R.id.vehicle_name);
        vehicleRegNoView = (TextView) findViewById(R.id.vehicle_reg_no);
        vehicleImageView = (ImageView) findViewById(R.id.vehicle_img);
        recyclerView = (RecyclerView) findViewById(R.id.rv_vehicle_list);

        arrowImageView = findViewById(R.id.iv_arrow);
        arrowImageView.setImageResource(R.drawable.icn_up_arrow);

    }

    /**
     * Runs only while no chassis number is stored, and must run before loadVehicleList so the list
     * can mark it. It takes element 0 of "VehicleDetails". A missing key or an empty array throws
     * JSONException, which is caught, and nothing is stored.
     */
    private void selectStoredVehicleIfNone() {

        if (prefs.getString("WYH_USER_PROFILE_JSON", "") != null) {
            if (prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", null) == null) {
                try {
                    JSONObject myObject = new JSONObject(prefs.getString("WYH_USER_PROFILE_JSON", ""));
                    JSONObject firstCarObject = myObject.getJSONArray("VehicleDetails").getJSONObject(0);

                    com.google.gson.Gson jsonParser = new com.google.gson.Gson();
                    VehicleDetail detail = jsonParser.fromJson(String.valueOf(firstCarObject), VehicleDetail.class);
                    detail.setSelected(true);
                    if (detail.getChassisnumber() != null) {
                        prefs.putString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", detail.getChassisnumber());
                        // The raw profile entry is stored rather than the Gson copy, so
                        // loadVehicleList later parses exactly what the profile held.
                        prefs.putString("SELECTED_VEHICLE_DETAILS", firstCarObject.toString());

                    }

                } catch (JSONException j) {
                    j.printStackTrace();
                }
            }
        }
    }

    private void hideHeaderIfRequested() {
        // Only the presence of the HIDE key is checked; its value is ignored.
        if (getIntent() != null && getIntent().hasExtra("HIDE")) {
            findViewById(R.id.lyt_header_options).setVisibility(View.GONE);
        }
    }

    private void initPrefs() {
        prefs = MApplication.getPreferences();
    }

    private void loadVehicleList() {
        // Header part: runs only once a chassis number is stored, and reads the vehicle from
        // SELECTED_VEHICLE_DETAILS instead of searching the list. An empty or malformed stored
        // value makes JSONObject throw; this is caught and leaves the header as laid out, while
        // the list below still loads in its own try block.
        if (prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", null) != null && prefs.getString("WYH_USER_PROFILE_JSON", "") != null) {
            try {
                JSONObject myObject = new JSONObject(prefs.getString("SELECTED_VEHICLE_DETAILS", ""));

                com.google.gson.Gson jsonParser = new com.google.gson.Gson();
                VehicleDetail detail = jsonParser.fromJson(String.valueOf(myObject), VehicleDetail.class);

                vehicleNameView.setText(detail.getModelgrpdesc());
                vehicleRegNoView.setText(detail.getRegistrationnumber());

                // The image URL comes from CarImageUrls using the preferences, not from the parsed
                // detail. thumbnail(0.5f) first shows a half-size load of the same image while the
                // full one arrives.
                Glide.with(context)
                        .load(CarImageUrls.getSelectedCarImageUrl(prefs))
                        .thumbnail(0.5f)
                        .into(vehicleImageView);


            } catch (JSONException j) {
                j.printStackTrace();
            }
        }

        if (prefs.getString("WYH_USER_PROFILE_JSON", "") != null) {
            try {
                JSONObject myObject = new JSONObject(prefs.getString("WYH_USER_PROFILE_JSON", ""));

                JSONArray myArray = myObject.getJSONArray("VehicleDetails");

                // The anonymous TypeToken subclass keeps the generic List<VehicleDetail> type at
                // runtime, so Gson builds VehicleDetail elements rather than maps.
                java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<List<VehicleDetail>>() {
                }.getType();

                com.google.gson.Gson jsonParser = new com.google.gson.Gson();
                List<VehicleDetail> detailList = (List<VehicleDetail>) jsonParser.fromJson(myArray.toString(), type);

                for (VehicleDetail detail : detailList) {
                    // Comparing from the preference side means an entry with a null chassis number
                    // simply does not match. Example: stored "C2" and entries C1, C2 leave only
                    // index 1 selected.
                    if (prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "").equals(detail.getChassisnumber())) {
                        detail.setSelected(true);
                    }
                }
                // Appended after the real vehicles, so positions 0 to n-1 still match the
                // profile's VehicleDetails array, which onItemClick relies on; the placeholder
                // takes position n.
                detailList.add(createAddNewVehicleDetail());

                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);

                recyclerView.setLayoutManager(manager);
                adapter = new VehicleDropDownAdapter(context);
                adapter.setOnItemClickListener(this);
                adapter.setOriginalItems(detailList);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            } catch (JSONException j) {
                j.printStackTrace();
            }
        }
    }

    private void setClickListeners() {
        findViewById(R.id.lytBottom).setOnClickListener(this);
        findViewById(R.id.header_lay).setOnClickListener(this);
    }
    // endregion

    // region overriden methods


    // ----- activity lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_selection_dropdown);
        // Must be set before loadVehicleList, which hands it to Glide, the layout manager and the
        // adapter.
        context = this;
        initPrefs();
        bindViews();
        hideHeaderIfRequested();
        setClickListeners();
        selectStoredVehicleIfNone();
        loadVehicleList();

        // Finishing by an outside touch goes through neither onBackPressed nor onClick, so no
        // result Intent is set and the caller gets the default canceled result with no data.
        setFinishOnTouchOutside(true);
    }

    //  endregion

    // ----- Recyclerview Adapter

    @Override
    public void onItemClick(final View itemView, int position) {
        // Offline taps only show a snackbar; nothing is saved and the screen stays open.
        if (new AppUtils().isNetworkConnected(context)) {
            VehicleDetail detail = (VehicleDetail) adapter.getItem(position);

            // The trailing "Add New" entry has no action here
            if (!detail.getRegistrationnumber().equalsIgnoreCase("Vehicle")) {
                Intent intent = null;
                String selectedChassisNo = prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", null);
                // Tapping the vehicle that is already selected saves nothing and finishes with
                // RESULT_CANCELED and IS_CAR_CHANGED false.
                if (!detail.getChassisnumber().equals(selectedChassisNo)) {

                    com.google.gson.Gson jsonParser = new com.google.gson.Gson();
                    // This Gson serialization is only a fallback, kept when reading the profile
                    // entry at the same position throws.
                    String vehicleDetail = jsonParser.toJson(detail, VehicleDetail.class);
                    String userProfileJson = prefs.getString("WYH_USER_PROFILE_JSON", "");
                    // The vehicle as the profile holds it, with the fields saveVehicleProfile
                    // reads; the list keeps the array's positions.
                    try {
                        vehicleDetail = new JSONObject(userProfileJson).getJSONArray("VehicleDetails").getJSONObject(position).toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // ProfileDetails is optional; a missing key or an unparsable profile passes an
                    // empty string on.
                    String userProfileDetail = "";
                    try {
                        JSONObject jsonObject = new JSONObject(userProfileJson);
                        if (jsonObject.has("ProfileDetails")) {
                            userProfileDetail = jsonObject.getJSONObject("ProfileDetails").toString();
                        }
                    } catch (JSONException e) {
                        userProfileDetail = "";
                    }
                    // The save happens before setResult and finish, so it is already done when the
                    // caller receives RESULT_OK.
                    AppUtils.saveVehicleProfile(null, vehicleDetail, userProfileDetail, MApplication.getPreferences());

                    intent = new Intent();
                    intent.putExtra("IS_CAR_CHANGED", true);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    intent = new Intent();
                    intent.putExtra("IS_CAR_CHANGED", false);
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            }
        } else {
            new UiUtils().makeSnackbar(
                    findViewById(android.R.id.content),
                    getResources().getDimension(R.dimen.text_size_medium),
                    context.getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    // ----- Clicks

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("IS_CAR_CHANGED", false);
        // setResult comes before super.onBackPressed, which finishes the activity, so the canceled
        // result reaches the caller.
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_lay:
                // Header taps request no transition animation. Otherwise they behave like
                // bottom-area taps, returning RESULT_CANCELED with IS_CAR_CHANGED false.
                overridePendingTransition(0, 0);
                Intent intent = new Intent();
                intent.putExtra("IS_CAR_CHANGED", false);
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
            case R.id.lytBottom:
                intent = new Intent();
                intent.putExtra("IS_CAR_CHANGED", false);
                setResult(RESULT_CANCELED, intent);
                finish();
                break;

        }
    }

    // endregion
}
