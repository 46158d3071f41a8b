/*
 * Runs a quick service-booking screen. It settles on a service dealer, asks the server for that
 * dealer's booking slots, and shows a slot fragment when any are open. A dealer comes from the
 * launching intent, a server dealer list, a bottom sheet or an activity result; each path writes
 * it into the shared ServiceBookingInput, refreshes the dealer card and calls loadTimeSlots.
 * Requests go through one WebRequestProcessor and return to onSuccess2 or onError2 by the id
 * passed in: 44 for the dealer list, 45 for slots, 163 for the preferred-dealer update. Slots
 * gather in the static availableSlots list, which clearBookingState empties with other shared
 * booking state when the user confirms leaving.
 */
package com.fenlanix.Live.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.BaseResponse;
import com.fenlanix.Live.beans.DealerList;
import com.fenlanix.Live.beans.DealerListDTO;
import com.fenlanix.Live.beans.NearByDealerList;
import com.fenlanix.Live.beans.ServiceBookingInput;
import com.fenlanix.Live.beans.SingletonObjServiceBookingInput;
import com.fenlanix.Live.tasks.WebRequestProcessor;

import app.dialogs.DealerSelectionSheet;
import app.booking.NewServiceBookingQuick2Fragment;
import com.google.gson.Gson;
import app.gson.ResponseParser;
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

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener and as the WebRequestProcessor callback, so each request id needs
 * a case in both onSuccess2 and onError2. An id with no case in onError2 leaves the progress
 * loader showing.
 */
public class NewServiceBookingQuick extends AppCompatActivity implements View.OnClickListener, WebRequestProcessor.ResponseCallback {
    /**
     * Static, so collected slots outlive this activity instance. loadTimeSlots empties it before
     * each request, case 45 fills it with maps holding Date, Time and Flag keys, and
     * clearBookingState empties it on exit.
     */
    public static ArrayList<HashMap<String, String>> availableSlots = new ArrayList<>();
    LinearLayout changeDealerLayout;
    LinearLayout serviceCenterDistLayout;
    LinearLayout lastServiceLayout;
    LinearLayout serviceCenterCard;
    CardView preferredDealerCard;
    RelativeLayout markPreferredLayout;
    public NestedScrollView mainScrollView;
    TextView dealerAddressText;
    TextView dealerNameText;
    CheckBox preferredCheckBox;
    ImageView preferredIcon;
    TextView distanceText;

    private Context context;

    private AppUtils utils;
    private ProgressHelper loader;
    private PreferenceHelper session;

    /**
     * Holds the last dealer list from request 44. It is cleared and refilled on each successful
     * response, and only its first two entries are ever read.
     */
    private ArrayList<DealerList> dealerLists= new ArrayList<>();

    /**
     * Shared booking input from SingletonObjServiceBookingInput. Every dealer path writes location
     * code, parent group, name and address here, and loadTimeSlots and updatePreferredDealer read
     * parent group and location code from it.
     */
    private ServiceBookingInput serviceBookingInput;
    private WebRequestProcessor serviceTask;

    private DealerSelectionSheet dealerSelectionSheet;
    /**
     * Assigned only when a slot fragment is added and never reset on removal. After the first slot
     * load, the instanceof checks before removeSlotFragment stay true, and the tag lookup inside
     * removeSlotFragment decides whether anything is removed.
     */
    private Fragment currentFragment;

    private Button selectDealerButton;
    private TextView changeDealerText;

    /**
     * Keeps dealer-list requests from overlapping. fetchServiceCenterList sets it false when it
     * sends, and the 44, 45 and 163 branches of onError2 and the 44 branch of onSuccess2 set it
     * back to true. While it is false, dealer-list fetches are skipped without notice.
     */
    private boolean canRequest = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout must be set before any findViewById, initHelpers must run
        // before session is read for analytics, and initViews must run before loadDealerFromIntent
        // and initListeners touch the view fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_service_booking_quick_dark);
        context = this;

        // The shared booking input is reset and then read back, so this screen starts from
        // whatever instance the singleton hands out after the reset.
        SingletonObjServiceBookingInput.setNullToServiceBookingInput();
        serviceBookingInput = SingletonObjServiceBookingInput.getServiceBookingInputInstance();

        setupToolbar("Service Booking");
        initHelpers();
        initViews();
        refreshVehicleState();
        setupListeners();
        setupAnalytics();

        AppUtils.disableAutofill(context);
        AnalyticsTracker.trackEvent(this,"BOOK_SERVICE_ANDROID",session.getString("FABRIC_MAPPING", ""));
        // Either fills the dealer card from the intent and requests slots, or requests the dealer
        // list. Both send network requests whose results arrive in onSuccess2 or onError2.
        loadDealerFromIntent();
        initListeners();
    }


    private void initListeners(){
        // Clicking the checkbox sends its new checked state to the server; tapping the
        // preferred-dealer card opens the dealer sheet.
        preferredCheckBox.setOnClickListener(this::onPreferredToggled);
        preferredDealerCard.setOnClickListener(this::onSelectDealerClicked);
    }

    private void initHelpers(){
        loader = new ProgressHelper(this);
        serviceTask = new WebRequestProcessor(this);
        utils = new AppUtils();
        // This preference store supplies the user, vehicle and location keys read by every request
        // builder and distance check below.
        session = MApplication.getPreferences();
        LocationPermissions.startLocationTracking(this);
    }

    private void initViews() {

        changeDealerText = findViewById(R.id.tv_change_dealer);
        changeDealerText.setOnClickListener(this);

        serviceCenterCard = findViewById(R.id.ll_service_center_card);
        dealerNameText = findViewById(R.id.tv_name);
        dealerAddressText = findViewById(R.id.tv_address);

        preferredIcon = findViewById(R.id.iv_like);
        // Starts invisible; the dealer-list, sheet and activity-result paths still swap its
        // drawable between the selected and deselected preferred icons.
        preferredIcon.setVisibility(View.INVISIBLE);

        mainScrollView = findViewById(R.id.scrollview_main);

        changeDealerLayout = findViewById(R.id.ll_change_dealer);

        selectDealerButton =  findViewById(R.id.btn_select_dealer);
        selectDealerButton.setOnClickListener(this);

        serviceCenterDistLayout = findViewById(R.id.ll_service_center_dist);
        distanceText = findViewById(R.id.tv_service_center_dist);

        preferredCheckBox = findViewById(R.id.rowServiceCenterPreferDealerCB);
        // The mark-preferred row holding the checkbox and the preferred-dealer card are
        // alternatives: each dealer path makes one visible and hides the other.
        markPreferredLayout =  findViewById(R.id.rowServiceCenterMarkPreferredDealerRL);
        preferredDealerCard = findViewById(R.id.rowServiceCenterPreferredDealerCV);

        lastServiceLayout = findViewById(R.id.rowServiceCenterLastServiceLL);
    }

    private void setupListeners(){}


    // Marks or unmarks the currently selected dealer as the preferred one
    private void updatePreferredDealer(boolean canPrefer) {
        // Sends the flag as "1" or "0" under request id 163, with chassis and mobile numbers from
        // preferences and the dealer codes from the booking input. If building the JSON throws, no
        // request is sent and the loader stays shown.
        loader.showProgress("Please Wait...");
        JSONObject postData = new JSONObject();
        try {

            postData.put("isPreferred", canPrefer ? "1" : "0");
            postData.put("chassisNo", session.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
            postData.put("mobileNo", session.getString("WYH_USER_MOBILE_NO", ""));

            postData.put("parentCode", serviceBookingInput.getParentGroup());
            postData.put("locationCode", serviceBookingInput.getLocationCode());

            postData.put("addedBy", session.getString("WYH_USER_NAME",""));

            serviceTask.saveDealerPreferred(163, postData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setupToolbar(String title) {
        TextView toolbarTitle = findViewById(R.id.tv_toolbar_title);
        toolbarTitle.setText(title);

        // The back arrow goes through onBackPressed, so it shows the same exit confirmation as the
        // system back key.
        findViewById(R.id.btn_toolbar_back).setOnClickListener(this::onBackClicked);
    }

    private void refreshVehicleState() {
    }

    private void setupAnalytics() {
    }

    @Override
    public void onError2(String error, int errorCode) {
        // Returns early once the activity is finishing, so no dialog is shown on a closing window.
        if (isFinishing()) return;

        // Each case hides the loader and re-enables dealer-list fetches. Ids other than these
        // three are ignored.
        switch (errorCode) {
            case 44:
                loader.hideProgress();
                canRequest = true;
                utils.showDarkAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), context,  R.drawable.error);
                // A failed dealer list brings back the select-dealer button and drops any slot
                // fragment.
                showNoDealerState();
                break;
            case 45:
                loader.hideProgress();
                canRequest = true;
                utils.showDarkAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), context, R.drawable.error);
                break;
            case 163:
                loader.hideProgress();
                canRequest = true;
                // Undoes the checkbox change the user just made, since the update got no answer.
                // onSuccess2 does the same when the server reports failure.
                preferredCheckBox.setChecked(!preferredCheckBox.isChecked());
                utils.showDarkAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), context, R.drawable.error);
                break;
        }
    }

    /**
     * Resets both this screen's and the app-wide booking state: the singleton input, the static
     * slot list, and several AppConstants collections and flags. Called when the user confirms
     * leaving. If a step throws, the exception is printed and the resets after it are skipped.
     */
    public void clearBookingState() {
        try {
            if (serviceBookingInput != null) {
                serviceBookingInput = null;
                SingletonObjServiceBookingInput.setNullToServiceBookingInput();
            }

            if (availableSlots.size() != 0) {
                availableSlots.clear();
            }

            if (AppConstants.items != null && AppConstants.items.size() > 0) {
                AppConstants.items.clear();
            }

            AppConstants.selectedIndex = -1;
            AppConstants.endDate = null;

            if (AppConstants.history != null && AppConstants.history.size() > 0) {
                AppConstants.history.clear();
            }

            AppConstants.isReady = false;

            if (AppConstants.pendingItems != null && AppConstants.pendingItems.size() > 0) {
                AppConstants.pendingItems.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches from the no-dealer layout to the dealer card with its change link. Each step writes
     * only when the view is in the opposite state, so calling it again changes nothing.
     */
    public void showChangeDealerViews(){


        if(selectDealerButton.getVisibility()==View.VISIBLE)
            selectDealerButton.setVisibility(View.GONE);

        if(serviceCenterCard.getVisibility()==View.GONE)
            serviceCenterCard.setVisibility(View.VISIBLE);

        if(changeDealerLayout.getVisibility()==View.GONE)
            changeDealerLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the select-dealer button again and drops the slot fragment if one was added. The
     * dealer card and change link stay as they are.
     */
    public void showNoDealerState() {
        selectDealerButton.setVisibility(View.VISIBLE);

        if(!isFinishing()) {
            if (currentFragment != null && currentFragment instanceof NewServiceBookingQuick2Fragment) {
                removeSlotFragment();
            }
        }
    }

    /**
     * With a NearByDealerList parcelable in the extras, the dealer comes straight from the intent;
     * otherwise the dealer list is fetched. If the key exists but the parcelable is null, neither
     * happens and the card stays empty.
     */
    public void loadDealerFromIntent() {
        if (getIntent().getExtras() != null && getIntent().hasExtra("NearByDealerList")) {
            NearByDealerList dealerObj = getIntent().getExtras().getParcelable("NearByDealerList");
            if ( dealerObj != null ) {

                // Name and codes are written only for a non-empty name. loadTimeSlots below still
                // runs either way and sends whatever codes the booking input holds.
                if (!TextUtils.isEmpty(dealerObj.getDealerName())) {
                    dealerNameText.setText(dealerObj.getDealerName());
                    serviceBookingInput.setLocationCode(dealerObj.getLocationCode());
                    serviceBookingInput.setParentGroup(dealerObj.getParentGroup());
                    serviceBookingInput.setDealerName(dealerObj.getDealerName());
                }

                if (!TextUtils.isEmpty(dealerObj.getDealerAddress())) {
                    dealerAddressText.setText("" + AppUtils.toTitleCase(dealerObj.getDealerAddress()));
                    serviceBookingInput.setDealerAddress(dealerObj.getDealerAddress());

                    // Distance is worked out only when an address is present.
                    showNearbyDealerDistance(dealerObj);
                }

                // Compares against the preferred dealer saved by a successful 163 response. A
                // case-insensitive match on both parent group and location code shows the
                // preferred card; anything else shows the mark-preferred row with the box cleared.
                if((session.getString("PREFERRED_DEALER_ONE_PARENT_GROUP", "").equalsIgnoreCase(dealerObj.getParentGroup()))
                        && (session.getString("PREFERRED_DEALER_ONE_LOCATION_CODE", "").equalsIgnoreCase(dealerObj.getLocationCode()))){
                    markPreferredLayout.setVisibility(View.GONE);
                    preferredDealerCard.setVisibility(View.VISIBLE);
                }else{
                    markPreferredLayout.setVisibility(View.VISIBLE);
                    preferredCheckBox.setChecked(false);
                    preferredDealerCard.setVisibility(View.GONE);
                }

                // Requests slots for the dealer just stored, then drops any slot fragment left
                // from an earlier dealer.
                loadTimeSlots();

                if (!isFinishing()) {
                    if (currentFragment != null && currentFragment instanceof NewServiceBookingQuick2Fragment) {
                        removeSlotFragment();
                    }
                }
            }
        } else {
            fetchServiceCenterList();
        }
    }

    private void  fetchServiceCenterList() {

        // Skipped entirely while another request 44 is pending. With no network only a snackbar is
        // shown, and canRequest stays true.
        if (canRequest) {
            if (utils.isNetworkConnected(context)) {
                canRequest = false;
                loader.showProgress("Please Wait...");
                JSONObject postData = new JSONObject();
                // Longitude defaults to a single space, and latitude is also sent as a space
                // unless both stored coordinates are non-empty. Example: a stored latitude with an
                // empty longitude sends isLocationAvailable "0" with both fields as spaces.
                String lng = " ";
                try {

                    postData.put("chassisnumber", session.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
                    postData.put("mobilenumber", session.getString("WYH_USER_MOBILE_NO", ""));

                    postData.put("modelgroupdesc", session.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""));

                    // Both preferred-dealer slots are sent as unavailable with empty codes, so
                    // this request never passes the stored preferred dealer.
                    postData.put("isPreferredDealerOneAvailable", "0");
                    postData.put("preferDealerParentGroupOne", "");
                    postData.put("preferDealerLocationCodeOne", "");

                    postData.put("isPreferredDealerTwoAvailable", "0");
                    postData.put("preferDealerParentGroupTwo", "");
                    postData.put("preferDealerLocationCodeTwo", "");

                    if (!TextUtils.isEmpty(session.getString("USER_LATITUDE", "")) &&
                            !TextUtils.isEmpty(session.getString("USER_LONGITUDE", ""))) {
                        postData.put("isLocationAvailable", "1");
                        postData.put("latitude", session.getString("USER_LATITUDE", ""));
                        lng = session.getString("USER_LONGITUDE", "");
                    } else {
                        postData.put("isLocationAvailable", "0");
                        postData.put("latitude", " ");
                    }
                    postData.put("longitude", lng);

                    postData.put("appType", "P");
                    postData.put("source", "WYH_ANDROID");

                    MessageHelper.showSuccess("NewServiceBookingQuick getServiceCenterList() Post Data : " + postData.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request is sent even if building the payload threw, carrying whatever fields
                // were put before the failure.
                serviceTask.fetchDealerListForServiceBooking(44, postData);
            } else {
                new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
            }
        }

    }

    @Override
    public void onSuccess2(final String response, int responseCode) {

        // Ignores responses once the activity is finishing, so late replies do not touch views or
        // dialogs.
        if (isFinishing()) return;

        switch (responseCode) {
            case 44: {
                // The loader is hidden and fetches are re-enabled before parsing, so a parse
                // failure below cannot leave the spinner up or block the next fetch.
                loader.hideProgress();
                canRequest = true;

                if(response!=null) {
                    try {
                        // The body is read as a BaseResponse envelope, and its data is then
                        // converted to a DealerListDTO by ResponseParser. Any exception along the
                        // way is printed and the screen is left as it is.
                        BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                        if (baseResponse != null) {
                            if (baseResponse.isSuccessful()) {
                                if (baseResponse.getData() != null) {
                                    ResponseParser responseParser = new ResponseParser();
                                    DealerListDTO list = (DealerListDTO) responseParser.parseResponse(baseResponse, DealerListDTO.class);

                                    if (list != null && list.getDealerLists() != null && !list.getDealerLists().isEmpty()) {
                                        // The stored list is replaced, not appended to, on every
                                        // successful response.
                                        if (dealerLists != null) {

                                            dealerLists.clear();
                                            dealerLists.addAll(list.getDealerLists());

                                            // Takes the second dealer when it is marked preferred,
                                            // otherwise the first. Example: [A "0", B "1"] gives
                                            // B; [A] or [A "1", B "0"] gives A. A null isPreferred
                                            // on the second entry counts as not preferred.
                                            DealerList dealerList = (dealerLists.size()>1 && "1".equalsIgnoreCase(dealerLists.get(1).getIsPreferred()))  ? dealerLists.get(1) : dealerLists.get(0);

                                            // Same gating as the intent path: only a non-empty
                                            // name updates the booking codes.
                                            if (!TextUtils.isEmpty(dealerList.getDealerName())) {
                                                dealerNameText.setText(dealerList.getDealerName());
                                                serviceBookingInput.setLocationCode(dealerList.getLocationCode());
                                                serviceBookingInput.setParentGroup(dealerList.getParentGroup());
                                                serviceBookingInput.setDealerName(dealerList.getDealerName());
                                            }
                                            if (!TextUtils.isEmpty(dealerList.getDealerAddress())) {
                                                dealerAddressText.setText("" + AppUtils.toTitleCase(dealerList.getDealerAddress()));
                                                serviceBookingInput.setDealerAddress(dealerList.getDealerAddress());
                                            }


                                            // Preferred state is read only from the chosen entry.
                                            // "1" in any case shows the preferred card; "0", other
                                            // values, empty or null show the mark-preferred row
                                            // with the box cleared.
                                            if (!TextUtils.isEmpty(dealerList.getIsPreferred())) {
                                                if (dealerList.getIsPreferred().equalsIgnoreCase("1")) {
                                                    preferredIcon.setImageDrawable(AppUtils.getDrawable(context, R.drawable.ic_radio_preferred_select));
                                                    markPreferredLayout.setVisibility(View.GONE);
                                                    preferredDealerCard.setVisibility(View.VISIBLE);
                                                } else {
                                                    preferredIcon.setImageDrawable(AppUtils.getDrawable(context, R.drawable.ic_radio_preferred_deselect));
                                                    markPreferredLayout.setVisibility(View.VISIBLE);
                                                    preferredCheckBox.setChecked(false);
                                                    preferredDealerCard.setVisibility(View.GONE);
                                                }
                                            } else {
                                                preferredIcon.setImageDrawable(AppUtils.getDrawable(context, R.drawable.ic_radio_preferred_deselect));
                                                markPreferredLayout.setVisibility(View.VISIBLE);
                                                preferredCheckBox.setChecked(false);
                                                preferredDealerCard.setVisibility(View.GONE);
                                            }

                                            // A null isLastServiceCenter is handled the same as
                                            // "0".
                                            if ("1".equalsIgnoreCase(dealerList.getIsLastServiceCenter())) {
                                                lastServiceLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                lastServiceLayout.setVisibility(View.GONE);
                                            }

                                            // Requests slots for the dealer chosen above. Unlike
                                            // the sheet path, this path neither switches the card
                                            // to the change-dealer layout nor removes a slot
                                            // fragment.
                                            loadTimeSlots();

                                        }
                                    } else {
                                        // A successful reply with no dealers falls back to the
                                        // select-dealer state.
                                        showNoDealerState();
                                    }

                                }
                            } else {
                                // A failure with a non-empty status message shows that message in
                                // a snackbar and falls back to the no-dealer state. A failure
                                // without a message changes nothing beyond the loader already
                                // hidden.
                                if (baseResponse.getStatusMessage() != null) {
                                    if (!TextUtils.isEmpty(baseResponse.getStatusMessage())) {
                                        if (!isFinishing()) {
                                            // Posted with runOnUiThread, so the snackbar and view
                                            // changes run on the main thread whichever thread
                                            // delivered the callback.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), "" + baseResponse.getStatusMessage()).show();
                                                    showNoDealerState();
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 45: {

                try {
                    // The slot reply is read with org.json directly rather than through
                    // BaseResponse, using the keys isSuccessfull, resonseObject and DateWiseSlot
                    // as they stand. A missing key throws and lands in the catch at the end of
                    // this case.
                    final JSONObject availSlot = new JSONObject(response);
                    if (availSlot.getBoolean("isSuccessfull")) {

                        JSONObject jsonObject = availSlot.getJSONObject("resonseObject");
                        if (jsonObject != null) {

                            JSONArray array = jsonObject.getJSONArray("DateWiseSlot");
                            // Walks the slots in order and keeps only those whose Flag parses to a
                            // positive integer. Example: Flags "2", "0", "5" add two slots. A Flag
                            // such as "x" makes parseInt throw, which ends this case in the error
                            // dialog.
                            for (int i = 0; i < array.length(); i++) {

                                JSONObject slotObject = array.getJSONObject(i);
                                HashMap<String, String> timeSlot = new HashMap<>();
                                timeSlot.put("Date", slotObject.getString("Date"));
                                timeSlot.put("Time", slotObject.getString("Time"));
                                timeSlot.put("Flag", slotObject.getString("Flag"));

                                // An empty Flag shows the dealer-not-available dialog, whose
                                // positive button reopens the dealer sheet, and stops reading
                                // further slots. The break leaves only the for loop, so the code
                                // after it still runs with the slots gathered so far.
                                if (slotObject.getString("Flag").equalsIgnoreCase("")) {
                                    if (!isFinishing()) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loader.hideProgress();
                                                new DialogHelper().showDialog(context, getString(R.string.alert), getString(R.string.dealer_not_available_online_booking), false, new DialogHelper.DialogClickListener() {
                                                    @Override
                                                    public void onNegative(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onPositive(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        showDealerSelectionSheet();
                                                    }
                                                }, 9);
                                            }
                                        });
                                    }
                                    break;
                                } else {
                                    if (!TextUtils.isEmpty(slotObject.getString("Flag"))) {
                                        if (Integer.parseInt(slotObject.getString("Flag")) > 0) {
                                            availableSlots.add(timeSlot);
                                        }
                                    }
                                }
                            }
                        }

                        // After the loop, with a network connection, an empty slot list shows the
                        // same not-available dialog; otherwise a new slot fragment goes into
                        // content_main. Without a connection an error dialog appears instead.
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loader.hideProgress();
                                    if (utils.isNetworkConnected(context)) {
                                        if (availableSlots.size() == 0) {
                                            new DialogHelper().showDialog(context, getString(R.string.alert), getString(R.string.dealer_not_available_online_booking), false, new DialogHelper.DialogClickListener() {
                                                @Override
                                                public void onNegative(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }

                                                @Override
                                                public void onPositive(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    showDealerSelectionSheet();
                                                }
                                            }, 9);
                                        } else {
                                            // The tag must match the one removeSlotFragment looks
                                            // up. add is used, not replace, so a fragment that was
                                            // not removed first stays under the new one.
                                            currentFragment = NewServiceBookingQuick2Fragment.newInstance();
                                            getSupportFragmentManager()
                                                    .beginTransaction()
                                                    .add(R.id.content_main, currentFragment, "NewServiceBookingQuick2Fragment")
                                                    .commit();
                                        }
                                    } else {
                                        utils.showDarkAlertDialog(getResources().getString(R.string.NoInternetConnectionMsg), getResources().getString(R.string.Network_heading), context,  R.drawable.error);
                                    }
                                }
                            });
                        }

                    } else {
                        // A failed reply shows the server's statusMessage, and a missing
                        // statusMessage throws into the catch below. The list is empty here unless
                        // something refilled it after loadTimeSlots cleared it, so this normally
                        // takes the dialog path.
                        if (!isFinishing()) {
                            loader.hideProgress();
                            if (utils.isNetworkConnected(context)) {
                                if (availableSlots.size() == 0) {
                                    new DialogHelper().showDialog(context, getString(R.string.error), availSlot.getString("statusMessage"), false, new DialogHelper.DialogClickListener() {
                                        @Override
                                        public void onNegative(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onPositive(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            showDealerSelectionSheet();
                                        }
                                    }, 9);
                                } else {
                                    currentFragment = NewServiceBookingQuick2Fragment.newInstance();
                                    getSupportFragmentManager()
                                            .beginTransaction()
                                            .add(R.id.content_main, currentFragment, "NewServiceBookingQuick2Fragment")
                                            .commit();
                                }
                            } else {
                                utils.showDarkAlertDialog(getResources().getString(R.string.NoInternetConnectionMsg), getResources().getString(R.string.Network_heading), context,  R.drawable.error);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in this case, including a parse error, a missing key or a
                    // non-numeric Flag, hides the loader and shows the exception message in an
                    // error dialog.
                    if(!isFinishing()) {
                        loader.hideProgress();
                        utils.showDarkAlertDialog(e.getMessage(), getString(R.string.error), context,  R.drawable.error);
                    }
                }
                break;
            }
            case 163: {
                // canRequest is not touched here, and updatePreferredDealer never sets it false
                // either.
                loader.hideProgress();

                try {
                    BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                    if (baseResponse.isSuccessful()) {
                        if (baseResponse.getData() != null) {
                            ResponseParser responseParser = new ResponseParser();
                            DealerListDTO list = (DealerListDTO) responseParser.parseResponse(baseResponse, DealerListDTO.class);

                            if (list != null && list.getDealerLists() != null && !list.getDealerLists().isEmpty()) {
                                // The first returned entry tells whether the dealer is now
                                // preferred. "1" saves its location code and parent group as
                                // preferred dealer one, which loadDealerFromIntent compares
                                // against; anything else clears both keys. A null isPreferred
                                // throws and ends in the error dialog.
                                if (list.getDealerLists().get(0).getIsPreferred().equalsIgnoreCase("1")) {
                                    session.putString("PREFERRED_DEALER_ONE_LOCATION_CODE", list.getDealerLists().get(0).getLocationCode());
                                    session.putString("PREFERRED_DEALER_ONE_PARENT_GROUP", list.getDealerLists().get(0).getParentGroup());
                                } else {
                                    session.putString("PREFERRED_DEALER_ONE_LOCATION_CODE", "");
                                    session.putString("PREFERRED_DEALER_ONE_PARENT_GROUP", "");
                                }
                            }
                        }
                    } else {
                        // A reply marked unsuccessful undoes the user's checkbox change.
                        preferredCheckBox.setChecked(!preferredCheckBox.isChecked());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    utils.showDarkAlertDialog(e.getMessage(), getString(R.string.error), context, R.drawable.error);
                }
                break;
            }
        }
    }

    /**
     * Removes the slot fragment found by its tag; if there are no fragments, or none has the tag,
     * nothing happens. commit schedules the removal on the fragment manager rather than applying
     * it before returning.
     */
    public void removeSlotFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if ((fragmentManager != null) && (fragmentManager.getFragments().size() > 0)) {

            Fragment fragment = fragmentManager.findFragmentByTag("NewServiceBookingQuick2Fragment");
            if (fragment != null) {
                fragmentManager
                        .beginTransaction()
                        .remove(fragment)
                        .commit();
            }
        }
    }

    /**
     * Shows the straight-line distance from the stored user location to the dealer and makes the
     * row open map directions. The row is hidden when any of the four coordinates is empty, zero
     * or negative. A coordinate that fails to parse is caught, leaving the row's visibility as it
     * was.
     */
    public void showDealerDistance(DealerList dealerList) {

        if (!TextUtils.isEmpty(dealerList.getLatitude()) && !TextUtils.isEmpty(dealerList.getLongitude())) {
            if (!TextUtils.isEmpty(session.getString("USER_LATITUDE", "")) && !TextUtils.isEmpty(session.getString("USER_LONGITUDE", ""))) {

                try {

                    final Location dealerLocation = new Location("");
                    Double vLat = Double.parseDouble(dealerList.getLatitude());
                    Double vLng = Double.parseDouble(dealerList.getLongitude());
                    dealerLocation.setLatitude(vLat);
                    dealerLocation.setLongitude(vLng);

                    Location userLocation = new Location("");
                    Double uLat = Double.parseDouble(session.getString("USER_LATITUDE", ""));
                    Double uLng = Double.parseDouble(session.getString("USER_LONGITUDE", ""));
                    userLocation.setLatitude(uLat);
                    userLocation.setLongitude(uLng);

                    if (vLat<=0 || vLng<=0 || uLat<=0 || uLng<=0) {
                        serviceCenterDistLayout.setVisibility(View.GONE);
                        return;
                    }

                    serviceCenterDistLayout.setVisibility(View.VISIBLE);
                    // distanceTo gives metres as a float; dividing by 1000 and rounding gives
                    // whole kilometres. Example: 12,600 m becomes 12.6, rounded to 13, shown as
                    // "13 km"; anything under 500 m shows "0 km".
                    long dist = Math.round(dealerLocation.distanceTo(userLocation) / 1000);
                    distanceText.setText(dist + " km");

                    // The listener is replaced on each call that gets this far, so it points at
                    // the coordinates of the latest such dealer.
                    serviceCenterDistLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UiUtils.hideKeyboard(context);
                            // Opens a maps directions URL through an ACTION_VIEW intent, with the
                            // dealer's latitude and longitude as the destination.
                            Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + dealerLocation.getLatitude() + "," + dealerLocation.getLongitude()));
                            context.startActivity(navigation);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                serviceCenterDistLayout.setVisibility(View.GONE);
            }
        } else {
            serviceCenterDistLayout.setVisibility(View.GONE);

        }


    }

    /**
     * Uses the same checks and click handling as showDealerDistance, but for the NearByDealerList
     * from the intent. It shows kilometres to two decimals and passes each coordinate through
     * UiUtilsKt.sanitizeUrl before building the map URL.
     */
    public void showNearbyDealerDistance(NearByDealerList dealerList) {

        if (!TextUtils.isEmpty(dealerList.getLatitude()) && !TextUtils.isEmpty(dealerList.getLongitude())) {
            if (!TextUtils.isEmpty(session.getString("USER_LATITUDE", "")) && !TextUtils.isEmpty(session.getString("USER_LONGITUDE", ""))) {

                try {

                    final Location dealerLocation = new Location("");
                    Double vLat = Double.parseDouble(dealerList.getLatitude());
                    Double vLng = Double.parseDouble(dealerList.getLongitude());
                    dealerLocation.setLatitude(vLat);
                    dealerLocation.setLongitude(vLng);

                    Location userLocation = new Location("");
                    Double uLat = Double.parseDouble(session.getString("USER_LATITUDE", ""));
                    Double uLng = Double.parseDouble(session.getString("USER_LONGITUDE", ""));
                    userLocation.setLatitude(uLat);
                    userLocation.setLongitude(uLng);

                    if (vLat<=0 || vLng<=0 || uLat<=0 || uLng<=0) {
                        serviceCenterDistLayout.setVisibility(View.GONE);
                        return;
                    }

                    serviceCenterDistLayout.setVisibility(View.VISIBLE);

                    // Distance in kilometres, rounded to two decimals
                    double dist = Math.round(dealerLocation.distanceTo(userLocation) / 1000.0F * 100.0) / 100.0;
                    // Example: 12,345 m becomes 12.345; times 100 that is 1234.5, rounded to 1235,
                    // divided back to 12.35 and shown as "12.35 KM". The suffix is upper case here
                    // but lower case in showDealerDistance.
                    distanceText.setText(dist + " KM");

                    serviceCenterDistLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UiUtils.hideKeyboard(context);
                            Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + UiUtilsKt.sanitizeUrl(dealerLocation.getLatitude() + "") + "," + UiUtilsKt.sanitizeUrl(dealerLocation.getLongitude() + "")));
                            context.startActivity(navigation);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                serviceCenterDistLayout.setVisibility(View.GONE);
            }
        } else {
            serviceCenterDistLayout.setVisibility(View.GONE);

        }




    }

    /**
     * Opens the dealer bottom sheet. Once a dealer is picked, it is applied the same way the
     * activity-result path does it: switch to the change-dealer layout, fill the card and booking
     * input, show last-service and preferred state, request slots and drop the old slot fragment.
     */
    public void showDealerSelectionSheet() {
        dealerSelectionSheet = DealerSelectionSheet.getInstance(this);

        dealerSelectionSheet.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // On show, the sheet's container is made transparent and its peek height set to
                // the full display height, so it opens at its full height.
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);

                int deviceHeight = getResources().getDisplayMetrics().heightPixels;

                BottomSheetBehavior.from(bottomSheet).setPeekHeight(deviceHeight);
            }
        });

        dealerSelectionSheet.setOnDealerSelectedListener(new DealerSelectionSheet.OnDealerSelectedListener() {
            @Override
            public void onDealerSelected(DealerList dealerList) {
                showChangeDealerViews();

                // Only a non-empty name updates the booking codes, and distance is shown only when
                // an address is present, as in the other dealer paths.
                if (!TextUtils.isEmpty(dealerList.getDealerName())) {
                    dealerNameText.setText(dealerList.getDealerName());
                    serviceBookingInput.setLocationCode(dealerList.getLocationCode());
                    serviceBookingInput.setParentGroup(dealerList.getParentGroup());
                    serviceBookingInput.setDealerName(dealerList.getDealerName());
                }

                if (!TextUtils.isEmpty(dealerList.getDealerAddress())) {
                    dealerAddressText.setText("" + AppUtils.toTitleCase(dealerList.getDealerAddress()));
                    serviceBookingInput.setDealerAddress(dealerList.getDealerAddress());

                    showDealerDistance(dealerList);
                }



                if ("1".equalsIgnoreCase(dealerList.getIsLastServiceCenter())) {
                    lastServiceLayout.setVisibility(View.VISIBLE);
                } else {
                    lastServiceLayout.setVisibility(View.GONE);
                }


                if( !TextUtils.isEmpty(dealerList.getIsPreferred()) && dealerList.getIsPreferred().equalsIgnoreCase("1")){

                    preferredIcon.setImageDrawable(AppUtils.getDrawable(context, R.drawable.ic_radio_preferred_select));
                    markPreferredLayout.setVisibility(View.GONE);
                    preferredDealerCard.setVisibility(View.VISIBLE);
                }else{

                    preferredIcon.setImageDrawable(AppUtils.getDrawable(context, R.drawable.ic_radio_preferred_deselect));
                    markPreferredLayout.setVisibility(View.VISIBLE);
                    preferredCheckBox.setChecked(false);
                    preferredDealerCard.setVisibility(View.GONE);
                }

                loadTimeSlots();

                if( !isFinishing()) {
                    if (currentFragment != null && currentFragment instanceof NewServiceBookingQuick2Fragment) {
                        removeSlotFragment();
                    }
                }
            }
        });
        dealerSelectionSheet.show();
    }



    /**
     * Empties the shared slot list before sending, so case 45 starts from nothing. Sends request
     * 45 with chassis and mobile numbers from preferences and the dealer codes from the booking
     * input. Offline, only a snackbar appears and the list stays empty. A JSONException while
     * building is printed and the request still goes out.
     */
    private void loadTimeSlots() {
        if (availableSlots.size() != 0) {
            availableSlots.clear();
        }

        if (utils.isNetworkConnected(context)) {
            JSONObject postData = new JSONObject();

            try {

                postData.put("chassisnumber", session.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
                postData.put("mobilenumber", session.getString("WYH_USER_MOBILE_NO", ""));
                postData.put("parentGroup", serviceBookingInput.getParentGroup());
                postData.put("locationCode", serviceBookingInput.getLocationCode());

                postData.put("appType", "P");
                postData.put("source", "WYH_ANDROID");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            loader.showProgress("Please Wait...");
            serviceTask.fetchBookingSlot(45, postData);
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. Request 55 carries a picked dealer under
        // mDealerList; request 111 comes from the vehicle selection started in onClick. Any
        // exception, such as a missing parcelable or null data, is printed and the result is
        // dropped.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == 55) {
                    if (data != null && data.getExtras() != null) {

                        // Applies the returned dealer exactly as the sheet path does, then
                        // requests its slots.
                        showChangeDealerViews();

                        DealerList dealerList = data.getExtras().getParcelable("mDealerList");

                        if (!TextUtils.isEmpty(dealerList.getDealerName())) {
                            dealerNameText.setText(dealerList.getDealerName());
                            serviceBookingInput.setLocationCode(dealerList.getLocationCode());
                            serviceBookingInput.setParentGroup(dealerList.getParentGroup());
                            serviceBookingInput.setDealerName(dealerList.getDealerName());
                        }

                        if (!TextUtils.isEmpty(dealerList.getDealerAddress())) {
                            dealerAddressText.setText("" + AppUtils.toTitleCase(dealerList.getDealerAddress()));
                            serviceBookingInput.setDealerAddress(dealerList.getDealerAddress());

                            showDealerDistance(dealerList);
                        }

                        if( !TextUtils.isEmpty(dealerList.getIsPreferred()) && dealerList.getIsPreferred().equalsIgnoreCase("1")){

                            preferredIcon.setImageDrawable(AppUtils.getDrawable(context, R.drawable.ic_radio_preferred_select));
                            markPreferredLayout.setVisibility(View.GONE);
                            preferredDealerCard.setVisibility(View.VISIBLE);
                        }else{

                            preferredIcon.setImageDrawable(AppUtils.getDrawable(context, R.drawable.ic_radio_preferred_deselect));
                            markPreferredLayout.setVisibility(View.VISIBLE);
                            preferredCheckBox.setChecked(false);
                            preferredDealerCard.setVisibility(View.GONE);
                        }

                        if ("1".equalsIgnoreCase(dealerList.getIsLastServiceCenter())) {
                            lastServiceLayout.setVisibility(View.VISIBLE);
                        } else {
                            lastServiceLayout.setVisibility(View.GONE);
                        }

                        loadTimeSlots();

                        if( !isFinishing()) {
                            if (currentFragment != null && currentFragment instanceof NewServiceBookingQuick2Fragment) {
                                removeSlotFragment();
                            }
                        }
                    }
                } else if (requestCode == 111) {
                    // When the vehicle has changed, the slot fragment is dropped and the dealer
                    // list is fetched again, reading the new chassis number from preferences. If a
                    // dealer-list request is still pending, fetchServiceCenterList skips this one.
                    if (data.getBooleanExtra("IS_CAR_CHANGED", false)) {
                        refreshVehicleState();
                        if( !isFinishing()) {
                            if (currentFragment != null && currentFragment instanceof NewServiceBookingQuick2Fragment) {
                                removeSlotFragment();
                            }
                        }
                        fetchServiceCenterList();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Replaces the default back action with a non-cancellable yes/no dialog. Only yes clears
        // the booking state and finishes the activity; no just closes the dialog.
        AlertDialog.Builder alertDialog = utils.buildCapitalizedDarkDialog(getString(R.string.you_want_to_exit_from_service_booking), getString(R.string.exit), context);
        alertDialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clearBookingState();
                finish();
            }
        });
        alertDialog.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public void onClick(View view) {
        // The change-dealer text and the select-dealer button share one handler, which opens the
        // sheet when online and shows a snackbar otherwise.
        switch (view.getId()) {

            case R.id.tv_change_dealer:
            case R.id.btn_select_dealer:
                if (utils.isNetworkConnected(context)) {
                    showDealerSelectionSheet();
                } else {
                    new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium),
                            context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;

            case R.id.header_lay: {
                if (utils.isNetworkConnected(context)) {
                    // Opens vehicle selection with a HIDE extra and request code 111, with no
                    // transition animation; its result is read in onActivityResult.
                    startActivityForResult(new Intent(context, NewCarSelectionDropDownActivity.class).putExtra("HIDE", "HIDE"), 111);
                    overridePendingTransition(0, 0);
                } else {
                    new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium),
                            context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            }
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Click handler for the preferred-dealer card, with the same network check as the
     * select-dealer button.
     */
    private void onSelectDealerClicked(View view){
        if (utils.isNetworkConnected(context)) {
            showDealerSelectionSheet();
        } else {
            new UiUtils().makeSnackbar(findViewById(android.R.id.content), getResources().getDimension(R.dimen.text_size_medium),
                    context.getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Sends the checkbox's state as it is after the click. Offline, the box keeps its new state
     * and only a snackbar appears.
     */
    private void onPreferredToggled(View view) {
        if (utils.isNetworkConnected(context)) {
           updatePreferredDealer(preferredCheckBox.isChecked());
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

}
