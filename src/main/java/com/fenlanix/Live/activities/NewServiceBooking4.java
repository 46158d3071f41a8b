/*
 * Collects one step of a service booking: the odometer reading, extra requested jobs, wash and
 * alignment options, add-on products and selected coupons, and writes them into the shared booking
 * input before starting NewServiceBooking5. onCreate takes the singleton booking input, wires the
 * views and lists, restores earlier choices from it, and starts requests for add-on products
 * (unless AppConstants.history already holds them) and for service notes. Responses come back
 * through two callback pairs keyed by an integer request id: onSuccess2/onError2 from
 * WebRequestProcessor and onSuccess/onError from TokenRefresher. Picking an odometer interval goes
 * through a picker activity whose result fills the odometer field, and the field's watcher then
 * asks for a cost estimate on scheduled ("P") bookings. Static lists in AppConstants (items,
 * history, pendingItems) and fields such as startDate and endDate carry data between this screen,
 * the picker and later visits.
 */
package com.fenlanix.Live.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.BaseResponse;
import com.fenlanix.Live.beans.CarCoupon;
import com.fenlanix.Live.beans.CarCouponDTO;
import com.fenlanix.Live.beans.CarCouponJobs;
import com.fenlanix.Live.beans.MacixareDetail;
import com.fenlanix.Live.beans.MaxiCareDTO;
import com.fenlanix.Live.beans.OtherRequestJobs;
import com.fenlanix.Live.beans.ServiceBookingInput;
import com.fenlanix.Live.beans.ServiceCostPartDetail;
import com.fenlanix.Live.beans.SingletonObjServiceBookingInput;
import com.fenlanix.Live.customwidgets.Radio_Dialog_Odometer_Activity;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.Live.tasks.WebRequestProcessor;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetServiceNoteRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUGetServiceNoteRequest;
import com.fenlanix.apisdk.response.mahindraforyou.getServiceNote.MFUGetServiceNoteResponse;
import com.fenlanix.apisdk.response.mahindraforyou.getServiceNote.ServiceNote;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import adapters.CarCouponAdapter;
import adapters.ProductDetailsAdapter;
import adapters.RequestJobsAdapter;
import app.adapters.ServiceCostPartAdapter;
import app.adapters.ServiceListAdapter;
import app.dialogs.ServiceNoteSelectionDialog;
import app.gson.ResponseParser;
import app.util2.AnalyticsTracker;
import app.util2.AppConstants;
import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for its own clicks, both request callback styles, job removal from the request-jobs list
 * and taps on add-on product rows; each listener is registered with this activity as the target.
 */
public class NewServiceBooking4 extends AppCompatActivity implements View.OnClickListener,
        WebRequestProcessor.ResponseCallback,
        RequestJobsAdapter.OnRequestJobRemovedListener,
        ServiceListAdapter.OnItemClickListener, TokenRefresher.ResponseListener {
    private Context appContext;
    /**
     * Shared booking state from SingletonObjServiceBookingInput; it is read to restore the screen
     * and written when moving on, so later booking steps see what was chosen here.
     */
    private ServiceBookingInput bookingInput;
    private ProgressHelper loadingHelper;
    private AppUtils dialogHelper;
    private PreferenceHelper prefs;
    /**
     * Issues the cost-estimate, add-on product and km-list requests; results come back to
     * onSuccess2 or onError2 with the request id that was passed in, such as 50 for the estimate
     * and 48 for products.
     */
    private WebRequestProcessor apiRequestTask;
    /**
     * Sends the service-note request with an auth token; its result arrives in onSuccess or
     * onError with id 205.
     */
    private TokenRefresher serviceNoteTask;

    private TextView serviceCostTitle, costCalTitle, labourText, partsText;
    private TextView totalText, maxicareTitle, cancelButton, nextButton;
    private TextView addNotesLabel, requestOtherJobsLabel;
    private EditText odometerEdit, requestJobEdit;
    private LinearLayout costCalAllLayout, costCalLayout, standardJobLayout;
    private RelativeLayout costCalRelative;
    private CheckBox washingBox, waterLessBox, wheelAlignmentBox, addNotesBox;
    private ImageView addJobButton;
    private RecyclerView partsList, requestJobsList, maxicareList, couponJobsList;
    private LinearLayout buttonLayout;

    private ServiceCostPartAdapter partsAdapter;
    private RequestJobsAdapter requestJobsAdapter;
    private ServiceListAdapter maxicareAdapter;
    private CarCouponAdapter couponAdapter;

    /**
     * Jobs typed by the user or picked from service notes; populateFromInput may replace this with
     * the list already held by bookingInput, and proceedToNextStep writes it back.
     */
    private ArrayList<OtherRequestJobs> requestJobs = new ArrayList<>();
    /**
     * Rebuilt on each proceedToNextStep call from the coupons marked as selected.
     */
    private ArrayList<CarCouponJobs> couponJobs = new ArrayList<>();
    /**
     * Service notes fetched by fetchCyreRio; the add-notes label only opens its dialog while this
     * list is non-empty.
     */
    private ArrayList<ServiceNote> cyreRio = new ArrayList<>();
    /**
     * Names of add-on products the user has added; the detail dialog adds to it without duplicates
     * and proceedToNextStep copies it into AppConstants.pendingItems.
     */
    private List<String> selectedMaxicareNames = new ArrayList<>();
    /**
     * Add-on product rows shown in maxicareList; filled from AppConstants.history or replaced by
     * the list parsed in the id 48 response.
     */
    private List<MacixareDetail> maxicareDetails = new ArrayList<>();
    private ArrayList<CarCoupon> carCoupons = new ArrayList<>();
    private CardView couponCard;

    private RadioGroup serviceTypeGroup;
    private RadioButton scheduledRadio, repairRadio, accidentRadio, selectedServiceTypeRadio;
    /**
     * Set back to true whenever a request with id 50, 48 or 49 finishes, whether it succeeded or
     * failed.
     */
    private boolean canRequest = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these calls matters: views must be found before any list is set up, and
        // initRequestJobsList must run before populateFromInput, which hands restored jobs to
        // requestJobsAdapter. addOdometerWatcher runs inside initViews, so a restored odometer
        // value set in populateFromInput already triggers a cost request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_service_booking_4_dark);
        appContext = this;
        bookingInput = SingletonObjServiceBookingInput.getServiceBookingInputInstance();

        initObjects();
        initViews();
        setupBottomSheet();
        initRequestJobsList();
        setupNoOp();
        populateFromInput();
        initMaxicareList();
        initPartsList();
        initCouponList();
        fetchCyreRio();
        AppUtils.disableAutofill(appContext);
        // Logs the step with the mapping value stored under FABRIC_MAPPING, or an empty string
        // when none is stored.
        AnalyticsTracker.trackEvent(this, "NEW_SERVICE_BOOKING_STEP_4",
                prefs.getString("FABRIC_MAPPING", ""));
    }

    private void initObjects() {
        loadingHelper = new ProgressHelper(NewServiceBooking4.this);
        apiRequestTask = new WebRequestProcessor(this);
        serviceNoteTask = new TokenRefresher(this);
        dialogHelper = new AppUtils();
        // prefs supplies the mobile number, chassis number, model group and auth token that every
        // request here sends.
        prefs = MApplication.getPreferences();
    }

    private void initViews() {
        costCalAllLayout = findViewById(R.id.ll_cost_cal_all);
        serviceCostTitle = findViewById(R.id.tv_service_cost_title);
        odometerEdit = findViewById(R.id.edt_sb_odometer);
        costCalLayout = findViewById(R.id.ll_cost_cal);
        costCalRelative = findViewById(R.id.rl_cost_cal);
        costCalTitle = findViewById(R.id.tv_cost_cal_title);
        labourText = findViewById(R.id.tv_labour);
        partsText = findViewById(R.id.tv_parts);
        partsList = findViewById(R.id.rv_parts);
        totalText = findViewById(R.id.tv_service_total);

        standardJobLayout = findViewById(R.id.ll_standard_job);
        washingBox = findViewById(R.id.tb_washing);
        waterLessBox = findViewById(R.id.tb_water_less);
        wheelAlignmentBox = findViewById(R.id.tb_wheel_alignment);
        addNotesBox = findViewById(R.id.tb_add_notes);
        addNotesLabel = findViewById(R.id.tv_add_notes);
        requestOtherJobsLabel = findViewById(R.id.tv_request_other_jobs);
        requestJobEdit = findViewById(R.id.edt_req_other_job);
        addJobButton = findViewById(R.id.iv_add_request_job);
        requestJobsList = findViewById(R.id.rv_request_job);

        maxicareTitle = findViewById(R.id.tv_maxicare_title);
        maxicareList = findViewById(R.id.rv_maxicare);
        couponJobsList = findViewById(R.id.rv_coupon_jobs);
        couponCard = findViewById(R.id.cv_coupon_jobs);

        buttonLayout = findViewById(R.id.ll_btn);
        cancelButton = findViewById(R.id.tv_cancel_service_booking);
        nextButton = findViewById(R.id.tv_next_service_booking);
        cancelButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        addJobButton.setOnClickListener(this);
        odometerEdit.setOnClickListener(this);
        costCalRelative.setOnClickListener(this);
        addNotesLabel.setOnClickListener(this);

        // Input filters for the job text come from the shared application helper.
        requestJobEdit.setFilters(MApplication.getHelper().getInputFilters());
        addOdometerWatcher();
    }

    // Recalculates the service cost whenever the odometer reading changes
    private void addOdometerWatcher() {
        odometerEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText also calls onTextChanged, so the picker result and a restored reading
                // fire a request as well as typing does; an emptied field fires nothing, leaving
                // the previous estimate on screen.
                if (!TextUtils.isEmpty(s.toString())) {
                    fetchCostEstimate(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Asks for a cost estimate only for scheduled bookings (category "P"). Any other category
     * hides the cost block instead, and a null category does nothing.
     */
    private void fetchCostEstimate(String odometerText) {
        if (bookingInput.getServiceCategory() == null) return;
        if (bookingInput.getServiceCategory().equalsIgnoreCase("P")) {
            if (dialogHelper.isNetworkConnected(appContext)) {
                loadingHelper.show("Please wait...");
                // The field holds picker values such as "10000 Km"; splitting on a space and
                // sending the first piece sends "10000" to the calculator.
                String[] parts = odometerText.trim().split(" ");
                // Request id 50 routes the reply to the id 50 branch of onSuccess2, which passes
                // its "resonseObject" to showCostDetails.
                apiRequestTask.fetchServiceCalculator(50,
                        prefs.getString("WYH_USER_MOBILE_NO", ""),
                        prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
                        parts[0]);
            } else {
                // Without a connection only a snackbar is shown; no loader is started and no
                // request is made.
                new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                        getResources().getDimension(R.dimen.text_size_medium),
                        getString(R.string.NoInternetConnectionMsg)).show();
            }
        } else {
            costCalLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the labour, parts and total figures from the estimate object on the UI thread and
     * shows the parts breakdown; when both amounts are zero it explains with an alert instead. The
     * isFinishing guard keeps it from touching views after the activity starts closing.
     */
    private void showCostDetails(final JSONObject costObject) {
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        costCalLayout.setVisibility(View.VISIBLE);
                        // A blank amount string is read as 0.0 rather than passed to parseFloat,
                        // where it would throw NumberFormatException.
                        float labour = Float.parseFloat(costObject.getString("labouramount")
                                .trim().length() != 0 ?
                                costObject.getString("labouramount") : "0.0");
                        float parts = Float.parseFloat(costObject.getString("partsamount")
                                .trim().length() != 0 ?
                                costObject.getString("partsamount") : "0.0");
                        // The "#" pattern shows whole rupees using DecimalFormat's default
                        // half-even rounding, so 1499.6 shows as 1500 and 10.5 shows as 10.
                        DecimalFormat decimalFormat = new DecimalFormat("#");
                        if (parts != 0.0 || labour != 0.0) {
                            labourText.setText("₹ " + decimalFormat.format(labour));
                            partsText.setText("₹ " + decimalFormat.format(parts));
                            // The total is formatted from the float sum and not from the two shown
                            // values: labour 10.5 and parts 20.5 show as 10 and 20 but total 31.
                            totalText.setText("₹ " + decimalFormat.format(labour + parts));
                            if (costObject.has("PartDetails")) {
                                final JSONArray partsArray = costObject.getJSONArray("PartDetails");
                                if (partsArray.length() > 0) {
                                    try {
                                        // A TypeToken carries the generic List type to Gson so
                                        // each array element becomes a ServiceCostPartDetail
                                        // rather than a map.
                                        Type listType = new TypeToken<List<ServiceCostPartDetail>>() {
                                        }.getType();
                                        List<ServiceCostPartDetail> partList =
                                                new Gson().fromJson(partsArray.toString(), listType);
                                        // An empty or null parsed list leaves whatever rows the
                                        // parts adapter already had.
                                        if (partList != null && partList.size() > 0) {
                                            updatePartsList(partList);
                                        }
                                    } catch (Exception e) {
                                        MessageHelper.showInfo(e.getMessage());
                                    }
                                }
                            }
                        } else {
                            try {
                                // Reads the number before the first space of the field, so "800
                                // Km" gives 800, which is below 1001 and gets the thousand-km
                                // message, while "20000 Km" gets the not-applicable message. Text
                                // with no leading number lands in the NumberFormatException catch
                                // and shows no alert.
                                if (Integer.parseInt(odometerEdit.getText().toString().trim().split(" ")[0]) < 1001) {
                                    dialogHelper.showDarkAlertDialog(
                                            getString(R.string.msg_for_thousand_kms),
                                            getString(R.string.sorry),
                                            appContext, R.drawable.error);
                                } else {
                                    dialogHelper.showDarkAlertDialog(
                                            getString(R.string.this_service_not_applicable_for_your_vehicle),
                                            getString(R.string.sorry),
                                            appContext, R.drawable.error);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void setupNoOp() {
    }

    /**
     * Restores earlier choices from bookingInput when the user returns to this step: the cost
     * block only appears for category "P", and the three option boxes are set from the stored
     * flags.
     */
    private void populateFromInput() {
        if (bookingInput.getServiceCategory() != null) {
            if (bookingInput.getServiceCategory().equalsIgnoreCase("P")) {
                costCalAllLayout.setVisibility(View.VISIBLE);
                if (bookingInput.getOdometerReading() != null) {
                    // Goes through the odometer watcher, so a restored reading immediately asks
                    // for a fresh estimate.
                    odometerEdit.setText(bookingInput.getOdometerReading());
                }
            } else {
                costCalAllLayout.setVisibility(View.GONE);
            }
        }
        if (bookingInput.getOtherRequestJobsArrayList() != null) {
            // From here requestJobs refers to the same list object that bookingInput holds, so the
            // cast does not copy it.
            requestJobs = (ArrayList<OtherRequestJobs>) bookingInput.getOtherRequestJobsArrayList();
            requestJobsAdapter.setOriginalItems(requestJobs);
            requestJobsAdapter.notifyDataSetChanged();
        }
        if (bookingInput.isWheelAlignment()) {
            wheelAlignmentBox.setChecked(true);
        } else {
            wheelAlignmentBox.setChecked(false);
        }
        if (bookingInput.isWashing()) {
            washingBox.setChecked(true);
        } else {
            washingBox.setChecked(false);
        }
        if (bookingInput.isWaterLessWash()) {
            waterLessBox.setChecked(true);
        } else {
            waterLessBox.setChecked(false);
        }
    }

    /**
     * Starts the parts list with no rows; updatePartsList later supplies rows from a cost
     * estimate.
     */
    private void initPartsList() {
        try {
            List<ServiceCostPartDetail> partList = new ArrayList<>();
            partsAdapter = new ServiceCostPartAdapter(appContext);
            LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
            partsList.setLayoutManager(layoutManager);
            partsList.setItemAnimator(new DefaultItemAnimator());
            partsAdapter.setOriginalItems(partList);
            partsList.setAdapter(partsAdapter);
            partsList.setNestedScrollingEnabled(false);
            partsAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MessageHelper.showInfo(e.getMessage());
        }
    }

    /**
     * Must run before populateFromInput, which calls requestJobsAdapter; this activity registers
     * itself to handle row removals.
     */
    private void initRequestJobsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
        requestJobsList.setLayoutManager(layoutManager);
        requestJobsList.setItemAnimator(new DefaultItemAnimator());
        requestJobsAdapter = new RequestJobsAdapter(appContext);
        requestJobsAdapter.setOnRequestJobRemovedListener(this);
        requestJobsAdapter.setOriginalItems(requestJobs);
        requestJobsList.setAdapter(requestJobsAdapter);
        requestJobsAdapter.notifyDataSetChanged();
        requestJobsList.setNestedScrollingEnabled(false);
    }

    /**
     * The coupon list is bound to carCoupons, which the id 127 response fills; couponCard becomes
     * visible only when that response carries coupons.
     */
    private void initCouponList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
        couponJobsList.setLayoutManager(layoutManager);
        couponJobsList.setItemAnimator(new DefaultItemAnimator());
        couponJobsList.setNestedScrollingEnabled(false);
        couponAdapter = new CarCouponAdapter(this);
        couponAdapter.setOriginalItems(carCoupons);
        couponJobsList.setAdapter(couponAdapter);
        couponAdapter.notifyDataSetChanged();
    }

    /**
     * Reuses add-on products cached in AppConstants.history from an earlier load and only asks the
     * server when that cache is null or empty. Names stored in AppConstants.pendingItems by an
     * earlier proceedToNextStep are copied back into selectedMaxicareNames so previous choices
     * carry over.
     */
    private void initMaxicareList() {
        maxicareList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
        maxicareList.setLayoutManager(layoutManager);
        maxicareList.setItemAnimator(new DefaultItemAnimator());
        if (AppConstants.history != null && AppConstants.history.size() > 0) {
            maxicareDetails.addAll(AppConstants.history);
            maxicareAdapter = new ServiceListAdapter(appContext, maxicareDetails, selectedMaxicareNames, this);
            maxicareList.setAdapter(maxicareAdapter);
        } else {
            loadMaxicareProducts();
        }
        if (AppConstants.pendingItems != null && AppConstants.pendingItems.size() > 0) {
            selectedMaxicareNames.addAll(AppConstants.pendingItems);
        }
        maxicareList.setNestedScrollingEnabled(false);
    }

    /**
     * Empties both the local product list and the AppConstants.history cache before asking again,
     * so the id 48 response starts from empty lists.
     */
    private void loadMaxicareProducts() {
        if (dialogHelper.isNetworkConnected(appContext)) {
            if (maxicareDetails != null && maxicareDetails.size() > 0) {
                maxicareDetails.clear();
            }
            if (AppConstants.history != null && AppConstants.history.size() > 0) {
                AppConstants.history.clear();
            }
            JSONObject requestObj = new JSONObject();
            try {
                // The request body is built from stored vehicle and user values, with fixed
                // appType and source fields.
                requestObj.put("modelGroupDesc", prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""));
                requestObj.put("chassisNumber", prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
                requestObj.put("mobileNumber", prefs.getString("WYH_USER_MOBILE_NO", ""));
                requestObj.put("appType", "P");
                requestObj.put("source", "WYH_ANDROID");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadingHelper.show("Please wait...");
            // Request id 48 routes the reply to the id 48 branch of onSuccess2, which builds the
            // product adapter.
            apiRequestTask.fetchAllMaxicareProducts(48, requestObj);
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                    getResources().getDimension(R.dimen.text_size_medium),
                    getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Clears the stored notes first, so a failed or empty reply leaves the add-notes label with
     * nothing to open.
     */
    private void fetchCyreRio() {
        if (dialogHelper.isNetworkConnected(this)) {
            loadingHelper.show("Please wait...");
            cyreRio.clear();

            MFUGetServiceNoteRequest request =
                    new MFUGetServiceNoteRequestBuilder(prefs.getString("WYH_USER_MOBILE_NO", ""),
                            prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""))
                            .setAuthToken(prefs.getString("CN_AUTH_TOKEN", "")).build();
            // Id 205 is the value that onSuccess and onError check before handling the reply.
            serviceNoteTask.sendAuthenticatedRequest(this, 205, request, false);
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar),
                    getResources().getDimension(R.dimen.text_size_medium),
                    getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Shows the screen content as a bottom sheet already expanded.
     */
    private void setupBottomSheet() {
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(findViewById(R.id.ll_parent));
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // With skipCollapsed set, dragging the sheet down goes straight to hidden, and the
        // callback below then closes the activity without an exit animation.
        sheetBehavior.setSkipCollapsed(true);
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Handles failures from WebRequestProcessor: estimate, product and km-list requests (ids 50,
     * 48, 49) get a time-out alert, while id 127 only hides the loader. Other ids are ignored.
     */
    @Override
    public void onError2(String errorMsg, int methodId) {
        if (isFinishing()) return;
        switch (methodId) {
            case 50:
            case 48:
            case 49:
                loadingHelper.hide();
                canRequest = true;
                dialogHelper.showDarkAlertDialog(
                        getString(R.string.server_request_time_out),
                        getString(R.string.error),
                        appContext, R.drawable.error);
                break;
            case 127:
                loadingHelper.hide();
                break;
        }
    }

    /**
     * Handles successful WebRequestProcessor replies by request id; every branch first hides the
     * loader, and nothing is done once the activity is finishing.
     */
    @Override
    public void onSuccess2(String response, int methodId) {
        if (isFinishing()) return;
        switch (methodId) {
            case 127:
                loadingHelper.hide();
                MessageHelper.showSuccess("NewServiceBooking4 onApiSuccess() TaskConstants.WS_Get_Car_Coupons : "
                        + response);
                if (response != null) {
                    // The reply is parsed once as BaseResponse to check success, then again as
                    // CarCouponDTO for the coupon list.
                    BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                    if (baseResponse.isSuccessful()) {
                        CarCouponDTO couponDTO = new Gson().fromJson(response, CarCouponDTO.class);
                        if (couponDTO != null && couponDTO.getCarCouponList() != null
                                && couponDTO.getCarCouponList().size() > 0) {
                            couponCard.setVisibility(View.VISIBLE);
                            // New coupons are appended to carCoupons, the same list
                            // proceedToNextStep reads through the adapter.
                            carCoupons.addAll(couponDTO.getCarCouponList());
                            couponAdapter.setOriginalItems(carCoupons);
                            couponAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case 50:
                loadingHelper.hide();
                canRequest = true;
                try {
                    if (response != null) {
                        // Expects a JSON object with "isSuccessfull" and optional "statusMessage";
                        // a missing "isSuccessfull" key throws and ends in the catch with nothing
                        // shown.
                        JSONObject serviceObj = new JSONObject(response);
                        final boolean isSuccess = serviceObj.getBoolean("isSuccessfull");
                        final String errorMsg = serviceObj.has("statusMessage") ?
                                serviceObj.getString("statusMessage") : "";
                        if (isSuccess) {
                            // A successful reply without "resonseObject" leaves the cost block as
                            // it was.
                            if (serviceObj.has("resonseObject")) {
                                JSONObject costObj = serviceObj.getJSONObject("resonseObject");
                                showCostDetails(costObj);
                            }
                        } else {
                            if (!isFinishing()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                        }
                    } else {
                        if (!isFinishing()) {
                            dialogHelper.showDarkAlertDialog(
                                    getString(R.string.server_request_time_out),
                                    getString(R.string.error),
                                    appContext, R.drawable.error);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 49:
                loadingHelper.hide();
                canRequest = true;
                try {
                    // A null response in this branch shows nothing; only the loader is hidden and
                    // canRequest reset.
                    if (response != null) {
                        JSONObject responseObj = new JSONObject(response);
                        final boolean isSuccessFul = responseObj.getBoolean("isSuccessfull");
                        final String statusMsg = responseObj.has("statusMessage") ?
                                responseObj.getString("statusMessage") : "";
                        if (isSuccessFul) {
                            // Each "code" in kmList becomes an entry such as "10000 Km" in
                            // AppConstants.items, the list the odometer picker shows and onClick
                            // checks before asking again.
                            JSONObject kmsObj = responseObj.getJSONObject("resonseObject");
                            if (kmsObj != null && kmsObj.has("kmList")) {
                                JSONArray kmArray = kmsObj.getJSONArray("kmList");
                                for (int i = 0; i < kmArray.length(); i++) {
                                    JSONObject dataObj = kmArray.getJSONObject(i);
                                    AppConstants.items.add(dataObj.getString("code") + " Km");
                                }
                            }
                            loadingHelper.hide();
                            // After the list is filled, the picker opens with request code 1001
                            // and onActivityResult reads its result.
                            if (isFinishing()) return;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // AppConstants.startDate carries the picker title into
                                    // Radio_Dialog_Odometer_Activity.
                                    AppConstants.startDate = getString(R.string.SELECT_SERVICE_INTERVALS);
                                    startActivityForResult(new Intent(appContext,
                                            Radio_Dialog_Odometer_Activity.class), 1001);
                                }
                            });
                        } else {
                            if (isFinishing()) return;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingHelper.hide();
                                    dialogHelper.showDarkAlertDialog(statusMsg,
                                            getString(R.string.error),
                                            appContext, R.drawable.error);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Replaces maxicareDetails with the parsed product list, adds it to
            // AppConstants.history for the next visit, and builds a new adapter around the current
            // selectedMaxicareNames.
            case 48:
                MessageHelper.showSuccess("NewServiceBooking4 onApiSuccess() TaskConstants.WS_GetAllMaxicareProducts : " + response);
                loadingHelper.hide();
                canRequest = true;
                if (response != null) {
                    try {
                        JSONObject replyObject = new JSONObject(response);
                        if (!replyObject.equals("")) {
                            if (replyObject.getBoolean("isSuccessfull")) {
                                new Gson();
                                BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                                MaxiCareDTO productsList = (MaxiCareDTO) new ResponseParser()
                                        .parseResponse(baseResponse, MaxiCareDTO.class);
                                // From here maxicareDetails refers to the parsed list, which is
                                // also the list the detail dialog indexes into.
                                maxicareDetails = productsList.getMacixareDetails();
                                if (maxicareDetails != null && maxicareDetails.size() > 0) {
                                    AppConstants.history.addAll(maxicareDetails);
                                    maxicareAdapter = new ServiceListAdapter(appContext, maxicareDetails,
                                            selectedMaxicareNames, NewServiceBooking4.this);
                                    maxicareList.setAdapter(maxicareAdapter);
                                } else {
                                    dialogHelper.showDarkAlertDialog(
                                            getString(R.string.data_not_found),
                                            getResources().getString(R.string.message),
                                            appContext, R.drawable.error);
                                }
                            } else {
                                dialogHelper.showDarkAlertDialog(
                                        getString(R.string.data_not_found),
                                        getResources().getString(R.string.error),
                                        appContext, R.drawable.error);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Only failures of the service-note request (id 205) are handled, with the returned message
     * shown in an alert.
     */
    @Override
    public void onError(String errorMsg, Integer errorCode, int methodId) {
        if (isFinishing()) return;
        if (methodId == 205) {
            loadingHelper.hide();
            dialogHelper.showDarkAlertDialog(errorMsg, getString(R.string.error), appContext, R.drawable.error);
        }
    }

    /**
     * Service notes response. A ClassCastException or a null note list ends in the catch below and
     * leaves cyreRio as it was.
     */
    @Override
    public void onSuccess(Object response, int methodId) {
        if (isFinishing()) return;
        if (methodId == 205) {
            loadingHelper.hide();
            MessageHelper.showSuccess("NewServiceBooking4 onApiSuccess() TaskConstants.AS_GetServiceNote : " + response);
            try {
                MFUGetServiceNoteResponse noteResponse = (MFUGetServiceNoteResponse) response;
                // An empty note list keeps cyreRio empty, because fetchCyreRio already
                // cleared it.
                if (!noteResponse.getServiceNote().isEmpty()) {
                    cyreRio.clear();
                    cyreRio.addAll(noteResponse.getServiceNote());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Routes clicks: the odometer field opens the interval picker, the plus icon adds a typed job,
     * the notes label opens note selection, and the two buttons close the screen or open the
     * service-type sheet.
     */
    @Override
    public void onClick(View clickedView) {
        int viewId = clickedView.getId();
        if (viewId == R.id.edt_sb_odometer) {
            // The km list is requested only while AppConstants.items is empty; once filled, later
            // taps open the picker straight away with the cached entries.
            if (AppConstants.items.size() == 0) {
                loadingHelper.show("please wait...");
                apiRequestTask.fetchKmListForDms(
                        prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
                        prefs.getString("WYH_USER_MOBILE_NO", ""));
            } else {
                AppConstants.startDate = getString(R.string.SELECT_SERVICE_INTERVALS);
                startActivityForResult(new Intent(appContext, Radio_Dialog_Odometer_Activity.class), 1001);
            }
        } else if (viewId == R.id.iv_add_request_job) {
            UiUtils.hideKeyboard(appContext);
            // Blank or whitespace-only text is refused with a toast; otherwise the trimmed text
            // becomes the job title.
            if (!TextUtils.isEmpty(requestJobEdit.getText().toString().trim())) {
                OtherRequestJobs job = new OtherRequestJobs();
                job.setJobTitle(requestJobEdit.getText().toString().trim());
                // Duplicates are refused ignoring case, so "Brake Noise" is refused when "brake
                // noise" is already listed.
                if (!isJobAlreadyAdded(requestJobEdit.getText().toString().trim())) {
                    requestJobs.add(job);
                    requestJobsAdapter.notifyDataSetChanged();
                    requestJobEdit.setText("");
                } else {
                    Toast.makeText(appContext, "Request job is already added", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(appContext, "Please enter request job", Toast.LENGTH_SHORT).show();
            }
        } else if (viewId == R.id.tv_add_notes) {
            // Does nothing until fetchCyreRio has returned at least one note.
            if (cyreRio != null && cyreRio.size() > 0) {
                showCyreRioDialog();
            }
        } else if (viewId == R.id.tv_cancel_service_booking) {
            UiUtils.hideKeyboard(appContext);
            finish();
        } else if (viewId == R.id.tv_next_service_booking) {
            UiUtils.hideKeyboard(appContext);
            showServiceTypeSheet("Next");
        }
    }

    /**
     * Returns true when any listed job has the same title ignoring case; a null or empty list
     * gives false.
     */
    private boolean isJobAlreadyAdded(String jobTitle) {
        if (requestJobs != null && requestJobs.size() > 0) {
            for (OtherRequestJobs job : requestJobs) {
                if (job.getJobTitle().toLowerCase().equalsIgnoreCase(jobTitle)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens the note picker and turns each chosen note into a request job, skipping notes already
     * listed as jobs.
     */
    private void showCyreRioDialog() {
        ServiceNoteSelectionDialog dialog = new ServiceNoteSelectionDialog();
        dialog.show(getSupportFragmentManager(), ServiceNoteSelectionDialog.class.getSimpleName());
        // DialogFragment.show commits its transaction asynchronously, so the notes are handed to
        // the dialog 300 ms later rather than right after show.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.setNotes(cyreRio);
            }
        }, 300);
        dialog.setListener(new ServiceNoteSelectionDialog.OnNotesSelectedListener() {
            @Override
            public void onNotesSelected(final ArrayList<ServiceNote> selected) {
                if (selected.size() > 0) {
                    ArrayList<OtherRequestJobs> newJobs = new ArrayList<>();
                    for (ServiceNote cl : selected) {
                        String noteText = cl.getServiceNote();
                        // A note becomes a job only if it is marked selected and not already
                        // listed; for three notes with two selected, one of them already a job,
                        // one job is added.
                        if (cl.isSelected() && !isJobAlreadyAdded(noteText)) {
                            OtherRequestJobs job = new OtherRequestJobs();
                            job.setJobTitle(noteText);
                            newJobs.add(job);
                        }
                    }
                    // The adapter is refreshed only when at least one job was added.
                    if (newJobs.size() > 0) {
                        requestJobs.addAll(newJobs);
                        requestJobsAdapter.notifyDataSetChanged();
                        requestJobEdit.setText("");
                    }
                }
            }
        });
    }

    /**
     * Builds a bottom sheet that asks for the service type. The chosen radio writes its category
     * into bookingInput as soon as it changes, and the confirm label requires a selection before
     * moving on.
     */
    private void showServiceTypeSheet(final String buttonText) {
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_service_type, null);
        final BottomSheetDialog sheetDialog = new BottomSheetDialog(this);
        sheetDialog.setContentView(sheetView);
        sheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog)
                        .findViewById(R.id.design_bottom_sheet);
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Peek height equal to the screen height makes the sheet open at full height.
                behavior.setPeekHeight(screenHeight);
            }
        });

        serviceTypeGroup = (RadioGroup) sheetView.findViewById(R.id.rg_service_type);
        scheduledRadio = (RadioButton) sheetView.findViewById(R.id.rb_scheduled);
        repairRadio = (RadioButton) sheetView.findViewById(R.id.rb_repair);
        accidentRadio = (RadioButton) sheetView.findViewById(R.id.rb_accident);
        // Pre-checks the radio for the stored category ("R" repair, "A" accident, "P" scheduled)
        // before the change listener is attached, so this initial check does not write the
        // category again.
        if (bookingInput.getServiceCategory() != null) {
            if (bookingInput.getServiceCategory().equalsIgnoreCase("R")) {
                repairRadio.setChecked(true);
            } else if (bookingInput.getServiceCategory().equalsIgnoreCase("A")) {
                accidentRadio.setChecked(true);
            } else if (bookingInput.getServiceCategory().equalsIgnoreCase("P")) {
                scheduledRadio.setChecked(true);
            }
        }
        // Writes the category straight into the shared booking input, so a change stays in
        // bookingInput even when the sheet is then closed with back.
        serviceTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectedServiceTypeRadio = (RadioButton) group.findViewById(checkedId);
                if (selectedServiceTypeRadio == scheduledRadio) {
                    bookingInput.setServiceCategory("P");
                } else if (selectedServiceTypeRadio == repairRadio) {
                    bookingInput.setServiceCategory("R");
                } else if (selectedServiceTypeRadio == accidentRadio) {
                    bookingInput.setServiceCategory("A");
                }
            }
        });
        TextView nextLabel = (TextView) sheetView.findViewById(R.id.tv_submit_next);
        nextLabel.setText(buttonText);
        nextLabel.setOnClickListener(v -> {
            // -1 means no radio is checked, which happens when the stored category was null or
            // matched none of the three codes.
            if (serviceTypeGroup.getCheckedRadioButtonId() == -1) {
                Toast.makeText(NewServiceBooking4.this, R.string.select_service_type, Toast.LENGTH_SHORT).show();
                return;
            }
            sheetDialog.dismiss();
            // onClick only ever passes "Next", so this branch moves on to proceedToNextStep.
            if (buttonText.equalsIgnoreCase("Next")) {
                proceedToNextStep();
            } else {
                Toast.makeText(NewServiceBooking4.this, "callBookingWS()", Toast.LENGTH_SHORT).show();
            }
        });
        TextView backLabel = (TextView) sheetView.findViewById(R.id.tv_back);
        backLabel.setOnClickListener(v -> sheetDialog.dismiss());
        // The back label is shown only for "Next" sheets.
        backLabel.setVisibility(buttonText.equalsIgnoreCase("Next") ? View.VISIBLE : View.GONE);
        sheetDialog.show();
    }

    /**
     * Copies everything chosen on this screen into bookingInput and AppConstants, then starts
     * NewServiceBooking5 with a slide-in animation. It can run repeatedly, since each list it
     * fills is rebuilt from scratch.
     */
    public void proceedToNextStep() {
        bookingInput.setOtherRequestJobsArrayList(requestJobs);
        // pendingItems is cleared before refilling, so products removed from the selection do not
        // linger for the next visit.
        AppConstants.pendingItems.clear();
        AppConstants.pendingItems.addAll(selectedMaxicareNames);
        // Cleared first so tapping Next twice does not add each coupon twice.
        couponJobs.clear();
        // Coupons count only when the coupon card was made visible by a non-empty coupon reply.
        if (couponCard.getVisibility() == View.VISIBLE && carCoupons.size() > 0) {
            for (CarCoupon coupon : couponAdapter.getOriginalItems()) {
                if (coupon.isSelected()) {
                    CarCouponJobs carCouponJob = new CarCouponJobs();
                    carCouponJob.setCouponCode(coupon.getCoupenNumber());
                    carCouponJob.setCouponDesc(coupon.getDescription());
                    couponJobs.add(carCouponJob);
                }
            }
        }
        // An empty couponJobs list is still stored, so bookingInput never keeps coupons from an
        // earlier pass.
        bookingInput.setCarCouponJobs(couponJobs);
        bookingInput.setWashing(washingBox.isChecked());
        bookingInput.setWheelAlignment(wheelAlignmentBox.isChecked());
        bookingInput.setWaterLessWash(waterLessBox.isChecked());
        // The full field text is stored, such as "10000 Km", not just the number sent to the
        // calculator.
        bookingInput.setOdometerReading(odometerEdit.getText().toString().trim());
        startActivity(new Intent(appContext, NewServiceBooking5.class));
        overridePendingTransition(R.anim.enter_from_right, 0);
    }

    /**
     * Called by RequestJobsAdapter when a row's remove control is used; the row is removed by
     * index inside the adapter.
     */
    @Override
    public void onRequestJobRemoved(Integer jobIndex) {
        requestJobsAdapter.removeItem(jobIndex);
        requestJobsAdapter.notifyDataSetChanged();
    }

    /**
     * Puts the estimate's part rows into the parts adapter; failures are shown as an info message
     * rather than thrown.
     */
    public void updatePartsList(List<ServiceCostPartDetail> partsList) {
        try {
            partsAdapter.setOriginalItems(partsList);
            partsAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MessageHelper.showInfo(e.getMessage());
        }
    }

    /**
     * Only request code 1001 from the odometer picker is handled; a result of RESULT_OK copies
     * AppConstants.endDate into the odometer field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            try {
                if ((!isFinishing()) && resultCode == RESULT_OK) {
                    if (AppConstants.endDate != null) {
                        if (!isFinishing()) {
                            // Setting the text fires the odometer watcher, which requests a new
                            // cost estimate for the picked interval.
                            odometerEdit.setText(AppConstants.endDate);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by ServiceListAdapter when a product row is tapped, with the row position used as the
     * index into maxicareDetails.
     */
    @Override
    public void onItemClick(Context appContext, Integer position, MacixareDetail product) {
        showMaxicareDetailDialog(appContext, position, product);
    }

    /**
     * Shows a full-screen detail view of one add-on product with price, description, before and
     * after images and detail rows; its add button marks the product chosen.
     */
    private void showMaxicareDetailDialog(Context context, int productIndex, MacixareDetail product) {
        final Dialog detailDialog = new Dialog(context, android.R.style.Theme_Light);
        detailDialog.requestWindowFeature(1);
        detailDialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(getResources()
                        .getColor(R.color.bg_grey_dialog_maxicare_details)));
        detailDialog.setCancelable(true);
        detailDialog.setContentView(R.layout.dialog_maxicare_details_dark);
        detailDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        TextView titleText = (TextView) detailDialog.findViewById(R.id.tv_title);
        TextView rateText = (TextView) detailDialog.findViewById(R.id.tv_rate);
        TextView descText = (TextView) detailDialog.findViewById(R.id.tv_desc);
        ImageView afterImageView = (ImageView) detailDialog.findViewById(R.id.img_after);
        ImageView beforeImageView = (ImageView) detailDialog.findViewById(R.id.img_before);
        RecyclerView detailsList = (RecyclerView) detailDialog.findViewById(R.id.recycler_details);
        detailsList.setLayoutManager(new LinearLayoutManager(appContext));
        detailsList.setItemAnimator(new DefaultItemAnimator());
        detailsList.setNestedScrollingEnabled(false);

        titleText.setText(product.getProduct());
        rateText.setText("MRP: ₹" + product.getAmount());
        descText.setText(product.getDescription());
        // Both images load with a half-size thumbnail first, a cross-fade and full disk caching.
        Glide.with(context)
                .load(product.getBeforeImg())
                .thumbnail(0.5f)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(beforeImageView);
        Glide.with(context)
                .load(product.getAfterImg())
                .thumbnail(0.5f)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(afterImageView);
        // The detail rows list gets an adapter only when the product has at least one detail.
        if (product.getProductDetailsList() != null && product.getProductDetailsList().size() > 0) {
            detailsList.setAdapter(new ProductDetailsAdapter(context, product.getProductDetailsList()));
        }

        detailDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailDialog.dismiss();
            }
        });
        // Marks the product at productIndex as checked, records its name once in
        // selectedMaxicareNames and refreshes the list; productIndex must still be valid for
        // maxicareDetails, which a later id 48 reply replaces.
        detailDialog.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                maxicareDetails.get(productIndex).setChecked(true);
                if (!selectedMaxicareNames.contains(maxicareDetails.get(productIndex).getProduct())) {
                    selectedMaxicareNames.add(maxicareDetails.get(productIndex).getProduct());
                }
                if (maxicareAdapter != null) {
                    maxicareAdapter.notifyDataSetChanged();
                }
                detailDialog.dismiss();
            }
        });
        detailDialog.show();
    }

    /**
     * Sends the toolbar's up action through the normal back handling and reports it as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
