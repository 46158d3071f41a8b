/*
 * Handles the cancel action on a notification. It cancels notification IDs 234 and 235, then
 * queues a one-time DismissNotificationWorker carrying the intent's "custom_message" extra, so the
 * read state can be sent in the background.
 */
package com.fenlanix.Live.tasks;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.work.Data;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * Broadcast receiver to handle CTA for cancelling notifications.
 */

public class NotificationCancelReceiver extends BroadcastReceiver {

    /**
     * Set in onReceive and read by scheduleDismissWork, so onReceive must fill it before queuing
     * the work. Without the extra it keeps its current value.
     */
    String customMessage = "";

    private void scheduleDismissWork(final Context context) {

        Data.Builder customMessageBuilder = new Data.Builder();
        customMessageBuilder.putString("custom_message", customMessage);
        Data customMessageData = customMessageBuilder.build();

        OneTimeWorkRequest uploadRequest = new OneTimeWorkRequest.Builder(DismissNotificationWorker.class)
                .setInputData(customMessageData)
                .build();


        WorkManager.getInstance(context).enqueue(uploadRequest);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        BaseBundle extras = intent.getExtras();

        if (extras != null && extras.containsKey("custom_message"))
            customMessage = extras.getString("custom_message");

        // Both IDs are cancelled on every call, whichever notification carried the action.
        manager.cancel(235);
        manager.cancel(234);

        scheduleDismissWork(context);

    }
}
