/*
 * Builds and shows the companion screens' modal dialogs and a custom toast, and runs the shared
 * logout flow. Every dialog method inflates a layout into a Dialog with the CompanionCustomDialog
 * style and wires its views to the private static handlers at the top. Those handlers dismiss the
 * dialog and call the caller's Function0 callbacks. The method then shows the dialog and sizes its
 * window to wrap its content. Logout takes this path: a public logout or logoutAndRedirect call,
 * then a new thread, then runOnUiThread, then an OnUiThread method that may call LogoutViewModel,
 * schedules a delayed preference reset and may start onboarding. The static WithDefaults methods
 * take a bit mask that swaps chosen arguments for fixed defaults before calling the instance
 * method.
 */
package app.ui.companion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import app.util2.MessageHelper;
import app.util2.PreferenceHelper;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.companion.screens.onboardingscreen.view.OnboardingActivity;
import com.fenlanix.Live.customwidgets.CustomButton1;
import com.squareup.picasso.Picasso;

import config.AppConfig;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.Timer;

import logout.LogoutViewModel;

import pl.droidsonroids.gif.GifImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CompanionDialogs {
    /**
     * Both fields point to the one object built in the static block. The constructor is private,
     * so no other instance can exist and callers may use either name.
     */
    public static final CompanionDialogs instance;
    public static final CompanionDialogs INSTANCE;

    private CompanionDialogs() {
    }

    /**
     * Close-icon handler for the update-success dialog. It only dismisses, so the action callback
     * is not run.
     */
    private static final void closeUpdateSuccessDialog(Dialog dialogue, View view) {
        Intrinsics.checkNotNullParameter(dialogue, "$customDialog");
        dialogue.dismiss();
    }

    /**
     * Runs the callback first and dismisses second, so the dialog is still on screen while the
     * callback works. If the callback throws, dismiss is never reached.
     */
    private static final void dismissAndGoHome(Function0 onBackToHomeClicked, Dialog customDialog, View view) {
        Intrinsics.checkNotNullParameter(onBackToHomeClicked, "$onBackToHomeClicked");
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        onBackToHomeClicked.invoke();
        customDialog.dismiss();
    }

    /**
     * Same steps as dismissAndGoHome, but wired to the booking confirmation's close icon. Closing
     * that dialog therefore also runs the back-to-home callback.
     */
    private static final void dismissAndGoHomeFromIcon(Function0 onBackToHomeClicked, Dialog customDialog, View view) {
        Intrinsics.checkNotNullParameter(onBackToHomeClicked, "$onBackToHomeClicked");
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        onBackToHomeClicked.invoke();
        customDialog.dismiss();
    }

    /**
     * Dismisses first and then runs the callback, the reverse of dismissAndGoHome. The dialog is
     * already gone when the callback starts, even if the callback throws. The confirm, negative,
     * positive and update-action handlers below keep this same order.
     */
    private static final void dismissAndRunActionButton(Dialog customDialog, Function0 actionButtonFunction, View view) {
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        Intrinsics.checkNotNullParameter(actionButtonFunction, "$actionButtonFunction");
        customDialog.dismiss();
        actionButtonFunction.invoke();
    }

    private static final void dismissAndRunConfirm(Dialog dialog, Function0 actionButtonConfirm, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$customDialog");
        Intrinsics.checkNotNullParameter(actionButtonConfirm, "$actionButtonConfirm");
        dialog.dismiss();
        actionButtonConfirm.invoke();
    }

    private static final void dismissAndRunNegative(Dialog customDialog, Function0 onNegativeButtonClick, View view) {
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        Intrinsics.checkNotNullParameter(onNegativeButtonClick, "$onNegativeButtonClick");
        customDialog.dismiss();
        onNegativeButtonClick.invoke();
    }

    /**
     * Callback-then-dismiss order, as in dismissAndGoHome. The Yes and View booking handlers below
     * do the same.
     */
    private static final void dismissAndRunNo(Function0 onNoClicked, Dialog alertDialog, View view) {
        Intrinsics.checkNotNullParameter(onNoClicked, "$onNoClicked");
        Intrinsics.checkNotNullParameter(alertDialog, "$customDialog");
        onNoClicked.invoke();
        alertDialog.dismiss();
    }

    private static final void dismissAndRunPositive(Dialog customDialog, Function0 onPositiveButtonClick, View view) {
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        Intrinsics.checkNotNullParameter(onPositiveButtonClick, "$onPositiveButtonClick");
        customDialog.dismiss();
        onPositiveButtonClick.invoke();
    }

    private static final void dismissAndRunUpdateAction(Dialog customDialog, Function0 actionButtonFunction, View view) {
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        Intrinsics.checkNotNullParameter(actionButtonFunction, "$actionButtonFunction");
        customDialog.dismiss();
        actionButtonFunction.invoke();
    }

    private static final void dismissAndRunYes(Function0 onYesClicked, Dialog alertDialog, View view) {
        Intrinsics.checkNotNullParameter(onYesClicked, "$onYesClicked");
        Intrinsics.checkNotNullParameter(alertDialog, "$customDialog");
        onYesClicked.invoke();
        alertDialog.dismiss();
    }

    private static final void dismissAndViewBooking(Function0 onViewBookingClicked, Dialog customDialog, View view) {
        Intrinsics.checkNotNullParameter(onViewBookingClicked, "$onViewBookingClicked");
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        onViewBookingClicked.invoke();
        customDialog.dismiss();
    }

    /**
     * Each handler from here to closeBookingCancelledDialog only dismisses. None of them runs a
     * caller callback, so leaving a dialog this way is a silent cancel.
     */
    private static final void closeYesNoDialog(Dialog customDialog, View view) {
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        customDialog.dismiss();
    }

    private static final void closeAdditionalRequestDialog(Dialog customDialog, View view) {
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        customDialog.dismiss();
    }

    private static final void closeCancelBookingIcon(Dialog customDialog, View view) {
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        customDialog.dismiss();
    }

    private static final void dismissCancelBookingDialog(Dialog customDialog, View view) {
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        customDialog.dismiss();
    }

    private static final void closeInfoDialog(Dialog customDialog, View view) {
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        customDialog.dismiss();
    }

    private static final void closeDisclaimerDialog(Dialog customDialog, View view) {
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        customDialog.dismiss();
    }

    private static final void closeOtpLimitDialog(Dialog customDialog, View view) {
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        customDialog.dismiss();
    }

    private static final void closeBookingCancelledDialog(Dialog customDialog, View view) {
        Intrinsics.checkNotNullParameter(customDialog, "$customDialog");
        customDialog.dismiss();
    }

    /**
     * Runs on the UI thread, posted by postLogoutAndRedirect. With preserveKeys false, it passes
     * the stored user and session ids to the view model's logout. With true, it skips that call
     * but still schedules the preference reset. Example: preserveKeys=false and navigateOnly=false
     * give the logout call, the reset about 500 ms later, onboarding, and then the other app.
     */
    private static final void logoutAndRedirectOnUiThread(LogoutViewModel logoutViewModel, Activity activity, boolean preserveKeys, boolean navigateOnly) {
        Intrinsics.checkNotNullParameter(logoutViewModel, "$logoutViewModel");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        PreferenceHelper prefHelperInstance = MApplication.getPrefHelperInstance();
        Intrinsics.checkNotNullExpressionValue(prefHelperInstance, "getPrefHelperInstance()");
        if (!preserveKeys) {
            // The ids are read here, before the reset task is even scheduled, so the delayed clear
            // cannot blank them for this call.
            String prefs_value_userId = prefHelperInstance.getString("CN_USER_ID", "");
            Intrinsics.checkNotNullExpressionValue(prefs_value_userId, "preferenceHelper.getStri…Constants.CN_USER_ID, \"\")");
            String prefs_value_sessionId = prefHelperInstance.getString("CN_SESSION_ID", "");
            Intrinsics.checkNotNullExpressionValue(prefs_value_sessionId, "preferenceHelper.getStri…stants.CN_SESSION_ID, \"\")");
            logoutViewModel.logout(activity, prefs_value_userId, prefs_value_sessionId);
        }
        // The reset runs about 500 ms later (Timer delays are in milliseconds) on the Timer's own
        // thread, not the UI thread. It is scheduled whatever preserveKeys is, so stored
        // preferences are wiped in both cases apart from the keys the task keeps.
        new Timer().schedule(new PreserveKeysResetTaskSecond(prefHelperInstance), 500L);
        // A true navigateOnly skips both the onboarding start and the hand-off to another app
        // through AppUtils.openAppOrStore.
        if (!navigateOnly) {
            // Onboarding is started first, and only then is the other app opened, both from this
            // same activity.
            OnboardingActivity.Companion.startWithDefaults(OnboardingActivity.companion, activity, preserveKeys, false, 4, null);
            new AppUtils().openAppOrStore(activity, "com.wyhcv.Live");
        }
    }

    /**
     * Called on the worker thread that logoutAndRedirect starts. Its only job is to hop to the UI
     * thread, where the view-model call and the activity starts are made.
     */
    private static final void postLogoutAndRedirect(Activity activity, boolean preserveKeys, LogoutViewModel logoutViewModel, boolean navigateOnly) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(logoutViewModel, "$logoutViewModel");
        activity.runOnUiThread(() -> logoutAndRedirectOnUiThread(logoutViewModel, activity, preserveKeys, navigateOnly));
    }

    /**
     * Same steps as logoutAndRedirectOnUiThread, but without the redirect to another app.
     */
    private static final void logoutOnUiThread(LogoutViewModel logoutViewModel, Activity activity, boolean preserveKeys, boolean navigateOnly) {
        Intrinsics.checkNotNullParameter(logoutViewModel, "$logoutViewModel");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        PreferenceHelper prefHelperInstance = MApplication.getPrefHelperInstance();
        Intrinsics.checkNotNullExpressionValue(prefHelperInstance, "getPrefHelperInstance()");
        if (!preserveKeys) {
            String prefs_value_userId = prefHelperInstance.getString("CN_USER_ID", "");
            Intrinsics.checkNotNullExpressionValue(prefs_value_userId, "preferenceHelper.getStri…Constants.CN_USER_ID, \"\")");
            String prefs_value_sessionId = prefHelperInstance.getString("CN_SESSION_ID", "");
            Intrinsics.checkNotNullExpressionValue(prefs_value_sessionId, "preferenceHelper.getStri…stants.CN_SESSION_ID, \"\")");
            logoutViewModel.logout(activity, prefs_value_userId, prefs_value_sessionId);
        }
        // PreserveKeysResetTask keeps the same keys as PreserveKeysResetTaskSecond, so both logout
        // paths leave identical preferences behind.
        new Timer().schedule(new PreserveKeysResetTask(prefHelperInstance), 500L);
        if (!navigateOnly) {
            OnboardingActivity.Companion.startWithDefaults(OnboardingActivity.companion, activity, preserveKeys, false, 4, null);
        }
    }

    /**
     * Only posts to the UI thread, as in postLogoutAndRedirect.
     */
    private static final void postLogout(Activity activity, boolean preserveKeys, LogoutViewModel logoutViewModel, boolean navigateOnly) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(logoutViewModel, "$logoutViewModel");
        activity.runOnUiThread(() -> logoutOnUiThread(logoutViewModel, activity, preserveKeys, navigateOnly));
    }

    /**
     * Opens a chooser for a plain-text ACTION_SEND with a fixed recipient and subject, and no
     * message body. EXTRA_EMAIL takes a String array, which is why the single address is wrapped
     * in one.
     */
    private static final void sendCustomerCareEmail(Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"customercare@company.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Entered mobile number not registered with us");
        ContextCompat.startActivity(context, Intent.createChooser(emailIntent, "Send Email"), null);
    }

    // Each set bit in the mask selects the default value for the matching argument.
    public static void showInfoDialogWithDefaults(CompanionDialogs companionDialogs, Context context, String dialogTitle, int infoIconRes, String actionButtonText, Function0 actionButtonFunction, Integer actionButtonDrawable, boolean hideContactInfo, String dialogInfoText, boolean showGif, boolean showCloseIcon, int defaults, Object marker) {
        // Mask bits: 2 gives an empty title, 8 empty button text, 16 DefaultInfoAction as the
        // action, 32 a null drawable, 64 hideContactInfo false, 128 null info text, 256 showGif
        // false and 512 showCloseIcon true. Bits 1 and 4 change nothing, and marker is ignored.
        // Example: defaults 992 (32+64+128+256+512) makes the same call as the five-argument
        // showInfoDialog overload.
        companionDialogs.showInfoDialog(context, (defaults & 2) != 0 ? "" : dialogTitle, infoIconRes, (defaults & 8) != 0 ? "" : actionButtonText, (defaults & 16) != 0 ? DefaultInfoAction.instance : actionButtonFunction, (defaults & 32) != 0 ? null : actionButtonDrawable, (defaults & 64) != 0 ? false : hideContactInfo, (defaults & 128) != 0 ? null : dialogInfoText, (defaults & 256) != 0 ? false : showGif, (defaults & 512) != 0 ? true : showCloseIcon);
    }

    public static void showUpdateSuccessDialogWithDefaults(CompanionDialogs companionDialogs, Context context, String description, String note, boolean showCloseIcon, Function0 actionButtonFunction, boolean showActionButton, int defaults, Object marker) {
        // Bit 8 forces showCloseIcon true, bit 16 uses DefaultUpdateAction as the action, and bit
        // 32 forces showActionButton false. Description and note always pass through. Defaults 56
        // (8+16+32) matches the three-argument overload.
        companionDialogs.showUpdateSuccessDialog(context, description, note, (defaults & 8) != 0 ? true : showCloseIcon, (defaults & 16) != 0 ? DefaultUpdateAction.instance : actionButtonFunction, (defaults & 32) != 0 ? false : showActionButton);
    }

    public static void setupRecyclerViewWithDefaults(CompanionDialogs companionDialogs, RecyclerView recyclerView, RecyclerView.Adapter adapter, int orientation, int defaults, Object marker) {
        // Only bit 2 is read, and it replaces the caller's orientation with 1.
        if ((defaults & 2) != 0) {
            orientation = 1;
        }
        companionDialogs.setupRecyclerView(recyclerView, adapter, orientation);
    }

    public static void showYesNoDialogWithDefaults(CompanionDialogs companionDialogs, Context context, Resources resources, int messageRes, int logoRes, Function0 onPositiveButtonClick, Function0 onNegativeButtonClick, int defaults, Object marker) {
        // Only bit 32 is read. It swaps onNegativeButtonClick for the no-op DefaultAction, so No
        // just dismisses, while onPositiveButtonClick always passes through.
        companionDialogs.showYesNoDialog(context, resources, messageRes, logoRes, onPositiveButtonClick, (defaults & 32) != 0 ? DefaultAction.instance : onNegativeButtonClick);
    }

    public static void loadImageWithDefaults(CompanionDialogs companionDialogs, Context context, String imageName, ImageView imageView, String imageBaseUrl, boolean isCar, int defaults, Object marker) {
        // Bit 8 takes the base URL from AppConfig instead of the argument, and bit 16 forces isCar
        // to false.
        companionDialogs.loadImage(context, imageName, imageView, (defaults & 8) != 0 ? AppConfig.companion.getImageBaseUrl() : imageBaseUrl, (defaults & 16) != 0 ? false : isCar);
    }

    public static void logoutWithDefaults(CompanionDialogs companionDialogs, Activity activity, boolean preserveKeys, boolean navigateOnly, int defaults, Object marker) {
        // Bit 2 forces preserveKeys false and bit 4 forces navigateOnly false. Example: defaults 2
        // with preserveKeys true and navigateOnly true calls logout(activity, false, true). That
        // gives the logout call and the reset, but no onboarding.
        companionDialogs.logout(activity, (defaults & 2) != 0 ? false : preserveKeys, (defaults & 4) != 0 ? false : navigateOnly);
    }

    /**
     * Uses the same mask as logoutWithDefaults. Defaults 6 gives the logout call,
     * onboarding and the redirect.
     */
    public static void logoutAndRedirectWithDefaults(CompanionDialogs companionDialogs, Activity activity, boolean preserveKeys, boolean navigateOnly, int defaults, Object marker) {
        companionDialogs.logoutAndRedirect(activity, (defaults & 2) != 0 ? false : preserveKeys, (defaults & 4) != 0 ? false : navigateOnly);
    }

    /**
     * The forms Kotlin callers use without the trailing arguments; each passes the defaults the
     * WithDefaults methods above apply.
     */
    public final void showInfoDialog(Context context, String dialogTitle, int infoIconRes, String actionButtonText, Function0 actionButtonFunction) {
        showInfoDialog(context, dialogTitle, infoIconRes, actionButtonText, actionButtonFunction, null, false, null, false, true);
    }

    public final void showUpdateSuccessDialog(Context context, String description, String note) {
        showUpdateSuccessDialog(context, description, note, true, DefaultUpdateAction.instance, false);
    }

    /**
     * Both flags false: logout call, preference reset and onboarding.
     */
    public final void logout(Activity activity) {
        logout(activity, false, false);
    }

    public final void logout(Activity activity, boolean preserveKeys) {
        logout(activity, preserveKeys, false);
    }

    static {
        instance = new CompanionDialogs();
        INSTANCE = instance;
    }

    /**
     * Only builds the path and does not create the folder. Example: a files dir of /f gives
     * /f/M4UDigitalCertificate/. The trailing separator means a file name appended directly lands
     * inside the folder.
     */
    public final String getCertificatePath(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getFilesDir().getPath() + File.separator + "M4UDigitalCertificate" + File.separator;
    }

    public final boolean isValidEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        if (email.length() > 0) {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }
        return false;
    }

    /**
     * The URL is plain concatenation, so imageBaseUrl must end with its own separator. Example:
     * name "Red Car" with base B loads B + "RedCar.png?" + current millis. If the load fails,
     * Picasso shows the car placeholder when isCar is true, otherwise the vehicle placeholder.
     */
    public final void loadImage(Context context, String imageName, ImageView imageView, String imageBaseUrl, boolean isCar) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(imageBaseUrl, "imageBaseUrl");
        // Only space characters are removed, matched case-sensitively; tabs and other whitespace
        // stay in the name.
        String cleanedName = StringsKt.replace(imageName, " ", "", false);
        Object timestamp = Long.valueOf(System.currentTimeMillis());
        int errorRes = R.drawable.ic_companion_vehicle_place_holder;
        if (isCar) {
            errorRes = R.drawable.error_car_placeholder;
        }
        // The timestamp query parameter bypasses cached copies of the image.
        Picasso.get().load(imageBaseUrl + cleanedName + ".png?" + timestamp).error(errorRes).into(imageView);
    }

    /**
     * The activity must also be a ViewModelStoreOwner. The cast happens outside the try, so a
     * plain Activity throws here. The view model is fetched on the calling thread; the new thread
     * only posts the work back to the UI thread. The catch covers only creating and starting that
     * thread, not the posted work.
     */
    public final void logout(Activity activity, boolean preserveKeys, boolean navigateOnly) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogoutViewModel logoutViewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(LogoutViewModel.class);
        try {
            new Thread(() -> postLogout(activity, preserveKeys, logoutViewModel, navigateOnly)).start();
        } catch (Exception e) {
            MessageHelper.showSuccess("LOGOUT:- Click On Logout Exception " + e);
        }
    }

    /**
     * Same flow as logout, but the posted work also opens another app unless navigateOnly is true.
     */
    public final void logoutAndRedirect(Activity activity, boolean preserveKeys, boolean navigateOnly) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LogoutViewModel logoutViewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(LogoutViewModel.class);
        try {
            new Thread(() -> postLogoutAndRedirect(activity, preserveKeys, logoutViewModel, navigateOnly)).start();
        } catch (Exception e) {
            MessageHelper.showSuccess("LOGOUT:- Click On Logout Exception " + e);
        }
    }

    /**
     * Does nothing on an empty back stack. Otherwise it asks the manager to pop back to the entry
     * called name, passing flag 1. popBackStack only enqueues the request, so the stack has not
     * changed yet when this returns.
     */
    public final void popBackStackTo(FragmentActivity requireActivity, String name) {
        Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
        Intrinsics.checkNotNullParameter(name, "name");
        FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity.supportFragmentManager");
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            supportFragmentManager.popBackStack(name, 1);
        }
    }

    /**
     * Installs a non-reversed LinearLayoutManager with the given orientation, then the adapter.
     * notifyDataSetChanged then tells the adapter its whole data set changed.
     */
    public final void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter, int orientation) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Cancelable, so back or an outside touch closes it without running either callback, just as
     * the close icon does. No and Yes each run their callback before dismissing.
     */
    public final void showAdditionalRequestDialog(Context context, final Function0 onNoClicked, final Function0 onYesClicked) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onNoClicked, "onNoClicked");
        Intrinsics.checkNotNullParameter(onYesClicked, "onYesClicked");
        final Dialog alertDialog = new Dialog(context, R.style.CompanionCustomDialog);
        alertDialog.setContentView(R.layout.dialog_additional_request);
        alertDialog.setCancelable(true);
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }
        View closeIconView = alertDialog.findViewById(R.id.iv_close_icon);
        Intrinsics.checkNotNullExpressionValue(closeIconView, "customDialog.findViewById(R.id.iv_close_icon)");
        // The casts assume the view types in the layout; a mismatch throws ClassCastException
        // while the dialog is being built.
        final AppCompatImageButton appCompatImageButton = (AppCompatImageButton) closeIconView;
        View noView = alertDialog.findViewById(R.id.btn_no);
        Intrinsics.checkNotNullExpressionValue(noView, "customDialog.findViewById(R.id.btn_no)");
        final CustomButton1 noButton = (CustomButton1) noView;
        View yesView = alertDialog.findViewById(R.id.btn_yes_i_need);
        Intrinsics.checkNotNullExpressionValue(yesView, "customDialog.findViewById(R.id.btn_yes_i_need)");
        final CustomButton1 yesButton = (CustomButton1) yesView;
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.dismissAndRunNo(onNoClicked, alertDialog, view);
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.dismissAndRunYes(onYesClicked, alertDialog, view);
            }
        });
        appCompatImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.closeAdditionalRequestDialog(alertDialog, view);
            }
        });
        // Sizing is done after show(). Every dialog method here ends this way, fetching the window
        // again and skipping the step if it is null.
        alertDialog.show();
        Window shownWindow = alertDialog.getWindow();
        if (shownWindow != null) {
            shownWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Has only a close icon. It adds no blur flag and never calls setCancelable, so Dialog's
     * default cancelable behaviour applies.
     */
    public final void showBookingCancelledDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final Dialog dialog = new Dialog(context, R.style.CompanionCustomDialog);
        dialog.setContentView(R.layout.dialog_companion_booking_cancellation_successful);
        View closeIconView = dialog.findViewById(R.id.iv_close_icon);
        Intrinsics.checkNotNullExpressionValue(closeIconView, "customDialog.findViewById(R.id.iv_close_icon)");
        ((ImageView) closeIconView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.closeBookingCancelledDialog(dialog, view);
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * All three views run a callback: View booking runs onViewBookingClicked, and both Back to
     * home and the close icon run onBackToHomeClicked. Only back or an outside touch, allowed by
     * setCancelable(true), closes it silently.
     */
    public final void showBookingConfirmationDialog(Context context, final Function0 onViewBookingClicked, final Function0 onBackToHomeClicked) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onViewBookingClicked, "onViewBookingClicked");
        Intrinsics.checkNotNullParameter(onBackToHomeClicked, "onBackToHomeClicked");
        final Dialog customDialog = new Dialog(context, R.style.CompanionCustomDialog);
        customDialog.setContentView(R.layout.dialog_service_booking_confirmation);
        customDialog.setCancelable(true);
        Window window = customDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }
        View closeIconView = customDialog.findViewById(R.id.iv_close_icon);
        Intrinsics.checkNotNullExpressionValue(closeIconView, "customDialog.findViewById(R.id.iv_close_icon)");
        final AppCompatImageButton appCompatImageButton = (AppCompatImageButton) closeIconView;
        View viewBookingView = customDialog.findViewById(R.id.btn_view_booking);
        Intrinsics.checkNotNullExpressionValue(viewBookingView, "customDialog.findViewById(R.id.btn_view_booking)");
        final CustomButton1 viewBookingButton = (CustomButton1) viewBookingView;
        View backToHomeView = customDialog.findViewById(R.id.btn_back_to_home);
        Intrinsics.checkNotNullExpressionValue(backToHomeView, "customDialog.findViewById(R.id.btn_back_to_home)");
        final CustomButton1 backToHomeButton = (CustomButton1) backToHomeView;
        viewBookingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.dismissAndViewBooking(onViewBookingClicked, customDialog, view);
            }
        });
        backToHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.dismissAndGoHome(onBackToHomeClicked, customDialog, view);
            }
        });
        appCompatImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.dismissAndGoHomeFromIcon(onBackToHomeClicked, customDialog, view);
            }
        });
        customDialog.show();
        Window shownWindow = customDialog.getWindow();
        if (shownWindow != null) {
            shownWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Cancel only dismisses; Confirm dismisses and then runs actionButtonConfirm. setCancelable is
     * never called, so Dialog's default applies.
     */
    public final void showCancelBookingDialog(Context context, final Function0 actionButtonConfirm) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(actionButtonConfirm, "actionButtonConfirm");
        final Dialog customDialog = new Dialog(context, R.style.CompanionCustomDialog);
        customDialog.setContentView(R.layout.dialog_companion_cancel_booking);
        Window window = customDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }
        View closeIconView = customDialog.findViewById(R.id.iv_close_icon);
        Intrinsics.checkNotNullExpressionValue(closeIconView, "customDialog.findViewById(R.id.iv_close_icon)");
        ((ImageView) closeIconView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.closeCancelBookingIcon(customDialog, view);
            }
        });
        View cancelView = customDialog.findViewById(R.id.iv_cancel);
        Intrinsics.checkNotNullExpressionValue(cancelView, "customDialog.findViewById(R.id.iv_cancel)");
        final TextView cancelText = (TextView) cancelView;
        View confirmView = customDialog.findViewById(R.id.iv_confirm);
        Intrinsics.checkNotNullExpressionValue(confirmView, "customDialog.findViewById(R.id.iv_confirm)");
        final TextView confirmText = (TextView) confirmView;
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.dismissCancelBookingDialog(customDialog, view);
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.dismissAndRunConfirm(customDialog, actionButtonConfirm, view);
            }
        });
        customDialog.show();
        Window shownWindow = customDialog.getWindow();
        if (shownWindow != null) {
            shownWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Inflates the toast layout with no parent, fills the message and picks ic_companion_info or
     * ic_companion_toast_right as the leading icon from isInfoIcon. A null gravity falls back to
     * the fixed value 8388661, always with zero offsets and long duration.
     */
    public final void showCustomToast(Context context, LayoutInflater inflater, boolean isInfoIcon, String toastMessage, Integer gravity) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(toastMessage, "toastMessage");
        Toast toast = new Toast(context);
        View view = inflater.inflate(R.layout.companion_custom_toast, null);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…anion_custom_toast, null)");
        View toastMessageView = view.findViewById(R.id.tv_toast_message);
        Intrinsics.checkNotNullExpressionValue(toastMessageView, "view.findViewById(R.id.tv_toast_message)");
        TextView textView = (TextView) toastMessageView;
        View toastLeadingView = view.findViewById(R.id.iv_toast_leading);
        Intrinsics.checkNotNullExpressionValue(toastLeadingView, "view.findViewById(R.id.iv_toast_leading)");
        ImageView imageView = (ImageView) toastLeadingView;
        textView.setText(toastMessage);
        imageView.setImageResource(isInfoIcon ? R.drawable.ic_companion_info : R.drawable.ic_companion_toast_right);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(gravity != null ? gravity.intValue() : 8388661, 0, 0);
        toast.show();
    }

    public final void showDisclaimerDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final Dialog dialog = new Dialog(context, R.style.CompanionCustomDialog);
        dialog.setContentView(R.layout.dialog_comapnion_disclaimer);
        Window window = dialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }
        View dialogDescView = dialog.findViewById(R.id.tv_dialog_desc);
        Intrinsics.checkNotNullExpressionValue(dialogDescView, "customDialog.findViewById(R.id.tv_dialog_desc)");
        TextView textView = (TextView) dialogDescView;
        // Only the last movement method set is kept. LinkMovementMethod extends
        // ScrollingMovementMethod, so the description both scrolls and makes its links clickable.
        textView.setMovementMethod(new ScrollingMovementMethod());
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        View closeIconView = dialog.findViewById(R.id.iv_close_icon);
        Intrinsics.checkNotNullExpressionValue(closeIconView, "customDialog.findViewById(R.id.iv_close_icon)");
        ((ImageView) closeIconView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.closeDisclaimerDialog(dialog, view);
            }
        });
        dialog.show();
        Window shownWindow = dialog.getWindow();
        if (shownWindow != null) {
            shownWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Not cancelable: only the action button, or the close icon when showCloseIcon is true, can
     * dismiss it. showGif decides which of the gif view and the static icon is visible, and the
     * static icon receives infoIconRes either way.
     */
    public final void showInfoDialog(Context context, String dialogTitle, int infoIconRes, String actionButtonText, final Function0 actionButtonFunction, Integer actionButtonDrawable, final boolean hideContactInfo, String dialogInfoText, boolean showGif, boolean showCloseIcon) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dialogTitle, "dialogTitle");
        Intrinsics.checkNotNullParameter(actionButtonText, "actionButtonText");
        Intrinsics.checkNotNullParameter(actionButtonFunction, "actionButtonFunction");
        final Dialog customDialog = new Dialog(context, R.style.CompanionCustomDialog);
        customDialog.setContentView(R.layout.dialog_companion_custom_info);
        customDialog.setCancelable(false);
        Window window = customDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }
        View infoIconView = customDialog.findViewById(R.id.iv_info_icon);
        Intrinsics.checkNotNullExpressionValue(infoIconView, "customDialog.findViewById(R.id.iv_info_icon)");
        final ImageView infoIcon = (ImageView) infoIconView;
        infoIcon.setImageResource(infoIconRes);
        View infoIconGifView = customDialog.findViewById(R.id.iv_info_icon_gif);
        Intrinsics.checkNotNullExpressionValue(infoIconGifView, "customDialog.findViewById(R.id.iv_info_icon_gif)");
        final GifImageView gifImageView = (GifImageView) infoIconGifView;
        if (showGif) {
            gifImageView.setVisibility(View.VISIBLE);
            infoIcon.setVisibility(View.GONE);
        } else {
            gifImageView.setVisibility(View.GONE);
            infoIcon.setVisibility(View.VISIBLE);
        }
        View dialogTitleView = customDialog.findViewById(R.id.tv_dialog_title);
        Intrinsics.checkNotNullExpressionValue(dialogTitleView, "customDialog.findViewById(R.id.tv_dialog_title)");
        ((TextView) dialogTitleView).setText(dialogTitle);
        View dialogInfoView = customDialog.findViewById(R.id.tv_dialog_info);
        Intrinsics.checkNotNullExpressionValue(dialogInfoView, "customDialog.findViewById(R.id.tv_dialog_info)");
        final TextView infoText = (TextView) dialogInfoView;
        // With null text the info view keeps the visibility set in its layout; only non-null text
        // forces it visible.
        if (dialogInfoText != null) {
            infoText.setVisibility(View.VISIBLE);
            infoText.setText(dialogInfoText);
        }
        View actionButtonView = customDialog.findViewById(R.id.ll_action_button);
        Intrinsics.checkNotNullExpressionValue(actionButtonView, "customDialog.findViewById(R.id.ll_action_button)");
        ((LinearLayout) actionButtonView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.dismissAndRunActionButton(customDialog, actionButtonFunction, view);
            }
        });
        View actionButtonNameView = customDialog.findViewById(R.id.tv_action_button_name);
        Intrinsics.checkNotNullExpressionValue(actionButtonNameView, "customDialog.findViewByI…id.tv_action_button_name)");
        final TextView actionButtonName = (TextView) actionButtonNameView;
        actionButtonName.setText(actionButtonText);
        // A given drawable is placed in the label's left compound slot, and the other three slots
        // are cleared.
        if (actionButtonDrawable != null) {
            actionButtonName.setCompoundDrawablesWithIntrinsicBounds(actionButtonDrawable.intValue(), 0, 0, 0);
        }
        View customerCareEmailView = customDialog.findViewById(R.id.tv_customer_care_email);
        Intrinsics.checkNotNullExpressionValue(customerCareEmailView, "customDialog.findViewByI…d.tv_customer_care_email)");
        final TextView customerCareEmail = (TextView) customerCareEmailView;
        View writeToUsView = customDialog.findViewById(R.id.tv_write_to_us);
        Intrinsics.checkNotNullExpressionValue(writeToUsView, "customDialog.findViewById(R.id.tv_write_to_us)");
        final TextView writeToUs = (TextView) writeToUsView;
        View orView = customDialog.findViewById(R.id.tv_or);
        Intrinsics.checkNotNullExpressionValue(orView, "customDialog.findViewById(R.id.tv_or)");
        final TextView orText = (TextView) orView;
        // hideContactInfo hides the write-to-us, email and or views together. Otherwise the email
        // text opens a mail chooser through sendCustomerCareEmail, and the other two keep their
        // layout visibility.
        if (hideContactInfo) {
            writeToUs.setVisibility(View.GONE);
            customerCareEmail.setVisibility(View.GONE);
            orText.setVisibility(View.GONE);
        } else {
            customerCareEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CompanionDialogs.sendCustomerCareEmail(context, view);
                }
            });
        }
        View closeIconView = customDialog.findViewById(R.id.iv_close_icon);
        Intrinsics.checkNotNullExpressionValue(closeIconView, "customDialog.findViewById(R.id.iv_close_icon)");
        ImageView closeIcon = (ImageView) closeIconView;
        if (showCloseIcon) {
            closeIcon.setVisibility(View.VISIBLE);
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CompanionDialogs.closeInfoDialog(customDialog, view);
                }
            });
        } else {
            closeIcon.setVisibility(View.GONE);
        }
        customDialog.show();
        Window shownWindow = customDialog.getWindow();
        if (shownWindow != null) {
            shownWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * iconRes, title and description are each optional; null leaves the layout's own value in
     * place. setCancelable is never called, so back also closes it, besides the close icon.
     */
    public final void showOtpLimitDialog(Context context, String title, String description, Integer iconRes) {
        Intrinsics.checkNotNullParameter(context, "context");
        final Dialog customDialog = new Dialog(context, R.style.CompanionCustomDialog);
        customDialog.setContentView(R.layout.dialog_companion_otp_max_limit_exceed);
        Window window = customDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }
        View dialogIconView = customDialog.findViewById(R.id.iv_dialog_icon);
        Intrinsics.checkNotNullExpressionValue(dialogIconView, "customDialog.findViewById(R.id.iv_dialog_icon)");
        ImageView dialogIcon = (ImageView) dialogIconView;
        View dialogTitleView = customDialog.findViewById(R.id.tv_dialog_title);
        Intrinsics.checkNotNullExpressionValue(dialogTitleView, "customDialog.findViewById(R.id.tv_dialog_title)");
        TextView titleText = (TextView) dialogTitleView;
        View dialogDescView = customDialog.findViewById(R.id.tv_dialog_desc);
        Intrinsics.checkNotNullExpressionValue(dialogDescView, "customDialog.findViewById(R.id.tv_dialog_desc)");
        TextView descText = (TextView) dialogDescView;
        View closeIconView = customDialog.findViewById(R.id.iv_close_icon);
        Intrinsics.checkNotNullExpressionValue(closeIconView, "customDialog.findViewById(R.id.iv_close_icon)");
        ImageView closeIcon = (ImageView) closeIconView;
        if (iconRes != null) {
            dialogIcon.setImageResource(iconRes.intValue());
        }
        if (title != null) {
            titleText.setText(title);
        }
        if (description != null) {
            descText.setText(description);
        }
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.closeOtpLimitDialog(customDialog, view);
            }
        });
        customDialog.show();
        Window shownWindow = customDialog.getWindow();
        if (shownWindow != null) {
            shownWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public final void showUpdateSuccessDialog(Context context, String description, String note, boolean showCloseIcon, final Function0 actionButtonFunction, boolean showActionButton) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(actionButtonFunction, "actionButtonFunction");
        final Dialog dialogue = new Dialog(context, R.style.CompanionCustomDialog);
        dialogue.setContentView(R.layout.dialog_companion_update_success_info);
        Window window = dialogue.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }
        // Not cancelable, so the action button (when showActionButton) and the close icon (when
        // showCloseIcon) are the only ways out wired here.
        dialogue.setCancelable(false);
        View dialogDescriptionView = dialogue.findViewById(R.id.tv_dialog_description);
        Intrinsics.checkNotNullExpressionValue(dialogDescriptionView, "customDialog.findViewByI…id.tv_dialog_description)");
        ((TextView) dialogDescriptionView).setText(description);
        View actionButtonView = dialogue.findViewById(R.id.ll_action_button);
        Intrinsics.checkNotNullExpressionValue(actionButtonView, "customDialog.findViewById(R.id.ll_action_button)");
        LinearLayout linearLayout = (LinearLayout) actionButtonView;
        View noteView = dialogue.findViewById(R.id.tv_note);
        Intrinsics.checkNotNullExpressionValue(noteView, "customDialog.findViewById(R.id.tv_note)");
        TextView textView = (TextView) noteView;
        // showActionButton shows or hides the action button and tv_note together. The note
        // argument itself goes to tv_dialog_note below, which is always filled.
        if (showActionButton) {
            linearLayout.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CompanionDialogs.dismissAndRunUpdateAction(dialogue, actionButtonFunction, view);
                }
            });
        } else {
            linearLayout.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        View closeIconView = dialogue.findViewById(R.id.iv_close_icon);
        Intrinsics.checkNotNullExpressionValue(closeIconView, "customDialog.findViewById(R.id.iv_close_icon)");
        ImageView imageView = (ImageView) closeIconView;
        if (showCloseIcon) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CompanionDialogs.closeUpdateSuccessDialog(dialogue, view);
                }
            });
        } else {
            imageView.setVisibility(View.GONE);
        }
        View dialogNoteView = dialogue.findViewById(R.id.tv_dialog_note);
        Intrinsics.checkNotNullExpressionValue(dialogNoteView, "customDialog.findViewById(R.id.tv_dialog_note)");
        ((TextView) dialogNoteView).setText(note);
        dialogue.show();
        Window shownWindow = dialogue.getWindow();
        if (shownWindow != null) {
            shownWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The message is loaded from resources by id. Yes runs onPositiveButtonClick after dismissing,
     * and No runs onNegativeButtonClick after dismissing. The close icon, and back or an outside
     * touch since setCancelable is never called, close it without either callback.
     */
    public final void showYesNoDialog(Context context, Resources resources, int messageRes, int logoRes, final Function0 onPositiveButtonClick, final Function0 onNegativeButtonClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(onPositiveButtonClick, "onPositiveButtonClick");
        Intrinsics.checkNotNullParameter(onNegativeButtonClick, "onNegativeButtonClick");
        final Dialog customDialog = new Dialog(context, R.style.CompanionCustomDialog);
        customDialog.setContentView(R.layout.dailog_companion_custom_yes_or_no);
        Window window = customDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }
        View dialogInfoView = customDialog.findViewById(R.id.tv_dialog_info);
        Intrinsics.checkNotNullExpressionValue(dialogInfoView, "customDialog.findViewById(R.id.tv_dialog_info)");
        ((TextView) dialogInfoView).setText(resources.getString(messageRes));
        View wyhLogoView = customDialog.findViewById(R.id.iv_wyh_logo);
        Intrinsics.checkNotNullExpressionValue(wyhLogoView, "customDialog.findViewById(R.id.iv_wyh_logo)");
        ((ImageView) wyhLogoView).setImageResource(logoRes);
        View closeIconView = customDialog.findViewById(R.id.iv_close_icon);
        Intrinsics.checkNotNullExpressionValue(closeIconView, "customDialog.findViewById(R.id.iv_close_icon)");
        final ImageView imageView = (ImageView) closeIconView;
        View yesButtonView = customDialog.findViewById(R.id.ll_yes_button);
        Intrinsics.checkNotNullExpressionValue(yesButtonView, "customDialog.findViewById(R.id.ll_yes_button)");
        final LinearLayout linearLayout = (LinearLayout) yesButtonView;
        View noButtonView = customDialog.findViewById(R.id.ll_no_button);
        Intrinsics.checkNotNullExpressionValue(noButtonView, "customDialog.findViewById(R.id.ll_no_button)");
        ((LinearLayout) noButtonView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.dismissAndRunNegative(customDialog, onNegativeButtonClick, view);
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.dismissAndRunPositive(customDialog, onPositiveButtonClick, view);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CompanionDialogs.closeYesNoDialog(customDialog, view);
            }
        });
        customDialog.show();
        Window shownWindow = customDialog.getWindow();
        if (shownWindow != null) {
            shownWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
