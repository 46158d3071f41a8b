/*
 * Dark-themed vehicle picker that lists the vehicles from the stored profile JSON in a vertical
 * list. When the user taps a vehicle other than the current one, it saves that vehicle as selected
 * and finishes with RESULT_OK and IS_CAR_CHANGED true. onCreate reads preferences, wires the
 * bottom area, stores the first vehicle when none is selected yet, then builds the list. That
 * order ensures a chassis number is stored before entries are marked. Unlike the light picker, it
 * shows no current-vehicle header and appends no Add New entry, so list positions equal indexes in
 * the profile's VehicleDetails array.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.VehicleDetail;

import java.util.List;

import app.util2.AppUtils;
import app.util2.PreferenceHelper;
import app.util2.UiUtils;

import app.adapters.BaseListAdapter;
import app.adapters.VehicleDropDownAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the list's item listener and the bottom area's click listener; every exit path sets
 * the IS_CAR_CHANGED extra before finishing.
 */
public class NewCarSelectionDropDownActivityDark extends AppCompatActivity implements View.OnClickListener, BaseListAdapter.OnItemClickListener {

    private final String TAG = NewCarSelectionDropDownActivityDark.class.getSimpleName();


    private RecyclerView recyclerView;
    private Context context;
    /**
     * Built in setupRecyclerView; onItemClick reads tapped entries from it by position, which here
     * are exactly the profile array's indexes.
     */
    private VehicleDropDownAdapter adapter;

    /**
     * Application-wide preferences, assigned by initPrefs as the first step after setContentView
     * so every later step can read them.
     */
    private PreferenceHelper prefs;


    // region Private helper  ---- setup/intitalize/load/configure

    private void initEmptyHook() {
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
                        // The raw profile entry is stored, not the Gson copy, so later reads of
                        // SELECTED_VEHICLE_DETAILS see the profile's own fields.
                        prefs.putString("SELECTED_VEHICLE_DETAILS", firstCarObject.toString());

                    }

                } catch (JSONException j) {
                    j.printStackTrace();
                }
            }
        }
    }

    private void checkHideFlag() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("HIDE")) {
                // the dark layout has no header to hide
            }
        }
    }

    private void initPrefs() {
        prefs = MApplication.getPreferences();
    }

    /**
     * Also looks up the RecyclerView, since this class binds no views elsewhere. The list is
     * vertical and holds only real vehicles, each at the same position as in the profile's
     * VehicleDetails array.
     */
    private void setupRecyclerView(List<VehicleDetail> detailList) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView = (RecyclerView) findViewById(R.id.rv_vehicle_list);
        recyclerView.setLayoutManager(manager);
        adapter = new VehicleDropDownAdapter(context);
        adapter.setOnItemClickListener(this);
        adapter.setOriginalItems(detailList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        findViewById(R.id.iv_add_vehicle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void loadVehicleList() {
        if (prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", null) != null && prefs.getString("WYH_USER_PROFILE_JSON", "") != null) {
            try {
                JSONObject myObject = new JSONObject(prefs.getString("SELECTED_VEHICLE_DETAILS", ""));

                com.google.gson.Gson jsonParser = new com.google.gson.Gson();
                VehicleDetail detail = jsonParser.fromJson(String.valueOf(myObject), VehicleDetail.class);

            } catch (JSONException j) {
                j.printStackTrace();
            }
        }

        // Any JSONException here, such as a missing VehicleDetails key, is printed and leaves the
        // list and adapter unset.
        if (prefs.getString("WYH_USER_PROFILE_JSON", "") != null) {
            try {
                JSONObject myObject = new JSONObject(prefs.getString("WYH_USER_PROFILE_JSON", ""));

                JSONArray myArray = myObject.getJSONArray("VehicleDetails");

                // The anonymous TypeToken subclass keeps the generic List<VehicleDetail> type at
                // runtime, so Gson builds VehicleDetail elements instead of maps.
                java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<List<VehicleDetail>>() {
                }.getType();

                com.google.gson.Gson jsonParser = new com.google.gson.Gson();
                List<VehicleDetail> detailList = (List<VehicleDetail>) jsonParser.fromJson(myArray.toString(), type);

                for (VehicleDetail detail : detailList) {
                    // Null chassis numbers are skipped before comparing. With stored "C2" and
                    // entries C1, null, C2, only index 2 is marked.
                    if (detail.getChassisnumber() != null && detail.getChassisnumber().equals(prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""))) {
                        detail.setSelected(true);
                    }
                }

                setupRecyclerView(detailList);


            } catch (JSONException j) {
                j.printStackTrace();
            }
        }
    }

    private void setClickListeners() {
        findViewById(R.id.lytBottom).setOnClickListener(this);
        // The touch listener runs on every touch event, including the first down, so it sets the
        // canceled result and finishes before a click could complete. Returning false leaves the
        // event to the view's normal handling.
        findViewById(R.id.lytBottom).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Intent intent = new Intent();
                intent.putExtra("IS_CAR_CHANGED", false);
                setResult(RESULT_CANCELED, intent);
                finish();
                return false;
            }
        });
    }
    // endregion

    // region overriden methods


    // ----- activity lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_selection_dropdown_dark);
        // Must be set before loadVehicleList, which passes it to the layout manager and the
        // adapter.
        context = this;
        initPrefs();
        initEmptyHook();
        checkHideFlag();
        setClickListeners();
        // Runs before loadVehicleList so a first-time user already has a stored vehicle for the
        // list to mark.
        selectStoredVehicleIfNone();
        loadVehicleList();

        // An outside touch finishes the activity without setting a result, so the caller gets the
        // default canceled result with no data.
        setFinishOnTouchOutside(true);
    }

    //  endregion

    // ----- Recyclerview Adapter

    @Override
    public void onItemClick(final View itemView, int position) {
        // Without a network, the tap only shows a snackbar; nothing is saved and the picker stays
        // open.
        if (new AppUtils().isNetworkConnected(context)) {
            VehicleDetail detail = (VehicleDetail) adapter.getItem(position);

            // The "Add New" entry has no action here
            if (!detail.getRegistrationnumber().equalsIgnoreCase("Vehicle")) {
                Intent intent = null;
                String selectedChassisNo = prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", null);
                // Re-tapping the current vehicle saves nothing and finishes with RESULT_CANCELED
                // and IS_CAR_CHANGED false.
                if (!detail.getChassisnumber().equals(selectedChassisNo)) {

                    com.google.gson.Gson jsonParser = new com.google.gson.Gson();
                    // Gson output of the list item is used only if reading the profile entry at
                    // the same position fails.
                    String vehicleDetail = jsonParser.toJson(detail, VehicleDetail.class);
                    String userProfileJson = prefs.getString("WYH_USER_PROFILE_JSON", "");
                    // The vehicle as the profile holds it, with the fields saveVehicleProfile
                    // reads; the list keeps the array's positions.
                    try {
                        vehicleDetail = new JSONObject(userProfileJson).getJSONArray("VehicleDetails").getJSONObject(position).toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // An absent ProfileDetails object or an unparsable profile leaves an empty
                    // string for saveVehicleProfile.
                    String userProfileDetail = "";
                    try {
                        JSONObject jsonObject = new JSONObject(userProfileJson);
                        if (jsonObject.has("ProfileDetails")) {
                            userProfileDetail = jsonObject.getJSONObject("ProfileDetails").toString();
                        }
                    } catch (JSONException e) {
                        userProfileDetail = "";
                    }
                    // Saving precedes setResult and finish, so the new selection is stored when
                    // the caller receives RESULT_OK.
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
        // The result is set before super.onBackPressed finishes the activity, so it reaches the
        // caller.
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_lay:
                // Both cases return RESULT_CANCELED with IS_CAR_CHANGED false; the header case
                // also requests no transition animation.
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
