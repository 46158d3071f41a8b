/*
 * Routes a tapped notification to the screen it points at. onCreate reads the JSON payload from
 * the "custom_message" extra, and handleNotificationData builds the target intent. When the launch
 * extras contain "fromCTA", the payload's cta_category picks the target; otherwise its redirect
 * value does. Unknown values fall back to the splash screen. Online, it first sends a mark-as-read
 * request with code 223 and launches the target from whichever callback answers, success or error;
 * offline, it launches at once. Either way this activity finishes after starting the target,
 * showing the dark splash layout meanwhile.
 */
package com.fenlanix.Live.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.companion.screens.insurance.InsuranceActivity;
import com.fenlanix.Live.companion.screens.viewvehicledetails.ViewVehiclesActivity;
import com.fenlanix.Live.tasks.TokenRefresher;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUpdateNotificationAsReadRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateNotificationAsReadRequest;

import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;
import app.util2.ProgressHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigateScreenActivityPV extends AppCompatActivity implements TokenRefresher.ResponseListener
{
    private ProgressHelper progressDialog;
    private AppUtils networkHelper;
    private PreferenceHelper preferences;
    private TokenRefresher apiTask;
    /**
     * Empty rather than null, because a switch on a null String throws; an empty value matches no
     * case and takes the default branch.
     */
    private String redirectType = "";
    private String ctaCategory = "";
    private String ctaRedirectLink = "";
    /**
     * Parsed payload. createCtaIntent reads chassisNumber from this field rather than from a
     * parameter, so the field must be set before that method runs.
     */
    private JSONObject notificationData;
    /**
     * Built by handleNotificationData and started by launchTargetAndFinish, which is called either
     * from a network callback or from the offline branch.
     */
    Intent targetIntent;
    String flag = "1";
    /**
     * Set by the mere presence of the "fromCTA" extra, not its value; it selects CTA routing and
     * notification cancelling.
     */
    boolean fromCta = false;

    /**
     * Cancels the notifications posted with ids 235 and 234
     */
    private void cancelNotifications()
    {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        MessageHelper.showWarning("***NavigateScreenActivityPV cancelNotification***");
        notificationManager.cancel(235);
        notificationManager.cancel(234);

    }

    /**
     * Maps a CTA category to its screen; for example, "RSA" gives NewRSADetailsActivity, and
     * "PREINVOICE" and "ROOPEN" both give NewTrackAndPayActivity. Any other category, including an
     * empty one, opens the splash screen. Unlike createNotificationIntent, no launch flags are
     * added here.
     */
    private Intent createCtaIntent(Context mContext, String ctaCategory, String ctaRedirectLink)
    {
        Intent intent;
        switch (ctaCategory)
        {

            case "SERVICE_BOOKING":
                intent = new Intent(mContext, RealtimeServiceAppointmentActivity.class);
                break;

            case "PREINVOICE":
                intent = new Intent(mContext, NewTrackAndPayActivity.class);
                break;

            case "INSURANCE_DETAILS":
                intent = new Intent(mContext, InsuranceActivity.class);
                intent.putExtra("Insurance", false);
                intent.putExtra("FROM", "NOTI");
                try
                {
                    // chassisNumber is forwarded only when present and non-empty; the insurance
                    // screen opens either way.
                    if (notificationData.has("chassisNumber") && !TextUtils.isEmpty(notificationData.getString("chassisNumber")))
                    {
                        intent.putExtra("chassisNumber", notificationData.getString("chassisNumber"));
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;

            case "EXTERNAL_LINK":
                intent = new Intent(mContext, HomeActivity.class);
                // With no link, HomeActivity opens without either the link or the
                // notification-click marker.
                if (!TextUtils.isEmpty(ctaRedirectLink))
                {
                    intent.putExtra("RedirectLink", ctaRedirectLink);
                    intent.putExtra("NOTIFICATION_INTENT_DATA_KEY", "NOTIFICATION_CLICK");
                }
                break;

            case "SHIELD_WARRANTY":
                intent = new Intent(mContext, NewShieldDetailsActivity.class);
                break;

            case "ROOPEN":
                intent = new Intent(mContext, NewTrackAndPayActivity.class);
                break;

            case "RSA":
                intent = new Intent(mContext, NewRSADetailsActivity.class);
                break;

            default:
                intent = new Intent(mContext, NewSplashScreenActivity.class);
        }
        return intent;
    }

    /**
     * Maps a redirect type to its screen and adds extras from the payload. Cases that set
     * screenToRedirect also pass the whole payload as a JSON string under that key; for example,
     * "TIPOFDAY" opens HomeActivity with "TipOfTheDayData" holding the payload.
     */
    private Intent createNotificationIntent(Context context, String redirectType, JSONObject JOData)
    {
        Intent i;
        // Only some screens receive the whole notification payload
        String screenToRedirect = null;
        switch (redirectType)
        {
            // All four document events open the same vehicles screen, with the payload under
            // "UploadDocumentNotification".
            case "APP_ACTIVATION_DOCUMENT_UPLOAD":
            case "DOCUMENT_UPLOAD_BY_DEALER":
            case "DOCUMENT_STATUS_APPROVED":
            case "DOCUMENT_STATUS_REJECTED":
                i = new Intent(context, ViewVehiclesActivity.class);
                screenToRedirect = "UploadDocumentNotification";
                break;


            case "PREINVOICE":
                i = new Intent(context, NewTrackAndPayActivity.class);
                try
                {
                    // Both chassisNumber and RONo must be non-empty for either to be passed; if
                    // one is missing, the screen opens with neither.
                    if (JOData.has("chassisNumber") && !TextUtils.isEmpty(JOData.getString("chassisNumber")) &&
                            JOData.has("RONo") && !TextUtils.isEmpty(JOData.getString("RONo"))
                    )
                    {
                        i = new Intent(context, NewTrackAndPayActivity.class);
                        i.putExtra(PreInvoiceDetailsActivity.notificationChassisNoKey, JOData.getString("chassisNumber"));
                        i.putExtra(PreInvoiceDetailsActivity.roNoExtraKey, JOData.getString("RONo"));
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;

            case "ROOPEN":
                i = new Intent(context, NewTrackAndPayActivity.class);
                try
                {
                    if (JOData.has("chassisNumber") && !TextUtils.isEmpty(JOData.getString("chassisNumber")) &&
                            JOData.has("RONo") && !TextUtils.isEmpty(JOData.getString("RONo"))
                    )
                    {
                        i = new Intent(context, NewTrackAndPayActivity.class);
                        // Same rule as PREINVOICE, but the extra keys come from
                        // OpenRepairOrderDetailsActivityNew.
                        i.putExtra(OpenRepairOrderDetailsActivityNew.notificationChassisNoKey, JOData.getString("chassisNumber"));
                        i.putExtra(OpenRepairOrderDetailsActivityNew.roNoExtraKey, JOData.getString("RONo"));
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;

            case "RSA":
                i = new Intent(context, NewRSADetailsActivity.class);
                break;

            case "TIPOFDAY":
                i = new Intent(context, HomeActivity.class);
                screenToRedirect = "TipOfTheDayData";
                break;
            case "DOYOUKNOW":
                i = new Intent(context, HomeActivity.class);
                screenToRedirect = "DoYouKnowData";
                break;
            case "SHIELD_WARRANTY":
                i = new Intent(context, NewShieldDetailsActivity.class);
                break;

            case "SURVEY":
                // Starts as the splash screen and switches to the survey screen only when a
                // non-empty surveyId is present.
                i = new Intent(context, NewSplashScreenActivity.class);
                try
                {
                    if (JOData.has("surveyId") && !TextUtils.isEmpty(JOData.getString("surveyId")))
                    {
                        i = new Intent(context, SurveyDetailActivity.class);
                        i.putExtra("NOTIFICATION_SURVEY_ID", JOData.getString("surveyId"));
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;

            case "SERVICE_BOOKING":
                i = new Intent(context, RealtimeServiceAppointmentActivity.class);
                break;

            case "VAN_TRACKING":
                i = new Intent(context, NewVANTrackingActivity.class);
                break;

            case "CUSTOMERLIVE":
                i = new Intent(context, NewCustomerLiveActivity.class);
                break;

            case "INSURANCE_DETAILS":
                i = new Intent(context, InsuranceActivity.class);
                i.putExtra("Insurance", false);
                i.putExtra("FROM", "NOTI");
                try
                {
                    if (JOData.has("chassisNumber") && !TextUtils.isEmpty(JOData.getString("chassisNumber")))
                    {
                        i.putExtra("chassisNumber", JOData.getString("chassisNumber"));
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;

            case "EXTERNAL_LINK":
                i = new Intent(context, HomeActivity.class);
                try
                {
                    if (JOData.has("RedirectLink") && !TextUtils.isEmpty(JOData.getString("RedirectLink")))
                    {
                        i.putExtra("RedirectLink", JOData.getString("RedirectLink"));
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;

            default:
                i = new Intent(context, NewSplashScreenActivity.class);
                // flag drops to "0" only for an unrecognised redirect type.
                flag = "0";
        }
        if (screenToRedirect != null)
        {
            i.putExtra(screenToRedirect, JOData.toString());
        }
        // If the target is already in the task, CLEAR_TOP removes the activities above it, and
        // SINGLE_TOP hands this intent to the existing instance instead of creating a new one.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Every intent from this method carries the notification-click marker, while CTA intents
        // get it only for a non-empty external link.
        i.putExtra("NOTIFICATION_INTENT_DATA_KEY", "NOTIFICATION_CLICK");
        return i;
    }

    private void initDependencies()
    {
        progressDialog = new ProgressHelper(this);
        networkHelper = new AppUtils();
        preferences = MApplication.getPreferences();
        apiTask = new TokenRefresher(this);
    }

    /**
     * Finishing removes this routing screen, so going back from the target does not return here.
     */
    private void launchTargetAndFinish()
    {
        startActivity(targetIntent);
        finish();
    }

    private void handleNotificationData(String customMessage)
    {
        try
        {
            // Invalid JSON throws here and the exception is only printed, so no target is built or
            // started and this activity stays open.
            notificationData = new JSONObject(customMessage);

            // redirect is read on both paths, while the cta fields are read only when the activity
            // was opened from a CTA.
            if (notificationData.has("redirect") && !TextUtils.isEmpty(notificationData.getString("redirect")))
            {
                redirectType = notificationData.getString("redirect");
            }

            if (fromCta)
            {
                if (notificationData.has("cta_category") && !TextUtils.isEmpty(notificationData.getString("cta_category")))
                {
                    ctaCategory = notificationData.getString("cta_category");
                }
                if (notificationData.has("cta_RedirectLink") && !TextUtils.isEmpty(notificationData.getString("cta_RedirectLink")))
                {
                    ctaRedirectLink = notificationData.getString("cta_RedirectLink");
                }
            }

            if (fromCta)
            {
                // Only the CTA path cancels notifications before routing.
                cancelNotifications();
                targetIntent = createCtaIntent(this, ctaCategory, ctaRedirectLink);
            } else
            {
                targetIntent = createNotificationIntent(this, redirectType, notificationData);
            }

            // Online, navigation waits for the mark-as-read reply; offline, it happens now and no
            // request is sent.
            if (networkHelper.isNetworkConnected(this))
            {

                updateNotificationAsRead();
            } else
            {
                launchTargetAndFinish();
            }

        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Missing preferences fall back to empty strings for the mobile number and auth token. The
     * request goes out with code 223, which both callbacks match on, and either callback dismisses
     * the progress dialog shown here.
     */
    public void updateNotificationAsRead()
    {
        progressDialog.show("Please Wait...");
        MFUUpdateNotificationAsReadRequest request =
                new MFUUpdateNotificationAsReadRequestBuilder(
                        preferences.getString("WYH_USER_MOBILE_NO", ""),
                        ""
                )
                        .setAuthToken(preferences.getString("CN_AUTH_TOKEN", ""))
                        .build();
        apiTask.sendAuthenticatedRequest(this, 223, request, false);
    }

    /**
     * A failed mark-as-read still launches the target, so the request's outcome does not change
     * where the user goes.
     */
    @Override
    public void onError(String message, Integer statusCode, int requestCode)
    {
        if (!isFinishing())
        {
            if (requestCode == 223)
            {

                MessageHelper.showSuccess(" onApiFailure: TaskConstants.AS_UpdateNotificationAsRead "
                        + message);
                progressDialog.dismiss();
                launchTargetAndFinish();

            }
        }
    }

    /**
     * Handled like onError: the dialog is dismissed and the target launched, with the response
     * only logged.
     */
    @Override
    public void onSuccess(Object response, int requestCode)
    {
        if (!isFinishing())
        {
            if (requestCode == 223)
            {
                MessageHelper.showSuccess(" onApiSuccess TaskConstants.AS_UpdateNotificationAsRead : "
                        + response);
                progressDialog.dismiss();
                launchTargetAndFinish();
            }
        }
    }

    /**
     * initDependencies runs before handleNotificationData because routing uses the network helper,
     * progress dialog, preferences and request task created there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_dark);
        initDependencies();
        Bundle bun = getIntent().getExtras();
        String customMessage = bun.getString("custom_message");

        // Notifications opened from a CTA are routed by their CTA category
        if (bun.containsKey("fromCTA"))
        {
            fromCta = true;
        }
        // When the "previous_activity" extra is present, the animation view is hidden and
        // splash_back is shown instead.
        if (bun.containsKey("previous_activity"))
        {
            findViewById(R.id.animation_view).setVisibility(View.GONE);
            findViewById(R.id.splash_back).setVisibility(View.VISIBLE);
        }

        handleNotificationData(customMessage);


    }
}
