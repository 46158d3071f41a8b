/*
 * Shows the signed-in user's profile screen: a carousel of their vehicles with vehicle and
 * personal details, plus actions to add, edit or remove a vehicle, save profile fields and delete
 * the whole account. Loading is chained: onCreate requests the occupation master, and its success
 * triggers the profile fetch, which fills the vehicle list and then asks for shield certificate
 * data. Every network call is tagged with an integer request id, and onApiSuccess and onApiFailure
 * dispatch on that id. Saving is also two-step: a profile PUT (id 11), and only on its success a
 * second update (id 68) built from fields that validateForm stores. The vehicle list, selected
 * index and occupation code-to-name map are shared by all these steps.
 */
package com.fenlanix.Live.activities;

import app.util2.AgeCalculator;
import app.util2.AnalyticsTracker;
import app.util2.DialogHelper;
import app.util2.AppUtils;
import app.util2.CarImageUrls;
import app.util2.InputValidator;
import app.util2.UiUtils;
import utils.PrefsManager;
import app.util2.ProgressHelper;
import app.util2.MessageHelper;
import com.google.common.base.Strings;

import android.app.AlertDialog;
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.reflect.TypeToken;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.companion.screens.myprofile.view.MyProfileActivity;
import com.fenlanix.Live.beans.Address;
import com.fenlanix.Live.beans.Age;
import com.fenlanix.Live.beans.BaseResponse;
import com.fenlanix.Live.beans.CheckRSAAndShield.ShieldCertificateDataResponse;
import com.fenlanix.Live.beans.CommonMasterDTO;
import com.fenlanix.Live.beans.UpdateProfileData;
import com.fenlanix.Live.beans.VehicleDetail;
import com.fenlanix.Live.tasks.ApiTaskManager;
import com.fenlanix.Live.tasks.ApiTaskManager.ApiCallback;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import je.OccupationUtils;
import le.VehicleBottomSheet;
import com.google.gson.Gson;
import app.gson.ResponseParser;

/**
 * Implements its own click, radio-group, API-callback and date-picker listeners, so every view and
 * request in this screen reports back into the methods of this one class.
 */
public class NewProfileActivity extends AppCompatActivity
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, ApiCallback,
        DatePickerDialog.OnDateSetListener {
    private Context context;
    private ProgressHelper progressHelper;
    private ApiTaskManager taskRunner;
    private AppUtils viewUtils;
    private PrefsManager prefsStore;
    private MaterialToolbar toolbar;
    /**
     * Last age computed by the DOB watcher; stays null until a parseable date of birth is entered.
     */
    private Age age = null;
    /**
     * Raw list of VehicleDetail objects, replaced wholesale on each profile response;
     * selectVehicle and the carousel arrows index into it.
     */
    private List vehicleList = new ArrayList<>();
    private CharSequence[] genderOptions;
    private CharSequence[] occupationOptions;
    private ImageView editProfileIcon, deleteVehicleButton, coverImage, arrowLeft, arrowRight;
    private LinearLayout vehicleDetailsLayout, personalDetailsLayout, bottomButtonsLayout;
    private TextView userNameText, userMobileText, userEmailText, editProfileButton, deleteProfileButton, saveButton,
            cancelButton, verifyButton;
    private EditText dosEdit, modelEdit, regNoEdit, chassisEdit, engineEdit, warrantyExpiryEdit, shieldValidityEdit,
            nameEdit, mobileEdit, emailEdit, twitterEdit, addressEdit, gstEdit, dobEdit, genderEdit, ageEdit,
            occupationEdit;
    private TextInputLayout shieldLayout;
    private VehicleBottomSheet vehicleSheet;
    private RadioGroup profileRadioGroup;
    private RadioButton vehicleRadio, personalRadio;

    /**
     * Created lazily and reused, so the same instance that was added can later be removed.
     */
    private TextWatcher dobWatcher = null;
    /**
     * chassisNumber, mobileNumber, emailId and profileName are filled by validateForm and
     * fetchShieldCertificate and read later by buildUpdateJson, so they hold whatever the last of
     * those calls stored.
     */
    private String chassisNumber;

    /**
     * Occupation code picked for the save request; null means buildProfileData falls back to the
     * default code.
     */
    private String occupationCode = null;

    /**
     * Read when the update request is built and when its response arrives; true makes a successful
     * update end in a dialog that clears user data.
     */
    private boolean mobileChanged = false;
    private String profileName;
    private String emailId;
    private String mobileNumber;

    /**
     * Maps occupation code to display name for active entries only; filled from both the network
     * response and the cached master JSON, and putting an existing code again overwrites it rather
     * than duplicating it.
     */
    private LinkedHashMap occupationMap = new LinkedHashMap<>();
    /**
     * Index of the vehicle shown in the carousel; stays within the list bounds through the arrow
     * handlers, and the edit sheet checks it again before use.
     */
    int selectedVehicleIndex = 0;

    // Sends the delete request for the current user's account
    private void requestDeleteVehicleList() {
        // The body carries only the stored mobile number, under the key MobileNo; an absent
        // preference sends an empty string.
        JSONObject object = new JSONObject();
        try {
            object.put("MobileNo", prefsStore.getString("WYH_USER_MOBILE_NO", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog stays up until the id-149 callback dismisses it on success or failure.
        progressHelper.show("Please wait...");
        taskRunner.deleteProfile(149, object);
    }

    /**
     * Removes one vehicle from the account by chassis number; the result arrives as request id 16,
     * whose success path refreshes the whole profile.
     */
    private void deleteVehicle(String chassisNo) {
        JSONObject object = new JSONObject();
        try {
            object.put("mobilenumber", prefsStore.getString("WYH_USER_MOBILE_NO", ""));
            object.put("chassisnumber", chassisNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressHelper.show("Please wait...");
        // Progress is not dismissed on success of id 16 because the follow-up profile fetch
        // dismisses it instead.
        taskRunner.deleteVehicle(16, object);
    }

    /**
     * First request of the screen; its success (id 94) caches the occupation master and then
     * triggers fetchProfile, so the profile loads only after this call succeeds.
     */
    private void fetchOccupations() {
        if (viewUtils.isNetworkAvailable(context)) {
            progressHelper.show("Please wait...");
            taskRunner.getByUrl(94, com.fenlanix.apisdk.utils.Constants.backendUrl("https://gateway.example/wyh-prod/GetAllMasters?MasterName=Occupation"));
        } else {
            this.viewUtils.showNoInternetDialog(this.context);
        }
    }

    /**
     * Second half of saving: runs only after the id-11 profile PUT succeeds, and sends the JSON
     * from buildUpdateJson as request id 68.
     */
    private void submitProfile() {
        if (viewUtils.isNetworkAvailable(context)) {
            progressHelper.show("Please wait...");
            taskRunner.updateProfileJson(68, buildUpdateJson());
        } else {
            this.viewUtils.showNoInternetDialog(this.context);
        }
    }

    /**
     * Loads profile and vehicles for the stored mobile number; called again after the edit sheet
     * updates, after a vehicle is added or removed, and after the occupation master arrives.
     */
    private void fetchProfile() {
        if (viewUtils.isNetworkAvailable(context)) {
            progressHelper.show("Please wait...");
            taskRunner.getProfile(60, prefsStore.getString("WYH_USER_MOBILE_NO", ""));
        } else {
            this.viewUtils.showNoInternetDialog(this.context);
        }
    }

    /**
     * Reads chassis from the field showVehicleDetails just filled, so it must run after the
     * vehicle is bound; it also overwrites the shared chassis, mobile and email fields that
     * buildUpdateJson later sends.
     */
    private void fetchShieldCertificate() {
        if (viewUtils.isNetworkAvailable(context)) {
            progressHelper.show("Please wait...");
            chassisNumber = chassisEdit.getText().toString().trim();
            mobileNumber = userMobileText.getText().toString().trim();
            emailId = userEmailText.getText().toString().trim();
            taskRunner.getShieldCertificateData(73, chassisNumber, mobileNumber, emailId);
        } else {
            // Without network this path shows a snackbar under the toolbar instead of the
            // no-internet dialog used elsewhere.
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    /**
     * Confirmation shown before a vehicle delete; the dialog cannot be dismissed by tapping
     * outside, so the user must choose Yes or No.
     */
    private void confirmVehicleRemoval(String chassisNo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyleDark);
        builder.setTitle("Remove Vehicle");
        builder.setMessage(
                "Are you sure you want to remove this vehicle with the chassis number " + chassisNo.toUpperCase()
                        + " from your account");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                NewProfileActivity.this.deleteVehicle(chassisNo);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Binds every view and registers this activity as the click and radio listener;
     * setEditable(false) comes last because it touches views looked up above.
     */
    private void initViews() {
        editProfileIcon = findViewById(R.id.iv_edt_wyh_profile);
        editProfileIcon.setOnClickListener(this);

        userNameText = findViewById(R.id.tv_user_name);
        userMobileText = findViewById(R.id.tv_user_mobile_no);
        userEmailText = findViewById(R.id.tv_user_email);
        coverImage = findViewById(R.id.image_cover);
        arrowLeft = findViewById(R.id.iv_arrow_left);
        arrowLeft.setOnClickListener(this);
        arrowRight = findViewById(R.id.iv_arrow_right);
        arrowRight.setOnClickListener(this);

        profileRadioGroup = this.findViewById(R.id.rg_profile);
        vehicleRadio = this.findViewById(R.id.rb_vehicle);
        personalRadio = this.findViewById(R.id.rb_personal);
        vehicleDetailsLayout = this.findViewById(R.id.ll_vd);

        dosEdit = this.findViewById(R.id.edt_dos);
        modelEdit = this.findViewById(R.id.edt_model);
        regNoEdit = this.findViewById(R.id.edt_reg_no);
        chassisEdit = this.findViewById(R.id.edt_chassis_no);
        engineEdit = this.findViewById(R.id.edt_engine_no);
        shieldLayout = this.findViewById(R.id.til_shield_validity);
        warrantyExpiryEdit = this.findViewById(R.id.edt_warranty_expiry_dte);
        shieldValidityEdit = this.findViewById(R.id.edt_shield_validity);
        deleteVehicleButton = this.findViewById(R.id.btn_delete_vehicle);

        personalDetailsLayout = this.findViewById(R.id.ll_pd);
        nameEdit = this.findViewById(R.id.edt_name);
        mobileEdit = this.findViewById(R.id.edt_mobile_no);
        verifyButton = this.findViewById(R.id.tv_verify);
        // Hidden from the start here, and setEditable toggles it again afterwards.
        verifyButton.setVisibility(View.GONE);
        emailEdit = this.findViewById(R.id.edt_email_id);
        twitterEdit = this.findViewById(R.id.edt_twitter);
        addressEdit = this.findViewById(R.id.edt_address1);
        gstEdit = this.findViewById(R.id.edt_gst_no);
        dobEdit = this.findViewById(R.id.edt_dob);
        genderEdit = this.findViewById(R.id.edt_gender);
        ageEdit = this.findViewById(R.id.edt_age);
        occupationEdit = this.findViewById(R.id.edt_occupation);

        editProfileButton = this.findViewById(R.id.btn_edit_profile);
        deleteProfileButton = this.findViewById(R.id.btn_delete_profile);

        cancelButton = this.findViewById(R.id.tv_cancel);
        saveButton = this.findViewById(R.id.tv_save);
        bottomButtonsLayout = this.findViewById(R.id.ll_bottom_btn);

        verifyButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        editProfileButton.setOnClickListener(this);
        deleteProfileButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        deleteVehicleButton.setOnClickListener(this);

        profileRadioGroup.setOnCheckedChangeListener(this);

        nameEdit.setFilters(MApplication.getInstance().getInputFilters(99));
        setEditable(false);
    }

    /**
     * Rebuilt on every gender-field tap; the selection dialog writes the chosen label into
     * genderEdit.
     */
    private void initGenderOptions() {
        genderOptions = new CharSequence[2];
        genderOptions[0] = "Male";
        genderOptions[1] = "Female";
    }

    /**
     * Rebuilds the occupation choices from the master JSON cached by the id-94 response; if
     * nothing is cached or parsing throws, occupationOptions keeps its previous value, which may
     * still be null when passed to the dialog.
     */
    private void loadOccupationOptions() {
        if (prefsStore.getString("OCCUPATION_MASTER_JSON", null) != null) {
            try {
                CommonMasterDTO commonMasterDTO = new Gson().fromJson(
                        prefsStore.getString("OCCUPATION_MASTER_JSON", null), CommonMasterDTO.class);
                if ((commonMasterDTO != null) && (commonMasterDTO.getmCommonMasterArrayList() != null)) {
                    List<CharSequence> activeNames = new ArrayList<>();

                    for (int i = 0; i < commonMasterDTO.getmCommonMasterArrayList().size(); i++) {
                        // Inactive entries are skipped, so they appear neither in the picker nor
                        // in the code-to-name map.
                        if (commonMasterDTO.getmCommonMasterArrayList().get(i).isActive()) {
                            activeNames.add(commonMasterDTO.getmCommonMasterArrayList().get(i).getName());
                            occupationMap.put(commonMasterDTO.getmCommonMasterArrayList().get(i).getValue(),
                                    commonMasterDTO.getmCommonMasterArrayList().get(i).getName());
                        }
                    }
                    occupationOptions = activeNames.toArray(new CharSequence[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the body for the id-11 profile PUT from the visible fields; mobile and email come
     * from the header text views, not the editable personal-detail fields.
     */
    private UpdateProfileData buildProfileData() {
        UpdateProfileData updateProfileData = new UpdateProfileData();

        updateProfileData.setChassisNumber(chassisEdit.getText().toString().trim());
        updateProfileData.setName(nameEdit.getText().toString().trim());
        updateProfileData.setMobileNumber(userMobileText.getText().toString().trim());
        updateProfileData.setEmailId(userEmailText.getText().toString().trim());
        updateProfileData.setTwitterId(twitterEdit.getText().toString().trim());
        updateProfileData.setGstNo(gstEdit.getText().toString().trim());

        // The picker writes month/day/year text, and the conversion is given source pattern
        // MM/dd/yyyy and target dd-MMM-yyyy for the server.
        updateProfileData.setBirthDate(
                viewUtils.convertDateFormat(dobEdit.getText().toString().trim(), "MM/dd/yyyy", "dd-MMM-yyyy"));
        // Any text other than "Male" (ignoring case), including an empty field, is sent as "F";
        // validateForm rejects an empty gender before this runs.
        String gender = genderEdit.getText().toString().trim().equalsIgnoreCase("Male") ? "M" : "F";
        updateProfileData.setGender(gender);
        updateProfileData.setOccupation(occupationCode == null ? OccupationUtils.getDefaultOccupationCode() : occupationCode);

        ArrayList<Address> addressList = new ArrayList<>();
        Address address = new Address();
        address.setAdd1("");
        address.setAdd2("");
        address.setAdd3("");
        address.setAddressType("");
        address.setDistrictCd("");
        address.setTehsilCd("");
        address.setPincode("");
        // The request always carries an address list, built here as a new list.
        updateProfileData.setAddress(addressList);

        return updateProfileData;
    }

    /**
     * Body for the id-68 update; its values come from the shared fields set by validateForm, so
     * calling it without that step sends stale or null values.
     */
    private JSONObject buildUpdateJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("chassisnumber", chassisNumber);
            object.put("mobilenumber", mobileNumber);
            object.put("emailid", emailId);
            object.put("name", profileName);
            object.put("isMobileNoChange", mobileChanged);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Private helper methods
     **/
    private void initComponents() {
        context = this;
        progressHelper = new ProgressHelper(this);
        taskRunner = new ApiTaskManager(this);
        viewUtils = new AppUtils();
        prefsStore = MApplication.getPrefsManager();
    }

    /**
     * Only DOB and gender are required; when either is empty, validation stops there and shows its
     * message, and no request is sent.
     */
    private boolean validateForm() {
        if (!InputValidator.validateNotEmpty(dobEdit, "Please Select DOB")) return false;
        if (!InputValidator.validateNotEmpty(genderEdit, "Please Select Gender")) return false;

        // resolve occupation code from the selected occupation name
        if (!TextUtils.isEmpty(occupationEdit.getText())) {
            // Maps the chosen display name back to its code through occupationMap, the reverse of
            // how the map is filled.
            occupationCode = OccupationUtils.findKeyByValue(
                    occupationMap, occupationEdit.getText().toString().trim());
        }

        // assign local values for request
        mobileNumber = userMobileText.getText().toString().trim();
        chassisNumber = chassisEdit.getText().toString().trim();
        emailId = userEmailText.getText().toString().trim();
        profileName = nameEdit.getText().toString().trim();

        return true;
    }

    /**
     * Dialog handler
     **/
    private void showDeleteProfileDialog() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_delete_profile_confirm);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        TextView txtTitle = dialog.findViewById(R.id.tv_title);
        TextView txtMsg = dialog.findViewById(R.id.tv_msg);
        TextView txtOk = dialog.findViewById(R.id.tv_ok);
        TextView txtCancel = dialog.findViewById(R.id.tv_cancel);

        txtOk.setOnClickListener(v -> onDeleteConfirmed(dialog, v));
        txtCancel.setOnClickListener(v -> dismissDialog(dialog, v));

        dialog.show();
    }

    /**
     * Dismisses first, then starts the account delete request handled as id 149.
     */
    private void onDeleteConfirmed(Dialog dialog, View v) {
        dialog.dismiss();
        requestDeleteVehicleList();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Opens the vehicle edit sheet and sets its peek height to the full screen height, so it opens
     * at full height rather than partly collapsed.
     */
    private void showEditProfileSheet() {
        vehicleSheet = VehicleBottomSheet.newInstance(this);
        vehicleSheet.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                int height = getResources().getDisplayMetrics().heightPixels;
                BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheet);
                sheetBehavior.setPeekHeight(height);
            }
        });
        // When the sheet reports a saved update, the profile is fetched again so the carousel and
        // fields show the new data.
        vehicleSheet.setListener(new VehicleBottomSheet.VehicleSheetListener() {
            @Override
            public void onProfileUpdated() {
                fetchProfile();
            }
        });
        vehicleSheet.show();
        // Data is handed to the sheet 500 ms after show; the bounds check stops it when no vehicle
        // has been loaded, for example while the list is still empty.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (selectedVehicleIndex < 0 || selectedVehicleIndex >= vehicleList.size()) {
                    return;
                }
                vehicleSheet.setData(
                        (VehicleDetail) vehicleList.get(selectedVehicleIndex),
                        userMobileText.getText().toString().trim(),
                        userEmailText.getText().toString().trim(), occupationMap
                );
            }
        }, 500);
    }

    /**
     * Vehicle and UI binding
     **/
    private void selectVehicle(int i) {
        for (int j = 0; j < vehicleList.size(); j++) {
            VehicleDetail vd = (VehicleDetail) vehicleList.get(j);
            if (j != i) vd.setSelected(false);
            if (j == i) vd.setSelected(true);
            vehicleList.set(j, vd);
        }
        Glide.with(context).load(CarImageUrls.getCarImageUrl(((VehicleDetail) vehicleList.get(i)).getModelgrpdesc())).into(coverImage);
        // Arrow visibility for a list of three: i=0 shows only the right arrow, i=2 only the left,
        // i=1 both; with exactly one vehicle both are hidden.
        if (vehicleList.size() != 1) {
            if (i == 0) {
                arrowLeft.setVisibility(View.GONE);
                arrowRight.setVisibility(View.VISIBLE);
            } else if (i == vehicleList.size() - 1) {
                arrowLeft.setVisibility(View.VISIBLE);
                arrowRight.setVisibility(View.GONE);
            } else {
                arrowLeft.setVisibility(View.VISIBLE);
                arrowRight.setVisibility(View.VISIBLE);
            }
        } else {
            arrowLeft.setVisibility(View.GONE);
            arrowRight.setVisibility(View.GONE);
        }
        showVehicleDetails((VehicleDetail) vehicleList.get(i));
    }

    /**
     * Runs after the id-149 delete succeeds: it clears local user data and closes the screen.
     */
    private void onProfileDeleted() {
        // Token deletion runs on its own single-thread executor so the blocking call stays off the
        // UI thread; its failures are only logged and do not stop the local cleanup below.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseMessaging.getInstance().deleteToken();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        prefsStore.clearUserData(context);
        // Set after clearUserData so this flag survives the wipe.
        prefsStore.putBoolean("IS_COACHMARK_OPENED", true);
        finish();
    }

    /**
     * Switches personal-detail fields between edit and read-only mode: edit mode attaches click
     * listeners for the pickers and the DOB watcher and greys the fixed fields, while read-only
     * mode detaches the watcher and occupation listener and turns text white.
     */
    private void setEditable(boolean editMode) {
        if (editMode) {
            verifyButton.setVisibility(View.VISIBLE);
            twitterEdit.setFocusable(true);
            twitterEdit.setFocusableInTouchMode(true);
            dobEdit.setOnClickListener(this);
            genderEdit.setOnClickListener(this);
            setDobWatcher(true);
            occupationEdit.setOnClickListener(this);

            nameEdit.setTextColor(ContextCompat.getColor(context, R.color.text_grey_newui));
            addressEdit.setTextColor(ContextCompat.getColor(context, R.color.text_grey_newui));
            ageEdit.setTextColor(ContextCompat.getColor(context, R.color.text_grey_newui));
            gstEdit.setTextColor(ContextCompat.getColor(context, R.color.text_grey_newui));
            mobileEdit.setTextColor(ContextCompat.getColor(context, R.color.text_grey_newui));
            emailEdit.setTextColor(ContextCompat.getColor(context, R.color.text_grey_newui));
        } else {
            verifyButton.setVisibility(View.GONE);
            twitterEdit.setFocusable(false);
            twitterEdit.setFocusableInTouchMode(false);
            dobEdit.setClickable(false);
            genderEdit.setClickable(false);

            setDobWatcher(false);
            occupationEdit.setOnClickListener(null);

            nameEdit.setTextColor(ContextCompat.getColor(context, R.color.white_newui));
            addressEdit.setTextColor(ContextCompat.getColor(context, R.color.white_newui));
            ageEdit.setTextColor(ContextCompat.getColor(context, R.color.white_newui));
            gstEdit.setTextColor(ContextCompat.getColor(context, R.color.white_newui));
            mobileEdit.setTextColor(ContextCompat.getColor(context, R.color.white_newui));
            emailEdit.setTextColor(ContextCompat.getColor(context, R.color.white_newui));
        }
    }

    /**
     * Null values from the response are shown as empty text rather than "null".
     */
    private void setContactInfo(String mobile, String email) {
        userMobileText.setText(Strings.nullToEmpty(mobile));
        userEmailText.setText(Strings.nullToEmpty(email));
        editProfileIcon.setImageResource(R.drawable.icn_edt_wyh_profile);
    }

    /**
     * Copies one vehicle's fields into both tabs; each null getter becomes an empty string.
     */
    private void showVehicleDetails(VehicleDetail vehicleDetail) {
        dosEdit.setText(Strings.nullToEmpty(vehicleDetail.getDOS()));
        modelEdit.setText(Strings.nullToEmpty(vehicleDetail.getModelgrpdesc()));
        regNoEdit.setText(Strings.nullToEmpty(vehicleDetail.getRegistrationnumber()));
        chassisEdit.setText(Strings.nullToEmpty(vehicleDetail.getChassisnumber()));
        engineEdit.setText(Strings.nullToEmpty(vehicleDetail.getEngineNo()));
        warrantyExpiryEdit.setText(Strings.nullToEmpty(vehicleDetail.getWarrantyExpiryDte()));

        nameEdit.setText(Strings.nullToEmpty(vehicleDetail.getName()));
        mobileEdit.setText(Strings.nullToEmpty(vehicleDetail.getMobilenumber()));
        emailEdit.setText(Strings.nullToEmpty(vehicleDetail.getDMSemail()));
        twitterEdit.setText(Strings.nullToEmpty(vehicleDetail.getTwitterId()));
        addressEdit.setText(Strings.nullToEmpty(vehicleDetail.getAddress()));
        gstEdit.setText(Strings.nullToEmpty(vehicleDetail.getGSTno()));
        dobEdit.setText(Strings.nullToEmpty(vehicleDetail.getBirthdate()));
        genderEdit.setText(Strings.nullToEmpty(vehicleDetail.getGender()));
        ageEdit.setText(Strings.nullToEmpty(vehicleDetail.getAge()));
        // An occupation is shown only when its name is in occupationMap; otherwise the field gets
        // a single space, so an unknown or inactive occupation looks blank.
        occupationEdit.setText(!TextUtils.isEmpty(vehicleDetail.getOccupation()) &&
                OccupationUtils.findKeyByValue(occupationMap, vehicleDetail.getOccupation()) !=
                        null ? vehicleDetail.getOccupation() : " ");
        userNameText.setText(Strings.nullToEmpty(vehicleDetail.getName()));
    }

    // DOB change watcher
    private void setDobWatcher(boolean add) {
        if (dobWatcher == null) {
            dobWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is ignored, and text that fails the MM/dd/yyyy parse only logs,
                    // leaving the previous age shown.
                    if (!TextUtils.isEmpty(s.toString())) {
                        Date date = null;
                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                        try {
                            date = sdf.parse(s.toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (date != null) {
                            age = AgeCalculator.calculateAge(date);
                            // The result is shown as, for example, "34 Years, 2 Months, 5 Days",
                            // built from the three parts of the Age object.
                            ageEdit.setText(age.getYears() + " Years, " + age.getMonths() + " Months, " + age.getDays() + " Days");
                        }
                    }
                }
            };
        }

        if (add) {
            dobEdit.addTextChangedListener(dobWatcher);
        } else {
            dobEdit.removeTextChangedListener(dobWatcher);
        }
    }

    /**
     * Must run after setContentView, since it finds the toolbar in the inflated layout; it also
     * enables the up arrow that onSupportNavigateUp handles.
     */
    private void setupToolbar(String title) {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Listener callbacks
     **/
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's month is zero-based, so it is incremented and zero-padded, while the day is
        // not: year 1990, month 2, day 5 becomes "03/5/1990", which the watcher's MM/dd/yyyy parse
        // accepts.
        dobEdit.setText(String.format("%02d", month + 1) + "/" + day + "/" + year);
    }

    @Override
    public void onApiSuccess(String data, int requestId) {
        // Responses arriving after the screen started finishing are dropped, so no dialog is shown
        // on a closing window.
        if (isFinishing()) {
            return;
        }
        switch (requestId) {

            // Response to the profile PUT: on success the progress dialog stays up because
            // submitProfile shows it again for request 68, and it is dismissed only on the failure
            // paths.
            case 11: {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("isSuccessfull") && jsonObject.getBoolean("isSuccessfull")) {
                        submitProfile();
                    } else {
                        progressHelper.dismiss();
                        if (jsonObject.has("statusMessage") && !TextUtils.isEmpty(jsonObject.getString("statusMessage"))) {
                            viewUtils.showAlertDialog(jsonObject.getString("statusMessage"), getString(R.string.failure), context, R.drawable.error);
                        } else {
                            // Used when the server gives no usable status message.
                            viewUtils.showAlertDialog("Please try again", " ", context, R.drawable.error);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressHelper.dismiss();
                }
                break;
            }

            // Occupation master response: on success the profile fetch starts right away, and then
            // the raw JSON is cached for loadOccupationOptions and the same active-entry map and
            // option list are built.
            case 94: {
                progressHelper.dismiss();
                MessageHelper.log("NewProfileActivity onApiSuccess: TaskConstants.WS_GetOccupationMaster " + data);
                if (isFinishing() || data == null) {
                    return;
                }

                BaseResponse baseResponse = new Gson().fromJson(data, BaseResponse.class);
                if (baseResponse != null && baseResponse.isSuccessful()) {
                    // A response that is not successful stops the chain here, so the profile is
                    // not requested.
                    fetchProfile();
                    if (baseResponse.getData() != null) {
                        CommonMasterDTO commonMasterDTO = new Gson().fromJson(data, CommonMasterDTO.class);
                        prefsStore.putString("OCCUPATION_MASTER_JSON", data);
                        if ((commonMasterDTO != null) && (commonMasterDTO.getmCommonMasterArrayList() != null)) {
                            List<CharSequence> activeNames = new ArrayList<>();

                            for (int i = 0; i < commonMasterDTO.getmCommonMasterArrayList().size(); i++) {
                                if (commonMasterDTO.getmCommonMasterArrayList().get(i).isActive()) {
                                    activeNames.add(commonMasterDTO.getmCommonMasterArrayList().get(i).getName());
                                    occupationMap.put(commonMasterDTO.getmCommonMasterArrayList().get(i).getValue(), commonMasterDTO.getmCommonMasterArrayList().get(i).getName());
                                }
                            }
                            occupationOptions = activeNames.toArray(new CharSequence[0]);
                        }
                    }
                }
                break;
            }

            // Profile response: replaces vehicleList and picks the vehicle to show, either the one
            // whose chassis matches the stored selection or the first in the list.
            case 60: {
                if (data == null || isFinishing()) {
                    return;
                }
                try {
                    progressHelper.dismiss();
                    JSONObject json = new JSONObject(data);
                    // getBoolean throws when the flag is missing; the catch below then only
                    // dismisses progress and logs.
                    if (json.getBoolean("isSuccessfull") && json.has("resonseObject")) {
                        JSONObject resObj = json.getJSONObject("resonseObject");
                        JSONObject profileDetails = resObj.getJSONObject("ProfileDetails");
                        JSONArray vehicleDetails = resObj.getJSONArray("VehicleDetails");
                        Type listType = new TypeToken<List<VehicleDetail>>() {
                        }.getType();
                        vehicleList = (List) new Gson().fromJson(vehicleDetails.toString(), listType);
                        VehicleDetail selectedVehicle = null;
                        String selectedChassis = prefsStore.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");
                        if (!TextUtils.isEmpty(selectedChassis)) {
                            // Starts at -1 and is incremented before each comparison, so on a
                            // match it equals that vehicle's position; with no match it ends at
                            // the last index and selectedVehicle stays null, so nothing is bound.
                            selectedVehicleIndex = -1;
                            for (VehicleDetail vd : (List<VehicleDetail>) vehicleList) {
                                selectedVehicleIndex++;
                                // A vehicle with a null chassis throws here and lands in the
                                // generic catch, which shows the timeout dialog.
                                if (vd != null && vd.getChassisnumber().equals(selectedChassis)) {
                                    selectedVehicle = vd;
                                    selectedVehicle.setSelected(true);
                                    MessageHelper.log("" + new Gson().toJson(selectedVehicle, VehicleDetail.class));
                                    break;
                                }
                            }
                        } else {
                            // Throws for an empty vehicle list, which also ends in the generic
                            // catch and its timeout dialog.
                            selectedVehicle = (VehicleDetail) vehicleList.get(0);
                            selectedVehicle.setSelected(true);
                            selectedVehicleIndex = 0;
                            MessageHelper.log("" + new Gson().toJson(selectedVehicle, VehicleDetail.class));
                            // Only this branch persists the response, the chosen vehicle JSON and
                            // the profile details; when a stored selection exists, nothing is
                            // saved here.
                            AppUtils.saveVehicleProfile(
                                    resObj.toString(),
                                    new Gson().toJson(selectedVehicle, VehicleDetail.class),
                                    profileDetails.toString(), prefsStore);
                        }

                        if (selectedVehicle != null) {
                            vehicleDetailsLayout.setVisibility(View.VISIBLE);
                            // The delete button is shown only when more than one vehicle is
                            // linked, so the last vehicle cannot be removed from here.
                            if (vehicleList.size() > 1) {
                                deleteVehicleButton.setVisibility(View.VISIBLE);
                            } else {
                                deleteVehicleButton.setVisibility(View.GONE);
                            }
                            showVehicleDetails(selectedVehicle);
                            setContactInfo(profileDetails.getString("mobilenumber"), profileDetails.getString("EmailId"));
                            // Binding order matters: details first, then contact text, then the
                            // carousel, and the shield request last because it reads the chassis
                            // and contact views just filled.
                            selectVehicle(selectedVehicleIndex);

                            fetchShieldCertificate();
                        }
                    }
                } catch (JSONException e) {
                    progressHelper.dismiss();
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    progressHelper.dismiss();
                    if (!isFinishing()) {
                        // Any other failure while handling the profile offers a dialog whose
                        // positive action leaves for the dashboard.
                        new DialogHelper().showDialog(context, null, getString(R.string.server_request_time_out), false, new DialogHelper.DialogClickListener() {
                            @Override
                            public void onPositive(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                                startActivity(new Intent(context, NewDashboardActivity.class));
                            }

                            @Override
                            public void onNegative(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, 6);
                    }
                }
                break;
            }

            // Response to the second-stage update: on success the form returns to read-only and
            // the Save/Cancel bar is hidden.
            case 68: {
                progressHelper.dismiss();
                if (isFinishing()) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("isSuccessfull") && jsonObject.getBoolean("isSuccessfull")) {
                        setEditable(false);
                        bottomButtonsLayout.setVisibility(View.GONE);
                        // With a changed mobile number, confirming the server's message clears
                        // stored user data and closes the screen, while the negative button only
                        // closes the dialog.
                        if (mobileChanged) {
                            if (!isFinishing()) {
                                new DialogHelper().showDialog(context, null, jsonObject.getString("statusMessage"), false, new DialogHelper.DialogClickListener() {
                                    @Override
                                    public void onPositive(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        prefsStore.clearUserData(context);
                                        finish();
                                    }

                                    @Override
                                    public void onNegative(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, 5);
                            }
                        } else {
                            if (jsonObject.has("statusMessage")) {
                                // The success message is shown only when the response carries one.
                                viewUtils.showAlertDialog(jsonObject.getString("statusMessage"), getString(R.string.success), context, R.drawable.error);
                            }
                        }
                    } else {
                        if (jsonObject.has("statusMessage")) {
                            viewUtils.showAlertDialog(jsonObject.getString("statusMessage"), getString(R.string.failure), context, R.drawable.error);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }

            // Vehicle-delete response: when the deleted chassis is the stored selected one, it is
            // looked up in the cached profile JSON and the stored selection is cleared, so the
            // next profile response picks the first vehicle.
            case 16: {
                try {
                    if (!isFinishing()) {
                        if (data != null) {
                            JSONObject jsonObject = new JSONObject(data);
                            if (jsonObject.has("isSuccessfull") && jsonObject.getBoolean("isSuccessfull")) {
                                String selectedChassis = prefsStore.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");
                                if (!TextUtils.isEmpty(selectedChassis) && (
                                        selectedChassis.equals(chassisEdit.getText().toString()))) {
                                    JSONObject userProfileObject = new JSONObject(prefsStore.getString("WYH_USER_PROFILE_JSON", ""));
                                    JSONArray vehiclesArray = userProfileObject.getJSONArray("VehicleDetails");
                                    int deletePosition = -1;

                                    for (int j = 0; j < vehiclesArray.length(); j++) {
                                        JSONObject vehicleObject = vehiclesArray.getJSONObject(j);
                                        // Compares against the stored selected chassis, which the
                                        // condition above has already matched to the visible
                                        // chassis field.
                                        if (vehicleObject.getString("chassisnumber").equals(prefsStore.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""))) {
                                            deletePosition = j;
                                            break;
                                        }
                                    }

                                    if (deletePosition != -1) {
                                        // Removes the entry from the parsed JSON array;
                                        // deletePosition stays -1 when no entry matches, and then
                                        // nothing is removed.
                                        vehiclesArray.remove(deletePosition);
                                    }
                                    prefsStore.putString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", null);
                                }
                                // Returns without dismissing progress; the profile response that
                                // follows dismisses it.
                                fetchProfile();
                                return;
                            }
                        }
                        // Reached for null data or an unsuccessful flag; both show the same
                        // timeout alert as a parse failure.
                        progressHelper.dismiss();
                        viewUtils.showAlertDialog(getString(R.string.server_request_time_out), " ", context, R.drawable.error);
                    }
                } catch (JSONException ignored) {
                    progressHelper.dismiss();
                    viewUtils.showAlertDialog(getString(R.string.server_request_time_out), " ", context, R.drawable.error);
                }
                break;
            }

            // Account-delete response: success hands off to onProfileDeleted, and failure shows
            // the server's status message when it has one.
            case 149: {
                progressHelper.dismiss();
                if (isFinishing() || data == null) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("isSuccessfull") && jsonObject.getBoolean("isSuccessfull")) {
                        onProfileDeleted();
                    } else {
                        if (jsonObject.has("statusMessage")) {
                            viewUtils.showAlertDialog(jsonObject.getString("statusMessage"), getString(R.string.information), context, R.drawable.error);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }

            // Shield certificate response: errors are reported by snackbar rather than dialog, and
            // any exception, including from parsing, is only logged.
            case 73: {
                MessageHelper.log("NewProfileActivityonApiSuccess: TaskConstants.WS_GET_SHIELD_CERTIFICATE_DATA " + data);
                progressHelper.dismiss();
                if (data == null) {
                    return;
                }
                try {
                    BaseResponse baseResponse = new Gson().fromJson(data, BaseResponse.class);
                    if (baseResponse.isSuccessful()) {
                        if (baseResponse.getData() != null) {
                            ShieldCertificateDataResponse shieldCertificateDataResponse =
                                    (ShieldCertificateDataResponse) new ResponseParser().parseResponse(baseResponse,
                                            ShieldCertificateDataResponse.class);
                            if (shieldCertificateDataResponse != null && shieldCertificateDataResponse.getShieldDetails() != null) {
                                TextUtils.isEmpty(shieldCertificateDataResponse.getShieldDetails().getSchemeExpDate());
                            }
                        }
                    } else {
                        if (baseResponse.getStatusMessage() != null) {
                            final String message = baseResponse.getStatusMessage();
                            if (!isFinishing()) {
                                // The snackbar is posted through runOnUiThread, so it is built on
                                // the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), "" + message).show();
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onApiFailure(String data, int requestId) {
        if (isFinishing()) {
            return;
        }

        switch (requestId) {

            case 11:
            case 94:
            case 60:
            case 68:
            case 16:
            case 149: {
                progressHelper.dismiss();
                if (!isFinishing()) {
                    viewUtils.showAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), context, R.drawable.error);
                }
                break;
            }

            case 73: {
                if (!this.isFinishing()) {
                    progressHelper.dismiss();
                    new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium),
                            getString(R.string.server_request_time_out)).show();
                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Refreshes only for the add-vehicle request (code 1, started from the options menu) when
        // it returned RESULT_OK (-1) with the vehicle-added extra set to true; an intent without
        // the extra or with false is ignored.
        if (requestCode == 1 && resultCode == -1 && intent.hasExtra(AddVehicleActivity.VEHICLE_ADDED_EXTRA) && intent.getBooleanExtra(
                AddVehicleActivity.VEHICLE_ADDED_EXTRA, false)) {
            fetchProfile();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always finishes this screen and opens the dashboard, instead of only returning to
        // the previous screen.
        super.onBackPressed();
        finish();
        startActivity(new Intent(context, NewDashboardActivity.class));
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RadioButton radioButton = (RadioButton) radioGroup.findViewById(checkedId);
        if (null != radioButton && checkedId > -1) {
            if (vehicleRadio.isChecked()) {
                vehicleDetailsLayout.setVisibility(View.VISIBLE);
                personalDetailsLayout.setVisibility(View.GONE);
                personalRadio.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                vehicleRadio.setTextColor(ContextCompat.getColor(context, R.color.text_color_invert));
            } else {
                vehicleDetailsLayout.setVisibility(View.GONE);
                personalDetailsLayout.setVisibility(View.VISIBLE);
                personalRadio.setTextColor(ContextCompat.getColor(context, R.color.text_color_invert));
                vehicleRadio.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_arrow_left:
                // Moves only when a previous vehicle exists, so the index never goes below zero.
                if (selectedVehicleIndex > 0) {
                    selectedVehicleIndex = selectedVehicleIndex - 1;
                    if (selectedVehicleIndex < vehicleList.size()) selectVehicle(selectedVehicleIndex);
                }
                break;
            case R.id.iv_arrow_right:
                // Moves only while a next vehicle exists, so index stays at most size - 1; for an
                // empty list the check fails because size - 1 is -1.
                if (selectedVehicleIndex < vehicleList.size() - 1) {
                    selectedVehicleIndex = selectedVehicleIndex + 1;
                    selectVehicle(selectedVehicleIndex);
                }
                break;
            case R.id.iv_edt_wyh_profile:
                UiUtils.hideKeyboard(context);
                if (viewUtils.isNetworkAvailable(context)) {
                    intent = new Intent(this, MyProfileActivity.class);
                    startActivity(intent);
                } else {
                    this.viewUtils.showNoInternetDialog(this.context);
                }
                break;
            case R.id.btn_edit_profile:
                UiUtils.hideKeyboard(context);
                showEditProfileSheet();
                break;
            case R.id.btn_delete_profile:
                UiUtils.hideKeyboard(context);
                showDeleteProfileDialog();
                break;
            case R.id.tv_cancel:
                UiUtils.hideKeyboard(context);
                finish();
                intent = new Intent(context, NewDashboardActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_save:
                UiUtils.hideKeyboard(context);
                // validateForm both checks the fields and stores the values that the follow-up
                // update request sends, so it must run before the PUT.
                if (validateForm()) {
                    if (viewUtils.isNetworkAvailable(context)) {
                        progressHelper.show("Please wait...");
                        taskRunner.putProfileData(11, buildProfileData());
                    } else {
                        this.viewUtils.showNoInternetDialog(this.context);
                    }
                }
                break;
            case R.id.btn_delete_vehicle:
                UiUtils.hideKeyboard(context);
                if (viewUtils.isNetworkAvailable(context)) {
                    // The chassis to delete comes from the vehicle currently bound to the form; an
                    // empty field does nothing.
                    if (!TextUtils.isEmpty(chassisEdit.getText().toString())) {
                        confirmVehicleRemoval(chassisEdit.getText().toString());
                    }
                } else {
                    this.viewUtils.showNoInternetDialog(this.context);
                }
                break;
            case R.id.edt_dob: {
                UiUtils.hideKeyboard(context);
                // Date limits: the latest date allowed is today minus 18 years (month zero-based
                // from Calendar), and the earliest is 1 January 1900.
                final Calendar calendar = Calendar.getInstance();
                try {
                    final SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                            .context(context)
                            .callback(this)
                            .dialogTheme(R.style.AppCompatAlertDialogStyleDark)
                            .spinnerTheme(R.style.NumberPickerStyleDark)
                            .showTitle(true)
                            .showDaySpinner(true)
                            .defaultDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                            .maxDate(calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                            .minDate(1900, 0, 1);
                    // Picker errors are only logged, so a failed build leaves the field unchanged.
                    builder.build().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case R.id.edt_gender: {
                UiUtils.hideKeyboard(context);
                // Occupation and gender pickers write the selection straight into their text
                // fields; validateForm later maps the occupation name back to a code.
                initGenderOptions();
                new DialogHelper().showSelectionDialog(this, this.genderEdit, genderOptions, "Select Gender");
                break;
            }

            case R.id.edt_occupation: {
                UiUtils.hideKeyboard(context);
                loadOccupationOptions();
                new DialogHelper().showSelectionDialog(this, this.occupationEdit, occupationOptions, "Select Occupation");
                break;
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_profile_dark);
        initComponents();
        setupToolbar("Profile");
        initViews();
        fetchOccupations();
        AnalyticsTracker.trackScreen(this, "MY_PROFILE_ANDROID", prefsStore.getString(
                "FABRIC_MAPPING", ""));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the add-car action; tapping it goes through onOptionsItemSelected with request
        // code 1, which onActivityResult checks.
        getMenuInflater().inflate(R.menu.menu_option_add_car, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.addcar) {
            Intent intent = new Intent(this, AddVehicleActivity.class);
            startActivityForResult(intent, 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
