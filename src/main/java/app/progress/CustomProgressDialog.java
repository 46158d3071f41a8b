/*
 * Shows a non-cancelable loading dialog with a title and a progress bar over an Activity. The
 * constructor inflates the dialog layout and keeps references to its title text and progress bar.
 * It then installs that layout as the content of a LoadingDialog, which applies a theme, a
 * background and an insets listener to its window. show() writes the title and then displays the
 * dialog. dismiss() closes it only while it is showing, so calling it more than once, or before
 * show(), does nothing.
 */
package app.progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.LayoutIds;
import app.core.MiscResourceIds;
import app.core.StringResourceIds;
import app.core.ViewResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomProgressDialog {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned once in the constructor. If it were ever null, the checks in show() and dismiss()
     * would throw an uninitialized-property exception instead of returning.
     */
    private LoadingDialog dialog;
    private ProgressBar progress_bar;
    private TextView title;

    public CustomProgressDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context must be an Activity because its layout inflater is used here; any other
        // Context makes this cast throw ClassCastException.
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "context as Activity).layoutInflater");
        // Inflated with no parent because the view is given to the dialog through setContentView
        // below rather than attached to a view group here.
        View dialogView = layoutInflater.inflate(LayoutIds.progressDialogLayout, (ViewGroup) null);
        View titleView = dialogView.findViewById(ViewResourceIds.cp_title);
        // Throws if the layout has no title view, so a layout without it fails at construction
        // rather than later in show().
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.cp_title)");
        this.title = (TextView) titleView;
        View progressBarView = dialogView.findViewById(ViewResourceIds.cp_pbar);
        Intrinsics.checkNotNullExpressionValue(progressBarView, "view.findViewById(R.id.cp_pbar)");
        this.progress_bar = (ProgressBar) progressBarView;
        this.title.setTextColor(Color.WHITE);
        this.dialog = new LoadingDialog(context);
        this.dialog.setContentView(dialogView);
    }

    public final void show(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        LoadingDialog checkedDialog = null;
        this.title.setText(title);
        LoadingDialog currentDialog = this.dialog;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            currentDialog = null;
        }
        // Set on every call, so back presses and outside touches cannot close the dialog; only
        // dismiss() can.
        currentDialog.setCancelable(false);
        LoadingDialog latestDialog = this.dialog;
        if (latestDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        } else {
            checkedDialog = latestDialog;
        }
        checkedDialog.show();
    }

    public final void dismiss() {
        LoadingDialog currentDialog = this.dialog;
        LoadingDialog checkedDialog = null;
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            currentDialog = null;
        }
        // The isShowing guard lets callers dismiss unconditionally, for example on both success
        // and error paths, without acting on a dialog that was never shown.
        if (currentDialog.isShowing()) {
            LoadingDialog latestDialog = this.dialog;
            if (latestDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
            } else {
                checkedDialog = latestDialog;
            }
            checkedDialog.dismiss();
        }
    }

    public static final class LoadingDialog extends Dialog {
        /**
         * The view argument is ignored; only the insets are transformed and returned.
         */
        private static final WindowInsets applyInsets(View v, WindowInsets insets) {
            Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(insets, "insets");
            return insets.consumeSystemWindowInsets();
        }

        public LoadingDialog(Context context) {
            // The theme is given to super first; getWindow() is read only after super has created
            // the window.
            super(context, StringResourceIds.dialogTheme);
            Intrinsics.checkNotNullParameter(context, "context");
            View rootView;
            View insetsDecorView;
            View decorView;
            Window window = getWindow();
            // Each step of the window, decor view and root view chain is null-checked, and the
            // background is skipped if any step is missing.
            if (window != null && (decorView = window.getDecorView()) != null && (rootView = decorView.getRootView()) != null) {
                rootView.setBackgroundResource(MiscResourceIds.dialogBackground);
            }
            Window insetsWindow = getWindow();
            if (insetsWindow != null && (insetsDecorView = insetsWindow.getDecorView()) != null) {
                // Consume the system window insets so the content is not padded by them.
                insetsDecorView.setOnApplyWindowInsetsListener((view, windowInsets) -> applyInsets(view, windowInsets));
            }
        }
    }

    /**
     * Has no members; it is reachable only through the static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
