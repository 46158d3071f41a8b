/*
 * Parses a silent notification JSON payload with Gson and acts on it according to its type. When
 * the CN_LOGGED_IN preference is true, each handled vehicle-change type shows a toast, or a dialog
 * whose button logs out or opens another screen. Separately, a WhatsApp verification type is
 * forwarded as a local broadcast that carries the raw JSON. Synchronous failures after parsing are
 * caught and printed. Dialog button callbacks and the timer task run later, outside that try
 * block.
 */
package app.silentnotification

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.galdalin.CompanionFeedbackSheet
import app.remote.DeviceType
import app.ui.companion.CompanionDialogs
import app.ui.companion.showFeedbackToast
import app.util2.MessageHelper
import app.vehicle3.VehicleChangeType
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.companion.screens.home.view.HomeActivity
import com.fenlanix.Live.companion.screens.viewvehicledetails.ViewVehiclesActivity
import com.fenlanix.Live.companion.silentnotification.data.SilentNotification
import companion.registration.FoundTwoNumbersDialog
import companion.registration.VerifyMobileNumberFragment
import java.util.Timer
import java.util.TimerTask

/**
 * To handle both the logged in and the global state silent notifications
 */
object SilentNotificationHandler {
    /**
     * The activity hosts every dialog. The mobile-number and feedback branches cast it to
     * FragmentActivity, so those branches need one.
     */
    fun handleSilentNotification(
        activity: Activity,
        silentNotificationJson: String
    ) {

        // This is obtained up front so that the WhatsApp branch after the logged-in block can send
        // on it.
        val localBroadcastManager =
            LocalBroadcastManager.getInstance(activity)


        val silentNotificationData = SilentNotification::class.java
        // Parsing happens before the try block, so malformed JSON throws back to the caller
        // instead of being printed.
        val silentNotification = Gson().fromJson(
            silentNotificationJson,
            silentNotificationData
        )

        val data = silentNotification.data
        val myPreference = MApplication.getPreferences()
        try {
            // The same flag is read again at the WhatsApp check. Both reads decide between the
            // logged-in and the global handling.
            if (myPreference.getBoolean(
                    "CN_LOGGED_IN",
                    false
                )
            ) {
                // Types are matched in order against VehicleChangeType values. An unmatched
                // logged-in type falls through to the final else and its message.
                if (silentNotification.type == VehicleChangeType.OWNERSHIP_CHANGE.value) {
                    CompanionDialogs.instance.showInfoDialog(
                        activity,
                        data.title ?: "",
                        R.drawable.ic_companion_info_dialog,
                        activity.resources.getString(R.string.sign_up),
                        {
                            CompanionDialogs.instance.logoutAndRedirect(activity, false, false)
                        },
                        null, false, data.description ?: "", false, false
                    )
                } else if (silentNotification.type == VehicleChangeType.MOBILE_NUMBER_CHANGE.value) {
                    // Method calls bind before +, so the message reads "activity true" or
                    // "activity false", depending on whether the activity text contains the
                    // HomeActivity path.
                    MessageHelper.showSuccess(
                        "activity " + activity.toString()
                            .contains("companion.screens.home.view.HomeActivity")
                    )
                    // All four fields must be non-empty to show the two-number dialog. If any one
                    // is missing, the info dialog below is shown instead.
                    if (!data.customerMobileNumber.isNullOrEmpty()
                        && !data.mobileNumber.isNullOrEmpty()
                        && !data.emailId.isNullOrEmpty()
                        && !data.chassisNumber.isNullOrEmpty()
                    ) {
                        val foundTwoNumbers: FoundTwoNumbersDialog.Companion = FoundTwoNumbersDialog.Companion
                        // A plain Activity that is not a FragmentActivity throws
                        // ClassCastException here, and the catch block prints it.
                        foundTwoNumbers.show(
                            activity as FragmentActivity,
                            data.mobileNumber,
                            data.customerMobileNumber,
                            false, false, DeviceType.DEFAULT,
                            data.chassisNumber, null, false,
                            true, data.emailId, true
                        )
                    } else {
                        // This button runs only when the user taps it, after this method has
                        // returned, so its exceptions are not covered by the try.
                        CompanionDialogs.instance.showInfoDialog(
                            activity,
                            data.title ?: "",
                            R.drawable.ic_companion_info_dialog,
                            activity.resources.getString(R.string.update_mobile_number_bold),
                            {
                                // By default toString starts with the fully qualified class name,
                                // for example
                                // "com.fenlanix.Live.companion.screens.home.view.HomeActivity@1a2b".
                                // The contains check uses that to tell whether the user is already
                                // on the home screen.
                                if (activity.toString()
                                        .contains("companion.screens.home.view.HomeActivity")
                                ) {
                                    if (!data.mobileNumber.isNullOrEmpty()
                                        && !data.emailId.isNullOrEmpty()
                                        && !data.chassisNumber.isNullOrEmpty()
                                    ) {
                                        val verifyMobileNumber: VerifyMobileNumberFragment.Companion = VerifyMobileNumberFragment.Companion
                                        // If the mobile number, email or chassis number is empty,
                                        // tapping the button does nothing further.
                                        verifyMobileNumber.launch(
                                            activity as FragmentActivity,
                                            data.mobileNumber,
                                            data.chassisNumber,
                                            data.emailId
                                        )
                                    }
                                } else {
                                    if (!data.mobileNumber.isNullOrEmpty()
                                        && !data.chassisNumber.isNullOrEmpty()
                                    ) {
                                        // From any other screen, only the mobile number and
                                        // chassis number are needed. The email is not checked on
                                        // this path.
                                        HomeActivity.start(
                                            activity,
                                            data.mobileNumber,
                                            true,
                                            data.chassisNumber
                                        )
                                    }
                                }
                            },
                            null, false, data.description ?: "", false, false
                        )
                    }
                } else if (silentNotification.type == VehicleChangeType.CANCELLED_BOOKING.value) {
                    // Same as the ownership change dialog.
                    CompanionDialogs.instance.showInfoDialog(
                        activity,
                        data.title ?: "",
                        R.drawable.ic_companion_info_dialog,
                        activity.resources.getString(R.string.sign_up),
                        {
                            CompanionDialogs.instance.logoutAndRedirect(activity, false, false)
                        },
                        null, false, data.description ?: "", false, false
                    )
                } else if (silentNotification.type == VehicleChangeType.BOOKED_TO_PRIMARY_VEHICLE.value) {
                    // This dialog and the BOOKED_TO_OWNED dialog pass true as the last argument,
                    // where the other dialogs pass false.
                    CompanionDialogs.instance.showInfoDialog(
                        activity,
                        data.title ?: "",
                        R.drawable.ic_companion_info_dialog,
                        activity.resources.getString(R.string.got_to_my_vehicles),
                        {
                            MessageHelper.showSuccess("activity $activity")
                            // The vehicles screen is opened with a null argument and all flags set
                            // to false.
                            ViewVehiclesActivity.companion.launch(activity, null, false, false, false)
                        },
                        null, false, data.description ?: "", false, true
                    )
                } else if (silentNotification.type == VehicleChangeType.BOOKED_TO_OWNED.value) {
                    CompanionDialogs.instance.showInfoDialog(
                        activity,
                        data.title ?: "",
                        R.drawable.ic_companion_info_dialog,
                        activity.resources.getString(R.string.lets_ride),
                        {
                            MessageHelper.showSuccess("activity $activity")
                            // Because the default is a non-null "", a missing key yields an empty
                            // string rather than null.
                            val mobileNumber = myPreference.getString(
                                "CN_MOBILE_NUMBER",
                                ""
                            )!!
                            // HomeActivity is started with the stored mobile number and the named
                            // flag isVerifiedDealerPresentOfVehicle set to true.
                            HomeActivity.start(
                                activity, mobileNumber,
                                isVerifiedDealerPresentOfVehicle = true
                            )
                        },
                        null, false, data.description ?: "", false, true
                    )
                } else if (silentNotification.type == VehicleChangeType.DOCUMENT_FEEDBACK.value) {

                    // Implementing the toast request feedback
                    activity.showFeedbackToast(
                        activity,
                        activity.layoutInflater, true
                    )

                    // Implementing delay of 5 and half seconds to show start bottom sheet fragment
                    val timer = Timer()
                    // The delay is 5500 ms, which is 5.5 seconds after the feedback toast.
                    timer.schedule(object : TimerTask() {
                        // Runs on the Timer's own thread, not the caller's, so the sheet is posted
                        // to the main thread.
                        override fun run() {
                            // Cancelling the timer after its single run lets the timer thread end.
                            timer.cancel()
                            activity.runOnUiThread {
                                // The activity may have finished during the 5.5 second wait. In
                                // that case the sheet is skipped, so nothing is attached to a dead
                                // activity.
                                if (!activity.isFinishing && !activity.isDestroyed) {
                                    // The sheet is shown only when the payload carries otfHdrSkc.
                                    data.otfHdrSkc?.let {
                                        // This cast runs on the UI thread outside the try, so a
                                        // non-FragmentActivity throws uncaught here.
                                        CompanionFeedbackSheet.Companion.show2(
                                            activity as FragmentActivity,
                                            it
                                        )
                                    }
                                }
                            }
                        }
                    }, 5500)
                } else {
                    MessageHelper.showSuccess("Logged in state silent notification type not handled. Type:- ${silentNotification.type}")
                }
            }

            // This check always follows the logged-in block. The not-handled message below is
            // shown only when not logged in, since logged-in types are reported above.
            if (silentNotification.type == VehicleChangeType.VERIFICATION_VIA_WHATSAPP.value) {
                // The action string must match the one the receiver registers for, or nobody
                // receives the broadcast.
                val intent =
                    Intent("silent_notification_whatsapp_verification")
                // The unparsed JSON is passed on, so the receiver parses it itself.
                intent.putExtra(
                    "silent_notification",
                    silentNotificationJson
                )
                localBroadcastManager.sendBroadcast(intent)
            } else if (!myPreference.getBoolean("CN_LOGGED_IN", false)) {
                // For example, an OWNERSHIP_CHANGE payload that arrives while logged out skips the
                // logged-in block and ends up reported here.
                MessageHelper.showSuccess("Global state silent notification type not handled. Type:- ${silentNotification.type}")
            }
        } catch (e: Exception) {
            // Only exceptions thrown while this method runs land here. Callbacks that run later
            // are not covered.
            e.printStackTrace()
        }
    }
}
