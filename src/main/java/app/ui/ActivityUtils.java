package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen helpers shared by the owner's manual fragments.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Called when a fragment comes back to the front: closes the keyboard left open by the
     * previous screen, as the base screens keep it closed when they open.
     */
    public static void onResume(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
