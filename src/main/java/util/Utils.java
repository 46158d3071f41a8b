package util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Small helpers of the service booking screens: the confirmation alert, switching autofill off,
 * and telling a morning slot.
 */
public class Utils {

    /**
     * A builder with the message and title set; the caller adds the buttons and shows it.
     */
    public AlertDialog.Builder getAlertBox(String message, String title, Context context) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message);
    }

    /**
     * Keeps the autofill service away from every field of the activity (API 26 and up).
     */
    public static void disableAutofill(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    /**
     * True for a slot time such as "10:30 AM" that falls before 12:00; a time that does not parse
     * throws ParseException.
     */
    public static boolean isBeforeNoon(String slotTime) throws ParseException {
        Calendar time = Calendar.getInstance();
        time.setTime(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(slotTime.trim()));
        return time.get(Calendar.HOUR_OF_DAY) < 12;
    }
}
