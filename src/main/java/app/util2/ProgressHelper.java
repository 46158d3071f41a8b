/*
 * Shows and dismisses one progress dialog with a custom layout on a transparent window. The dialog
 * sits in a static field, so all helper instances share it and showing from one helper first
 * dismisses a dialog shown by another. The six show and hide aliases all route to showDialog and
 * dismissDialog.
 */
package app.util2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.fenlanix.Live.R;

public class ProgressHelper {

    private static ProgressDialog dialog;
    private Activity activity;

    public ProgressHelper(Activity activity) {
        this.activity = activity;
    }

    public void dismissDialog() {
        try {
            // Dismisses a showing dialog, also while the activity is finishing, and drops the reference.
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            dialog = null;
        }
    }

    public void showDialog(String msg) {
        dismissDialog();
        dialog = new ProgressDialog(activity);
        // show is skipped when the activity is null or finishing, yet the content view and window
        // settings below are still applied to the unshown dialog.
        if (activity != null && !activity.isFinishing())
            dialog.show();
        dialog.setContentView(R.layout.custom_progress_bar);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back press and outside touches do not close it; only dismissDialog
        // does.
        dialog.setCancelable(false);
        dialog.setIndeterminate(false);
    }

    public void show(String msg) {
        showDialog(msg);
    }

    public void showProgress(String msg) {
        showDialog(msg);
    }

    public void dismiss() {
        dismissDialog();
    }

    public void hide() {
        dismissDialog();
    }

    public void dismissProgress() {
        dismissDialog();
    }

    public void hideProgress() {
        dismissDialog();
    }
}
