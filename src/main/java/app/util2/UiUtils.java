package app.util2;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlanix.Live.R;
import com.google.android.material.snackbar.Snackbar;

public class UiUtils {

    /**
     * Does nothing for a context that is not an Activity.
     */
    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A long snackbar on the given view, its text at the given size in pixels.
     */
    public static Snackbar makeSnackbar(View view, float textSize, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return snackbar;
    }

    /**
     * A long toast, its text at the given size in pixels.
     */
    public static Toast makeToast(Activity activity, float textSize, String message) {
        TextView textView = new TextView(activity);
        textView.setText(message);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        Toast toast = new Toast(activity);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_LONG);
        return toast;
    }
}
