/*
 * Helpers for an Android app that copy the chosen vehicle and user profile from JSON into
 * PreferenceHelper keys, keep a locally cached SOS van record, and schedule or cancel AlarmManager
 * broadcasts to AlarmReceiver for service appointments and surveys. They also cover dialogs, date
 * and number formatting, bitmap conversion, network checks and opening another app. The stored key
 * PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO is the shared state that links them: saveVehicleProfile
 * writes it, the SOS van getters and clearers do nothing while it is empty, and the appointment
 * keys carry it as a suffix. saveVehicleProfile therefore has to run before those calls can see or
 * change anything for a vehicle.
 */
package app.util2;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.autofill.AutofillManager;

import androidx.appcompat.app.AlertDialog;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.EVModelMaster;
import com.fenlanix.Live.beans.EVModelMasterDTO;
import com.fenlanix.Live.beans.SosVanLocalJSON;
import com.fenlanix.Live.tasks.AlarmReceiver;
import com.fenlanix.apisdk.response.mahindraforyou.getProfile.ProfileDetails;
import com.fenlanix.apisdk.response.mahindraforyou.getProfile.VehicleDetails;
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.AppointmentBooking;

import com.google.gson.Gson;
import callback.ClickCallback;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static methods need only a PreferenceHelper, a Context or plain values, while the rest are
 * instance methods; the class declares no fields, so any instance can serve every caller.
 */
public class AppUtils {

    /**
     * Removes the cached SOS van JSON only when a vehicle chassis number is stored; with no
     * vehicle selected the cache is left as it is, which matches the guard in getSosVanLocal.
     */
    public static void clearSosVanLocal(PreferenceHelper preferences) {
        if (!TextUtils.isEmpty(preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""))) {
            String previousSosVanJSON = preferences.getString("PREF_KEY_SOS_VAN_LOCAL_JSON","");
            if (!TextUtils.isEmpty(previousSosVanJSON)) {
                // The warning message includes the whole JSON being removed.
                MessageHelper.showWarning("removeRSAVanLocalJSON "+ previousSosVanJSON);
                preferences.remove("PREF_KEY_SOS_VAN_LOCAL_JSON");
            }
        }
    }

    /**
     * Gson serialises the object, and the text is then parsed into a JSONObject before it is
     * stored, so only a JSON object is saved; a null argument serialises to the literal null, the
     * JSONObject constructor throws, and the error message is shown with nothing written.
     */
    public static void saveSosVanLocal(SosVanLocalJSON sosVanLocalJSON, PreferenceHelper preferences) {
        try {
            JSONObject jsonObject = new JSONObject((new Gson()).toJson(sosVanLocalJSON));
            preferences.putString("PREF_KEY_SOS_VAN_LOCAL_JSON",jsonObject.toString());
        } catch (JSONException e) {
            MessageHelper.showInfo(e.getMessage());
        }
    }

    /**
     * Stores the profile response, the selected vehicle JSON and fields taken from both under
     * fixed preference keys, and then derives the feature flags for the relational manager (RM)
     * call, the club, the EV check and the SOS button. selectedVehicleJSON must describe a vehicle
     * object: a null value becomes the text null, Gson returns null for it, and the first getter
     * call below throws out of this method.
     */
    public static void saveVehicleProfile(String getProfileAPIJSON, String selectedVehicleJSON, String userProfileJSON, PreferenceHelper preferences) {
        MessageHelper.showSuccess("getProfileAPIJSON "+getProfileAPIJSON);
        MessageHelper.showSuccess("selectedVehicleJSON "+selectedVehicleJSON);
        MessageHelper.showSuccess("userProfileJSON "+userProfileJSON);

        // A null profile response leaves the earlier stored value in place, while the vehicle JSON
        // on the next line is always overwritten.
        if(getProfileAPIJSON!=null) {
            preferences.putString("WYH_USER_PROFILE_JSON", getProfileAPIJSON);
        }
        preferences.putString("SELECTED_VEHICLE_DETAILS",selectedVehicleJSON);

        //saving some key variables
        VehicleDetails selectedVehicle = (new Gson()).fromJson(String.valueOf(selectedVehicleJSON), VehicleDetails.class);
        preferences.putString("SELECTED_VEHICLE_MODEL_GROUP_DESC", selectedVehicle.getModel());
        preferences.putString("SELECTED_VEHICLE_MODEL_GROUP", selectedVehicle.getModelGroup());
        preferences.putString("SELECTED_VEHICLE_ADDRESS", selectedVehicle.getAddress());
        preferences.putString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", selectedVehicle.getChassisNumber());
        preferences.putString("SELECTED_VEHICLE_ENGINE_NO", selectedVehicle.getEngineNumber());
        preferences.putString("SELECTED_VEHICLE_REG_NO", selectedVehicle.getRegNo());
        preferences.putString("SELECTED_VEHICLE_TYPE", selectedVehicle.getVehicleType());
        preferences.putString("SELECTED_VEHICLE_VARIANT", selectedVehicle.getVariant());
        preferences.putString("WYH_USER_NAME", selectedVehicle.getCustomerName());
        preferences.putString("SELECTED_VEHICLE_START_WARRANTY_DATE", selectedVehicle.getOrgnlWarntyStartDate());
        preferences.putString("SELECTED_VEHICLE_PURCHASE_DATE", selectedVehicle.getPurchasedt());
        preferences.putString("SELECTED_VEHICLE_INSURANCE_EXPIRY_DT", selectedVehicle.getInsuranceExpirydt());
        preferences.putString("SELECTED_VEHICLE_INSURANCE_ISSUE_DT", selectedVehicle.getInsuranceIssueDate());
        preferences.putString("SELECTED_VEHICLE_LICENCE_EXPIRY_DT", selectedVehicle.getLicnsExpryDate());
        preferences.putString("SELECTED_VEHICLE_LICENCE_ISSUE_DT", selectedVehicle.getLicenseIssueDate());
        preferences.putString("SELECTED_VEHICLE_PUC_EXPIRY_DT", selectedVehicle.getPucexpirydt());
        preferences.putString("SELECTED_VEHICLE_PUC_ISSUE_DT", selectedVehicle.getPucissuedt());

        // Both flags test the lower-cased model name against the same three substrings. If the
        // model is null, the first toLowerCase throws, the catch takes it, and neither flag is
        // written, so the values from the previous vehicle stay.
        try {
            if( selectedVehicle.getModel().toLowerCase().contains("xuv5")
                    || selectedVehicle.getModel().toLowerCase().toLowerCase().contains("rexton")
                    || selectedVehicle.getModel().toLowerCase().contains("alturas") ) {
                preferences.putBoolean("IS_RM_CALL_AVAILABLE",true);

                // The RM name and number are written only when both are non-empty; otherwise the
                // values saved for a previous vehicle are kept.
                if(!TextUtils.isEmpty(selectedVehicle.getLastRmName())
                        && !TextUtils.isEmpty(selectedVehicle.getLastRmNumber())) {
                    preferences.putString("RM_NAME",""+ selectedVehicle.getLastRmName());
                    preferences.putString("RM_MOBILE_NO",""+ selectedVehicle.getLastRmNumber());
                }
            } else {
                preferences.putBoolean("IS_RM_CALL_AVAILABLE",false);
            }
            preferences.putBoolean("IS_PURPLE_CLUB_AVAILABLE",
                            (selectedVehicle.getModel().toLowerCase().contains("alturas")
                            || selectedVehicle.getModel().toLowerCase().contains("xuv5")
                            || selectedVehicle.getModel().toLowerCase().toLowerCase().contains("rexton") ));

        } catch (Exception e) {
            e.printStackTrace();
        }
        preferences.putBoolean("IS_DIGITAL_OR_HTML_OM",selectedVehicle.getDigitalOrHtmlOm());

        // Gson returns null for a null or empty userProfileJSON, so the user fields keep their old
        // values in that case instead of being cleared.
        try {
            //get User Profile Data
            ProfileDetails getProfileDetails = (new Gson()).fromJson(userProfileJSON, ProfileDetails.class);
            if(getProfileDetails!=null) {
                preferences.putString("WYH_USER_ID",  String.valueOf(getProfileDetails.getUserRegId()));
                preferences.putString("WYH_USER_EMAIL",  getProfileDetails.getEmail());
                preferences.putString("WYH_USER_TYPE",  getProfileDetails.getUserType());
                preferences.putString("WYH_USER_MOBILE_NO",  getProfileDetails.getMobileNumber());
                // Joins mobile number and chassis number with an underscore, so mobile M and
                // chassis C give M_C.
                preferences.putString("FABRIC_MAPPING",  getProfileDetails.getMobileNumber()+"_"+ selectedVehicle.getChassisNumber());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The EV flag is reset to false first, so it ends true only when a master entry matches in
        // this call; an empty master list, a parse failure or no match all leave it false.
        preferences.putBoolean("IS_IT_EV_VEHICLE", false);
        if (!TextUtils.isEmpty(preferences.getString("EV_MODEL_MASTER_JSON", null)))
        {
            try {
                EVModelMasterDTO evModelMasterDTO = (new Gson()).fromJson(preferences.getString("EV_MODEL_MASTER_JSON", null), EVModelMasterDTO.class);
                if( (evModelMasterDTO!=null)
                        && (evModelMasterDTO.getEVModelMasterArrayList() != null) ) {
                    for (EVModelMaster evModelMaster : evModelMasterDTO.getEVModelMasterArrayList()) {
                        // The match is a case-sensitive substring test of the model against each
                        // master description, and the loop stops at the first hit. An empty
                        // description matches every model.
                        if (selectedVehicle.getModel().contains(evModelMaster.getModelDescription())) {
                            preferences.putBoolean("IS_IT_EV_VEHICLE", true);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        preferences.putBoolean("IS_SOS_BUTTON_VISIBLE", selectedVehicle.getSosbuttonVisible());
    }

    /**
     * Returns the drawable's own bitmap when it has one; otherwise it renders the drawable into a
     * new ARGB_8888 bitmap at its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Handle the case when the drawable is a BitmapDrawable
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                // This is the bitmap the drawable holds, not a copy, so changing or recycling it
                // changes the drawable as well.
                return bitmapDrawable.getBitmap();
            }
        }
        //  For other drawables, create a new bitmap and draw the drawable onto it
        Bitmap bitmap;
        // Drawables with no intrinsic size, such as colour fills that report -1, are drawn into a
        // 1x1 bitmap, which holds a single pixel of their content.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            // For drawables with zero or negative dimensions, use a 1x1 bitmap
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );
        }
        Canvas canvas = new Canvas(bitmap);
        // The bounds have to cover the whole canvas before drawing, or the drawable renders at
        // whatever bounds it had, possibly empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Null or empty input returns a single space. Input that is only whitespace returns an empty
     * string, because trimming leaves one empty token, and the length check below skips it.
     */
    public static String toTitleCase(String inputString) {
        // Collapse runs of whitespace and capitalise each word
        String updatedStr = " ";
        if(!TextUtils.isEmpty(inputString)) {
            updatedStr = inputString;
            // Collapsing whitespace runs first means split(" ") yields no empty tokens inside the
            // text, so "  hELLO   wORLD " becomes "Hello World".
            updatedStr = updatedStr.replaceAll("\\s+", " ");
            try {
                String[] strArray = updatedStr.trim().split(" ");
                StringBuilder builder = new StringBuilder();
                if (strArray[0].length() > 0) {
                    builder.append(Character.toUpperCase(strArray[0].charAt(0)) + strArray[0].subSequence(1, strArray[0].length()).toString().toLowerCase());
                    for (int i = 1; i < strArray.length; i++) {
                        builder.append(" ");
                        builder.append(Character.toUpperCase(strArray[i].charAt(0)) + strArray[i].subSequence(1, strArray[i].length()).toString().toLowerCase());
                    }
                }
                updatedStr = builder.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return updatedStr;
    }

    /**
     * Prints up to four decimals and drops trailing zeros, so 3.14159 gives 3.1416 and 2.0 gives
     * 2. The decimal separator follows the default locale.
     */
    public static String formatDecimal(double number) {
        String numberStr = "";
        try {

            // Create a DecimalFormat object with the desired format
            DecimalFormat df = new DecimalFormat("#.####");

            // Format the number with up to 4 decimal places
            numberStr = df.format(number);

        } catch (Exception e) {
            e.printStackTrace();
            // On any formatting failure the plain Double.toString text is returned instead.
            numberStr = String.valueOf(number);
        }
        return numberStr;
    }


    /**
     * Looks up the AutofillManager and asks it to disable autofill services; any failure is logged
     * and ignored.
     */
    public static void disableAutofill(Context context)
    {
        try {
            AutofillManager afm = context.getSystemService(AutofillManager.class);
            if (afm != null) {
                afm.disableAutofillServices();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Drawable getDrawable(Context context, int resourceId) {
        return context.getDrawable(resourceId);
    }

    /**
     * Both patterns use the default locale. Text that fails to parse comes back unchanged instead
     * of null, so callers cannot tell a failed conversion from input that was already in the
     * output form.
     */
    public static String reformatDate(String inputDate, String inputFormat, String outputFormat) {
        // Define the input and output formatters
        DateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.getDefault());
        DateFormat outputDateFormat = new SimpleDateFormat(outputFormat, Locale.getDefault());

        // Parse the input date
        Date parsedDate = null;
        try {
            parsedDate = inputDateFormat.parse(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Format the parsed date to the output format
        if (parsedDate != null) {
            // SimpleDateFormat is lenient by default and parses from the start of the text, so
            // trailing characters after a valid date are ignored.
            return outputDateFormat.format(parsedDate);
        } else {
            return inputDate;
        }
    }

    /**
     * Returns the cached SOS van record only while a chassis number is stored and the cache is
     * non-empty; otherwise it returns null.
     */
    public static SosVanLocalJSON getSosVanLocal(PreferenceHelper preferences) {
        if (!TextUtils.isEmpty(preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""))) {
            String previousSosVanJSON = preferences.getString("PREF_KEY_SOS_VAN_LOCAL_JSON","");
            if (!TextUtils.isEmpty(previousSosVanJSON)) {
                return (new Gson()).fromJson(
                        previousSosVanJSON, SosVanLocalJSON.class
                );
            }
        }
        return null;
    }

    /**
     * The cutoff is 10^12. A ten-digit value such as 1700000000 counts as seconds and returns
     * false, while 1700000000000 counts as milliseconds and returns true.
     */
    public static boolean isMillisTimestamp(long timestamp) {
        // To determine whether a given timestamp is in milliseconds or seconds based on its typical range,
        // you can simply check the number of digits in the timestamp.
        // Milliseconds timestamps usually have 13 digits, while seconds timestamps have 10 digits.

        return timestamp > 1000000000000L;
    }

    /**
     * Both strings are parsed with only a clock time, so they fall on the same base day and
     * compare by time alone. "12:15 PM" and "12:10 AM" (00:10) return true, while "12:29 PM" and
     * later return false. An unparseable argument also returns false.
     */
    public static boolean isBeforeNoon(String timeToCheck) {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

        Date noon = null;
        try {
            noon = sdf.parse("12:29 PM");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date time = null;
        try {
            time = sdf.parse(timeToCheck);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (noon != null && time != null && time.compareTo(noon) < 0) {
            return true; // Time is before 12:29 PM
        }

        return false; // Time is 12:29 PM or after
    }

    /**
     * Keeps at most one stored appointment per selected chassis and a matching exact alarm set 30
     * minutes before it. A different new appointment ID first cancels the alarm of the stored one.
     * With setAlarm the new ID and JSON are saved and the alarm is set. Without setAlarm the
     * stored keys are cleared, and a call with empty JSON cancels the alarm for the given booking.
     */
    public void scheduleAppointmentAlarm(Context mContext, AppointmentBooking appointmentBooking, String appointmentJSON, boolean setAlarm) {
        PreferenceHelper preferences = MApplication.getPreferences();

        // The chassis number is appended to both keys, so each vehicle has its own stored
        // appointment; with no vehicle selected the bare prefixes are used.
        String prefKeyAppointmentId  = "PREF_KEY_SERVICE_APPOINTMENT_ID"+preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");
        String prefKeyAppointmentJSON  = "PREF_KEY_SERVICE_APPOINTMENT_JSON"+preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "");

        if(!TextUtils.isEmpty(appointmentJSON)
                && (appointmentBooking!=null) )
        {
            MessageHelper.showSuccess("Utils Pref Appointment Id :"+preferences.getString( prefKeyAppointmentId,""));
            MessageHelper.showSuccess("Utils New Appointment Id :"+appointmentBooking.getAppointmentId());

            //Cancelling Alarm Of Past Appointments i.e. new appointment received
            if(!TextUtils.isEmpty(preferences.getString( prefKeyAppointmentId,""))
                    && !String.valueOf(appointmentBooking.getAppointmentId()).equalsIgnoreCase(preferences.getString( prefKeyAppointmentId,"")) )
            {
                MessageHelper.showSuccess("Pickup Notification Alarm Cancelled");
                AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                // The stored ID is also the broadcast request code, so it must parse as an int or
                // this throws out of the method.
                int requestId = Integer.parseInt(preferences.getString( prefKeyAppointmentId,""));
                Intent alarmIntent = new Intent(mContext, AlarmReceiver.class);
                // A PendingIntent matches by request code and target component, and extras are not
                // part of that match, so this empty intent finds the alarm that was set with
                // dealer extras.
                PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(
                        mContext, requestId, alarmIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                alarmPendingIntent.cancel();
                alarmManager.cancel(alarmPendingIntent);
            }

            // Saving happens before parsing, so the appointment stays stored even when the time
            // cannot be parsed or is too close to set an alarm.
            if (setAlarm) {
                //Save
                preferences.putString( prefKeyAppointmentId,  String.valueOf(appointmentBooking.getAppointmentId()));
                preferences.putString( prefKeyAppointmentJSON,  appointmentJSON.toString());

                try {
                    // The appointment time must look like day/month/year followed by a 12-hour
                    // time with AM or PM and no space; 10:30AM gives a notification at 10:00AM,
                    // that is 1,800,000 ms earlier.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mmaa", Locale.ENGLISH);
                    Date notificationTime = sdf.parse(appointmentBooking.getAppointmentTime());
                    //subtracting 30 min from the appointment time
                    notificationTime.setTime(
                            notificationTime.getTime() - (30 * 60000)
                    );

                    // If the notification moment has already passed, for example for an
                    // appointment less than 30 minutes away, no alarm is set, and the ID and JSON
                    // remain saved.
                    if(notificationTime.compareTo(new Date())>0) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(notificationTime);

                        //calling Broadcaster
                        int requestId = appointmentBooking.getAppointmentId();
                        Intent alarmIntent = new Intent(mContext, AlarmReceiver.class);
                        alarmIntent.putExtra(AlarmReceiver.DEALER_NAME_EXTRA, appointmentBooking.getDealerName());
                        alarmIntent.putExtra(AlarmReceiver.DEALER_ADDRESS_EXTRA, appointmentBooking.getDealerAddress());
                        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(
                                mContext, requestId, alarmIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

                        // From API 33 an exact alarm needs the user's permission. Without it, this
                        // call only opens the settings screen and sets no alarm, so the caller has
                        // to run it again after permission is granted. startActivity from a
                        // non-Activity context may need FLAG_ACTIVITY_NEW_TASK.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (!alarmManager.canScheduleExactAlarms()) {
                                Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                                mContext.startActivity(intent);
                            } else {
                                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmPendingIntent);
                            }
                        } else {
                            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmPendingIntent);
                        }
                        MessageHelper.showSuccess("Pickup Notification Alarm Set For "+notificationTime.toString());
                    }

                } catch (Exception e) {
                    MessageHelper.showSuccess("Utils setInternalNotification() Exception : "+e.toString());
                }
                // Returning here keeps the saved ID and JSON; only the path where setAlarm is
                // false falls through and clears them.
                return;
            }
        } else {
            // Empty JSON with setAlarm, or with no booking, returns without clearing anything;
            // otherwise the booking's alarm is cancelled and the stored keys are cleared below.
            if (setAlarm || appointmentBooking == null
                    || TextUtils.isEmpty(String.valueOf(appointmentBooking.getAppointmentId()))) {
                return;
            }
            //Cancelling Alarm
            MessageHelper.showSuccess("Pickup Notification Alarm Cancelled");

            AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            int requestId = appointmentBooking.getAppointmentId();

            Intent alarmIntent = new Intent(mContext, AlarmReceiver.class);
            PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(
                    mContext, requestId, alarmIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            alarmPendingIntent.cancel();
            alarmManager.cancel(alarmPendingIntent);
        }
        // Writing null removes the stored appointment for this chassis, so the next call sees no
        // earlier ID to cancel.
        preferences.putString( prefKeyAppointmentId,  null);
        preferences.putString( prefKeyAppointmentJSON,  null);
    }

    /**
     * Sets an exact wake-up alarm at 10:00 AM on the survey's date, with the survey name and
     * description as extras.
     */
    public void setSurveyNotificationAlarm2(Context mContext, String orderId, String searchName, String searchText, String surveyDate) {
        // The request code is the order ID repeated three times, so "12" gives 121212. IDs longer
        // than three digits exceed the int range and throw NumberFormatException before the try
        // block.
        int notifyID = Integer.parseInt(orderId + orderId + orderId);
        Intent alarmIntent = new Intent(mContext, AlarmReceiver.class);
        alarmIntent.putExtra(AlarmReceiver.SURVEY_NAME_EXTRA, searchName);
        alarmIntent.putExtra(AlarmReceiver.SURVEY_DESC_EXTRA, searchText);

        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(
                mContext, notifyID, alarmIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

        try {
            String serverDateTime = null;
            if (!TextUtils.isEmpty(surveyDate)) {
                // Only a value with a time part is used: its first space-separated token is taken
                // as the month/day/year date, and any other value leaves serverDateTime null, so
                // no alarm is set. The time is not checked against the present, so a past time
                // makes the alarm fire at once.
                if (surveyDate.contains(":")) {
                    serverDateTime = surveyDate.split(" ")[0]+" 10:00:00 AM";
                }
            }
            if(serverDateTime!=null) {
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
                Date notificationTime = sdf.parse(serverDateTime);
                if (notificationTime != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(notificationTime);

                    MessageHelper.showSuccess("survey local time calendar.getTimeInMillis() : "+calendar.getTimeInMillis());

                    //implement Broadcaster
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmPendingIntent);
                }
            }
        } catch (Exception e) {
            MessageHelper.showSuccess("Utils setSurveyNotificationAlarm() Exception : "+e.toString());
        }
    }

    /**
     * Shows the dark alert with the no-internet message and network heading from resources.
     */
    public void showNoInternetDialog(Context mContext) {
        showDarkAlertDialog(
                mContext.getResources().getString(R.string.NoInternetConnectionMsg),
                mContext.getResources().getString(R.string.Network_heading),
                mContext, R.drawable.error
        );
    }

    /**
     * Light-themed, non-cancellable alert with one OK button. A blank title is left unset, and a
     * title that contains "error" in any case is shown as "Information".
     */
    public void showAlertDialog(String message, String title, Context mContext) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);
            if (title.trim().length() != 0) {
                alertDialog.setTitle(title.toLowerCase().contains("error") ? "Information" : title);
            }
            alertDialog.setMessage(message);
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(
                    mContext.getResources().getString(R.string.OK), new
                            DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
            // The Context must be an Activity; any other Context throws ClassCastException, which
            // the catch takes, so no dialog appears. A null title fails the same way at trim.
            if (!((Activity) mContext).isFinishing()) {
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showAlertDialog, but with the dark dialog style.
     */
    public void showDarkAlertDialog(String message, String title, Context mContext, int iconL) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyleDark);
            if (title.trim().length() != 0) {
                alertDialog.setTitle(title.toLowerCase().contains("error") ? "Information" : title);
            }
            alertDialog.setMessage(message);
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(
                    mContext.getResources().getString(R.string.OK), new
                            DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
            if (!((Activity) mContext).isFinishing()) {
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback runs before the dialog is cancelled, so it still sees the dialog on screen; a
     * null callback throws only when OK is tapped.
     */
    public void showAlertDialogWithCallback(String message, String title, Context mContext, final ClickCallback clickCallback) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);
            if (title.trim().length() != 0) {
                alertDialog.setTitle(title.toLowerCase().contains("error") ? "Information" : title);
            }
            alertDialog.setMessage(message);
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(
                    mContext.getResources().getString(R.string.OK), new
                            DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    clickCallback.onClick();
                                    dialog.cancel();
                                }
                            });
            if (!((Activity) mContext).isFinishing()) {
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dark dialog that sets the title exactly as given, with no blank check and no "error"
     * replacement.
     */
    public void showDarkDialog(String message, String title, Context mContext, int iconL) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyleDark);
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton(mContext.getResources().getString(R.string.OK), new
                    DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.cancel();
                        }
                    });
            if (!((Activity) mContext).isFinishing()) {
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spins the calling thread without sleeping until time milliseconds have passed; zero or a
     * negative value returns at once.
     */
    public void busyWait(int time) {
        try {
            long curTime = System.currentTimeMillis();
            while ((System.currentTimeMillis() - curTime) < time) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Method to save an bitmap to a file */
    public File saveBitmapToFile(Activity context, Bitmap bitmap, int quality) {
        // The file goes into the app's internal files directory and is named image_ followed by
        // the current millisecond time, so two calls in the same millisecond write the same file.
        // The File is returned even when writing failed, so it may be missing or partly written.
        File fileOut = new File(context.getFilesDir(),
                "image_" + System.currentTimeMillis() + ".jpeg");
        try {
            OutputStream outputStream = Files.newOutputStream(fileOut.toPath());
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
                outputStream.flush();
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileOut;
    }

    /**
     * Returns an unshown builder whose message has its first character upper-cased and the rest
     * lower-cased, so "hELLO World" becomes "Hello world". The message must hold at least one
     * character, or subSequence throws.
     */
    public AlertDialog.Builder buildCapitalizedDarkDialog(String message, String title, Context mContext) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyleDark);
        alertDialog.setTitle(title);

        String capitalizedMessage = message.subSequence(0, 1).toString().toUpperCase()
                + message.substring(1, message.length()).toLowerCase();
        alertDialog.setMessage(capitalizedMessage);
        alertDialog.setCancelable(false);

        return alertDialog;
    }

    /**
     * Returns an unshown, non-cancellable light builder so the caller can add its own buttons
     * before showing it.
     */
    public AlertDialog.Builder buildAlertDialog(String message, String title, Context mContext) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);

        alertDialog.setTitle(title);

        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);

        return alertDialog;
    }

    /**
     * Dark-themed version of buildAlertDialog.
     */
    public AlertDialog.Builder buildDarkDialog(String message, String title, Context mContext) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyleDark);

        alertDialog.setTitle(title);

        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);

        return alertDialog;
    }

    /**
     * Current wall-clock time less 1000 ms.
     */
    public long getCurrentTimeMinusSecond() {
        return (System.currentTimeMillis() - 1 * 1000);
    }

    /**
     * Whole days from today until the target date, where both are read with the same pattern.
     * Today or earlier, or a parse failure, gives -1.
     */
    public int daysUntil(String targetDateValue, String format) {
        int returnVal = -1;
        try {
            java.text.SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
            Date targetDate = null;
            Date currentDate = null;
            try {
                targetDate = dateFormat.parse(targetDateValue);
                // Formatting and reparsing the current time drops everything the pattern lacks, so
                // with a day-month-year pattern both values sit at midnight and a target three
                // days ahead gives 259,200,000 ms.
                currentDate = dateFormat.parse(dateFormat.format(Calendar.getInstance().getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (targetDate != null && currentDate != null && targetDate.compareTo(currentDate) > 0) {
                long diff = targetDate.getTime() - currentDate.getTime();
                long seconds = diff / 1000;
                long minutes = seconds / 60;
                long hours = minutes / 60;
                returnVal = (int) (hours / 24);
                // TimeUnit rounds down, so 259,200,000 ms gives 3, and any part of a day is
                // dropped.
                return (int) (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));
            } else {
                returnVal = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnVal;
    }

    /**
     * Returns an empty string when the value does not parse with sourceFormat; both patterns use
     * the English locale.
     */
    public String convertDateFormat(String targetDateValue, String sourceFormat, String targetFormat) {
        String returnVal = "";
        java.text.SimpleDateFormat dateFormat;
        Date targetDate = null;
        try {
            dateFormat = new SimpleDateFormat(sourceFormat, Locale.ENGLISH);
            targetDate = dateFormat.parse(targetDateValue);
            SimpleDateFormat targetDateFormat = new SimpleDateFormat(targetFormat, Locale.ENGLISH);
            returnVal = targetDateFormat.format(targetDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnVal;
    }

    /**
     * Compares now with today at 15:00:00. Milliseconds are not reset on the target, so any moment
     * within the 15:00:00 second returns false, and later moments return true.
     */
    public boolean isAfter3pm() {
        // Get current time
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Date currentTime = calendar.getTime();

        // Set target time (3 PM)
        calendar.set(Calendar.HOUR_OF_DAY, 15); // 15 represents 3 PM in 24-hour format
        // Setting the minute and second after HOUR_OF_DAY moves the target to the start of the
        // hour.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Date targetTime = calendar.getTime();

        // Compare current time with target time
        return currentTime.after(targetTime);
    }


    /**
     * Delegates to isNetworkConnected.
     */
    public boolean isNetworkAvailable(Context mContext) {
        return isNetworkConnected(mContext);
    }

    /**
     * Overload with an icon argument that forwards to the dark alert.
     */
    public void showAlertDialog(String message, String title, Context mContext, int iconL) {
        showDarkAlertDialog(message, title, mContext, iconL);
    }

    /**
     * True only when an active network exists and reports itself connected; a missing
     * ConnectivityManager counts as offline.
     */
    public boolean isNetworkConnected(Context mContext) {
        boolean isNetworkConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                isNetworkConnected = true;
            }
        }
        return isNetworkConnected;
    }

    /**
     * Opens the installed app's launch intent; otherwise it opens the store page through the
     * market: scheme and falls back to the web store URL when nothing handles that scheme.
     */
    public void openAppOrStore(Context mContext, String appPackageName) {
        if (AppConstants.isPackageInstalled(appPackageName, mContext)) {
            try {
                // getLaunchIntentForPackage can return null for an app with no launcher activity,
                // and the resulting exception is shown as an info message.
                mContext.startActivity(mContext.getPackageManager().getLaunchIntentForPackage(appPackageName)); // launching the app
            } catch (Exception e) {
               MessageHelper.showInfo("isAppInstalled "+ e.getMessage());
            }
        } else {
            try {
                //checking if Google Play is installed
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                //sending to play store if not installed
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
    }


}
