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

/**
 * A non-cancelable loading dialog with a white title over a progress bar. show and dismiss reuse
 * the dialog built once in the constructor.
 */
public final class CustomProgressDialog {
    public static final Companion Companion = new Companion(null);
    private LoadingDialog dialog;
    private ProgressBar progress_bar;
    private TextView title;

    public CustomProgressDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context must be an Activity, or this cast throws ClassCastException.
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "context as Activity).layoutInflater");
        View inflate = layoutInflater.inflate(LayoutIds.progressDialogLayout, (ViewGroup) null);
        View findViewById = inflate.findViewById(ViewResourceIds.cp_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.cp_title)");
        this.title = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(ViewResourceIds.cp_pbar);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.cp_pbar)");
        this.progress_bar = (ProgressBar) findViewById2;
        this.title.setTextColor(Color.WHITE);
        this.dialog = new LoadingDialog(context);
        this.dialog.setContentView(inflate);
    }

    /**
     * The title is replaced on every call, so one instance can show different messages.
     */
    public final void show(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        LoadingDialog loadingDialog = null;
        this.title.setText(title);
        LoadingDialog loadingDialog2 = this.dialog;
        // dialog is assigned in the constructor, so this throws only if it has been unset.
        if (loadingDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            loadingDialog2 = null;
        }
        // Back presses and outside touches cannot close it. Only dismiss does.
        loadingDialog2.setCancelable(false);
        LoadingDialog loadingDialog3 = this.dialog;
        if (loadingDialog3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        } else {
            loadingDialog = loadingDialog3;
        }
        loadingDialog.show();
    }

    public final void dismiss() {
        LoadingDialog loadingDialog = this.dialog;
        LoadingDialog loadingDialog2 = null;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            loadingDialog = null;
        }
        // Calling dismiss when the dialog is not showing does nothing.
        if (loadingDialog.isShowing()) {
            LoadingDialog loadingDialog3 = this.dialog;
            if (loadingDialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
            } else {
                loadingDialog2 = loadingDialog3;
            }
            loadingDialog2.dismiss();
        }
    }

    public static final class LoadingDialog extends Dialog {
        private static final WindowInsets applyInsets(View v, WindowInsets insets) {
            Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(insets, "insets");
            return insets.consumeSystemWindowInsets();
        }

        public LoadingDialog(Context context) {
            super(context, StringResourceIds.dialogTheme);
            Intrinsics.checkNotNullParameter(context, "context");
            View rootView;
            View decorView;
            View decorView2;
            Window window = getWindow();
            // Each step is null-checked, so a dialog without a window or decor view keeps its
            // theme background.
            if (window != null && (decorView2 = window.getDecorView()) != null && (rootView = decorView2.getRootView()) != null) {
                rootView.setBackgroundResource(MiscResourceIds.dialogBackground);
            }
            Window window2 = getWindow();
            if (window2 != null && (decorView = window2.getDecorView()) != null) {
                // Consume the system window insets so the content is not padded by them.
                decorView.setOnApplyWindowInsetsListener((view, windowInsets) -> applyInsets(view, windowInsets));
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
