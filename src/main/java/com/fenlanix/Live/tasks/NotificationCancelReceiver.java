package com.fenlanix.Live.tasks;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.work.b_2;

import y2.p_2;
import y2.y_2;

/**
 * Broadcast receiver to handle CTA for cancelling notifications.
 */

public class NotificationCancelReceiver extends BroadcastReceiver {

    /**
     * Holds the extra between onReceive and scheduleDismissWork. It stays "" when the extra is
     * missing.
     */
    String customMessage = "";

    private void scheduleDismissWork(final Context context) {

        b_2.a_2 customMessageBuilder = new b_2.a_2();
        customMessageBuilder.d("custom_message", customMessage);
        b_2 customMessageData = customMessageBuilder.a();

        p_2 uploadRequest = new p_2.a_2(DismissNotificationWorker.class)
                .i(customMessageData)
                .a();


        y_2.c(context).b(uploadRequest);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        BaseBundle extras = intent.getExtras();

        if (extras != null && extras.containsKey("custom_message"))
            customMessage = extras.getString("custom_message");

        // Both IDs are cancelled whatever notification sent the intent.
        manager.cancel(235);
        manager.cancel(234);

        // Work is queued even with an empty message. The worker's JSON parse of "" then fails, so
        // no request is sent.
        scheduleDismissWork(context);

    }
}
