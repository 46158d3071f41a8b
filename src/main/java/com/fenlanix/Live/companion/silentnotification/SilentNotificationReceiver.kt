/*
 * Parses a JSON silent notification from the broadcast's "silent_notification" extra with Gson and
 * acts on its verification result. For a foreground receiver it first shows a toast with the
 * message. A true result then stores the one-time access token under "CN_VERIFY_AUTH_TOKEN" and
 * hands the application's current activity to onOTPValidated. A false or missing result shows the
 * limit dialog instead.
 */
package com.fenlanix.Live.companion.silentnotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.ui.companion.CompanionDialogs
import com.google.gson.Gson
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.companion.silentnotification.data.SilentNotification

class SilentNotificationReceiver(
    private val mContext: Context,
    private val onOTPValidated: (FragmentActivity) -> Unit,
    private val layoutInflater: LayoutInflater,
    private val isBackgroundProcess: Boolean
) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val prefHelper = MApplication.getPrefHelperInstance()
        val json = intent?.getStringExtra("silent_notification")
        val parser = Gson()
        val notification = parser.fromJson(json, SilentNotification::class.java)
        val data = notification.data

        if (!isBackgroundProcess) {
            val isSuccessful = data.isVerificationSuccessful

            // The toast needs both a message and a known result, and a false result is passed as
            // the error flag.
            if (!data.message.isNullOrEmpty() && isSuccessful != null) {
                CompanionDialogs.instance.showCustomToast(
                    mContext,
                    layoutInflater,
                    !isSuccessful,
                    data.message,
                    null
                )
            }
        }

        if (data.isVerificationSuccessful == true) {
            prefHelper.putString(
                "CN_VERIFY_AUTH_TOKEN",
                data.oneTimeAccessToken
            )
            // This branch expects the receiving context to be the MApplication and its current
            // activity to be a FragmentActivity.
            val application: MApplication = context as MApplication
            onOTPValidated(application.currentActivity as FragmentActivity)
        } else {
            CompanionDialogs.instance.showOtpLimitDialog(
                mContext,
                data.title ?: "", data.description ?: "", null
            )
        }
    }
}
