/*
 * Shows a local notification for intents from AlarmReceiver on IntentService's worker thread. The
 * text is a pick-up reminder when dealer extras are present, or the survey name and description
 * when survey extras are present; otherwise the message is empty. Tapping opens the home screen
 * for a logged-in user and the splash screen otherwise.
 */
package com.fenlanix.Live.tasks;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.activities.NewSplashScreenActivity;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;

import notifications.NotificationHelper;

import app.util2.MessageHelper;

/**
 * Receives intent from notification alarm and sends a local push notification
 */

public class NotificationService extends IntentService {

    private String tag = NotificationService.class.getSimpleName();
    private NotificationManager notificationManager;

    public NotificationService() {
        super("NotificationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        MessageHelper.logInfo("NotificationService onHandleIntent()");

        String title = "Mahindra For You";
        String finalMessage = "";

        // AlarmReceiver does not copy a "title" extra, so its intents end up with the default
        // title or the survey name.
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        }

        if (intent.hasExtra(AlarmReceiver.DEALER_NAME_EXTRA) && intent.hasExtra(AlarmReceiver.DEALER_ADDRESS_EXTRA)) {

            finalMessage = "Dear Customer, Your pick up request is due in 30 minutes for appointment scheduled today with " + intent.getStringExtra(AlarmReceiver.DEALER_NAME_EXTRA) + " - " + intent.getStringExtra(AlarmReceiver.DEALER_ADDRESS_EXTRA);

        } else if (intent.hasExtra(AlarmReceiver.SURVEY_NAME_EXTRA) && intent.hasExtra(AlarmReceiver.SURVEY_DESC_EXTRA)) {
            // For survey notifications the survey name replaces any title set above.
            title = intent.getStringExtra(AlarmReceiver.SURVEY_NAME_EXTRA);
            finalMessage = intent.getStringExtra(AlarmReceiver.SURVEY_DESC_EXTRA);
        }

        notificationManager = ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE));

        // Notification click intent
        Intent notificationIntent = new Intent(this, HomeActivity.class);


        // check if user is logged in
        if (!MApplication.getPreferences().getBoolean("IS_LOGIN", false) && !MApplication.getPreferences().getBoolean("CN_LOGGED_IN", false)) {

            // A user counts as logged in if either login flag is true. The tap goes to the splash
            // screen only when both flags are false.
            notificationIntent = new Intent(getApplicationContext(), NewSplashScreenActivity.class);
        } else {
            notificationIntent = new Intent(getApplicationContext(), HomeActivity.class);
        }

        // SINGLE_TOP with CLEAR_TOP brings an existing instance of the target to the top and
        // clears the activities above it, instead of stacking a new copy.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Marks the launch as coming from a notification tap for the receiving activity.
        notificationIntent.putExtra("NOTIFICATION_INTENT_DATA_KEY", "NOTIFICATION_CLICK");

        String fullMessage = finalMessage;

        NotificationHelper nh = new NotificationHelper(this);
        nh.showCtaNotification("com.fenlanix.Live.PickupNew", title, fullMessage, notificationIntent, null, null);

    }

}
