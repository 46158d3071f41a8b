/*
 * Background job queued by NotificationCancelReceiver after a notification's cancel action. It
 * parses the "custom_message" input as JSON and takes its "TimeStamp" field. When a network is
 * available, it sends an authenticated mark-as-read request through TokenRefresher, with this
 * worker registered as the response listener.
 */
package com.fenlanix.Live.tasks;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fenlanix.Live.MApplication;
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUpdateNotificationAsReadRequestBuilder;
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateNotificationAsReadRequest;

import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class DismissNotificationWorker extends Worker implements TokenRefresher.ResponseListener  {

    private TokenRefresher apiClient;
    private AppUtils notifier;
    private Context context;
    private PreferenceHelper preferences;

    /**
     * Collaborators are created in the constructor, so they exist before WorkManager calls doWork.
     */
    public DismissNotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        initialize();
    }

    private void initialize() {

        notifier = new AppUtils();
        preferences = MApplication.getPreferences();
        apiClient = new TokenRefresher(this);
    }

    /**
     * Every path returns the same Result.success() result, including missing input, JSON
     * errors and no network. WorkManager therefore treats every run alike.
     */
    @Override
    public Result doWork() {

        MessageHelper.logDebug("**UploadWorker doWork**");
        // checking that it was for custom message
        if (getInputData() != null) {
            // Input without a string "custom_message" skips straight to the result.
            if (getInputData().hasKeyWithValueOfType("custom_message", String.class)) {

                String customMessage = getInputData().getString("custom_message");

                try {
                    JSONObject jsonObject = new JSONObject(customMessage);
                    String tIme = "";

                    // A message without "TimeStamp" leaves tIme empty, which blocks the request
                    // below.
                    if (jsonObject.has("TimeStamp")) {
                        tIme = jsonObject.getString("TimeStamp");
                    }

                    // The request is sent only when online and only with a timestamp; otherwise
                    // the dismissal is not reported.
                    if (notifier.isNetworkAvailable(context) && !TextUtils.isEmpty(tIme)) {
                        markNotificationAsRead(tIme);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }


        return Result.success();
    }


    /**
     * Marks the notification with the message's "TimeStamp" id read. Mobile number and auth token
     * are read from preferences at call time. Empty strings are used when they are absent.
     */
    public void markNotificationAsRead(String tIme) {

        // Whatever activity MApplication reports as current is handed to TokenRefresher, together
        // with request code 223 and the built request.
        Activity currentActivity = ((MApplication) context.getApplicationContext()).getCurrentActivity();

        MFUUpdateNotificationAsReadRequest request = new MFUUpdateNotificationAsReadRequestBuilder(preferences.getString("WYH_USER_MOBILE_NO", ""), tIme)
                .setAuthToken(preferences.getString("CN_AUTH_TOKEN", ""))
                .build();
        apiClient.sendAuthenticatedRequest(currentActivity, 223, request, false);

    }

    @Override
    public void onSuccess(Object responseObject, int requestCode) {

    }

    @Override
    public void onError(String errorMessage, Integer icon, int requestCode) {

    }

    private WebRequestProcessor.ResponseCallback responseListener = new WebRequestProcessor.ResponseCallback() {


        @Override
        public void onError2(String error, int requestCode) {

        }

        @Override
        public void onSuccess2(String responseJson, int requestCode) {

        }
    };
}
