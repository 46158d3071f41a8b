/*
 * Shows one open repair order to the customer and lets them approve its service estimate. Start-up
 * runs in a fixed order: helpers and a default chassis number, then intent extras, then views and
 * the two page fragments, and finally an authenticated view request. The view response fills the
 * shared fields roNumber, parentCode, locationCode, chassisNumber and serviceAdviserMobile, which
 * the approval request and the call button use later. The response also hands data to both
 * fragments, and builds the pager half a second later. Approval sends a second request, and its
 * success leads to a confirmation dialog, then a rating dialog, and both end on HomeActivity.
 */
package com.fenlanix.Live.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUApproveServiceEstimationRequestBuilder;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUViewRoRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUApproveServiceEstimationRequest;
import com.fenlanix.apisdk.request.mahindraforyou.MFUViewRoRequest;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.MFUViewRoResponse;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.PaperLessRo;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.RoDetail;
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.RoOpenDetail;

import java.util.ArrayList;
import java.util.List;

import app.booking.OpenRoDetailFragment;
import app.booking.OpenRoInventoryDetailsFragment;
import app.util2.AnalyticsTracker;
import app.util2.AppUtils;
import app.util2.DialogHelper;
import app.util2.InputValidator;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;
import app.util2.UiUtils;

/**
 * Activity to display the open repair order details to the customer.
 */
public class OpenRepairOrderDetailsActivityNew extends AppCompatActivity implements TokenRefresher.ResponseListener, View.OnClickListener {

    /**
     * Keys of the intent extras that readIntentExtras reads. The notification keys override the
     * values set through the plain keys.
     */
    public static String roNoExtraKey = "EXTRA_RO_NO";
    public static String parentCodeExtraKey = "EXTRA_PARENT_CODE";
    public static String notificationRoNoKey = "NOTIFICATION_RO_NO";
    public static String notificationChassisNoKey = "NOTIFICATION_CHASSIS_NO";
    public static String fromNotificationAdapterKey = "FROM_NOTIFICATION_ADAPTER";
    /**
     * Must be checked before onClick sends an approval. onSuccess checks it and locks it when the
     * order is already approved.
     */
    CheckBox termsCheckBox;
    private ProgressHelper progressHelper;
    private AppUtils alertHelper;

    private ViewPager viewPager;
    private RadioGroup signInTypeGroup;
    private TextView termsText;
    private OpenRoDetailFragment roDetailsFragment;
    private OpenRoInventoryDetailsFragment inventoryFragment;

    /**
     * Set from the view response. The delayed page setup runs only when this is non-null, and it
     * supplies parentCode, locationCode and the adviser number.
     */
    private RoOpenDetail roOpenDetail;
    private PaperLessRo paperLessRo;
    /**
     * These start as empty strings. initServices, readIntentExtras and the view response overwrite
     * them in that order, and both requests send whatever values they hold at that moment.
     */
    private String roNumber = "";
    private String parentCode = "";
    private String locationCode = "";
    private String chassisNumber = "";

    private PreferenceHelper preferenceStore;
    private Context context;
    private TokenRefresher apiTaskManager;
    private TextView approveButton;
    private LinearLayout termsLayout;
    private LinearLayout buttonLayout;
    /**
     * Set only when the intent carries NOTIFICATION_INTENT_DATA_KEY. It makes back navigation open
     * HomeActivity instead of using the default back behaviour.
     */
    private boolean fromNotification = false;
    /**
     * Filled only from the open details of the view response. The call button dials it only when
     * it is non-empty.
     */
    private String serviceAdviserMobile = "";

    /**
     * Listener to switch between the pages of the view pager.
     */
    RadioGroup.OnCheckedChangeListener radioChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            // Ignores check changes that fire while the activity is closing.
            if (isFinishing())
                return;
            UiUtils.hideKeyboard(context);
            // The buttons map to page 0 for the details and page 1 for the inventory. Page 1
            // exists only when setupViewPager added the inventory fragment, and the group is
            // hidden otherwise.
            switch (checkedId) {
                case R.id.rb_password:
                    viewPager.setCurrentItem(0);

                    break;
                case R.id.rb_otp:
                    viewPager.setCurrentItem(1);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_repair_order_new_dark);
        setupToolbar(getString(R.string.repair_order_details));
        // initServices must run first. It sets context, the helpers and a default chassis number
        // that readIntentExtras may replace. initViews must run before loadRepairOrder, because
        // the response handler fills the fragments and views it creates.
        initServices();
        readIntentExtras();
        initViews();
        setClickListeners();
        loadRepairOrder();
        AnalyticsTracker.logEvent(this, "OPEN_RO_DETAIL_ANDROID", preferenceStore.getString("FABRIC_MAPPING", ""));
    }

    @Override
    public void onSuccess(Object data, int taskId) {
        // Task ids match those passed to sendAuthenticatedRequest: 257 by loadRepairOrder and 256
        // by approveEstimation.
        switch (taskId) {
            case 257:
                if (!isFinishing()) {
                    MessageHelper.showSuccess("OpenRepairOrderDetailsNew onApiSuccess: TaskConstants.AS_ViewRo " + data);
                    progressHelper.dismissProgress();
                    // A null payload leaves the screen as it is. The progress indicator is already
                    // dismissed and no error is shown.
                    if (data == null) {
                        return;
                    }
                    RoDetail roDetail;
                    MFUViewRoResponse response = (MFUViewRoResponse) data;
                    // A response without an order detail is treated like a timeout. The positive
                    // button of the error dialog then closes the screen.
                    if (response.getRoDetail() != null) {
                        roDetail = response.getRoDetail();
                        roOpenDetail = roDetail.getRoOpenDetail();
                        if (roOpenDetail != null) {
                            // The fragment gets its data before setupViewPager attaches it to the
                            // pager.
                            roDetailsFragment.setRoOpenDetail(roOpenDetail);
                            // These replace the values from the launch intent, so a later approval
                            // uses the order's own parent group and location.
                            parentCode = roOpenDetail.getParentGroup();
                            locationCode = roOpenDetail.getLocationCode();
                            serviceAdviserMobile=roOpenDetail.getSaMobile();
                        }
                        paperLessRo = roDetail.getPaperLessRo();
                        if (paperLessRo != null) {
                            inventoryFragment.setPaperLessRo(paperLessRo);
                        }
                        // Set up the pages after a short delay.
                        Handler mainHandler = new Handler();
                        // Pages and the terms and button rows appear only if the response had open
                        // details and the screen still exists. Without them the screen stays empty
                        // apart from the approval state below.
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (roOpenDetail != null && !isDestroyed()) {
                                    setupViewPager();
                                    getSupportFragmentManager().executePendingTransactions();
                                    // Executing pending transactions first gives the details
                                    // fragment a chance to create its view. If it still has no
                                    // view or email field, the stored email is not filled in.
                                    if (roDetailsFragment != null && roDetailsFragment.getView() != null && roDetailsFragment.getEmailEdit() != null && !TextUtils.isEmpty(preferenceStore.getString("WYH_USER_EMAIL", ""))) {
                                        roDetailsFragment.getEmailEdit().setText(preferenceStore.getString("WYH_USER_EMAIL", ""));
                                    }
                                    termsLayout.setVisibility(View.VISIBLE);
                                    buttonLayout.setVisibility(View.VISIBLE);

                                }
                            }
                        }, 500);
                        // The approval state is applied at once, before the delayed page setup
                        // runs. An empty value, or any value other than Yes or No, leaves the
                        // checkbox and the button untouched.
                        if (!TextUtils.isEmpty(roDetail.isApproval())) {
                            if (roDetail.isApproval().equalsIgnoreCase("Yes")) {
                                // Yes locks the checkbox and disables the button, so no further
                                // approval can be sent from this screen.
                                termsCheckBox.setChecked(true);
                                termsCheckBox.setEnabled(false);
                                approveButton.setEnabled(false);
                                approveButton.setAlpha(0.7f);
                                approveButton.setText(getString(R.string.txt_approved));
                            } else if (roDetail.isApproval().equalsIgnoreCase("No")) {
                                termsCheckBox.setChecked(false);
                                approveButton.setEnabled(true);
                                approveButton.setAlpha(1.0f);
                                approveButton.setText(getString(R.string.txt_approve));
                            }


                        }
                    } else
                        showErrorDialog(getString(R.string.server_request_time_out));
                }
                break;

            case 256:
                if (!isFinishing()) {
                    MessageHelper.showSuccess("OpenRepairOrderDetailsNew onApiSuccess: TaskConstants.AS_ApproveRO " + data);
                    progressHelper.dismissProgress();
                    // Any non-null payload counts as success, and its content is not inspected.
                    if (data != null) {
                        showApprovalSuccess();
                    } else {
                        alertHelper.showDarkAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), context, R.drawable.error);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onError(String msg, Integer code, int taskId) {
        switch (taskId) {

            case 256:
                if (!isFinishing()) {
                    MessageHelper.showSuccess("OpenRepairOrderDetailsNew onApiFailure: AS_ApproveRO" + msg);
                    progressHelper.dismissProgress();
                    // Shows the server message when one is present, and otherwise a generic
                    // timeout text. The screen stays open in both cases.
                    if (msg != null && !msg.isEmpty()) {
                        alertHelper.showDarkAlertDialog(msg, "Error...", context, R.drawable.error);
                    } else {
                        alertHelper.showDarkAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), context, R.drawable.error);
                    }
                }
                break;

            case 257:
                if (!isFinishing()) {
                    MessageHelper.showSuccess("OpenRepairOrderDetailsNew onApiFailure: AS_ViewRo" + msg);
                    progressHelper.dismissProgress();
                    // Load failures go to showErrorDialog, whose positive button finishes the
                    // screen. Approval failures above only show an alert.
                    if (msg == null || msg.isEmpty()) {
                        msg = getString(R.string.server_request_time_out);
                    }
                    showErrorDialog(msg);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Method to launch the dialer with the given phone number, when
     * a network provider is available.
     *
     * @param phoneNumber Phone number to be dailed.
     */
    private void dialPhone(String phoneNumber) {
        // The dialer opens only when the network operator name is non-empty, which the code takes
        // as the sign that a provider is present.
        String carrierName = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getNetworkOperatorName();
        if (carrierName.equals("")) {
            alertHelper.showDarkAlertDialog(getString(R.string.txt_no_network_provider), "Error", context, R.drawable.error);
        } else {
            // Failures to start the dialer are only printed to the log, and the user sees no
            // message.
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /***
     * Method to initialize the UI components of the activity layout.
     */
    private void initViews() {
        viewPager = findViewById(R.id.view_pager);
        signInTypeGroup = findViewById(R.id.rg_sign_in_type);
        signInTypeGroup.setOnCheckedChangeListener(radioChangeListener);

        // Both fragments are created here so that onSuccess can hand them data before
        // setupViewPager attaches them.
        roDetailsFragment = new OpenRoDetailFragment();
        inventoryFragment = new OpenRoInventoryDetailsFragment();
        termsCheckBox = findViewById(R.id.reg_checkBox);
        termsText = findViewById(R.id.tv_terms_conditions);
        SpannableString ss = new SpannableString(getResources().getString(R.string.terms_and_conditions));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(context,CampaignTermsConditions.class)
                        .putExtra("url", "https://www.terms-portal.example/images/RO-Terms-and-Conditions.pdf")
                        .putExtra("title", getString(R.string.terms_and_conditions)));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Only the first 17 characters of the string become clickable, and the rest stays plain
        // text. A tap opens CampaignTermsConditions with a url and a title as extras.
        ss.setSpan(clickableSpan, 0, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        termsText.setText(ss);
        // LinkMovementMethod lets the span receive taps. The transparent highlight keeps a
        // coloured box from showing while the span is pressed.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        termsText.setHighlightColor(Color.TRANSPARENT);
        approveButton = findViewById(R.id.tv_approve);
        termsLayout=findViewById(R.id.ll_terms_cond);
        buttonLayout=findViewById(R.id.ll_btn);
    }

    /***
     * Method to read the extras passed to the Activity.
     */
    private void readIntentExtras() {
        // Later checks override earlier ones. The notification-adapter flag replaces roNumber and
        // chassisNumber unconditionally. The notification-data flag replaces them only when both
        // keys are present, and it also sets fromNotification.
        if (getIntent().hasExtra(roNoExtraKey)) {
            roNumber = getIntent().getStringExtra(roNoExtraKey);
        }
        if (getIntent().hasExtra(parentCodeExtraKey)) {
            parentCode = getIntent().getStringExtra(parentCodeExtraKey);
        }
        if (getIntent().hasExtra(fromNotificationAdapterKey)) {
            roNumber = getIntent().getStringExtra(notificationRoNoKey);
            chassisNumber = getIntent().getStringExtra(notificationChassisNoKey);
        }
        if (getIntent().hasExtra("NOTIFICATION_INTENT_DATA_KEY")) {
            if (getIntent().hasExtra(notificationRoNoKey) && getIntent().hasExtra(notificationChassisNoKey)) {
                roNumber = getIntent().getStringExtra(notificationRoNoKey);
                chassisNumber = getIntent().getStringExtra(notificationChassisNoKey);
            }
            fromNotification = true;
        }
    }

    /**
     * Sends the approval as task 256, using the identifiers left by the view response and the
     * trimmed email from the details fragment. The last builder argument is null. onClick has
     * already checked the network, the terms box and the email format before calling this.
     */
    private void approveEstimation() {
        progressHelper.showProgress("Please Wait...");
        MFUApproveServiceEstimationRequest request = new MFUApproveServiceEstimationRequestBuilder(
                roNumber,
                locationCode,
                parentCode,
                chassisNumber,
                roDetailsFragment.getEmailEdit().getText().toString().trim(),
                null)
                .setAuthToken(preferenceStore.getString("CN_AUTH_TOKEN", ""))
                .build();

        apiTaskManager.sendAuthenticatedRequest(this, 256, request, false);
    }

    private void loadRepairOrder() {
        // Without a network, only a snackbar is shown. No request is made and nothing retries the
        // load later.
        if (alertHelper.isNetworkConnected(this)) {
            progressHelper.showProgress("Please Wait...");
            MFUViewRoRequest request = new MFUViewRoRequestBuilder(
                    preferenceStore.getString("WYH_USER_MOBILE_NO", ""),
                    chassisNumber,
                    parentCode,
                    preferenceStore.getString("SELECTED_VEHICLE_REG_NO", ""),
                    roNumber,
                    locationCode)
                    .setAuthToken(preferenceStore.getString("CN_AUTH_TOKEN", ""))
                    .build();

            // The result arrives in onSuccess or onError with task id 257.
            apiTaskManager.sendAuthenticatedRequest(this, 257, request, false);
        } else {
            new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
        }
    }

    private void initServices() {
        context = this;
        progressHelper = new ProgressHelper(this);
        apiTaskManager = new TokenRefresher(this);
        alertHelper = new AppUtils();
        preferenceStore = MApplication.getPreferences();
        // The chassis number defaults to the selected vehicle stored in preferences, and the
        // notification extras may replace it.
        chassisNumber = preferenceStore.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");
    }

    /**
     * Click listener for back button click.
     *
     * @param view the button view.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /***
     * Method to set listeners on the views of the Activity.
     */
    private void setClickListeners() {
        findViewById(R.id.tv_call).setOnClickListener(this);
        findViewById(R.id.tv_approve).setOnClickListener(this);
    }

    private void setupViewPager() {
        // A new adapter is built on each call. Behavior 0 is the library's legacy mode, which sets
        // the user-visible hint on each page.
        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager(), 0);
        adapter.addFragment(roDetailsFragment, getString(R.string.ro_details));
        // The inventory page is added only when the paper-less order lists at least one inventory.
        // The radio group is shown only when there are two pages to switch between.
        if (paperLessRo != null && paperLessRo.getInventories() != null && !paperLessRo.getInventories().isEmpty()) {
            adapter.addFragment(inventoryFragment, "Inventory Details");
            signInTypeGroup.setVisibility(View.VISIBLE);
        } else {
            signInTypeGroup.setVisibility(View.GONE);
        }
        viewPager.setAdapter(adapter);
    }

    private void setupToolbar(String title) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(title);
        ((ImageView) findViewById(R.id.btn_toolbar_back)).setOnClickListener(this::onBackClicked);
    }

    private void showErrorDialog(String msg) {
        // Only the positive button leaves the screen. It finishes the activity and then calls
        // onBackPressed, which for a notification launch also starts HomeActivity.
        new DialogHelper().showDialog(context, "Error...", msg, false, new DialogHelper.DialogClickListener() {
            @Override
            public void onNegative(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

            @Override
            public void onPositive(DialogInterface dialog, int which) {
                finish();
                dialog.dismiss();
                onBackPressed();
            }
        }, 9);
    }

    private void showApprovalSuccess() {
        String message = "";
        // Builds the confirmation layout in code: a card holding a vertical list with the message
        // and a smiley below it.
        Typeface typeface = ResourcesCompat.getFont(this,R.font.roboto_regular);
        RelativeLayout.LayoutParams matchWrapLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        CardView cardView = new CardView(this);
        cardView.setLayoutParams(matchWrapLayoutParams);
        cardView.setPadding(10, 10, 10, 10);
        cardView.setRadius(8);
        cardView.setCardElevation(2);
        cardView.setMaxCardElevation(2);
        cardView.setUseCompatPadding(true);
        cardView.setBackgroundColor(getResources().getColor(R.color.dark_blue_newui));

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(matchWrapLayoutParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        String emailString = "";
        // The email is read again for the message. If the fragment or its field is gone, an empty
        // string is used instead.
        if (roDetailsFragment != null && roDetailsFragment.getEmailEdit() != null) {
            emailString = roDetailsFragment.getEmailEdit().getText().toString().trim();
        }
        // The message is laid out as a blank line, the success text, and then the email on its own
        // line.
        message = "\n" + getString(R.string.open_ro_approval_success_msg) + "\n" + emailString;

        TextView textView = new TextView(this);
        textView.setLayoutParams(matchWrapLayoutParams);
        textView.setTypeface(typeface);
        textView.setText(message);
        textView.setPadding(20, 16, 20, 16);
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.white_newui));
        textView.setGravity(Gravity.CENTER);
        linearLayout.addView(textView);
        TextView textViewSmiley = new TextView(this);
        textViewSmiley.setLayoutParams(matchWrapLayoutParams);
        textViewSmiley.setTypeface(typeface);
        textViewSmiley.setText(getString(R.string.symbol_smiley));
        textViewSmiley.setPadding(10, 14, 10, 14);
        textViewSmiley.setTextSize(16);
        textViewSmiley.setTextColor(getResources().getColor(R.color.selected));
        textViewSmiley.setGravity(Gravity.CENTER);
        linearLayout.addView(textViewSmiley);
        cardView.addView(linearLayout);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyleDark);
        builder.setView(cardView);
        builder.setCancelable(true);
        // Ok cancels this dialog and chains straight into the rating dialog.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        showRateAppDialog(context);
                    }
                });
        // Avoids showing a dialog on an activity that is already finishing.
        if (!isFinishing())
            builder.show();
    }

    /**
     * Every button finishes this screen and starts HomeActivity. Only RATE also tries the store
     * page, and it ignores the case where no app can open the market link. The dialog is not
     * cancelable, so the user must pick one of the buttons.
     */
    public void showRateAppDialog(final Context mContext) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyleDark);
        dialog.setTitle(R.string.rate_this_app);
        dialog.setMessage("If you enjoy using " + mContext.getResources().getString(R.string.app_name) + ", please take a moment to rate it. Thanks for your support!");
        dialog.setPositiveButton("RATE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
                startActivity(new Intent(mContext, HomeActivity.class));
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dialogInterface.dismiss();
            }
        });
        dialog.setNegativeButton("LATER", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
                startActivity(new Intent(mContext, HomeActivity.class));
                dialogInterface.dismiss();
            }
        });
        dialog.setNeutralButton("NO, THANKS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
                startActivity(new Intent(mContext, HomeActivity.class));
                dialogInterface.dismiss();
            }
        });
        dialog.setCancelable(false);
        // The context is cast to Activity to check whether it is finishing, so callers must pass
        // an Activity.
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // For notification launches, back opens HomeActivity and closes this screen instead of
        // using the default behaviour.
        if (fromNotification) {
            startActivity(new Intent(context, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_approve:
                // Checks run in this order: network, then the terms box, then the email format.
                // The approval is sent only when all three pass. Both buttons of the terms dialog
                // only dismiss it.
                if (alertHelper.isNetworkConnected(context)) {
                    if (!termsCheckBox.isChecked()) {
                        new DialogHelper().showDialog(context, getString(R.string.app_name), getString(R.string.please_read_and_accept_terms_conditions), false, new DialogHelper.DialogClickListener() {
                            @Override
                            public void onNegative(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onPositive(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },9);
                    } else  {
                        // validateEmail receives the field itself. If the check fails, nothing is
                        // sent.
                        if (InputValidator.validateEmail(roDetailsFragment.getEmailEdit())){
                            approveEstimation();
                        }
                    }
                } else {
                    new UiUtils().makeSnackbar(findViewById(R.id.toolbar), getResources().getDimension(R.dimen.text_size_medium), getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            case R.id.tv_call:
                // The adviser number is known only after a successful load. Before that, or when
                // the order has none, an alert is shown instead of the dialer.
                if (!TextUtils.isEmpty(serviceAdviserMobile)) {
                    dialPhone(serviceAdviserMobile);
                } else {
                    alertHelper.showDarkAlertDialog("Mobile number of Service Adviser not available. Please contact the dealer from your end.", "Error", context, R.drawable.error);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Adapter holding the pages of the view pager and their titles.
     */
    private class TabsAdapter extends FragmentPagerAdapter {

        /**
         * Raw lists kept in step by addFragment, so the same index in both gives a page and its
         * title.
         */
        private List fragments = new ArrayList();
        private List titles = new ArrayList();

        public TabsAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            // The page count follows the number of added fragments: one for details only, two when
            // inventory is present.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}// end of class
