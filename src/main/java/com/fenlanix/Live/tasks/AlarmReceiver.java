/*
 * Reacts to two kinds of broadcast. After a device boot it reads the saved user profile from
 * preferences and walks the owned vehicles. For each vehicle whose stored service appointment has
 * a pick-up location, it asks AppUtils to schedule the appointment alarm again. Any other
 * broadcast, or a boot seen while preferences are null, becomes a start of NotificationService
 * that copies either the dealer pair or the survey pair of extras. Parse failures are logged to
 * Logcat and Crashlytics rather than thrown.
 */
package com.fenlanix.Live.tasks;

import com.google.gson.Gson;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.fenlanix.Live.MApplication;
import com.fenlanix.apisdk.response.mahindraforyou.getProfile.VehicleDetails;
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.MFUServiceStatusResponse;

import java.lang.reflect.Type;
import java.util.List;

import app.util2.AppUtils;
import app.util2.PreferenceHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Broadcast receiver to handle alarm notification and reschedule on boot
 */

public class AlarmReceiver extends BroadcastReceiver {

    private final String tag = AlarmReceiver.class.getSimpleName();
    private PreferenceHelper preferences;
    private AppUtils notifier;

    /**
     * These extra keys are shared with NotificationService, which reads the same constants to
     * choose the title and message text.
     */
    public static String DEALER_NAME_EXTRA = "DEALER_NAME";
    public static String DEALER_ADDRESS_EXTRA = "DEALER_ADDRESS";

    public static String SURVEY_NAME_EXTRA = "SURVEY_NAME";
    public static String SURVEY_DESC_EXTRA = "SURVEY_DESC";

    @Override
    public void onReceive(Context context, Intent intent) {

        // Both fields are replaced at the start of every onReceive, so they carry nothing from one
        // broadcast to the next.
        notifier = new AppUtils();
        preferences = MApplication.getPreferences();
        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();

        // The standard boot action and the two other boot or reboot action strings all take the
        // rescheduling path. A null action goes straight to the notification path.
        if (intent.getAction() != null && (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)
                || intent.getAction().equals("android.intent.action.QUICKBOOT_POWERON")
                || intent.getAction().equals("android.intent.action.REBOOT"))) {


            String appointmentJson, appointmentID, prefAppointmentId, prefAppointmentJson;
            String profileJson;

            if (preferences != null) {

                try {
                    // existing appointments
                    profileJson = preferences.getString("WYH_USER_PROFILE_JSON", "");

                    // With no stored profile there are no vehicles to look up, so the receiver
                    // stops here without starting the notification service.
                    if (TextUtils.isEmpty(profileJson)) {
                        Log.e(tag, "User profile JSON is empty");
                        crashlytics.log("User profile JSON is empty");
                        return;
                    }

                    JSONObject responseJson = new JSONObject(profileJson);

                    if (responseJson.has("ownedVehicleModel")) {

                        JSONArray vehiclesJsonArray = responseJson.getJSONArray("ownedVehicleModel");


                        // A TypeToken keeps the generic element type that erasure would drop, so
                        // Gson builds VehicleDetails objects instead of generic maps.
                        Type listType = new com.google.gson.reflect.TypeToken<List<VehicleDetails>>() {
                        }.getType();
                        List<VehicleDetails> vehicleDetailsList = new Gson().fromJson(vehiclesJsonArray.toString(), listType);

                        for (VehicleDetails vehicleDetail : vehicleDetailsList) {

                            // Single appointment ID
                            prefAppointmentId = "PREF_KEY_SERVICE_APPOINTMENT_ID" + vehicleDetail.getChassisNumber();
                            // Keys are suffixed with the chassis number, so each vehicle keeps its
                            // own appointment ID and JSON. For chassis "X1" the ID key becomes
                            // "PREF_KEY_SERVICE_APPOINTMENT_IDX1".
                            prefAppointmentJson = "PREF_KEY_SERVICE_APPOINTMENT_JSON" + vehicleDetail.getChassisNumber();

                            appointmentID = preferences.getString(prefAppointmentId, "");
                            appointmentJson = preferences.getString(prefAppointmentJson, "");

                            // An alarm is rebuilt only when both the ID and the saved JSON exist
                            // for this vehicle.
                            if (!TextUtils.isEmpty(appointmentID) && !TextUtils.isEmpty(appointmentJson)) {

                                // The try wraps a single vehicle, so a bad stored appointment is
                                // logged and the loop moves on to the next vehicle.
                                try {
                                    MFUServiceStatusResponse appointmentStatusResponse = new Gson().fromJson(appointmentJson, MFUServiceStatusResponse.class);

                                    // Only bookings with a non-empty pick-up location get an
                                    // alarm; other appointments are skipped without logging.
                                    if (appointmentStatusResponse != null && appointmentStatusResponse.getAppointmentBooking() != null
                                            && !TextUtils.isEmpty(appointmentStatusResponse.getAppointmentBooking().getPickUpLocation())) {

                                        notifier.scheduleAppointmentAlarm(context, appointmentStatusResponse.getAppointmentBooking(), appointmentJson, true);
                                    }

                                } catch (Exception e) {
                                    Log.e(tag, "Failed to parse appointment JSON: " + appointmentJson, e);
                                    crashlytics.log("Failed to parse appointment JSON: " + appointmentJson);
                                    crashlytics.log("Failed to get appointmentID: " + appointmentID);
                                    crashlytics.recordException(e);
                                }


                            } // appointment id not empty

                        }


                    } // owned vehicle tag exists

                } catch (JSONException ex) {

                    // A JSONException here comes from the profile itself and ends processing for
                    // every remaining vehicle.
                    logError(ex, crashlytics, "JSON parsing error");
                } catch (Exception ex) {
                    logError(ex, crashlytics, ex.getMessage());
                }


                // Returning here keeps a boot broadcast from also reaching
                // startNotificationService, even when no alarm was rescheduled.
                return; // handled boot complete action; no need to start notification intent service
            }
        }

        // otherwise start the notification service
        startNotificationService(context, intent);
    }


    private void startNotificationService(Context context, Intent intent) {
        Intent startServiceIntent;

        // The dealer pair wins when both pairs are present. A pair with one key missing does not
        // count, and with no full pair no service is started.
        if (intent.hasExtra(DEALER_NAME_EXTRA) && intent.hasExtra(DEALER_ADDRESS_EXTRA)) {

            startServiceIntent = new Intent(context, NotificationService.class);
            startServiceIntent.putExtra(DEALER_NAME_EXTRA, intent.getStringExtra(DEALER_NAME_EXTRA));
            startServiceIntent.putExtra(DEALER_ADDRESS_EXTRA, intent.getStringExtra(DEALER_ADDRESS_EXTRA));

        } else if (intent.hasExtra(SURVEY_NAME_EXTRA) && intent.hasExtra(SURVEY_DESC_EXTRA)) {

            startServiceIntent = new Intent(context, NotificationService.class);
            startServiceIntent.putExtra(SURVEY_NAME_EXTRA, intent.getStringExtra(SURVEY_NAME_EXTRA));
            startServiceIntent.putExtra(SURVEY_DESC_EXTRA, intent.getStringExtra(SURVEY_DESC_EXTRA));

        } else {
            return;
        }
        // Start notification service
        context.startService(startServiceIntent);
    }

    /**
     * Writes the same message to Logcat and Crashlytics and records the throwable as a non-fatal
     * exception.
     */
    private void logError(Throwable error, com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics, String logMessage) {
        Log.e(tag, logMessage, error);
        crashlytics.log(logMessage);
        crashlytics.recordException(error);
    }
}
