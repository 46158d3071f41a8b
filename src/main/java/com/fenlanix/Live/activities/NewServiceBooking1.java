/*
 * Runs the first step of a service booking: it shows the selected vehicle, lets the user pick
 * scheduled, repair or accident service, and lists service centers fetched from the server, which
 * can be searched or refreshed. Choosing a center copies its details into the shared booking
 * object and requests date slots; when slots come back, they are stored in the static dateSlots
 * list and NewServiceBooking2 is started. Server requests go through ApiTaskManager and return to
 * onApiSuccess or onApiFailure, which tell them apart by task code: 44 for dealer lists and 45 for
 * date slots. A boolean gate keeps dealer-list requests from overlapping, and booking state is
 * reset when the user backs out with no service category set.
 */
package com.fenlanix.Live.activities;

import app.util2.AnalyticsTracker;
import app.util2.AppConstants;
import app.util2.CarImageUrls;
import app.util2.MessageHelper;
import utils.PrefsManager;
import app.util2.ProgressHelper;
import app.util2.UiUtils;
import app.util2.AppUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.BaseResponse;
import com.fenlanix.Live.beans.DealerList;
import com.fenlanix.Live.beans.DealerListDTO;
import com.fenlanix.Live.beans.ServiceBookingInput;
import com.fenlanix.Live.beans.SingletonObjServiceBookingInput;
import com.fenlanix.Live.tasks.ApiTaskManager;

import adapters.DealerAdapter;
import app.adapters.ServiceCenterAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import app.gson.ResponseParser;

/**
 * Acts as its own listener for clicks, search submits, swipe refresh, adapter row and
 * dealer-toggle events, and API results, so every callback shares the fields below and runs
 * against this one activity instance.
 */
public class NewServiceBooking1 extends AppCompatActivity implements View.OnClickListener, ApiTaskManager.ApiCallback, SearchView.OnQueryTextListener, ServiceCenterAdapter.OnDealerActionListener, SwipeRefreshLayout.OnRefreshListener, ServiceCenterAdapter.OnItemClickListener {

    /**
     * Date slots from the last task 45 response, one map per slot with Date, Time and Flag keys;
     * being static it lives beyond this activity instance, and it is emptied before each slot
     * request and in clearBookingData.
     */
    public static ArrayList<HashMap<String, String>> dateSlots = new ArrayList<>();
    /**
     * Set to this activity in onCreate and used as the Context for dialogs, toasts, Glide and
     * intents.
     */
    private Context context;
    // Checker to make sure that multiple server request is not made
    private boolean requestInProgress = true;
    // uiwidgets components
    private RelativeLayout headerLayout;
    private ImageView vehicleImage;
    private TextView vehicleNameText;
    private TextView vehicleRegNoText;
    private TextView serviceTypeTitle;
    private RadioGroup serviceTypeGroup;
    private RadioButton scheduledRadio;
    private RadioButton repairRadio;
    private RadioButton accidentRadio;
    private TextView serviceCenterTitle;
    // Progressbar Helper and ProgressBaR
    private ProgressHelper loadingDialog;
    private ProgressBar progressBar;
    // No dealer text View
    private TextView noItemText;
    private SearchView searchView;
    // Custom App dialog Helper
    private AppUtils alertHelper;
    // Content Headers or UI Body swipe view
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView serviceCenterList;
    private ServiceCenterAdapter serviceCenterAdapter;
    private RecyclerView.LayoutManager layoutManager;
    // Preferences access helper
    private PrefsManager preferences;
    // Holds all the server api methods request methods and server response
    private ApiTaskManager apiTask;
    // Object containing selected dealer
    private DealerList selectedDealer;
    // Object holding booking data info
    private ServiceBookingInput bookingInput;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    /**
     * RadioButton last checked in the service type group; it is only compared against the three
     * radios to pick text colors.
     */
    private RadioButton selectedRadio;
    /**
     * Backing list for the adapter; task 44 replies clear and refill this same list in place, so
     * the adapter keeps holding the same object.
     */
    private ArrayList<DealerList> dealers = new ArrayList<>();

    /**
     * Sends a filtered dealer-list request with the typed text and the vehicle's model group.
     * requestInProgress works as a ready flag: true means a new request may go out. It is set
     * false here and set back to true only in the task 44 success or failure callback, so a second
     * search or reload started before a reply is dropped. With no network the flag stays true and
     * only a snackbar is shown.
     */
    private void searchServiceCenters(String query) {
        if (!requestInProgress) {
            return;
        }
        if (alertHelper.isNetworkAvailable(context)) {
            requestInProgress = false;
            swipeRefresh.setRefreshing(true);
            loadingDialog.show("Please Wait...");
            JSONObject dataObj = new JSONObject();
            try {
                dataObj.put("SearchFilter", query);
                dataObj.put("modelgroupdesc", preferences.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""));
                dataObj.put("appType", "P");
                dataObj.put("source", "WYH_ANDROID");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Uses task code 44, the same as loadServiceCenters, so a search reply goes through
            // the same branch of onApiSuccess and replaces the listed dealers.
            apiTask.searchServiceCenterList(44, dataObj);
            // The refresh spinner is turned off as soon as this call returns; the loading dialog
            // stays up until a callback dismisses it.
            swipeRefresh.setRefreshing(false);
        } else {
            swipeRefresh.setRefreshing(false);
            UiUtils snacky = new UiUtils();
            snacky.makeSnackbar(findViewById(R.id.tv_select_service_type_title), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Binds the layout views and hooks up the header, search and swipe listeners. The first dealer
     * load is posted to the SwipeRefreshLayout, so it runs after onCreate has finished and the
     * adapter, helpers and booking object set up there are in place.
     */
    private void initViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.header_lay);
        vehicleImage = (ImageView) findViewById(R.id.vehicle_img);
        vehicleNameText = (TextView) findViewById(R.id.vehicle_name);
        vehicleRegNoText = (TextView) findViewById(R.id.vehicle_reg_no);
        serviceTypeTitle = (TextView) findViewById(R.id.tv_select_service_type_title);
        serviceTypeGroup = (RadioGroup) findViewById(R.id.rg_service_type);
        scheduledRadio = (RadioButton) findViewById(R.id.rb_scheduled);
        repairRadio = (RadioButton) findViewById(R.id.rb_repair);
        accidentRadio = (RadioButton) findViewById(R.id.rb_accident);
        serviceCenterTitle = (TextView) findViewById(R.id.tv_select_service_center_title);
        progressBar = (ProgressBar) findViewById(R.id.item_progress_bar);
        noItemText = (TextView) findViewById(R.id.tv_no_item);
        searchView = (SearchView) findViewById(R.id.search_view);
        searchView.setOnClickListener(this);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        serviceCenterList = (RecyclerView) findViewById(R.id.rv_service_center_list);
        headerLayout.setOnClickListener(this);
        swipeRefresh.setOnRefreshListener(this); // Set on Refresh Listener
        swipeRefresh.measure(0, 0);
        // Load the service centers once the view is laid out
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                loadServiceCenters();
            }
        });
    }

    /**
     * Requests the date slots for the dealer just chosen in onItemClick, which must first set the
     * parent group and location code on bookingInput. It uses task code 45, and the reply lands in
     * onApiSuccess, which fills dateSlots and opens the next step. This request neither checks nor
     * changes requestInProgress. Without network only a snackbar is shown and the loading dialog
     * is not opened.
     */
    private void fetchDateSlots() {
        // Old slots are dropped first so a reply for this dealer is not mixed with slots from an
        // earlier choice.
        if (dateSlots.size() != 0) {
            dateSlots.clear();
        }
        if (alertHelper.isNetworkAvailable(this.context)) {
            JSONObject dataObj = new JSONObject();
            try {
                dataObj.put("chassisnumber", this.preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
                dataObj.put("mobilenumber", this.preferences.getString("WYH_USER_MOBILE_NO", ""));
                dataObj.put("parentGroup", bookingInput.getParentGroup());
                dataObj.put("locationCode", bookingInput.getLocationCode());
                dataObj.put("appType", "P");
                dataObj.put("source", "WYH_ANDROID");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.loadingDialog.show("Please Wait...");
            this.apiTask.getDateSlots(45, dataObj);
            return;
        }
        UiUtils snacky = new UiUtils();
        snacky.makeSnackbar(findViewById(R.id.toolbar), this.getResources().getDimension(R.dimen.text_size_medium), this.getString(R.string.NoInternetConnectionMsg)).show();
    }

    /**
     * Copies the checked radio into the booking as a one-letter category: accident gives A,
     * scheduled P and repair R. The checks are independent, so with no radio checked the previous
     * category is kept.
     */
    private void updateServiceCategory() {
        if (this.accidentRadio.isChecked()) {
            bookingInput.setServiceCategory("A");
        }
        if (this.scheduledRadio.isChecked()) {
            bookingInput.setServiceCategory("P");
        }
        if (this.repairRadio.isChecked()) {
            bookingInput.setServiceCategory("R");
        }
    }

    /**
     * Builds the full dealer-list request: vehicle chassis and mobile number, model group, the two
     * preferred dealers from preferences and, when known, the user's location. It shares the
     * requestInProgress gate and task code 44 with searchServiceCenters. It is called at start-up,
     * on swipe refresh, on a dealer toggle from the adapter and after the car is changed.
     */
    private void loadServiceCenters() {
        // Stays a single space unless both stored coordinates are present.
        String longitude = " ";
        if (!requestInProgress) {
            return;
        }
        if (alertHelper.isNetworkAvailable(context)) {
            requestInProgress = false;
            swipeRefresh.setRefreshing(true);
            loadingDialog.show("Please Wait...");
            JSONObject dataObj = new JSONObject();
            try {
                dataObj.put("chassisnumber", preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
                dataObj.put("mobilenumber", preferences.getString("WYH_USER_MOBILE_NO", ""));
                dataObj.put("modelgroupdesc", preferences.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""));
                // Each preferred-dealer flag is sent as the string 1 or 0. Its parent group and
                // location code are sent either way, and are empty when not stored.
                if (preferences.getBoolean("IS_PREFERRED_DEALER_ONE", false)) {
                    dataObj.put("isPreferredDealerOneAvailable", "1");
                } else {
                    dataObj.put("isPreferredDealerOneAvailable", "0");
                }

                dataObj.put("preferDealerParentGroupOne", preferences.getString("PREFERRED_DEALER_ONE_PARENT_GROUP", ""));
                dataObj.put("preferDealerLocationCodeOne", preferences.getString("PREFERRED_DEALER_ONE_LOCATION_CODE", ""));

                if (preferences.getBoolean("IS_PREFERRED_DEALER_TWO", false)) {
                    dataObj.put("isPreferredDealerTwoAvailable", "1");
                } else {
                    dataObj.put("isPreferredDealerTwoAvailable", "0");
                }
                dataObj.put("preferDealerParentGroupTwo", preferences.getString("PREFERRED_DEALER_TWO_PARENT_GROUP", ""));
                dataObj.put("preferDealerLocationCodeTwo", preferences.getString("PREFERRED_DEALER_TWO_LOCATION_CODE", ""));

                // Location counts as available only when both latitude and longitude are
                // non-empty. For example, a stored latitude with an empty longitude sends
                // isLocationAvailable 0, with both coordinates as a single space.
                if (!TextUtils.isEmpty(preferences.getString("USER_LATITUDE", "")) && !TextUtils.isEmpty(preferences.getString("USER_LONGITUDE", ""))) {
                    dataObj.put("isLocationAvailable", "1");
                    dataObj.put("latitude", preferences.getString("USER_LATITUDE", ""));
                    longitude = preferences.getString("USER_LONGITUDE", "");
                } else {
                    dataObj.put("isLocationAvailable", "0");
                    dataObj.put("latitude", " ");
                }
                dataObj.put("longitude", longitude);
                dataObj.put("appType", "P");
                dataObj.put("source", "WYH_ANDROID");
                MessageHelper.log("NewServiceBooking1 getServiceCenterList() Post Data : " + dataObj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            apiTask.getServiceCenterList(44, dataObj);
            swipeRefresh.setRefreshing(false);
        } else {
            swipeRefresh.setRefreshing(false);
            UiUtils snacky = new UiUtils();
            snacky.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Creates the loading dialog, API manager and alert helper and takes the app-wide
     * PrefsManager; every request path reads these fields, so this must run before initViews and
     * before any request.
     */
    private void initHelpers() {
        loadingDialog = new ProgressHelper(NewServiceBooking1.this);
        apiTask = new ApiTaskManager(NewServiceBooking1.this);
        alertHelper = new AppUtils();
        preferences = MApplication.getPrefsManager();
        AppUtils.disableAutofill(NewServiceBooking1.this);
    }
    /**
     * For Updating Vehicle Image, Car Name and Car Reg Number
     */
    private void updateVehicleHeader() {
        // Reads the chosen vehicle from preferences on each call, so calling it again after a car
        // change shows the new vehicle.
        vehicleNameText.setText(preferences.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""));
        vehicleRegNoText.setText(preferences.getString("SELECTED_VEHICLE_REG_NO", ""));
        // load Image
        Glide.with(this.context).load(CarImageUrls.getSelectedCarImageUrl(this.preferences)).thumbnail(0.5f).into(this.vehicleImage);
    }

    /**
     * Select Service Type From Radio Grill - Scheduled, Repair or Accident
     */
    private void selectServiceTypeRadio() {
        // Maps the stored category back to a radio: R to repair and A to accident, ignoring letter
        // case. P, any other value, or null gives scheduled.
        CompoundButton compoundButton;
        if (bookingInput.getServiceCategory() != null) {
            if (bookingInput.getServiceCategory().equalsIgnoreCase("R")) {
                compoundButton = repairRadio;
            } else if (bookingInput.getServiceCategory().equalsIgnoreCase("A")) {
                compoundButton = accidentRadio;
            } else {
                compoundButton = scheduledRadio;
            }
        } else {
            compoundButton = scheduledRadio;
        }
        // Because setupServiceTypeListener runs first in onCreate, checking the radio here fires
        // the group listener, which sets the text colors and writes the category into
        // bookingInput; on a fresh booking that makes it P.
        compoundButton.setChecked(true);
    }

    /**
     * Keeps the checked radio drawn in the inverted text color and the other two in the normal
     * color, then stores the category through updateServiceCategory.
     */
    private void setupServiceTypeListener() {
        serviceTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                selectedRadio = (RadioButton) radioGroup.findViewById(checkedId);
                if (selectedRadio == scheduledRadio) {
                    scheduledRadio.setTextColor(getResources().getColor(R.color.sb_color_text_color_invert));
                    repairRadio.setTextColor(getResources().getColor(R.color.sb_color_text_color));
                    accidentRadio.setTextColor(getResources().getColor(R.color.sb_color_text_color));
                } else if (selectedRadio == repairRadio) {
                    repairRadio.setTextColor(getResources().getColor(R.color.sb_color_text_color_invert));
                    scheduledRadio.setTextColor(getResources().getColor(R.color.sb_color_text_color));
                    accidentRadio.setTextColor(getResources().getColor(R.color.sb_color_text_color));
                } else if (selectedRadio == accidentRadio) {
                    accidentRadio.setTextColor(getResources().getColor(R.color.sb_color_text_color_invert));
                    repairRadio.setTextColor(getResources().getColor(R.color.sb_color_text_color));
                    scheduledRadio.setTextColor(getResources().getColor(R.color.sb_color_text_color));
                }
                updateServiceCategory();
            }
        });
    }

    /**
     * Attaches the adapter to the shared dealers list with a vertical LinearLayoutManager and
     * registers this activity for both row clicks and dealer toggles. The list is empty here; rows
     * appear when the first task 44 reply refills dealers.
     */
    private void setupServiceCenterList() {
        serviceCenterAdapter = new ServiceCenterAdapter(context);
        serviceCenterAdapter.setDealerListener(this);
        layoutManager = new LinearLayoutManager(this.context);
        serviceCenterList.setLayoutManager(layoutManager);
        serviceCenterList.setItemAnimator(new DefaultItemAnimator());
        serviceCenterAdapter.setItems(dealers);
        serviceCenterList.setAdapter(serviceCenterAdapter);
        serviceCenterAdapter.notifyDataSetChanged();
        serviceCenterAdapter.setOnItemClickListener(this);
    }

    /**
     * Styles the SearchView's inner text field, found by the appcompat search_src_text id, and
     * sets its hint. Clicking the view expands it for typing, and losing focus collapses it back
     * to the icon.
     */
    private void setupSearchView() {
        ((EditText) searchView.findViewById(R.id.search_src_text)).setTextColor(getResources().getColor(R.color.text_color));
        ((EditText) searchView.findViewById(R.id.search_src_text)).setTextAppearance(context, android.R.style.TextAppearance_Small);
        ((EditText) searchView.findViewById(R.id.search_src_text)).setHintTextColor(getResources().getColor(R.color.color_gray_light));
        ((EditText) searchView.findViewById(R.id.search_src_text)).setHint("Search by city or dealer name");
        searchView.setOnQueryTextListener(this);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
                searchView.onActionViewExpanded();
            }
        });

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    searchView.setIconified(true);
                }
            }
        });
    }


    /**
     * Installs the toolbar as the support action bar with the given title and an up arrow;
     * onSupportNavigateUp routes the up arrow to onBackPressed.
     */
    private void setupToolbar(String title) {
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Returning false with no other work means typing alone never filters; a search only runs on
     * submit.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Handles both request types. For task 44 it dismisses the dialog, reopens the request gate
     * and parses the reply with Gson into a BaseResponse, then into a DealerListDTO whose dealers
     * replace the list. For task 45 it reads the raw JSON, collects the DateWiseSlot entries into
     * dateSlots and decides whether to move on. Other task codes, and any reply that arrives once
     * the activity is finishing, are ignored.
     */
    @Override
    public void onApiSuccess(String response, int taskCode) {
        if (!isFinishing()) {
            if (taskCode != 44) {
                if (taskCode == 45) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("isSuccessfull")) {
                            JSONObject resObj = jsonObject.getJSONObject("resonseObject");
                            if (resObj != null) {
                                // Each slot is copied as strings under the same three keys the
                                // server used.
                                JSONArray jsonArray = resObj.getJSONArray("DateWiseSlot");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject slotObject = jsonArray.getJSONObject(i);
                                    HashMap slot = new HashMap();
                                    slot.put("Date", slotObject.getString("Date"));
                                    slot.put("Time", slotObject.getString("Time"));
                                    slot.put("Flag", slotObject.getString("Flag"));
                                    // An empty flag means the dealer does not take online bookings
                                    if (slotObject.getString("Flag").equals("")) {
                                        if (!isFinishing()) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingDialog.dismiss();
                                                    alertHelper.showAlertDialog(getString(R.string.dealer_not_available_online_booking), getString(R.string.error), context, R.drawable.error);
                                                }
                                            });
                                        }
                                        // Stops at the first slot with an empty flag. Slots read
                                        // before it stay in dateSlots, and the block below still
                                        // runs with them.
                                        break;
                                    }
                                    dateSlots.add(slot);
                                }
                            }
                            if (!isFinishing()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingDialog.dismiss();
                                        // Network is checked again before moving on. With no slots
                                        // stored a toast is shown; otherwise the next booking step
                                        // opens.
                                        if (alertHelper.isNetworkAvailable(context)) {
                                            if (dateSlots.size() == 0) {
                                                Toast.makeText(context, R.string.dealer_not_available_for_online_bookibg, Toast.LENGTH_SHORT).show();
                                            } else {
                                                startActivity(new Intent(context, NewServiceBooking2.class));
                                            }
                                        } else {
                                            alertHelper.showAlertDialog(getResources().getString(R.string.NoInternetConnectionMsg), getResources().getString(R.string.Network_heading), context, R.drawable.error);
                                        }
                                    }
                                });
                            }
                        } else if (!isFinishing()) {
                            // A reply with isSuccessfull false shows the server's statusMessage in
                            // an error alert.
                            loadingDialog.dismiss();
                            alertHelper.showAlertDialog(jsonObject.getString("statusMessage"), getString(R.string.error), context, R.drawable.error);
                        }
                    } catch (Exception e) {
                        // A parse failure, such as a missing DateWiseSlot key, shows the exception
                        // message in an error alert.
                        e.printStackTrace();
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                            alertHelper.showAlertDialog(e.getMessage(), getString(R.string.error), context, R.drawable.error);
                        }
                    }
                }
            } else {
                // The dialog is dismissed and the gate reopened before parsing, so the gate is
                // released even if the body is null or fails to parse.
                loadingDialog.dismiss();
                requestInProgress = true;
                if (response != null) {
                    try {
                        BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                        if (baseResponse != null) {
                            if (baseResponse.isSuccessful()) {
                                if (baseResponse.getData() != null) {
                                    // ResponseParser converts the data of the BaseResponse into a
                                    // DealerListDTO, which is cast here.
                                    DealerListDTO dealerListDTO = (DealerListDTO) new ResponseParser().parseResponse(baseResponse, DealerListDTO.class);
                                    // A missing dealer list leaves the previously shown dealers in
                                    // place; an empty one clears them and shows the no-item text.
                                    if (dealerListDTO != null && dealerListDTO.getDealerLists() != null) {
                                        if (dealers != null) {
                                            dealers.clear();
                                        }
                                        dealers.addAll(dealerListDTO.getDealerLists());
                                        if (!isFinishing()) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Setting the adapter again and then its items
                                                    // re-binds the list to the refreshed dealers. The
                                                    // no-item text is shown only when the reply carried
                                                    // an empty dealer list.
                                                    serviceCenterList.setAdapter(serviceCenterAdapter);
                                                    serviceCenterAdapter.setItems(dealers);
                                                    serviceCenterAdapter.notifyDataSetChanged();
                                                    noItemText.setVisibility(dealers.isEmpty() ? View.VISIBLE : View.GONE);
                                                }
                                            });
                                        }
                                    }
                                }
                            } else {
                                // An unsuccessful reply shows its statusMessage in a snackbar only
                                // when the message is non-empty; otherwise nothing is shown.
                                if (baseResponse.getStatusMessage() != null && !TextUtils.isEmpty(baseResponse.getStatusMessage())) {
                                    if (!isFinishing()) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                UiUtils snacky = new UiUtils();
                                                snacky.makeSnackbar(findViewById(R.id.tv_select_service_center_title), getResources().getDimension(R.dimen.text_size_medium), "" + baseResponse.getStatusMessage()).show();
                                            }
                                        });

                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Gson or parser errors are reported in an alert with the exception
                        // message.
                        e.printStackTrace();
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    alertHelper.showAlertDialog(e.getMessage(), getString(R.string.error), context, R.drawable.error);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        UiUtils.hideKeyboard(context);
        if (query != null && query.length() >= 3) {
            searchServiceCenters(query);
        } else {
            UiUtils snacky = new UiUtils();
            snacky.makeSnackbar(findViewById(R.id.header_lay), getResources().getDimension(R.dimen.text_size_medium), "Please enter city/dealer name (min length 3)").show();
        }
        return false;
    }


    /**
     * Resets booking state held beyond this screen: the singleton booking object, the static
     * dateSlots, and several AppConstants collections and flags, with selectedIndex set to -1 and
     * selectedEntry to null. Any exception is caught and printed. bookingInput is null afterwards,
     * so this belongs just before leaving the screen, as in onBackPressed.
     */
    public void clearBookingData() {
        try {
            if (bookingInput != null) {
                bookingInput = null;
                SingletonObjServiceBookingInput.setNullToServiceBookingInput();
            }
            if (dateSlots.size() != 0) {
                dateSlots.clear();
            }
            if (AppConstants.items != null && AppConstants.items.size() > 0) {
                AppConstants.items.clear();
            }
            AppConstants.selectedIndex = -1;
            AppConstants.selectedEntry = null;
            if (AppConstants.pendingItems != null && AppConstants.pendingItems.size() > 0) {
                AppConstants.pendingItems.clear();
            }
            AppConstants.isReady = false;
            if (AppConstants.history != null && AppConstants.history.size() > 0) {
                AppConstants.history.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        loadServiceCenters();
        if (searchView != null) {
            searchView.setQuery("", false);
            searchView.clearFocus();
        }
    }

    @Override
    public void onApiFailure(String error, int taskCode) {
        if (isFinishing()) {
            return;
        }
        if (taskCode == 44 || taskCode == 45) {
            loadingDialog.dismiss();
            requestInProgress = true;
            alertHelper.showAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), context, R.drawable.error);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (TextUtils.isEmpty(bookingInput.getServiceCategory())) {
            Toast.makeText(context, R.string.select_service_type, Toast.LENGTH_SHORT).show();
        } else if (alertHelper.isNetworkAvailable(context)) {
            selectedDealer = (DealerList) serviceCenterAdapter.getItem(position);
            bookingInput.setLocationCode(selectedDealer.getLocationCode());
            bookingInput.setParentGroup(selectedDealer.getParentGroup());
            bookingInput.setDealerName(selectedDealer.getDealerName());
            bookingInput.setDealerAddress(selectedDealer.getDealerAddress());
            fetchDateSlots();
        } else {
            UiUtils snacky = new UiUtils();
            snacky.makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    @Override
    public void onDealerToggled(DealerList dealerList) {
        this.loadServiceCenters();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == -1 && requestCode == 111) {
            try {
                if (intent.getBooleanExtra("IS_CAR_CHANGED", false)) {
                    updateVehicleHeader();
                    loadServiceCenters();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        }
        if (TextUtils.isEmpty(bookingInput.getServiceCategory())) {
            clearBookingData();
            finish();
            startActivity(new Intent(context, NewDashboardActivity.class));
            return;
        }

        AlertDialog.Builder builder = alertHelper.buildDarkDialog(getString(R.string.you_want_to_exit_from_service_booking), getString(R.string.exit), context);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                startActivity(new Intent(context, NewDashboardActivity.class));
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.header_lay) {
            if (id == R.id.search_view) {
                searchView.setIconified(false);
            }
        } else if (alertHelper.isNetworkAvailable(context)) {
            startActivityForResult(new Intent(context, NewCarSelectionDropDownActivity.class)
                    .putExtra("HIDE", "HIDE"), 111);
            overridePendingTransition(0, 0);
        } else {
            UiUtils snacky = new UiUtils();
            snacky.makeSnackbar(findViewById(android.R.id.content), getResources()
                    .getDimension(R.dimen.text_size_medium), context.getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_new_service_booking_1);
        context = NewServiceBooking1.this;
        // Reset and create the singleton booking object
        SingletonObjServiceBookingInput.setNullToServiceBookingInput();
        bookingInput = SingletonObjServiceBookingInput.getServiceBookingInputInstance();
        setupToolbar("Service Booking");
        initHelpers();
        initViews();
        setupServiceCenterList();
        updateVehicleHeader();
        setupServiceTypeListener();
        setupSearchView();
        // Select Service Type By Default
        selectServiceTypeRadio();
        AppUtils.disableAutofill(context);
        // Logs this step with the FABRIC_MAPPING preference value, which is empty if unset.
        AnalyticsTracker.logEvent(this, "NEW_SERVICE_BOOKING_STEP_1", preferences.getString("FABRIC_MAPPING", ""));
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
