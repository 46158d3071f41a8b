/*
 * Runs the home dashboard for the vehicle whose chassis number is stored in preferences. It binds
 * the cards, then sends API requests whose replies all arrive in onApiSuccess or onApiFailure
 * keyed by task id, and many replies start the next request. The main chain runs from vehicle
 * details (89) to profile (60) and unread count (144), then the FCM token, device details (61),
 * test-drive details (156) and the new km list (115), whose gaps fall back to the km list (49),
 * bill list (53) and latest appointment (52). Replies write shared fields such as kmList, mileage
 * and flagKm, and preference keys. Taps that need location go through a runtime permission, a
 * location-settings check and handleAction.
 */
package com.fenlanix.Live.activities;

import app.util2.AnalyticsTracker;
import app.util2.AppConstants;
import app.util2.MessageHelper;
import app.util2.DateUtils2;
import app.util2.AppUtils;
import app.util2.CarImageUrls;
import app.util2.UiUtils;
import app.util2.StringEncoder;
import utils.PrefsManager;
import app.util2.ProgressHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import banner.BannerAdapter;
import pager.BannerViewCreator;

import models.BannerItem;

import com.google.android.gms.location.LocationRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.AppointmentHistoryDetails;
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.AppointmentBooking;
import com.fenlanix.Live.beans.AppointmentHistoryDetailsDTO;
import com.fenlanix.Live.beans.BaseResponse;
import com.fenlanix.Live.beans.Campaign;
import com.fenlanix.Live.beans.GetNewServiceCalcKmList.GetNewServiceCalcKmListResponse;
import com.fenlanix.Live.beans.GetNewServiceCalcKmList.LastROBillDetails;
import com.fenlanix.Live.beans.KmListDTO;
import com.fenlanix.Live.beans.KmListData;
import com.fenlanix.Live.beans.ROBillDetail;
import com.fenlanix.Live.beans.ROBillListDTO;
import com.fenlanix.Live.beans.SosVanLocalJSON;
import com.fenlanix.Live.beans.SurveyListDTO;
import com.fenlanix.Live.beans.SurveyListItem;
import com.fenlanix.Live.beans.VehicleDetail;
import com.fenlanix.Live.beans.td.GetTDBookingDetailsResponse;
import com.fenlanix.Live.beans.td.TestdriveItem;
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity;
import com.fenlanix.Live.tasks.ApiTaskManager;
import com.fenlanix.Live.td.TDBookActivity;
import com.fenlanix.Live.td.TDDetailActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

import app.gson.ResponseParser;

/**
 * The activity is its own API callback, click listener for every card and banner view factory, so
 * each reply, tap and banner page is routed back into the methods below.
 */
public class NewDashboardActivity extends DrawerMenuActivityDark implements ApiTaskManager.ApiCallback, View.OnClickListener, BannerViewCreator<BannerItem> {

    /**
     * Bottom tab bar, wired to onNavigationItemSelected in onCreate; the coachmark tour also looks
     * up its menu items by id.
     */
    BottomNavigationView bottomNavigationView;
    private ImageView vehicleImage;
    private RelativeLayout vehicleSelectLayout;
    private TextView vehicleNameText;
    private TextView vehicleRegNoText;
    private ImageView wyhHeaderImage;
    private ImageView storiesImage;
    private ImageView notificationImage;
    private ImageView shieldStatusImage;
    private ImageView rsaStatusImage;
    private CardView bookServiceCard;
    private TextView bookServiceTitleText;
    private CardView serviceHistoryCard;
    private TextView nextServiceKmsLabel;
    private CardView serviceCostCard;
    private TextView nextServiceKmsText;
    private CardView mahindraNetworkCard;
    private TextView kmDateDividerText;
    private CardView shieldCard;
    private TextView nextServiceDateText;
    private CardView rsaCard;
    private TextView nextServiceDateLabel;
    private CardView tdCard;
    private TextView serviceBookNowText;
    private ViewPager bannerPager;
    private TextView lastServiceLabel;
    private LinearLayout bannerDotsLayout;
    private TextView lastServiceDateText;
    private BannerAdapter bannerAdapter;
    private TextView shieldExpiryText;
    /**
     * Number of banner pages, copied from the adapter by setupDots; onPageSelected loops over
     * exactly this many indicator dots.
     */
    private int bannerCount;
    private TextView rsaExpiryText;
    /**
     * One indicator image per banner page, rebuilt on every setupBanner call so that index i
     * always matches pager position i.
     */
    private ImageView[] dotImages;
    private TextView shieldExpiryLabel;
    /**
     * Stays null until setupBanner fills it with a single local sample banner; reply 80 replaces
     * the whole list when the server sends at least one banner.
     */
    private ArrayList<BannerItem> bannerItems;
    private TextView rsaExpiryLabel;
    private TextView vanTrackText;
    private TextView unreadCountText;
    private TextView surveyText;
    private TextView tdStatusText;
    private TextView tdSlotText;
    /**
     * The coachmark on screen now; setupCoachmarkFocus dismisses it when the vehicle image's focus
     * changes, and each dismissal may build the next one.
     */
    private GuideView tooltip;
    private GuideView.Builder tooltipBuilder;
    /**
     * Set to this activity by initServices; updateVehicleHeader and handleRoBills set it again if
     * it is null before they use it.
     */
    private Context context;
    /**
     * Sends each request with a numeric task id, and the same id comes back in onApiSuccess or
     * onApiFailure, which is how replies are told apart.
     */
    private ApiTaskManager apiTask;
    private ProgressHelper loadingDialog;
    private AppUtils networkUtils;
    private PrefsManager prefs;
    /**
     * Chassis number saved after each profile reply and vehicle change; onResume compares it with
     * preferences to notice a vehicle switched on another screen.
     */
    private String chassisNo;
    /**
     * Service-interval entries from reply 49. updateNextKm takes the first entry whose code is
     * above the mileage, so the order of this list decides the shown value.
     */
    private List kmList = new ArrayList<>();
    /**
     * Holds the next-service km due from reply 115, or the truncated mileage of the last
     * qualifying bill in handleRoBills; updateNextKm reads whichever was written last.
     */
    private int mileage = 0;
    /**
     * Set from reply 115. When true, reply 49 recomputes the shown km from mileage instead of
     * leaving the raw due value.
     */
    private boolean flagKm = false;
    /**
     * True only after the profile reply carries TDFlag "true". fetchProfileDetails clears it
     * before each profile request, and fetchTestDriveDetails does nothing while it is false.
     */
    private boolean tdAvailable = false;
    /**
     * Set by handleNotificationIntent when the launching intent carries the campaign-notification
     * extra.
     */
    private boolean campaignNotification = false;
    /**
     * Cleared by sendDeviceDetails and set again only when reply 61 reports customerLiveStatus
     * "Yes", which also shows the live link.
     */
    private boolean customerLive = false;
    /**
     * Set by onResume from the age of the stored SOS van entry, true while it is under 12 hours
     * old.
     */
    private boolean rsaTracking = false;
    /**
     * Request codes for the system screens and permission prompts. The code below passes the same
     * numbers as literals, for example 118 in onActivityResult for requestCodeSettings.
     */
    private final int requestCodeNetwork = 113;
    private final int requestCodeBookService = 117;
    private final int requestCodeSettings = 118;
    private final int requestCodeTestDrive = 119;
    /**
     * Action codes handled by handleAction. They double as the request codes of the
     * location-settings resolution, so onActivityResult can replay an action under the same
     * number.
     */
    private final int actionNetwork = 1002;
    private final int actionBookService = 1003;
    private final int actionTestDrive = 1004;
    /**
     * Replaced by the list from reply 146; only the id of its first entry is kept in surveyId.
     */
    private List surveyList = new ArrayList<>();
    /**
     * Empty until a survey arrives; a tap on the survey link does nothing while it is empty.
     */
    private String surveyId = "";
    /**
     * Active test-drive bookings from reply 156, with cancelled and completed bookings left out,
     * sorted before the first is shown.
     */
    private List testDriveItems = new ArrayList<>();
    /**
     * Recolours the page dots as the banner pager moves; scrolling callbacks are not needed, only
     * the selected page.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Every dot is reset to grey first, so exactly one dot is yellow after each page
            // change.
            for (int j = 0; j < NewDashboardActivity.this.bannerCount; ++j) {
                NewDashboardActivity.this.dotImages[j].setImageDrawable(ResourcesCompat.getDrawable(NewDashboardActivity.this.getResources(), R.drawable.ic_dash_grey, NewDashboardActivity.this.getTheme()));
            }

            // position comes from the same adapter that sized dotImages in setupDots, so it is a
            // valid index.
            NewDashboardActivity.this.dotImages[position].setImageDrawable(ResourcesCompat.getDrawable(NewDashboardActivity.this.getResources(), R.drawable.ic_dash_yellow, NewDashboardActivity.this.getTheme()));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Reads the extras of the launching intent. With the notification key it logs a click event,
     * then either flags a campaign notification or opens RedirectLink with a VIEW intent. The
     * campaign extra takes precedence over RedirectLink. Any exception, such as no app able to
     * open the link, is printed and the dashboard carries on.
     */
    private void handleNotificationIntent() {
        try {
            Bundle bundle = this.getIntent().getExtras();
            if (bundle != null && bundle.containsKey("NOTIFICATION_INTENT_DATA_KEY")) {
                AnalyticsTracker.logEvent(this.context, "NEW_NOTIFICATION_CLICK", this.prefs.getString("FABRIC_MAPPING", ""));
                if (bundle.containsKey(CampaignActivity.EXTRA_CAMPAIGN_NOTIFICATION)) {
                    this.campaignNotification = true;
                } else if (bundle.containsKey("RedirectLink")) {
                    String link = bundle.getString("RedirectLink");
                    // The link is handed to whatever app handles VIEW for that URI; a malformed or
                    // missing link ends in the catch below.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                    this.context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks for the service-interval km list as task 49; its reply replaces kmList. Offline it
     * shows a snackbar, like most fetch methods here.
     */
    private void fetchServiceKm() {
        if (this.networkUtils.isNetworkAvailable(this.context)) {
            this.apiTask.getServiceCalculatorKmList(49, this.prefs.getString("WYH_USER_MOBILE_NO", ""), this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
        } else {
            (new UiUtils()).makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
        }

    }

    /**
     * Asks for the latest appointment booking as task 52; its reply decides between a booked date
     * and a tentative one.
     */
    private void fetchAppointmentHistory() {
        if (this.networkUtils.isNetworkAvailable(this.context)) {
            this.apiTask.getAppointmentBookingLatest(52, this.prefs.getString("WYH_USER_MOBILE_NO", ""), this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
        } else {
            (new UiUtils()).makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
        }

    }

    /**
     * Clears tdAvailable before request 60 so the test-drive fetch stays off until this profile
     * reply turns it on again. Offline it shows a blocking dialog whose OK retries the whole load,
     * unlike the snackbar of the other fetches.
     */
    private void fetchProfileDetails() {
        if (this.networkUtils.isNetworkAvailable(this.context)) {
            this.tdAvailable = false;
            this.apiTask.getProfileDetails(60, this.prefs.getString("WYH_USER_MOBILE_NO", ""));
        } else {
            this.showNoInternetDialog();
        }

    }

    /**
     * Looks up a drawable id by name at runtime; getIdentifier returns 0 when no drawable of that
     * name exists.
     */
    private int getDrawableId(String name) {
        return this.getResources().getIdentifier(name, "drawable", this.getPackageName());
    }

    /**
     * Asks for the repair-order bill list as task 53; its reply sets the last service and may lead
     * to the appointment fetch.
     */
    private void fetchRoBillList() {
        if (this.networkUtils.isNetworkAvailable(this.context)) {
            this.apiTask.getROBillList(53, this.prefs.getString("WYH_USER_MOBILE_NO", ""), this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
        } else {
            (new UiUtils()).makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
        }

    }

    /**
     * Returns under request code 118. onActivityResult goes on to service booking once location is
     * granted and shows the settings prompt again otherwise.
     */
    private void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.getPackageName(), null));
        this.startActivityForResult(intent, this.requestCodeSettings);
    }

    /**
     * Either fine or coarse location counts as granted, matching the checks in onClick.
     */
    private boolean hasLocationPermission() {
        return androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Hides the survey link and empties the list before task 146, so a survey from an earlier load
     * is not offered; only a successful reply shows the link again.
     */
    private void fetchSurveyList() {
        if (this.networkUtils.isNetworkAvailable(this.context)) {
            this.surveyText.setVisibility(View.GONE);
            this.surveyList.clear();
            this.apiTask.getSurveyList(146, this.prefs.getString("WYH_USER_MOBILE_NO", ""), this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
        } else {
            (new UiUtils()).makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
        }

    }

    /**
     * Runs only when tdAvailable is true. It shows the loading dialog, hides both test-drive
     * lines, and sends task 156 with the mobile number in a JSON body. When tdAvailable is false
     * nothing happens, not even the dialog, and offline it shows a snackbar.
     */
    private void fetchTestDriveDetails() {
        if (this.networkUtils.isNetworkAvailable(this.context)) {
            if (this.tdAvailable) {
                this.loadingDialog.show("Please Wait...");

                try {
                    this.tdStatusText.setVisibility(View.GONE);
                    this.tdSlotText.setVisibility(View.GONE);
                    JSONObject request = new JSONObject();
                    // The mobile number is encrypted with StringEncoder before it goes under the
                    // Mobile key.
                    request.put("Mobile", StringEncoder.encrypt(this.prefs.getString("WYH_USER_MOBILE_NO", "")));
                    this.apiTask.getTDDetails(156, request);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            (new UiUtils()).makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
        }

    }

    /**
     * Disconnects any earlier Google API client and builds a new one, then asks the settings API
     * whether a high-accuracy request (priority 100, 30 s interval, 5 s fastest) can be served.
     * When the answer needs the user to act, the system dialog starts with action as its request
     * code, so onActivityResult receives 1002, 1003 or 1004 and can replay the action.
     */
    private void requestLocationSettings(final int action) {
        if (this.locationClient != null) {
            this.locationClient.disconnect();
        }
        // This activity serves as connection callback and failure listener for the new client.
        this.locationClient = (new GoogleApiClient.Builder(this)).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
        this.locationClient.connect();
        // The request only describes the needed accuracy for the settings check; no location
        // updates are requested here.
        LocationRequest request = LocationRequest.create();
        request.setPriority(100);
        request.setInterval(30000L);
        request.setFastestInterval(5000L);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(request);
        builder.setAlwaysShow(true);
        builder.setAlwaysShow(true);
        LocationServices.SettingsApi.checkLocationSettings(this.locationClient, builder.build()).setResultCallback(new ResultCallback() {
            @Override
            public void onResult(Result result) {
                this.handleResult((LocationSettingsResult) result);
            }

            // Any status other than 6 ends here silently, including the case where settings
            // already satisfy the request.
            public void handleResult(LocationSettingsResult settingsResult) {
                com.google.android.gms.common.api.Status status = settingsResult.getStatus();
                settingsResult.getLocationSettingsStates();
                // 6: location settings need a resolution shown to the user
                if (status.getStatusCode() == 6) {
                    try {
                        // The result of the system dialog comes back to onActivityResult under
                        // action; a decline for 1003 shows the permission dialog again.
                        status.startResolutionForResult(NewDashboardActivity.this, action);
                    } catch (IntentSender.SendIntentException ignored) {
                    }
                }

            }
        });
    }

    /**
     * Asks Firebase for the current token asynchronously. On success it stores FCM_TOKEN and, if
     * the stored token is not empty and the device is online, posts device details as task 61. The
     * test-drive fetch at the end runs right away and does not wait for the token.
     */
    private void registerFcmToken() {
        if (!this.isFinishing()) {
            try {
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Task task) {
                        if (!task.isSuccessful()) {
                            MessageHelper.logDebug("NewDashboardActivityFetching FCM registration token failed" + task.getException());
                        } else {
                            String token = (String) task.getResult();
                            NewDashboardActivity.this.prefs.putString("FCM_TOKEN", token);
                            // The stored value is read back so that an empty token skips the
                            // device-details post.
                            if (!TextUtils.isEmpty(NewDashboardActivity.this.prefs.getString("FCM_TOKEN", "")) && NewDashboardActivity.this.networkUtils.isNetworkAvailable(NewDashboardActivity.this.context)) {
                                NewDashboardActivity.this.sendDeviceDetails();
                            }
                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs even when the activity is finishing, since the finishing check only guards the
        // token request.
        this.fetchTestDriveDetails();
    }

    /**
     * Clears and hides the badge before task 144, so a failed reply leaves no stale count on
     * screen; reply 144 also chains the survey fetch.
     */
    private void fetchUnreadCount() {
        if (this.networkUtils.isNetworkAvailable(this.context)) {
            this.unreadCountText.setText("");
            this.unreadCountText.setVisibility(View.GONE);
            this.apiTask.getUnreadNotificationCount(144, this.prefs.getString("WYH_USER_MOBILE_NO", ""), this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
        } else {
            (new UiUtils()).makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
        }

    }

    /**
     * Switches the book-service card between its Track & Pay and Book Service looks. With an
     * outstanding service the km label, km value, divider and date lines become INVISIBLE, which
     * keeps their layout space. Otherwise the km and date lines show again, but the divider keeps
     * whatever visibility it already had.
     */
    private void updateServiceButtons(boolean hasOutstanding) {
        int visibility;
        if (hasOutstanding) {
            this.bookServiceTitleText.setText("Track\n& Pay");
            this.nextServiceKmsLabel.setVisibility(View.INVISIBLE);
            this.nextServiceKmsText.setVisibility(View.INVISIBLE);
            this.kmDateDividerText.setVisibility(View.INVISIBLE);
            visibility = View.INVISIBLE;
        } else {
            this.bookServiceTitleText.setText("Book\nService");
            this.nextServiceKmsLabel.setVisibility(View.VISIBLE);
            this.nextServiceKmsText.setVisibility(View.VISIBLE);
            visibility = View.VISIBLE;
        }

        this.nextServiceDateText.setVisibility(visibility);
        this.nextServiceDateLabel.setVisibility(visibility);
    }

    /**
     * Two modes. With showSettingsMessage the positive button opens the app settings screen, whose
     * result returns under 118. Without it, the button asks for location settings through
     * requestLocationSettings(action) when GPS is off, and opens app settings when GPS is already
     * on. Cancel only closes the dialog.
     */
    private void showPermissionDialog(int action, boolean showSettingsMessage) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyleDark);
        builder.setTitle(this.getString(R.string.dialog_permission_title));
        builder.setMessage(this.getString(R.string.dialog_permission_message));
        String positiveText;
        if (showSettingsMessage) {
            positiveText = this.getString(R.string.go_to_settings);
            // The settings-mode message replaces the default message set just above.
            builder.setMessage(this.getString(R.string.dialog_permission_message_for_settings));
        } else {
            builder.setMessage(this.getString(R.string.dialog_permission_message));
            positiveText = this.getString(R.string.allow);
        }

        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // Short-circuit order means the GPS provider is only checked in the non-settings
                // mode.
                if (!showSettingsMessage && !((LocationManager) NewDashboardActivity.this.getSystemService("location")).isProviderEnabled("gps")) {
                    NewDashboardActivity.this.requestLocationSettings(action);
                } else {
                    NewDashboardActivity.this.openAppSettings();
                }

            }
        });
        builder.setNegativeButton(this.getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * Must run before bindViews and any fetch, since those read context, prefs, networkUtils and
     * apiTask.
     */
    private void initServices() {
        this.context = this;
        this.loadingDialog = new ProgressHelper(this);
        this.apiTask = new ApiTaskManager(this);
        this.networkUtils = new AppUtils();
        this.prefs = MApplication.getPrefsManager();
    }

    /**
     * Shared gate for the features that need location. If GPS is off it asks for location settings
     * with action as the request code, and onActivityResult replays the action once that is
     * resolved. With GPS on, 1002 opens the network screen, 1003 finishes this activity and calls
     * openServiceBooking, and 1004 finishes and opens test-drive booking with SINGLE_TOP.
     */
    private void handleAction(int action) {
        LocationManager manager = (LocationManager) this.getSystemService("location");
        if (!manager.isProviderEnabled("gps")) {
            this.requestLocationSettings(action);
        } else if (action == 1002) {
            NewMahindraNetworkActivity.launch(this.getApplicationContext(), false);
        } else if (action == 1003) {
            // finish comes before the new screen starts, so the dashboard is closed as booking
            // opens.
            this.finish();
            this.openServiceBooking();
        } else if (action == 1004) {
            this.finish();
            this.startActivity((new Intent(this.context, TDBookActivity.class)).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }

    }

    /**
     * Page click handler set in createBannerView; the clicked view is not needed, only the banner.
     */
    private void onBannerClick(BannerItem item, View clickedView) {
        this.handleBannerAction(item);
    }

    /**
     * Falls back to one local sample banner when no campaign banners exist yet, so the pager
     * starts with a page and setupDots can mark the first dot. Reply 80 calls this again with
     * server banners, which builds a new adapter and a new row of dots.
     */
    private void setupBanner() {
        if (this.bannerItems == null) {
            this.bannerItems = new ArrayList<>();
            BannerItem sampleBanner = new BannerItem(this.getDrawableId("banner_sample"), 0);
            this.bannerItems.add(sampleBanner);
        }

        // This activity is passed as the view creator, so each page is built by createView.
        this.bannerAdapter = new BannerAdapter(this.context, this.bannerItems, this, R.layout.banner_item_dark);
        this.bannerPager.setAdapter(this.bannerAdapter);
        this.bannerPager.addOnPageChangeListener(this.pageChangeListener);
        this.setupDots();
    }

    /**
     * Shows the next service km as the first kmList code above km. With codes 10000, 20000 and
     * 30000, km 14500 gives "20000 km", and km 20000 gives "30000 km" because equal does not
     * count. An empty list changes nothing.
     */
    private void updateNextKm(int km) {
        if (this.kmList != null && this.kmList.size() > 0) {
            boolean found = false;

            for (int i = 0; i < this.kmList.size(); ++i) {
                if (km < ((KmListData) this.kmList.get(i)).getCode()) {
                    this.nextServiceKmsText.setText(((KmListData) this.kmList.get(i)).getCode() + " km");
                    found = true;
                    break;
                }
            }

            // Beyond the known list: round up to the next 10,000 km
            if (!found && km > 0) {
                // Integer division drops the remainder first: 47300 / 10000 * 10000 = 40000, plus
                // 10000 gives 50000. An exact 50000 gives 60000.
                int base = km / 10000 * 10000 + 10000;
                this.nextServiceKmsText.setText(String.valueOf(base) + " km");
            }
        }

    }

    /**
     * First step of the coachmark tour; each dismissal in showTooltip's listener moves on to the
     * next target.
     */
    private void showVehicleTooltip() {
        this.showTooltip("Vehicle Selection", "Here you can explore\nvehicle change", this.vehicleImage);
    }

    /**
     * Dispatches on the banner's EventCode. Booking, RSA and shield reuse the matching card's
     * click, so they get that card's network and permission checks. onExternalLink with an empty
     * link does nothing, and an unknown code does nothing.
     */
    private void handleBannerAction(BannerItem item) {
        if (item.getEventCode() != null) {
            String action = item.getEventCode();
            if (!TextUtils.isEmpty(action)) {
                UiUtils utils;
                switch (action) {
                    case "onMyDocuments":
                        if (this.networkUtils.isNetworkAvailable(this.context)) {
                            Intent myDocIntent = new Intent(this.context, MyDocumentsActivity.class);
                            this.context.startActivity(myDocIntent);
                        } else {
                            utils = new UiUtils();
                            utils.makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
                        }
                        break;
                    case "onServiceBooking":
                        // callOnClick reaches onClick with the card's id, the same path as a user
                        // tap.
                        this.bookServiceCard.callOnClick();
                        break;
                    case "onDom":
                        if (this.networkUtils.isNetworkAvailable(this.context)) {
                            // The DOM screen receives the stored mobile number and user name as
                            // extras.
                            Intent domIntent = (new Intent(this.context, DomDashboardActivity.class)).putExtra("MobileNumber", this.prefs.getString("WYH_USER_MOBILE_NO", "")).putExtra("GuestUserName", this.prefs.getString("WYH_USER_NAME", ""));
                            this.context.startActivity(domIntent);
                        } else {
                            utils = new UiUtils();
                            utils.makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
                        }
                        break;
                    case "onRSA":
                        this.rsaCard.callOnClick();
                        break;
                    case "onExternalLink":
                        if (this.networkUtils.isNetworkAvailable(this.context)) {
                            if (item.getRedirectLink() != null && !TextUtils.isEmpty(item.getRedirectLink())) {
                                Intent linkIntent = new Intent("android.intent.action.VIEW", Uri.parse(item.getRedirectLink()));
                                this.context.startActivity(linkIntent);
                                // Returns straight after opening the link; the break below is only
                                // reached when nothing was opened.
                                return;
                            }
                        } else {
                            utils = new UiUtils();
                            utils.makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
                        }
                        break;
                    case "onShield":
                        this.shieldCard.callOnClick();
                }
            }
        }
    }

    /**
     * Hides the last-service line and clears its date; used when no qualifying bill exists or the
     * bill list fails.
     */
    private void hideLastService() {
        this.lastServiceLabel.setVisibility(View.GONE);
        this.lastServiceDateText.setText("");
        this.lastServiceDateText.setVisibility(View.GONE);
    }

    /**
     * Every card and link uses this activity as its click listener, so onClick dispatches by view
     * id.
     */
    private void setListeners() {
        this.wyhHeaderImage.setOnClickListener(this);
        this.vehicleSelectLayout.setOnClickListener(this);
        this.notificationImage.setOnClickListener(this);
        this.vanTrackText.setOnClickListener(this);
        this.surveyText.setOnClickListener(this);
        this.bookServiceCard.setOnClickListener(this);
        this.serviceHistoryCard.setOnClickListener(this);
        this.serviceCostCard.setOnClickListener(this);
        this.mahindraNetworkCard.setOnClickListener(this);
        this.shieldCard.setOnClickListener(this);
        this.rsaCard.setOnClickListener(this);
        this.tdCard.setOnClickListener(this);
        // serviceBookNowText is never shown but acts as state. Whenever its text becomes the
        // track_and_pay string, AppConstants.isTrackAndPay turns true and the book-service card opens
        // track-and-pay. Any other text, including the loading text, turns it false. Setting that
        // text is how the code switches the card's target.
        this.serviceBookNowText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                AppConstants.isTrackAndPay = s.toString().equalsIgnoreCase(NewDashboardActivity.this.getString(R.string.track_and_pay));
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Fills the header from the preference keys written during the profile reply. Glide loads a
     * thumbnail at half size first, then the full image of the selected car.
     */
    private void updateVehicleHeader() {
        if (!this.isFinishing()) {
            if (this.context == null) {
                this.context = this;
            }

            this.vehicleNameText.setText(this.prefs.getString("SELECTED_VEHICLE_MODEL_GROUP_DESC", ""));
            this.vehicleRegNoText.setText(this.prefs.getString("SELECTED_VEHICLE_REG_NO", ""));
            Glide.with(this.context).load(CarImageUrls.getSelectedCarImageUrl(this.prefs)).thumbnail(0.5f).into(this.vehicleImage);
        }


    }

    /**
     * After DateUtils2.sortAppointments, picks the first appointment whose booking state is
     * "Confirmed" and that has a date-time. Only the part before the first space is kept, so
     * "MM/dd/yyyy hh:mm a" keeps "MM/dd/yyyy".
     */
    private void updateServiceDate(List<AppointmentHistoryDetails> appointmentHistoryDetailsList) {
        if (!this.isFinishing() && appointmentHistoryDetailsList != null && !appointmentHistoryDetailsList.isEmpty()) {
            // The loop below takes the first confirmed match, so the order set by
            // DateUtils2.sortAppointments decides which booking is shown.
            DateUtils2.sortAppointments(appointmentHistoryDetailsList);
            String appointmentDateTime = "";
            String status = "";

            for (AppointmentHistoryDetails details : appointmentHistoryDetailsList) {
                // A booking counts only if its state is "Confirmed" and it has a date-time;
                // cancelled or dateless entries are skipped.
                if (details.getBookingCancel().equalsIgnoreCase("Confirmed") && details.getAppointmentDateTime() != null && !details.getAppointmentDateTime().isEmpty()) {
                    appointmentDateTime =
                            details.getAppointmentDateTime().split(" ")[0];
                    // getRescheduleFrom tells whether the booking was rescheduled and by whom; it
                    // only changes the label below.
                    status = details.getRescheduleFrom();
                    break;
                }
            }

            if (!TextUtils.isEmpty(appointmentDateTime)) {
                // Stored in MM/dd/yyyy form; the failure path of reply 52 later reads and converts
                // it.
                this.prefs.putString("NEXT_SERVICE_DATE",
                        appointmentDateTime);
                // An upcoming date turns the card into Track & Pay and shows the date unconverted.
                // A past date returns the card to schedule, shows the date as dd/MM/yyyy marked
                // tentative, and asks for the service reminder (62), whose reply may overwrite it.
                if (DateUtils2.isDateNotPastUs(appointmentDateTime)) {
                    this.serviceBookNowText.setText(R.string.track_and_pay);
                    this.updateServiceButtons(true);
                    // DMSReschedule and WYHReschedule get the same rescheduled label; any other
                    // status counts as a plain booking.
                    if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("DMSReschedule")) {
                        this.nextServiceDateText.setText(new SpannableString(appointmentDateTime));
                        this.nextServiceDateLabel.setText(R.string.rescheduled);
                    } else if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("WYHReschedule")) {
                        this.nextServiceDateText.setText(new SpannableString(appointmentDateTime));
                        this.nextServiceDateLabel.setText(R.string.rescheduled);
                    } else {
                        this.nextServiceDateLabel.setText(R.string.service_booked_on);
                        this.nextServiceDateText.setText(appointmentDateTime);
                    }
                } else {
                    this.serviceBookNowText.setText(R.string.schedule);
                    this.updateServiceButtons(false);
                    this.nextServiceDateText.setText(DateUtils2.convertDateFormat(appointmentDateTime, "MM/dd/yyyy", "dd/MM/yyyy"));
                    this.nextServiceDateLabel.setText(R.string.service_tentative);
                    this.fetchServiceReminder();
                }
            }
        }


    }

    /**
     * Takes the last bill carried inside reply 115. It first sets the card state through
     * checkLastBillStatus, then shows the bill date converted from dd-MMM-yyyy to dd/MM/yyyy, and
     * stores dealership, cost, date, advisor number and km in preferences.
     */
    private void updateLastService(LastROBillDetails lastROBillDetail) {
        if (!this.isFinishing()) {
            this.checkLastBillStatus(lastROBillDetail);
            this.lastServiceDateText.setText(DateUtils2.convertDateFormat(lastROBillDetail.getRODate(), "dd-MMM-yyyy", "dd/MM/yyyy"));
            String locationName;
            // Prefers getLocationName and falls back to getLocationname; with neither set the
            // stored dealership becomes the parent name followed by "-".
            if (!TextUtils.isEmpty(lastROBillDetail.getLocationName())) {
                locationName = lastROBillDetail.getLocationName();
            } else if (!TextUtils.isEmpty(lastROBillDetail.getLocationname())) {
                locationName = lastROBillDetail.getLocationname();
            } else {
                locationName = "";
            }

            this.prefs.putString("LAST_DEALERSHIP", lastROBillDetail.getParentName() + "-" + locationName);
            this.prefs.putString("LAST_SERVICE_COST", lastROBillDetail.getNetBillAmt());
            this.prefs.putString("LAST_SERVICE_DATE", lastROBillDetail.getRODate());
            this.prefs.putString("SERVICE_ADVISOR_NUMBER", lastROBillDetail.getSAContactNo());
            if (!TextUtils.isEmpty(lastROBillDetail.getMileage())) {
                // Mileage may carry decimals and is truncated before storing, so "12345.6" is
                // saved as "12345".
                Double lastMileage = Double.parseDouble(lastROBillDetail.getMileage());
                this.prefs.putString("LAST_SERVICE_KMS", "" + lastMileage.intValue());
            }
        }



    }

    /**
     * Shows the first kmList code when nothing more specific is known; with kmList still empty,
     * for example before reply 49 arrives, it does nothing.
     */
    private void showDefaultKm() {
        if (!this.isFinishing() && this.kmList != null && this.kmList.size() > 0) {
            this.nextServiceKmsText.setText(((KmListData) this.kmList.get(0)).getCode() + " km");
        }

    }

    /**
     * Handles the bill list from task 53. checkBillPayments sets the card state from the list in
     * its received order, then the list is sorted and the first bill that is neither paid online
     * nor Open or closed supplies the last service date, the mileage and the preference keys.
     */
    private void handleRoBills(ROBillListDTO dto) {
        if (!this.isFinishing()) {
            if (this.context == null) {
                this.context = this;
            }

            List<ROBillDetail> roBillDetails = dto.getROBillDetails();
            // Runs on the unsorted list, so its first match and its last-position Billed check
            // follow the server's order.
            this.checkBillPayments(roBillDetails);
            List claimBills = new ArrayList();
            DateUtils2.sortROBills(roBillDetails);
            if (roBillDetails != null && roBillDetails.size() != 0) {
                for(int i = 0; i < roBillDetails.size(); ++i) {
                    // Online-paid bills and Open or closed ones are skipped; the loop stops at the
                    // first bill that qualifies.
                    if (!roBillDetails.get(i).getOnlinePaymentFlag().equalsIgnoreCase("y") && !roBillDetails.get(i).getStatus().equalsIgnoreCase("Open") && !roBillDetails.get(i).getStatus().equalsIgnoreCase("closed")) {
                        claimBills.add(roBillDetails.get(i));
                        break;
                    }
                }

                if (!claimBills.isEmpty()) {
                    ROBillDetail lastBill = (ROBillDetail)claimBills.get(0);
                    this.lastServiceDateText.setText(DateUtils2.convertDateFormat(lastBill.getrODate(), "dd-MMM-yyyy", "dd/MM/yyyy"));
                    // Mileage may arrive as a decimal and is truncated, as in updateLastService.
                    // The next-service km is then derived from this mileage.
                    this.mileage = (int) Double.parseDouble(lastBill.getMileage());
                    this.updateNextKm(this.mileage);
                    this.prefs.putString("LAST_DEALERSHIP", lastBill.getParentName() + "-" + lastBill.getLocationname());
                    this.prefs.putString("LAST_SERVICE_COST", lastBill.getNetBillAmt());
                    this.prefs.putString("LAST_SERVICE_DATE", lastBill.getrODate());
                    // Stores the mileage string as received, whereas updateLastService stores a
                    // truncated whole number.
                    this.prefs.putString("LAST_SERVICE_KMS", lastBill.getMileage());
                    this.prefs.putString("SERVICE_ADVISOR_NUMBER", lastBill.getsAContactNo());
                } else {
                    // No qualifying bill: the last-service line is hidden and the first km entry
                    // is shown instead.
                    this.hideLastService();
                    this.showDefaultKm();
                }
            }
        }

    }

    /**
     * Builds one dot per adapter page, all grey at first, after removing any dots from an earlier
     * call.
     */
    private void setupDots() {
        this.bannerCount = this.bannerAdapter.getCount();
        this.dotImages = new ImageView[this.bannerCount];
        this.bannerDotsLayout.removeAllViews();

        for (int i = 0; i < this.bannerCount; ++i) {
            this.dotImages[i] = new ImageView(this.context);
            this.dotImages[i].setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_dash_grey, this.getTheme()));
            // The 6 margins are pixels, not dp.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(6, 0, 6, 0);
            this.bannerDotsLayout.addView(this.dotImages[i], params);
        }

        // The first dot starts yellow to match page 0; this relies on the adapter holding at least
        // one page, which setupBanner's fallback provides.
        this.dotImages[0].setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_dash_yellow, this.getTheme()));
    }

    /**
     * Cannot be dismissed by back or outside taps; OK retries the full load through
     * fetchVehicleDetails, which shows a snackbar if the device is still offline.
     */
    private void showNoInternetDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.context, R.style.AppCompatAlertDialogStyleDark);
        builder.setMessage(this.getString(R.string.NoInternetConnectionMsg));
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                NewDashboardActivity.this.fetchVehicleDetails();
                dialog.cancel();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Opens the campaign screen with the list as a parcelable extra and SINGLE_TOP. The cast
     * requires callers to pass an ArrayList.
     */
    private void openCampaigns(List campaignList) {
        Intent campaignIntent = new Intent(this.context, CampaignActivity.class);
        campaignIntent.putParcelableArrayListExtra(CampaignActivity.EXTRA_CAMPAIGN_LIST, (ArrayList) campaignList);
        campaignIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(campaignIntent);
    }

    /**
     * Builds and shows one coachmark on targetView. On dismissal the listener picks the next
     * target from the dismissed view's id: vehicle image, notification icon, dashboard tab,
     * contact-us tab, chat tab, then drawer tab. Dismissing the drawer step stores
     * IS_COACHMARK_OPENED, which stops reply 115 from starting the tour again.
     */
    private void showTooltip(String title, String description, View targetView) {
        this.tooltipBuilder = (new GuideView.Builder(this)).setTitle(title).setContentText(description).setGravity(Gravity.center).setDismissType(DismissType.anywhere).setPointerType(PointerType.circle).setTargetView(targetView).setGuideListener(new GuideListener() {
            @Override
            public void onDismiss(View view) {
                String nextTitle;
                String tooltipText;
                View nextView;
                NewDashboardActivity activity;
                // Each dismissed coachmark opens the next one in the tour
                switch (view.getId()) {
                    case R.id.bottom_menu_chat:
                        activity = NewDashboardActivity.this;
                        nextView = activity.bottomNavigationView.findViewById(R.id.bottom_menu_drawer);
                        nextTitle = "Menu";
                        tooltipText = "Explore more option";
                        break;
                    case R.id.bottom_menu_contact_us:
                        activity = NewDashboardActivity.this;
                        nextView = activity.bottomNavigationView.findViewById(R.id.bottom_menu_chat);
                        nextTitle = "Chat";
                        tooltipText = "Ask a Service,\nQuery, Plan to Bot";
                        break;
                    case R.id.bottom_menu_dashboard:
                        activity = NewDashboardActivity.this;
                        nextView = activity.bottomNavigationView.findViewById(R.id.bottom_menu_contact_us);
                        nextTitle = "Contact us";
                        tooltipText = "Explore Northwind For You\ncustomer care";
                        break;
                    case R.id.bottom_menu_drawer:
                        // Last step of the tour; the stored flag is checked after each km reply.
                        NewDashboardActivity.this.prefs.putBoolean("IS_COACHMARK_OPENED", true);
                        return;
                    case R.id.iv_notification:
                        activity = NewDashboardActivity.this;
                        nextView = activity.bottomNavigationView.findViewById(R.id.bottom_menu_dashboard);
                        nextTitle = "Dashboard";
                        tooltipText = "Refresh your dashboard";
                        break;
                    case R.id.iv_vehicle_image:
                        activity = NewDashboardActivity.this;
                        nextView = activity.notificationImage;
                        nextTitle = "Notification";
                        tooltipText = "Show updated\nnotification";
                        break;
                    // Any other id ends the tour without storing the flag, so the tour starts
                    // again after the next km reply.
                    default:
                        return;
                }
                activity.showTooltip(nextTitle, tooltipText, nextView);
            }
        });
        this.tooltip = this.tooltipBuilder.build();
        this.tooltip.show();
        // Each new coachmark installs the focus listener again, which then dismisses whichever
        // coachmark is current.
        this.setupCoachmarkFocus();
    }


    /**
     * Only turns off autofill for this activity through AppUtils.
     */
    private void initTracking() {
        AppUtils.disableAutofill(this);
    }

    /**
     * The link's text is also state: onClick decides where the tap goes by comparing it with the
     * rsa_tracking and menu_cust_live strings.
     */
    private void showVanTrack(String text, int visibility) {
        this.vanTrackText.setText(text);
        this.vanTrackText.setVisibility(visibility);
    }

    /**
     * Any focus change on the vehicle image, gained or lost, dismisses the coachmark held in
     * tooltip.
     */
    private void setupCoachmarkFocus() {
        this.vehicleImage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                NewDashboardActivity.this.tooltip.dismiss();
            }
        });
    }

    /**
     * Asks for the EV model list as task 126 and stays silent when offline; reply 126 caches it
     * under EV_MODEL_MASTER_JSON. Both outcomes of task 80 call this.
     */
    private void fetchEvModels() {
        if (this.networkUtils.isNetworkAvailable(this.context)) {
            this.apiTask.getEvModelMaster(126);
        }

    }

    /**
     * Asks for the service reminder as task 62; its reply stores and shows the next service due
     * date.
     */
    private void fetchServiceReminder() {
        if (this.networkUtils.isNetworkAvailable(this.context)) {
            this.apiTask.getVehicleServiceReminder(62, this.prefs.getString("WYH_USER_MOBILE_NO", ""), this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
        } else {
            (new UiUtils()).makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
        }

    }

    /**
     * Walks the bills in list order and stops at the first one that settles the card. A bill paid
     * online with a positive paid or outstanding amount shows ready for delivery; an Open or
     * closed status shows Track Your Service. A Billed status matters only for the last bill,
     * which leads to the appointment fetch. With no match nothing changes.
     */
    private void checkBillPayments(List<ROBillDetail> roBillList) {
        if (!this.isFinishing()) {

            for (ROBillDetail bill : roBillList) {
                // Amounts are parsed as doubles; a bill with paid "0.00" and outstanding "250"
                // qualifies because 250 > 0.
                if (bill.getOnlinePaymentFlag().equalsIgnoreCase("Y") && (Double.parseDouble(bill.getPaidAmt()) > 0 || Double.parseDouble(bill.getOutstandingAmt()) > 0)) {
                    this.runOnUiThread(new Runnable() {
                        public void run() {
                            NewDashboardActivity.this.serviceBookNowText.setText(R.string.track_and_pay);
                            NewDashboardActivity.this.nextServiceDateText.setText(R.string.for_delivery);
                            NewDashboardActivity.this.nextServiceDateLabel.setText(R.string.vehicle_ready);
                            NewDashboardActivity.this.kmDateDividerText.setVisibility(View.VISIBLE);
                            NewDashboardActivity.this.updateServiceButtons(true);
                        }
                    });
                    return;
                }

                if (bill.getStatus().equalsIgnoreCase("Open") || bill.getStatus().equalsIgnoreCase("closed")) {
                    this.runOnUiThread(new Runnable() {
                        public void run() {
                            NewDashboardActivity.this.serviceBookNowText.setText(R.string.track_and_pay);
                            NewDashboardActivity.this.nextServiceDateText.setText("Service");
                            NewDashboardActivity.this.nextServiceDateLabel.setText("Track Your");
                            NewDashboardActivity.this.kmDateDividerText.setVisibility(View.VISIBLE);
                            NewDashboardActivity.this.updateServiceButtons(true);
                        }
                    });
                    return;
                }

                if (bill.getStatus().equalsIgnoreCase("Billed")) {
                    // indexOf returns the first equal element, so this tests whether the current
                    // bill sits in the last position of the list.
                    if (roBillList.indexOf(bill) == roBillList.size() - 1) {
                        this.fetchAppointmentHistory();
                    }
                }
            }
        }


    }

    /**
     * Applies the same rules as checkBillPayments to the single last bill: online payment with a
     * positive amount, then Open or closed, then Billed, which fetches the latest appointment.
     * Parse failures and missing fields are only logged.
     */
    private void checkLastBillStatus(LastROBillDetails lastBill) {
        if (!this.isFinishing()) {
            try {
                if (lastBill.getOnlinePaymentFlag().equalsIgnoreCase("Y") && (Double.parseDouble(lastBill.getPaidAmt()) > 0 || Double.parseDouble(lastBill.getOutstandingAmt()) > 0)) {
                    this.runOnUiThread(new Runnable() {
                        public void run() {
                            NewDashboardActivity.this.serviceBookNowText.setText(R.string.track_and_pay);
                            NewDashboardActivity.this.nextServiceDateText.setText(R.string.for_delivery);
                            NewDashboardActivity.this.nextServiceDateLabel.setText(R.string.vehicle_ready);
                            NewDashboardActivity.this.kmDateDividerText.setVisibility(View.VISIBLE);
                            NewDashboardActivity.this.updateServiceButtons(true);
                        }
                    });
                } else {
                    if (lastBill.getStatus().equalsIgnoreCase("Open") || lastBill.getStatus().equalsIgnoreCase("closed")) {
                        this.runOnUiThread(new Runnable() {
                            public void run() {
                                NewDashboardActivity.this.serviceBookNowText.setText(R.string.track_and_pay);
                                NewDashboardActivity.this.nextServiceDateText.setText("Service");
                                NewDashboardActivity.this.nextServiceDateLabel.setText("Track Your");
                                NewDashboardActivity.this.kmDateDividerText.setVisibility(View.VISIBLE);
                                NewDashboardActivity.this.updateServiceButtons(true);
                            }
                        });
                    }

                    if (lastBill.getStatus().equalsIgnoreCase("Billed")) {
                        this.fetchAppointmentHistory();
                    }
                }
            } catch (Exception e) {
                MessageHelper.log("checkAndCallBookingHistoryWebServiceNew *** " + e.getMessage());
            }

        }

    }

    /**
     * Starts a full reload: it resets the service fields, shows the loading dialog and sends task
     * 89, whose reply starts the rest of the chain. onCreate, a vehicle change, the dashboard tab
     * and the offline dialog all call it.
     */
    private void fetchVehicleDetails() {
        if (this.networkUtils.isNetworkAvailable(this.context)) {
            this.resetDashboardFields();
            this.loadingDialog.show(this.getString(R.string.please_wait_text));
            this.apiTask.getVehicleDetails(89, this.prefs.getString("WYH_USER_MOBILE_NO", ""), this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
        } else {
            (new UiUtils()).makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
        }

    }

    /**
     * Setting the loading text also turns AppConstants.isTrackAndPay false through the watcher.
     */
    private void resetDashboardFields() {
        this.nextServiceKmsText.setText("");
        this.kmDateDividerText.setVisibility(View.INVISIBLE);
        this.nextServiceDateText.setText("");
        this.nextServiceDateLabel.setText("");
        this.lastServiceDateText.setText("");
        this.serviceBookNowText.setText(R.string.loading);
        // The card takes the Book Service layout while data loads.
        this.updateServiceButtons(false);
    }

    /**
     * Binds all views by id. setupBanner runs midway, once the pager and the dots layout exist,
     * because it needs both.
     */
    private void bindViews() {
        this.vehicleSelectLayout = (RelativeLayout) this.findViewById(R.id.layout_vehicle_select);
        this.vehicleImage = (ImageView) this.findViewById(R.id.iv_vehicle_image);
        this.vehicleNameText = (TextView) this.findViewById(R.id.vehicle_name);
        this.vehicleRegNoText = (TextView) this.findViewById(R.id.vehicle_reg_no);
        this.wyhHeaderImage = (ImageView) this.findViewById(R.id.iv_wyh_dashboard_header);
        this.storiesImage = (ImageView) this.findViewById(R.id.iv_stories);
        this.notificationImage = (ImageView) this.findViewById(R.id.iv_notification);
        this.unreadCountText = (TextView) this.findViewById(R.id.tv_unread_notification_count);
        this.vanTrackText = (TextView) this.findViewById(R.id.tv_van_track);
        this.surveyText = (TextView) this.findViewById(R.id.tv_survey);
        this.tdStatusText = (TextView) this.findViewById(R.id.tv_td_status);
        this.tdSlotText = (TextView) this.findViewById(R.id.tv_td_slot_time);
        this.bannerPager = (ViewPager) this.findViewById(R.id.vp_banner);
        this.bannerDotsLayout = (LinearLayout) this.findViewById(R.id.ll_vp_count_dots);
        this.setupBanner();
        this.bookServiceCard = (CardView) this.findViewById(R.id.card_book_service);
        this.serviceHistoryCard = (CardView) this.findViewById(R.id.card_service_history);
        this.serviceCostCard = (CardView) this.findViewById(R.id.card_service_cost);
        this.mahindraNetworkCard = (CardView) this.findViewById(R.id.card_mahindra_network);
        this.shieldCard = (CardView) this.findViewById(R.id.card_shield);
        this.rsaCard = (CardView) this.findViewById(R.id.card_rsa);
        this.tdCard = (CardView) this.findViewById(R.id.card_td);
        // The test-drive card stays hidden until the profile reply reports TDFlag "true".
        this.tdCard.setVisibility(View.GONE);
        this.bookServiceTitleText = (TextView) this.findViewById(R.id.tv_title_book_service);
        this.nextServiceKmsLabel = (TextView) this.findViewById(R.id.tv_next_sevice_kms_label);
        this.nextServiceKmsText = (TextView) this.findViewById(R.id.tv_next_sevice_kms);
        this.kmDateDividerText = (TextView) this.findViewById(R.id.tv_km_date_divider);
        this.nextServiceDateText = (TextView) this.findViewById(R.id.tv_next_service_date);
        this.nextServiceDateLabel = (TextView) this.findViewById(R.id.tv_next_service_date_label);
        this.serviceBookNowText = (TextView) this.findViewById(R.id.servicebooknow_txt);
        // Hidden, but still written to; its text drives AppConstants.isTrackAndPay through the
        // TextWatcher in setListeners.
        this.serviceBookNowText.setVisibility(View.GONE);
        this.lastServiceLabel = (TextView) this.findViewById(R.id.tv_last_service_label);
        this.lastServiceDateText = (TextView) this.findViewById(R.id.tv_last_service_date);
        this.shieldExpiryText = (TextView) this.findViewById(R.id.tv_shield_expiry_date);
        this.rsaExpiryText = (TextView) this.findViewById(R.id.tv_rsa_expiry_date);
        this.shieldStatusImage = (ImageView) this.findViewById(R.id.iv_shield_status);
        this.rsaStatusImage = (ImageView) this.findViewById(R.id.iv_rsa_status);
        this.shieldExpiryLabel = (TextView) this.findViewById(R.id.tv_shield_expiry_date_label);
        this.rsaExpiryLabel = (TextView) this.findViewById(R.id.tv_rsa_expiry_date_label);
    }

    /**
     * Asks for the campaign of the onDashboard page as task 81; reply 81 opens the campaign screen
     * with that single campaign. Only sent when NewSplashScreenActivity.firstRun is set, and a
     * JSONException still sends the partly filled request.
     */
    private void fetchCampaignForPage() {
        JSONObject request = new JSONObject();

        try {
            request.put("mobilenumber", this.prefs.getString("WYH_USER_MOBILE_NO", ""));
            request.put("eventcode", "onDashboard");
            request.put("appType", "P");
            request.put("source", "WYH_ANDROID");
        } catch (JSONException e) {
            MessageHelper.logDebug("NewDashboardActivitygetCampaignForPage() JSONException : " + e.toString());
        }

        this.apiTask.getCampaignForPage(81, request);
    }

    /**
     * Asks for all valid campaigns as task 80; its reply supplies the banners, the campaign count
     * and the cached campaign JSON.
     */
    private void fetchAllCampaigns() {
        JSONObject request = new JSONObject();

        try {
            request.put("mobilenumber", this.prefs.getString("WYH_USER_MOBILE_NO", ""));
            request.put("appType", "P");
            request.put("source", "WYH_ANDROID");
        } catch (JSONException e) {
            MessageHelper.logDebug("NewDashboardActivitygetCampaigns() JSONException : " + e.toString());
        }

        this.apiTask.getAllValidCampaigns(80, request);
    }

    /**
     * Single dispatcher for every reply, keyed by the task id used when sending. Each case parses
     * its reply, updates views or preferences, and may start the next request. Nothing runs once
     * the activity is finishing.
     */
    @Override
    public void onApiSuccess(String response, int taskId) {
        if (!this.isFinishing()) {
            switch (taskId) {
                case 49: {
                    if (this.isFinishing()) {
                        break;
                    }

                    MessageHelper.logDebug("NewDashboardActivity onApiSuccess: TaskConstants.WS_ServiceCalculatorKMList " + response);
                    // Cleared before parsing, so a failed or unsuccessful reply leaves kmList
                    // empty and showDefaultKm then shows nothing.
                    this.kmList.clear();
                    if (response != null) {
                        BaseResponse baseResponse = (new com.google.gson.Gson()).fromJson(response, BaseResponse.class);
                        if (baseResponse.isSuccessful() && baseResponse.getData() != null) {
                            KmListDTO kmListDTO = (KmListDTO) (new ResponseParser()).parseResponse(baseResponse, KmListDTO.class);
                            if (kmListDTO != null && kmListDTO.getKmList() != null) {
                                this.kmList = kmListDTO.getKmList();
                                // flagKm and mileage come from reply 115, which requested this
                                // list; the shown km becomes the first code above the due km.
                                if (this.flagKm) {
                                    this.updateNextKm(this.mileage);
                                }
                            }
                        }
                    }
                    break;
                }
                case 52: {
                    if (!this.isFinishing()) {
                        MessageHelper.logDebug("NewDashboardActivityonApiSuccess: TaskConstants.WS_GetAppointmentBookingLatest " + response);
                        this.loadingDialog.dismiss();
                        if (response != null) {
                            // A reply equal to "SocketTimeoutException" is treated as a timeout,
                            // and the card's state text becomes retry.
                            if (response.equalsIgnoreCase("SocketTimeoutException")) {
                                this.serviceBookNowText.setText(this.getString(R.string.retry));
                            } else {
                                BaseResponse baseResponse = (new com.google.gson.Gson()).fromJson(response, BaseResponse.class);
                                if (baseResponse.isSuccessful()) {
                                    AppUtils helper;
                                    String message;
                                    Context dialogContext;
                                    if (baseResponse.getData() != null) {
                                        AppointmentHistoryDetailsDTO historyDTO = (AppointmentHistoryDetailsDTO) (new ResponseParser()).parseResponse(baseResponse, AppointmentHistoryDetailsDTO.class);
                                        // A successful reply with no appointments shows the
                                        // "Sorry" alert and stops this case.
                                        if (historyDTO == null || historyDTO.getAppointmentHistoryDetailsList() == null || historyDTO.getAppointmentHistoryDetailsList().isEmpty()) {
                                            helper = this.networkUtils;
                                            message = this.getString(R.string.service_history_not_available_new);
                                            dialogContext = this.context;
                                            helper.showAlertDialog(message, "Sorry", dialogContext, R.drawable.error);
                                            break;
                                        }

                                        this.updateServiceDate(historyDTO.getAppointmentHistoryDetailsList());
                                        // Reads entry 0 of the same list handed to
                                        // updateServiceDate; a non-empty pickup flag schedules a
                                        // reminder alarm for it.
                                        if (!TextUtils.isEmpty(historyDTO.getAppointmentHistoryDetailsList().get(0).getPickupRequired())) {
                                            AppointmentHistoryDetails latest = historyDTO.getAppointmentHistoryDetailsList().get(0);
                                            // The pickup reminder reads the booking's id and its time as dd/MM/yyyy hh:mmaa.
                                            com.google.gson.JsonObject booking = new com.google.gson.JsonObject();
                                            booking.addProperty("appointmentId", latest.getAppointmentId());
                                            // The time is converted from MM/dd/yyyy hh:mm a to
                                            // dd/MM/yyyy hh:mmaa before it goes into the booking
                                            // object.
                                            booking.addProperty("appointmentTime", DateUtils2.convertDateFormat(latest.getAppointmentDateTime(), "MM/dd/yyyy hh:mm a", "dd/MM/yyyy hh:mmaa"));
                                            // The JSON object is turned into an AppointmentBooking
                                            // through Gson, and the whole reply is passed along
                                            // with it.
                                            this.networkUtils.scheduleAppointmentAlarm(this.context, new com.google.gson.Gson().fromJson(booking, AppointmentBooking.class), response, true);
                                        }
                                    } else {
                                        helper = this.networkUtils;
                                        message = this.getString(R.string.service_history_not_available_new);
                                        dialogContext = this.context;
                                        helper.showAlertDialog(message, "Sorry", dialogContext, R.drawable.error);
                                    }
                                } else if (!TextUtils.isEmpty(baseResponse.getStatusMessage()) && !this.isFinishing()) {
                                    this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            NewDashboardActivity.this.fetchServiceReminder();
                                            NewDashboardActivity.this.serviceBookNowText.setText(R.string.schedule);
                                            NewDashboardActivity.this.nextServiceDateText.setText(DateUtils2.convertDateFormat(NewDashboardActivity.this.prefs.getString("NEXT_SERVICE_DATE", ""), "MM/dd/yyyy", "dd/MM/yyyy"));
                                            NewDashboardActivity.this.nextServiceDateLabel.setText(R.string.service_tentative);
                                            NewDashboardActivity.this.updateServiceButtons(false);
                                        }
                                    });
                                }
                            }
                        }
                    }
                    break;
                }
                case 53: {
                    if (!this.isFinishing()) {
                        MessageHelper.logDebug("NewDashboardActivity onApiSuccess: TaskConstants.WS_GetROBillList " + response);
                        this.loadingDialog.dismiss();
                        if (response != null) {
                            // The raw reply is cached under RO_BILL_LIST_JSON before any parsing,
                            // successful or not.
                            this.prefs.putString("RO_BILL_LIST_JSON", response);
                            BaseResponse baseResponse = (new com.google.gson.Gson()).fromJson(response, BaseResponse.class);
                            if (baseResponse.isSuccessful() && baseResponse.getData() != null) {
                                ROBillListDTO billListDTO = (ROBillListDTO) (new ResponseParser()).parseResponse(baseResponse, ROBillListDTO.class);
                                if (billListDTO != null && billListDTO.getROBillDetails() != null && !billListDTO.getROBillDetails().isEmpty()) {
                                    // The break skips showDefaultKm below, because handleRoBills
                                    // sets the km itself.
                                    this.handleRoBills(billListDTO);
                                    break;
                                }

                                // Successful but empty: no last service, and the latest
                                // appointment is checked instead.
                                this.hideLastService();
                                this.fetchAppointmentHistory();
                            } else {
                                this.hideLastService();
                            }

                            this.showDefaultKm();
                        }
                    }
                    break;
                }
                case 60: {
                    if (!this.isFinishing()) {
                        MessageHelper.logDebug("NewDashboardActivity onApiSuccess: TaskConstants.WS_GetProfileDetails " + response);
                        try {
                            this.loadingDialog.dismiss();
                            JSONObject object = new JSONObject(response);
                            // Key names must match the reply exactly, including the spellings
                            // isSuccessfull and resonseObject.
                            if (object.getBoolean("isSuccessfull")) {
                                if (object.has("resonseObject") && !object.isNull("resonseObject")) {
                                    JSONObject responseObject = object.getJSONObject("resonseObject");
                                    JSONObject profileDetails = responseObject.getJSONObject("ProfileDetails");
                                    String selectedChassis = this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");
                                    JSONObject vehicleObject;
                                    // With a selected chassis the matching vehicle is searched; no
                                    // match leaves vehicleObject null and the save below is
                                    // skipped. Without one, the first vehicle is taken, and an
                                    // empty array throws into the JSONException log.
                                    if (!TextUtils.isEmpty(selectedChassis)) {
                                        JSONArray vehicles = responseObject.getJSONArray("VehicleDetails");
                                        int index = 0;

                                        while (true) {
                                            if (index >= vehicles.length()) {
                                                vehicleObject = null;
                                                break;
                                            }

                                            vehicleObject = vehicles.getJSONObject(index);
                                            if (vehicleObject.has("chassisnumber") && vehicleObject.getString("chassisnumber").equals(selectedChassis)) {
                                                break;
                                            }

                                            ++index;
                                        }
                                    } else {
                                        vehicleObject = responseObject.getJSONArray("VehicleDetails").getJSONObject(0);
                                    }

                                    if (profileDetails != null && vehicleObject != null) {
                                        // Saves the whole response object, the chosen vehicle and
                                        // the profile details as JSON strings through AppUtils.
                                        AppUtils.saveVehicleProfile(object.getJSONObject("resonseObject").toString(), vehicleObject.toString(), profileDetails.toString(), this.prefs);
                                        final VehicleDetail vehicleDetail = (new com.google.gson.Gson()).fromJson(String.valueOf(vehicleObject), VehicleDetail.class);
                                        if (!this.isFinishing()) {
                                            this.runOnUiThread(new Runnable() {
                                                public void run() {
                                                    try {
                                                        TextView userNameText = (TextView) NewDashboardActivity.this.findViewById(R.id.username);
                                                        userNameText.setText(NewDashboardActivity.this.prefs.getString("WYH_USER_NAME", ""));
                                                        // Only the exact string "Yes" shows the shield
                                                        // badge; expiry arrives as MM/dd/yyyy and is shown
                                                        // as dd/MM/yyyy.
                                                        if (!TextUtils.isEmpty(vehicleDetail.getIsShield()) && vehicleDetail.getIsShield().equals("Yes")) {
                                                            NewDashboardActivity.this.shieldStatusImage.setVisibility(View.VISIBLE);
                                                            if (!TextUtils.isEmpty(vehicleDetail.getShieldExpryDate())) {
                                                                String shieldExpiry = vehicleDetail.getShieldExpryDate().trim();
                                                                shieldExpiry = DateUtils2.convertDateFormat(shieldExpiry, "MM/dd/yyyy", "dd/MM/yyyy");
                                                                NewDashboardActivity.this.shieldExpiryText.setText(shieldExpiry);
                                                                NewDashboardActivity.this.shieldExpiryLabel.setVisibility(View.VISIBLE);
                                                            } else {
                                                                NewDashboardActivity.this.shieldExpiryText.setText("");
                                                                NewDashboardActivity.this.shieldExpiryLabel.setVisibility(View.INVISIBLE);
                                                            }
                                                        } else {
                                                            NewDashboardActivity.this.shieldStatusImage.setVisibility(View.GONE);
                                                            NewDashboardActivity.this.shieldExpiryText.setText("");
                                                            NewDashboardActivity.this.shieldExpiryLabel.setVisibility(View.INVISIBLE);
                                                        }

                                                        // Same rules for RSA: "Yes" shows the badge and a
                                                        // converted expiry, anything else hides the badge
                                                        // and blanks the expiry.
                                                        if (!TextUtils.isEmpty(vehicleDetail.getIsRSA()) && vehicleDetail.getIsRSA().equals("Yes")) {
                                                            NewDashboardActivity.this.rsaStatusImage.setVisibility(View.VISIBLE);
                                                            if (!TextUtils.isEmpty(vehicleDetail.getRsaExpryDate())) {
                                                                String rsaExpiry = vehicleDetail.getRsaExpryDate();
                                                                rsaExpiry = DateUtils2.convertDateFormat(rsaExpiry, "MM/dd/yyyy", "dd/MM/yyyy");
                                                                NewDashboardActivity.this.rsaExpiryText.setText(rsaExpiry);
                                                                NewDashboardActivity.this.rsaExpiryLabel.setVisibility(View.VISIBLE);
                                                            } else {
                                                                NewDashboardActivity.this.rsaExpiryText.setText("");
                                                                NewDashboardActivity.this.rsaExpiryLabel.setVisibility(View.INVISIBLE);
                                                            }
                                                        } else {
                                                            NewDashboardActivity.this.rsaStatusImage.setVisibility(View.GONE);
                                                            NewDashboardActivity.this.rsaExpiryText.setText("");
                                                            NewDashboardActivity.this.rsaExpiryLabel.setVisibility(View.INVISIBLE);
                                                        }

                                                        // Only the exact string "true" shows the test-drive
                                                        // card and allows fetchTestDriveDetails to run.
                                                        if (!TextUtils.isEmpty(vehicleDetail.getTDFlag()) && vehicleDetail.getTDFlag().equals("true")) {
                                                            NewDashboardActivity.this.tdCard.setVisibility(View.VISIBLE);
                                                            NewDashboardActivity.this.tdAvailable = true;
                                                        } else {
                                                            NewDashboardActivity.this.tdCard.setVisibility(View.GONE);
                                                            NewDashboardActivity.this.tdAvailable = false;
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                            });
                                        }
                                    }
                                }
                            } else if (object.has("statusMessage")) {
                                String statusMessage = object.getString("statusMessage");
                                if (!TextUtils.isEmpty(statusMessage)) {
                                    // A number-mismatch message finishes the dashboard and opens
                                    // NumberMismatchActivity; any other message is shown as a
                                    // toast and the session is cleared.
                                    if (!statusMessage.toLowerCase().contains("mobile number not matching")) {
                                        Toast.makeText(this, statusMessage, Toast.LENGTH_LONG).show();
                                        this.prefs.clearSession(this.context);
                                    } else if (!this.isFinishing()) {
                                        this.finish();
                                        this.startActivity(new Intent(this.context, NumberMismatchActivity.class));
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            MessageHelper.logDebug("NewDashboardActivity onApiSuccess WS_GetProfileDetails " + e.toString());
                        }

                        // These steps run after unsuccessful replies and parse failures too, so
                        // the header, drawer, FCM token and km list still load from what
                        // preferences hold.
                        this.chassisNo = this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");
                        this.updateVehicleHeader();
                        this.setupDrawerMenu();
                        if (NewSplashScreenActivity.firstRun) {
                            this.fetchCampaignForPage();
                        }

                        // The test-drive fetch inside registerFcmToken runs after this case has
                        // set tdAvailable.
                        this.registerFcmToken();
                        this.fetchNewServiceKmList();
                    }
                    break;
                }
                case 61: {
                    if (!this.isFinishing()) {
                        MessageHelper.logDebug("NewDashboardActivity onApiSuccess: TaskConstants.WS_SendUserDeviceDetails " + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // Only "Yes", in any case, sets customerLive and shows the live link;
                            // other values leave the link unchanged.
                            if (object.has("customerLiveStatus") && object.getString("customerLiveStatus").equalsIgnoreCase("Yes")) {
                                this.customerLive = true;
                                this.showVanTrack(this.getString(R.string.menu_cust_live), View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            MessageHelper.logDebug("NewDashboardActivity onApiSuccess WS_SendUserDeviceDetails " + e.toString());
                        }
                    }
                    break;
                }
                case 62: {
                    if (!this.isFinishing()) {
                        MessageHelper.logDebug("NewDashboardActivityonApiSuccess: TaskConstants.WS_GET_VEHICLE_SERVICE_REMINDER " + response);
                        this.loadingDialog.dismiss();

                        try {
                            JSONObject object = new JSONObject(response);
                            // An unsuccessful reply, or one without a non-null nextserviceduedt,
                            // leaves the date as it was.
                            if (!object.getBoolean("isSuccessfull")) {
                                break;
                            }

                            final JSONObject reminder = object.getJSONObject("resonseObject");
                            if (!reminder.has("nextserviceduedt") || reminder.isNull("nextserviceduedt") || this.isFinishing()) {
                                break;
                            }

                            this.runOnUiThread(new Runnable() {
                                public void run() {
                                    try {
                                        // Stored as received and shown converted from MM/dd/yyyy
                                        // to dd/MM/yyyy.
                                        NewDashboardActivity.this.prefs.putString("NEXT_SERVICE_DATE", reminder.getString("nextserviceduedt"));
                                        NewDashboardActivity.this.nextServiceDateText.setText(DateUtils2.convertDateFormat(reminder.getString("nextserviceduedt"), "MM/dd/yyyy", "dd/MM/yyyy"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        } catch (JSONException e) {
                            MessageHelper.logDebug("NewDashboardActivity onApiSuccess WS_GET_VEHICLE_SERVICE_REMINDER " + e.toString());
                        }
                    }
                    break;
                }
                case 80: {
                    if (!TextUtils.isEmpty(response)) {
                        MessageHelper.logDebug("NewDashboardActivityonApiSuccess: TaskConstants.WS_GET_ALL_VALID_CAMPAIGNS_FOR_USERS " + response);

                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.has("isSuccessfull") && object.getBoolean("isSuccessfull") && object.has("resonseObject")) {
                                if (object.has("resonseObject") && !object.isNull("resonseObject")) {
                                    JSONObject responseObject = object.getJSONObject("resonseObject");
                                    if (responseObject.has("totalRecords")) {
                                        int totalRecords = responseObject.getInt("totalRecords");
                                        // Saves totalRecords as CAMPAIGN_ADDS_COUNT when the reply
                                        // has it.
                                        this.prefs.putInt("CAMPAIGN_ADDS_COUNT", totalRecords);
                                    }

                                    if (responseObject.has("PVHomeBanners")) {
                                        JSONArray banners = responseObject.getJSONArray("PVHomeBanners");
                                        if (banners.length() > 0) {
                                            // A non-empty banner array replaces the list;
                                            // setupBanner then builds a new adapter and new dots.
                                            // An empty array keeps the current banners.
                                            this.bannerItems = new ArrayList();

                                            for (int i = 0; i < banners.length(); ++i) {
                                                JSONObject bannerObject = banners.getJSONObject(i);
                                                // ImageSource is required for each banner; EventCode
                                                // and RedirectLink are optional and steer
                                                // handleBannerAction.
                                                BannerItem banner = new BannerItem(bannerObject.getString("ImageSource"));
                                                if (bannerObject.has("EventCode")) {
                                                    banner.setEventCode(bannerObject.getString("EventCode"));
                                                }

                                                if (bannerObject.has("RedirectLink")) {
                                                    banner.setRedirectLink(bannerObject.getString("RedirectLink"));
                                                }

                                                this.bannerItems.add(banner);
                                            }

                                            this.setupBanner();
                                        }
                                    }
                                }

                                // The whole reply is cached only when it reports success.
                                this.prefs.putString("WYH_USER_ALL_CAMPAIGN", response);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Runs after every non-empty reply, parsed or not, and onApiFailure for 80
                        // does the same.
                        this.fetchEvModels();
                    }
                    break;
                }
                case 81: {
                    if (!this.isFinishing()) {
                        MessageHelper.logDebug("NewDashboardActivityonApiSuccess: TaskConstants.WS_GET_CAMPAIGN_FOR_PAGE " + response);
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                JSONObject object = new JSONObject(response);
                                if (object.has("isSuccessfull") && object.getBoolean("isSuccessfull") && object.has("resonseObject") && !object.isNull("resonseObject")) {
                                    JSONObject responseObject = object.getJSONObject("resonseObject");
                                    if (responseObject != null) {
                                        // CampaignsList arrives as one object, which is wrapped in
                                        // a one-item list for openCampaigns.
                                        final Campaign campaign = (new com.google.gson.Gson()).fromJson(responseObject.getJSONObject("CampaignsList").toString(), Campaign.class);
                                        if (campaign != null) {
                                            this.openCampaigns(new ArrayList<Campaign>() {
                                                {
                                                    this.add(campaign);
                                                }
                                            });
                                        }
                                    }
                                }
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                    break;
                }
                case 89: {
                    if (this.isFinishing()) {
                        break;
                    }

                    MessageHelper.logDebug("NewDashboardActivity onApiSuccess: TaskConstants.WS_GET_VEHICLE_DETAILS " + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        // Success sends the profile (60) and unread-count (144) requests before
                        // saving the customer id and address details; the loading dialog stays up
                        // for a later reply to dismiss.
                        if (object.getBoolean("isSuccessfull") && object.has("resonseObject")) {
                            this.fetchProfileDetails();
                            this.fetchUnreadCount();
                            JSONObject responseObject = object.getJSONObject("resonseObject");
                            if (responseObject.has("custmrId")) {
                                String customerId = responseObject.getString("custmrId");
                                this.prefs.putString("PREF_KEY_CUSTMR_ID", customerId);
                            }

                            if (responseObject.has("CustmrAddressDetails")) {
                                JSONArray addressDetails = responseObject.getJSONArray("CustmrAddressDetails");
                                if (addressDetails != null && addressDetails.length() > 0) {
                                    // Saved only when the address array holds at least one entry,
                                    // as the raw JSON text.
                                    this.prefs.putString("PREF_KEY_CUSTMR_ADDRESS_DETAILS", responseObject.getString("CustmrAddressDetails"));
                                }
                            }
                            break;
                        }

                        // Only the unsuccessful path dismisses the dialog here.
                        this.loadingDialog.dismiss();
                        if (object.has("statusMessage")) {
                            String statusMessage = object.getString("statusMessage");
                            if (!TextUtils.isEmpty(statusMessage)) {
                                // The same mismatch rule as the profile reply, but other messages
                                // show an alert dialog before the session is cleared.
                                if (!statusMessage.toLowerCase().contains("mobile number not matching")) {
                                    this.networkUtils.showAlertDialog(statusMessage, this.getString(R.string.error), this.context, R.drawable.error);
                                    this.prefs.clearSession(this.context);
                                } else if (!this.isFinishing()) {
                                    this.finish();
                                    this.startActivity(new Intent(this.context, NumberMismatchActivity.class));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        MessageHelper.logDebug("NewDashboardActivity onApiSuccess WS_GET_VEHICLE_DETAILS JSONException: " + e.toString());
                    } catch (Exception e) {
                        MessageHelper.logDebug("NewDashboardActivity onApiSuccess WS_GET_VEHICLE_DETAILS Exception: " + e.toString());
                    }
                    break;
                }
                case 115: {
                    if (!this.isFinishing()) {
                        MessageHelper.logDebug("NewDashboardActivity onApiSuccess: TaskConstants.WS_NEWServiceCalculatorKMList " + response);
                        this.loadingDialog.dismiss();
                        if (response != null) {
                            BaseResponse baseResponse = (new com.google.gson.Gson()).fromJson(response, BaseResponse.class);
                            if (baseResponse.isSuccessful() && baseResponse.getData() != null) {
                                GetNewServiceCalcKmListResponse kmResponse = (GetNewServiceCalcKmListResponse) (new ResponseParser()).parseResponse(baseResponse, GetNewServiceCalcKmListResponse.class);
                                // getNextServiceKmDue must be a whole-number string; "12000" sets
                                // mileage 12000. With flagKm the km list is fetched and the value
                                // recomputed, otherwise it is shown directly and the divider
                                // hidden.
                                if (!TextUtils.isEmpty(kmResponse.getNextServiceKmDue())) {
                                    try {
                                        this.mileage = Integer.parseInt(kmResponse.getNextServiceKmDue());
                                        this.flagKm = kmResponse.isFlagKm();
                                        if (this.flagKm) {
                                            this.fetchServiceKm();
                                        } else {
                                            this.nextServiceKmsText.setText(this.mileage + " km");
                                            this.kmDateDividerText.setVisibility(View.INVISIBLE);
                                        }
                                    } catch (NumberFormatException e) {
                                        MessageHelper.log(e.getMessage());
                                    }
                                }

                                if (!TextUtils.isEmpty(kmResponse.getNextServiceDueDate())) {
                                    String nextServiceDueDate = kmResponse.getNextServiceDueDate();
                                    this.prefs.putString("NEXT_SERVICE_DATE", nextServiceDueDate);
                                    // The due date is shown as received, without the dd/MM/yyyy
                                    // conversion used on the other paths.
                                    this.nextServiceDateText.setText(this.prefs.getString("NEXT_SERVICE_DATE", ""));
                                    this.nextServiceDateLabel.setText(R.string.service_tentative);
                                    this.kmDateDividerText.setVisibility(View.VISIBLE);
                                }

                                if (kmResponse.getLastROBillDetail() != null) {
                                    this.updateLastService(kmResponse.getLastROBillDetail());
                                } else {
                                    // A missing last bill, an unsuccessful reply or a null reply
                                    // all fall back to the km list and bill list requests.
                                    this.fetchFallbackData();
                                }
                            } else {
                                this.fetchFallbackData();
                            }
                        } else {
                            this.fetchFallbackData();
                        }

                        // The coachmark tour starts after each km reply until its last step has
                        // stored IS_COACHMARK_OPENED.
                        if (!this.prefs.getBoolean("IS_COACHMARK_OPENED", false)) {
                            this.showVehicleTooltip();
                        }
                    }
                    break;
                }
                case 126: {
                    MessageHelper.logDebug("NewDashboardActivity onApiSuccess: TaskConstants.WS_GET_EV_MODEL_MASTER " + response);
                    if (response != null) {
                        BaseResponse baseResponse = (new com.google.gson.Gson()).fromJson(response, BaseResponse.class);
                        // Runs whether or not the activity is finishing; only a successful reply
                        // with data is cached.
                        if (baseResponse == null || !baseResponse.isSuccessful() || baseResponse.getData() == null) {
                            return;
                        }

                        this.prefs.putString("EV_MODEL_MASTER_JSON", response);
                    }
                    break;
                }
                case 144: {
                    if (!this.isFinishing()) {
                        MessageHelper.logDebug("NewDashboardActivity onApiSuccess: TaskConstants.WS_GET_UNREAD_NOTIFICATION_COUNT " + response);
                        if (response != null) {
                            try {
                                JSONObject object = new JSONObject(response);
                                if (object.has("isSuccessfull") && object.getBoolean("isSuccessfull") && object.has("resonseObject") && !object.isNull("resonseObject")) {
                                    JSONObject responseObject = object.getJSONObject("resonseObject");
                                    if (responseObject.has("UnreadNotificationCount")) {
                                        String count = responseObject.getJSONObject("UnreadNotificationCount").getString("Count");
                                        if (!TextUtils.isEmpty(count)) {
                                            try {
                                                int unreadCount = Integer.parseInt(count);
                                                if (unreadCount > 0) {
                                                    // Counts above 9 show as "9+"; 12 gives "9+", 3
                                                    // gives "3", and 0 hides the badge.
                                                    if (unreadCount > 9) {
                                                        this.unreadCountText.setText("9+");
                                                    } else {
                                                        this.unreadCountText.setText(count);
                                                    }

                                                    this.unreadCountText.setVisibility(View.VISIBLE);
                                                } else {
                                                    this.unreadCountText.setVisibility(View.GONE);
                                                }
                                            } catch (Exception e) {
                                                MessageHelper.logDebug("NewDashboardActivity parse exception UnreadNotificationCount " + e.toString());
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                MessageHelper.logDebug("NewDashboardActivity onApiSuccess WS_GET_UNREAD_NOTIFICATION_COUNT " + e.toString());
                            }
                        }

                        // The survey fetch is chained after the count on success, and onApiFailure
                        // for 144 chains it too.
                        this.fetchSurveyList();
                    }
                    break;
                }
                case 146: {
                    if (this.isFinishing()) {
                        break;
                    }

                    MessageHelper.logDebug("NewDashboardActivity onApiSuccess: TaskConstants.WS_GET_SURVEY_LIST " + response);
                    if (response == null) {
                        break;
                    }

                    BaseResponse baseResponse = (new com.google.gson.Gson()).fromJson(response, BaseResponse.class);
                    if (baseResponse == null || !baseResponse.isSuccessful() || baseResponse.getData() == null) {
                        return;
                    }

                    SurveyListDTO surveyListDTO = (SurveyListDTO) (new ResponseParser()).parseResponse(baseResponse, SurveyListDTO.class);
                    if (surveyListDTO == null || surveyListDTO.getSurveyList() == null) {
                        return;
                    }

                    this.surveyList = surveyListDTO.getSurveyList();
                    if (this.surveyList.size() <= 0) {
                        return;
                    }

                    // Only the first survey is offered; its id is passed on when the link is
                    // tapped.
                    this.surveyId = ((SurveyListItem) this.surveyList.get(0)).getSurveyId();
                    this.surveyText.setVisibility(View.VISIBLE);
                    break;
                }
                case 156: {
                    if (this.isFinishing()) {
                        break;
                    }

                    MessageHelper.logDebug("NewDashboardActivity onApiSuccess: TaskConstants.WS_GET_TD_DETAILS " + response);
                    if (response == null) {
                        break;
                    }

                    GetTDBookingDetailsResponse bookingResponse = (new com.google.gson.Gson()).fromJson(response, GetTDBookingDetailsResponse.class);
                    if (!bookingResponse.isSuccessful()) {
                        return;
                    }

                    this.testDriveItems.clear();
                    List<TestdriveItem> bookedItems = bookingResponse.getTestDriveItems();
                    if (bookedItems.size() > 0) {
                        for (TestdriveItem bookedItem : bookedItems) {
                            // Cancelled and completed bookings are dropped, so only active
                            // bookings remain.
                            if (!bookedItem.getBookingStatus().equalsIgnoreCase("Cancelled") && !bookedItem.getBookingStatus().equalsIgnoreCase("Completed")) {
                                this.testDriveItems.add(bookedItem);
                            }
                        }
                    }

                    if (this.testDriveItems.size() <= 0) {
                        return;
                    }

                    // The first item after DateUtils2.sortTestDrivesByStart is the one displayed.
                    DateUtils2.sortTestDrivesByStart(this.testDriveItems);
                    TestdriveItem firstItem = (TestdriveItem) this.testDriveItems.get(0);
                    // The status appears in green through the font tag that Html.fromHtml renders.
                    String statusHtml = "Status : <font color=#00C914>" + firstItem.getBookingStatus() + "</font>";
                    // Only the part before "T" is kept, so an ISO timestamp yields yyyy-MM-dd,
                    // shown as dd/MM/yy. Times go from HH:mm:ss to h a, so 14:00:00 becomes "2
                    // PM".
                    String bookingDate = firstItem.getBookingDate().split("T")[0];
                    String formattedDate = DateUtils2.convertDateFormat(bookingDate, "yyyy-MM-dd", "dd/MM/yy");
                    String timeSlot = DateUtils2.convertDateFormat(firstItem.getStartTime(), "HH:mm:ss", "h a") + " - " + DateUtils2.convertDateFormat(firstItem.getEndTime(), "HH:mm:ss", "h a");
                    this.tdStatusText.setText(Html.fromHtml(statusHtml));
                    this.tdSlotText.setText("Time Slot : " + formattedDate + " | " + timeSlot);
                    // Making the status visible also changes the test-drive card's tap, which
                    // onClick decides from this visibility.
                    this.tdStatusText.setVisibility(View.VISIBLE);
                    this.tdSlotText.setVisibility(View.VISIBLE);
                    break;
                }
                default:
                    break;
            }
        }

    }

    /**
     * Asks for the new service km data as task 115 with the loading dialog up; the profile reply
     * calls this after its view updates.
     */
    public void fetchNewServiceKmList() {
        if (this.networkUtils.isNetworkAvailable(this.context)) {
            this.loadingDialog.show(this.getString(R.string.please_wait_text));
            this.apiTask.getNewServiceCalculatorKmList(115, this.prefs.getString("WYH_USER_MOBILE_NO", ""), this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""));
        } else {
            (new UiUtils()).makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
        }

    }

    /**
     * Inflates one banner page. A server banner loads its URL with Glide; the local sample uses
     * its resource id as background. A tap goes to handleBannerAction through onBannerClick. The
     * page is added to the container here and returned to the adapter.
     */
    public View createBannerView(ViewGroup container, int position, final BannerItem item, int layoutRes) {
        View itemView = LayoutInflater.from(this.context).inflate(layoutRes, null);
        ImageView coverImage = (ImageView) itemView.findViewById(R.id.image_cover);
        if (TextUtils.isEmpty(item.getImageUrl())) {
            coverImage.setBackgroundResource(item.getImageResId());
        } else {
            try {
                Glide.with(this.context).load(item.getImageUrl()).into(coverImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        coverImage.setOnClickListener(clickedView -> NewDashboardActivity.this.onBannerClick(item, clickedView));
        container.addView(itemView);
        return itemView;
    }

    /**
     * Clears customerLive first, so the live link depends on the newest reply 61. Silent when
     * offline.
     */
    public void sendDeviceDetails() {
        this.customerLive = false;
        if (this.networkUtils.isNetworkAvailable(this.context)) {
            this.apiTask.sendUserDeviceDetails(61, this.prefs.getString("WYH_USER_MOBILE_NO", ""), this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""), this.prefs.getString("FCM_TOKEN", ""));
        }

    }

    /**
     * Mostly dismisses the loading dialog and logs. Some ids keep their chain going as success
     * would: 80 still fetches EV models, 115 falls back to the km list and bill list, and 144
     * still fetches surveys. 52 calls scheduleAppointmentAlarm with nulls and false, and 53 hides
     * the last-service line.
     */
    @Override
    public void onApiFailure(String response, int taskId) {
        if (!this.isFinishing()) {
            switch (taskId) {
                case 49:
                    MessageHelper.logDebug("NewDashboardActivityonApiFailure: TaskConstants.WS_ServiceCalculatorKMList " + response);
                    this.loadingDialog.dismiss();
                    break;
                case 52:
                    MessageHelper.logDebug("NewDashboardActivityonApiFailure: TaskConstants.WS_GetAppointmentBookingLatest " + response);
                    this.loadingDialog.dismiss();
                    this.networkUtils.scheduleAppointmentAlarm(this, null, null, false);
                    break;
                case 53:
                    MessageHelper.logDebug("NewDashboardActivityonApiFailure: TaskConstants.WS_GetROBillList " + response);
                    this.loadingDialog.dismiss();
                    this.hideLastService();
                    break;
                case 60:
                    MessageHelper.logDebug("NewDashboardActivity onApiFailure: TaskConstants.WS_GetProfileDetails " + response);
                    this.loadingDialog.dismiss();
                    break;
                case 61:
                    MessageHelper.logDebug("NewDashboardActivityonApiFailure: TaskConstants.WS_SendUserDeviceDetails " + response);
                    this.loadingDialog.dismiss();
                    break;
                case 62:
                    MessageHelper.logDebug("NewDashboardActivityonApiFailure: TaskConstants.WS_GET_VEHICLE_SERVICE_REMINDER " + response);
                    this.loadingDialog.dismiss();
                    break;
                case 80:
                    MessageHelper.logDebug("NewDashboardActivityonApiFailure: TaskConstants.WS_GET_ALL_VALID_CAMPAIGNS_FOR_USERS " + response);
                    this.loadingDialog.dismiss();
                    this.fetchEvModels();
                    break;
                case 81:
                    MessageHelper.logDebug("NewDashboardActivityonApiFailure: TaskConstants.WS_GET_CAMPAIGN_FOR_PAGE " + response);
                    this.loadingDialog.dismiss();
                    break;
                case 115:
                    MessageHelper.logDebug("NewDashboardActivityonApiFailure: TaskConstants.WS_NEWServiceCalculatorKMList " + response);
                    this.loadingDialog.dismiss();
                    this.fetchFallbackData();
                    break;
                case 126:
                    MessageHelper.logDebug("NewDashboardActivityonApiFailure: TaskConstants.WS_GET_EV_MODEL_MASTER " + response);
                    this.loadingDialog.dismiss();
                    break;
                case 144:
                    MessageHelper.logDebug("NewDashboardActivity onApiFailure: TaskConstants.WS_GET_UNREAD_NOTIFICATION_COUNT " + response);
                    this.fetchSurveyList();
                    break;
                case 146:
                    MessageHelper.logDebug("NewDashboardActivity onApiFailure: TaskConstants.WS_GET_SURVEY_LIST " + response);
                    break;
                case 156:
                    MessageHelper.logDebug("NewDashboardActivity onApiFailure: TaskConstants.WS_GET_TD_DETAILS " + response);
                    this.loadingDialog.dismiss();
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 118 returns from the app settings screen opened by openAppSettings, and
        // a positive result goes on to service booking.
        if (resultCode == RESULT_OK) {
            if (requestCode == 118) {
                this.handleAction(1003);
            } else {
                switch (requestCode) {
                    case 111:
                        // The vehicle picker (111) returns IS_CAR_CHANGED; only a real change
                        // saves the new chassis and reloads.
                        if (data.getBooleanExtra("IS_CAR_CHANGED", false)) {
                            this.chassisNo = this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");
                            MessageHelper.logDebug("onActivityResult IS_CAR_CHANGED IS_CAR_CHANGED");
                            this.fetchVehicleDetails();
                        }
                        break;
                    // Results under 112, the track-and-pay screen, and 113 both reload the
                    // dashboard.
                    case 112:
                    case 113:
                        this.fetchVehicleDetails();
                        break;
                    // 1002 to 1004 come back from the location-settings dialog started in
                    // requestLocationSettings. OK means location was switched on, so the action is
                    // replayed without checking GPS again.
                    case 1002:
                        NewMahindraNetworkActivity.launch(this.getApplicationContext(), false);
                        break;
                    case 1003:
                        this.finish();
                        this.openServiceBooking();
                        break;
                    case 1004:
                        this.finish();
                        this.startActivity((new Intent(this.context, TDBookActivity.class)).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Not OK: 113 still reloads, 118 goes on to booking if location is now granted and
            // repeats the settings prompt otherwise, and a declined location dialog for booking
            // shows the permission prompt again. Other codes do nothing.
            switch (requestCode) {
                case 113:
                    this.fetchVehicleDetails();
                    break;
                case 118:
                    if (this.hasLocationPermission()) {
                        this.handleAction(1003);
                    } else {
                        this.showPermissionDialog(1003, true);
                    }
                    break;
                case 1003:
                    this.showPermissionDialog(requestCode, false);
            }
        }

        // The parent still receives every result after this activity's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        UiUtils utils;
        Intent intent;
        switch (view.getId()) {
            // Booking needs network first, then either the track-and-pay screen or location
            // permission before handleAction(1003).
            case R.id.card_book_service:
                if (this.networkUtils.isNetworkAvailable(this.context)) {
                    // The target follows AppConstants.isTrackAndPay, which tracks serviceBookNowText.
                    if (AppConstants.isTrackAndPay) {
                        intent = new Intent(this.context, NewTrackAndPayActivity.class);
                        this.startActivityForResult(intent, 112);
                    } else if (androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                        this.handleAction(1003);
                    } else {
                        // The answer arrives in onRequestPermissionsResult under 117.
                        this.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 117);
                    }
                } else {
                    utils = new UiUtils();
                    utils.makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            case R.id.card_mahindra_network:
                if (this.networkUtils.isNetworkAvailable(this.context)) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                        this.handleAction(1002);
                    } else {
                        // The answer arrives under 113 and opens the network screen if granted.
                        this.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 113);
                    }
                } else {
                    utils = new UiUtils();
                    utils.makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            case R.id.card_rsa:
                if (this.networkUtils.isNetworkAvailable(this.context)) {
                    intent = new Intent(this.context, NewRSADetailsActivity.class);
                    this.startActivity(intent);
                } else {
                    utils = new UiUtils();
                    utils.makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            case R.id.card_service_cost:
                if (this.networkUtils.isNetworkAvailable(this.context)) {
                    intent = new Intent(this.context, NewServiceCalculator.class);
                    this.startActivity(intent);
                } else {
                    utils = new UiUtils();
                    utils.makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            case R.id.card_service_history:
                if (this.networkUtils.isNetworkAvailable(this.context)) {
                    intent = new Intent(this.context, NewServiceHistoryActivity.class);
                    this.startActivity(intent);
                } else {
                    utils = new UiUtils();
                    utils.makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
                }

                return;
            case R.id.card_shield:
                if (this.networkUtils.isNetworkAvailable(this.context)) {
                    intent = new Intent(this.context, NewShieldDetailsActivity.class);
                    this.startActivity(intent);
                } else {
                    utils = new UiUtils();
                    utils.makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            case R.id.card_td:
                if (this.networkUtils.isNetworkAvailable(this.context)) {
                    // A visible status line means an active booking exists, so the tap closes the
                    // dashboard and opens its details instead of booking.
                    if (this.tdStatusText.getVisibility() == View.VISIBLE) {
                        this.finish();
                        intent = (new Intent(this.context, TDDetailActivity.class)).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        this.startActivity(intent);
                    } else if (androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                        this.handleAction(1004);
                    } else {
                        // The answer arrives under 119 and leads to test-drive booking if granted.
                        this.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 119);
                    }
                } else {
                    utils = new UiUtils();
                    utils.makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            case R.id.iv_notification:
                if (this.networkUtils.isNetworkAvailable(this.context)) {
                    intent = new Intent(this.context, NewNotificationsActivity.class);
                    this.startActivity(intent);
                } else {
                    utils = new UiUtils();
                    utils.makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            case R.id.layout_vehicle_select:
                if (this.networkUtils.isNetworkAvailable(this.context)) {
                    intent = new Intent(this.context, NewCarSelectionDropDownActivityDark.class);
                    this.startActivityForResult(intent, 111);
                } else {
                    utils = new UiUtils();
                    utils.makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            case R.id.tv_survey:
                if (!TextUtils.isEmpty(this.surveyId)) {
                    intent = new Intent(this.context, SurveyDetailActivity.class);
                    intent.putExtra("DASHBOARD_SURVEY_ID", this.surveyId);
                    this.startActivity(intent);
                }
                break;
            case R.id.tv_van_track:
                if (this.networkUtils.isNetworkAvailable(this.context)) {
                    // The link's text decides the target: rsa_tracking opens van tracking,
                    // menu_cust_live opens customer live, any other text does nothing.
                    if (this.vanTrackText.getText().toString().equalsIgnoreCase(this.getString(R.string.rsa_tracking))) {
                        intent = new Intent(this.context, NewVANTrackingActivity.class);
                        this.startActivity(intent);
                    } else if (this.vanTrackText.getText().toString().equalsIgnoreCase(this.getString(R.string.menu_cust_live))) {
                        intent = new Intent(this.context, NewCustomerLiveActivity.class);
                        this.startActivity(intent);
                    }
                } else {
                    utils = new UiUtils();
                    utils.makeSnackbar(this.findViewById(android.R.id.content), this.getResources().getDimension(R.dimen.text_size_medium), this.context.getString(R.string.NoInternetConnectionMsg)).show();
                }
                break;
            default:
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) this.getApplicationContext().getSystemService("layout_inflater");
        View screenView = inflater.inflate(R.layout.activity_dashboard_dark, null, false);
        // Shrinks and shifts the dashboard content while the drawer slides open
        this.drawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, this.drawerLayout, this.toolbar, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerSlide(View view, float slideOffset) {
                super.onDrawerSlide(view, slideOffset);
                // Fully open (offset 1) gives scale 0.9. With content 1000 px wide and a drawer
                // 800 px wide, the shift is 1000 * 0.1 / 2 - 800 = -750 px; half open gives scale
                // 0.95.
                float scaleReduction = 0.100000024F * slideOffset;
                float scale = 1.0f - scaleReduction;
                screenView.setScaleX(scale);
                screenView.setScaleY(scale);
                float drawerOffset = slideOffset * (float) view.getWidth();
                float centerOffset = (float) screenView.getWidth() * scaleReduction / 2.0F;
                screenView.setTranslationX(centerOffset - drawerOffset);
            }
        };
        this.drawerLayout.addDrawerListener(this.drawerToggle);
        // Index 0 puts the content behind the drawer panel, which DrawerLayout expects of its
        // content view.
        this.drawerLayout.addView(screenView, 0);
        this.bottomNavigationView = (BottomNavigationView) this.findViewById(R.id.bottom_navigation_view);
        // Tab taps come back to onNavigationItemSelected below.
        this.bottomNavigationView.setOnNavigationItemSelectedListener(this);
        this.initServices();
        this.bindViews();
        this.initTracking();
        this.setListeners();
        this.handleNotificationIntent();
        this.fetchAllCampaigns();
        this.fetchVehicleDetails();
        // The stored mobile number becomes the Crashlytics user id for crash reports.
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(this.prefs.getString("WYH_USER_MOBILE_NO", ""));
        AnalyticsTracker.setUserMapping(this.prefs.getString("FABRIC_MAPPING", ""));
    }

    /**
     * grantResults are read by index in the order requested, fine then coarse. Either one granted
     * suffices, and the permission is checked again before acting.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 113:
                // 113 opens the network screen when either permission is granted and confirmed
                // again; a denial shows a toast.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    if (this.hasLocationPermission()) {
                        this.handleAction(1002);
                    } else if (!this.isFinishing()) {
                        Toast.makeText(this.context, "Permissions Denied", Toast.LENGTH_SHORT).show();
                    }
                } else if (!this.isFinishing()) {
                    Toast.makeText(this.context, "Permissions Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            // 117, for booking: a grant goes on to handleAction(1003), and any other outcome shows
            // the settings-mode permission dialog.
            case 117:
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    if (this.hasLocationPermission()) {
                        this.handleAction(1003);
                    } else {
                        if (this.shouldShowRequestPermissionRationale(permissions[0])) {
                            this.shouldShowRequestPermissionRationale(permissions[1]);
                        }
                        this.showPermissionDialog(1003, true);
                    }
                } else {
                    this.showPermissionDialog(1003, true);
                }
                break;
            // 119, for test drive: a grant goes to handleAction(1004), and a denial shows a toast.
            case 119:
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    if (this.hasLocationPermission()) {
                        this.handleAction(1004);
                    } else if (!this.isFinishing()) {
                        Toast.makeText(this.context, "Permissions Denied", Toast.LENGTH_SHORT).show();
                    }
                } else if (!this.isFinishing()) {
                    Toast.makeText(this.context, "Permissions Denied", Toast.LENGTH_SHORT).show();
                }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MessageHelper.logDebug("onResume " + this.chassisNo);
        // Reloads only when both chassis values are non-empty and differ, for example after the
        // vehicle was changed on another screen. chassisNo is empty until the first profile reply,
        // so the first resume does not reload.
        if (!TextUtils.isEmpty(this.chassisNo) && !TextUtils.isEmpty(this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", (String) null)) && !this.prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "").equals(this.chassisNo)) {
            this.fetchVehicleDetails();
        }

        // A stored SOS van entry turns on the RSA tracking link while it is fresh.
        SosVanLocalJSON sosVanJson = AppUtils.getSosVanLocal(this.prefs);
        if (sosVanJson != null) {
            // RSA van tracking stays available for 12 hours
            if (sosVanJson.getTimeStamp() + 43200000L > Calendar.getInstance().getTimeInMillis()) {
                this.rsaTracking = true;
                this.showVanTrack(this.getString(R.string.rsa_tracking), View.VISIBLE);
            } else {
                this.rsaTracking = false;
                // An expired entry is removed, so later resumes skip this check.
                AppUtils.clearSosVanLocal(this.prefs);
            }
        }

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The dashboard tab reloads vehicle details and campaigns; other items go to the parent.
        // Returning false leaves the tapped item unselected in BottomNavigationView.
        if (item.getItemId() == R.id.bottom_menu_dashboard) {
            this.fetchVehicleDetails();
            this.fetchAllCampaigns();
        } else {
            super.onNavigationItemSelected(item);
        }

        return false;
    }

    /**
     * Used when reply 115 lacks data or fails. The km list (49) and bill list (53) requests are
     * both sent at once; the bill reply then sets the last service and may fetch the latest
     * appointment.
     */
    public void fetchFallbackData() {
        this.fetchServiceKm();
        this.fetchRoBillList();
    }

    /**
     * BannerViewCreator hook for the banner pager.
     */
    @Override
    public View createView(ViewGroup container, int index, BannerItem data, int itemLayoutRes) {
        return this.createBannerView(container, index, data, itemLayoutRes);
    }
}
