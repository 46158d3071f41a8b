package app.util2;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.fenlanix.Live.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The app's plain dialogs: a message with OK (and Cancel when asked) reported to a
 * DialogClickListener, a date picker and a single-choice list that each write the pick into an
 * EditText.
 */
public class DialogHelper {

    public interface DialogClickListener {
        void onPositive(DialogInterface dialog, int which);

        void onNegative(DialogInterface dialog, int which);
    }

    /**
     * showNegative adds the Cancel button. iconL is the dialog style code the callers pass; these
     * dialogs show no icon.
     */
    public void showDialog(Context context, String title, String message, boolean showNegative, final DialogClickListener listener, int iconL) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        if (title != null && title.trim().length() != 0) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(context.getString(R.string.OK), (dialog, which) -> listener.onPositive(dialog, which));
        if (showNegative) {
            builder.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> listener.onNegative(dialog, which));
        }
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            builder.show();
        }
    }

    /**
     * Writes the picked date into target as dd-MM-yyyy. A minDate or maxDate of 0 sets no bound.
     */
    public void showDatePicker(Context context, final EditText target, long minDate, long maxDate) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, dayOfMonth);
            target.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (minDate != 0L) {
            dialog.getDatePicker().setMinDate(minDate);
        }
        if (maxDate != 0L) {
            dialog.getDatePicker().setMaxDate(maxDate);
        }
        dialog.show();
    }

    /**
     * Writes the chosen item into target.
     */
    public void showSelectionDialog(Activity activity, final EditText target, final CharSequence[] items, String title) {
        new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                .setTitle(title)
                .setItems(items, (dialog, which) -> {
                    target.setText(items[which]);
                    dialog.dismiss();
                })
                .show();
    }
}
