/*
 * Shows a bottom sheet where the user picks a one-to-five star rating, types a reason and submits
 * both through FeedbackViewModel. Launcher.show2 stores a session key in a static field and then
 * shows a new sheet; the submit handler later reads that key together with the user id from
 * preferences, so the key must be set first. onCreate builds the view model and observes its
 * result and error LiveData: a result dismisses the dialog and shows a thank-you toast, and an
 * error shows a generic toast. onCreateView inflates the binding and wires the five stars and the
 * submit button.
 */
package app.galdalin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.apisdk.response.mahindraforyou.feedback.MFUFeedbackResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util2.PreferenceHelper;
import app.documents.FeedbackViewModel;
import app.ui.companion.CompanionUiUtils;

import kotlin.jvm.functions.Function1;

import ui.FeedbackBottomSheetBinding;

import kotlin.Unit;

public final class CompanionFeedbackSheet extends BottomSheetDialogFragment {
    /**
     * Shared Launcher whose show2 is the way the sheet is opened with a session key.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Static, so one value serves every instance; show2 sets it, and submitting while it is still
     * null throws UninitializedPropertyAccessException.
     */
    private static String sessionKey;
    /**
     * Assigned in onCreateView; until then getBinding throws, so the click handlers and
     * showRatingViews rely on the view having been created.
     */
    private FeedbackBottomSheetBinding binding;
    private BottomSheetDialog bottomSheetDialog;
    private FeedbackViewModel feedBackViewModel;
    private PreferenceHelper preferenceHelper;
    /**
     * Stays 0 until a star is tapped; each star handler then sets it to its own position from 1 to
     * 5.
     */
    private int rating;

    /**
     * Static accessor through which FeedbackResultHandler reaches the dialog.
     */
    public static final BottomSheetDialog getBottomSheetDialog(CompanionFeedbackSheet sheet) {
        return sheet.bottomSheetDialog;
    }

    public static final void setSessionKey(String key) {
        sessionKey = key;
    }

    public static final void onFeedbackSubmitted(CompanionFeedbackSheet sheet) {
        sheet.showThankYou();
    }

    private final FeedbackBottomSheetBinding getBinding() {
        FeedbackBottomSheetBinding feedbackBottomSheetBinding = this.binding;
        Intrinsics.checkNotNull(feedbackBottomSheetBinding);
        return feedbackBottomSheetBinding;
    }

    /**
     * Collects the activity, the stored user id, the rating, the session key and the reason text
     * and hands them to submitFeedback; the outcome comes back later through the LiveData observed
     * in onCreate, not as a return value.
     */
    private static final void onSubmitClicked(CompanionFeedbackSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        FeedbackViewModel feedbackViewModel = sheet.feedBackViewModel;
        // Throws if onCreate has not yet created the view model.
        if (feedbackViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedBackViewModel");
            feedbackViewModel = null;
        }
        FragmentActivity requireActivity = sheet.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        PreferenceHelper preferences = sheet.preferenceHelper;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
            preferences = null;
        }
        // A missing user id is sent as an empty string rather than failing.
        String userId = preferences.getString("CN_USER_ID", "");
        Intrinsics.checkNotNullExpressionValue(userId, "preferenceHelper.getStri…eConstants.CN_USER_ID,\"\")");
        // Whatever rating was last tapped is sent; tapping another star before submitting replaces
        // it.
        int rating = sheet.rating;
        // Read from the static field at click time, so a key set by a later show2 call is the one
        // sent.
        String key = sessionKey;
        if (key == null) {
            Intrinsics.throwUninitializedPropertyAccessException("otfHdrSkc");
            key = null;
        }
        feedbackViewModel.submitFeedback(requireActivity, userId, rating, key, String.valueOf(sheet.getBinding().etReasonDesc.getText()));
    }

    /**
     * Each of the five star handlers fills stars 1 to n and empties the rest, then reveals the
     * suggestion area and stores n; tapping star 4 and then star 2 leaves stars 1 and 2 filled and
     * rating 2.
     */
    private static final void onRatingOneClicked(CompanionFeedbackSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.getBinding().ivStar1.setImageResource(R.drawable.ic_companion_star_selected);
        sheet.getBinding().ivStar2.setImageResource(R.drawable.ic_companion_star);
        sheet.getBinding().ivStar3.setImageResource(R.drawable.ic_companion_star);
        sheet.getBinding().ivStar4.setImageResource(R.drawable.ic_companion_star);
        sheet.getBinding().ivStar5.setImageResource(R.drawable.ic_companion_star);
        sheet.showRatingViews();
        sheet.rating = 1;
        // Ratings 1 to 3 show the apology prompt, while 4 and 5 ask for comments instead.
        sheet.getBinding().tvSuggestionTitle.setText(sheet.getResources().getString(R.string.we_re_sorry_to_hear_that_what_can_we_do_to_improve_your_experience));
    }

    private static final void onRatingTwoClicked(CompanionFeedbackSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.getBinding().ivStar1.setImageResource(R.drawable.ic_companion_star_selected);
        sheet.getBinding().ivStar2.setImageResource(R.drawable.ic_companion_star_selected);
        sheet.getBinding().ivStar3.setImageResource(R.drawable.ic_companion_star);
        sheet.getBinding().ivStar4.setImageResource(R.drawable.ic_companion_star);
        sheet.getBinding().ivStar5.setImageResource(R.drawable.ic_companion_star);
        sheet.showRatingViews();
        sheet.rating = 2;
        sheet.getBinding().tvSuggestionTitle.setText(sheet.getResources().getString(R.string.we_re_sorry_to_hear_that_what_can_we_do_to_improve_your_experience));
    }

    private static final void onRatingThreeClicked(CompanionFeedbackSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.getBinding().ivStar1.setImageResource(R.drawable.ic_companion_star_selected);
        sheet.getBinding().ivStar2.setImageResource(R.drawable.ic_companion_star_selected);
        sheet.getBinding().ivStar3.setImageResource(R.drawable.ic_companion_star_selected);
        sheet.getBinding().ivStar4.setImageResource(R.drawable.ic_companion_star);
        sheet.getBinding().ivStar5.setImageResource(R.drawable.ic_companion_star);
        sheet.showRatingViews();
        sheet.rating = 3;
        sheet.getBinding().tvSuggestionTitle.setText(sheet.getResources().getString(R.string.we_re_sorry_to_hear_that_what_can_we_do_to_improve_your_experience));
    }

    private static final void onRatingFourClicked(CompanionFeedbackSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.getBinding().ivStar1.setImageResource(R.drawable.ic_companion_star_selected);
        sheet.getBinding().ivStar2.setImageResource(R.drawable.ic_companion_star_selected);
        sheet.getBinding().ivStar3.setImageResource(R.drawable.ic_companion_star_selected);
        sheet.getBinding().ivStar4.setImageResource(R.drawable.ic_companion_star_selected);
        sheet.getBinding().ivStar5.setImageResource(R.drawable.ic_companion_star);
        sheet.showRatingViews();
        sheet.rating = 4;
        // Same comments prompt as the five-star handler.
        sheet.getBinding().tvSuggestionTitle.setText(sheet.getResources().getString(R.string.would_you_like_to_share_any_comments_suggestions));
    }

    private static final void onRatingFiveClicked(CompanionFeedbackSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.getBinding().ivStar1.setImageResource(R.drawable.ic_companion_star_selected);
        sheet.getBinding().ivStar2.setImageResource(R.drawable.ic_companion_star_selected);
        sheet.getBinding().ivStar3.setImageResource(R.drawable.ic_companion_star_selected);
        sheet.getBinding().ivStar4.setImageResource(R.drawable.ic_companion_star_selected);
        sheet.getBinding().ivStar5.setImageResource(R.drawable.ic_companion_star_selected);
        sheet.showRatingViews();
        sheet.rating = 5;
        sheet.getBinding().tvSuggestionTitle.setText(sheet.getResources().getString(R.string.would_you_like_to_share_any_comments_suggestions));
    }

    /**
     * Shows the confirmation as a custom toast built from this fragment's context, activity and
     * inflater, so the fragment must still be attached.
     */
    private final void showThankYou() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        CompanionUiUtils.showFeedbackToast(requireContext, requireActivity, layoutInflater, false);
    }

    /**
     * Needs the binding, so it runs only after inflation in onCreateView; each star gets its own
     * handler.
     */
    public final void bindListeners() {
        getBinding().ivStar1.setOnClickListener(view -> onRatingOneClicked(this, view));
        getBinding().ivStar2.setOnClickListener(view -> onRatingTwoClicked(this, view));
        getBinding().ivStar3.setOnClickListener(view -> onRatingThreeClicked(this, view));
        getBinding().ivStar4.setOnClickListener(view -> onRatingFourClicked(this, view));
        getBinding().ivStar5.setOnClickListener(view -> onRatingFiveClicked(this, view));
    }

    /**
     * Makes the suggestion box, its title and the submit button visible; every star handler calls
     * it, so the area appears on the first tap.
     */
    public final void showRatingViews() {
        getBinding().llSuggestion.setVisibility(View.VISIBLE);
        getBinding().tvSuggestionTitle.setVisibility(View.VISIBLE);
        getBinding().btnSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the model lives as long as the fragment does.
        this.feedBackViewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        PreferenceHelper prefHelper = MApplication.getPreferences();
        Intrinsics.checkNotNullExpressionValue(prefHelper, "getPrefHelperInstance()");
        this.preferenceHelper = prefHelper;
        FeedbackViewModel feedbackViewModel = this.feedBackViewModel;
        FeedbackViewModel checkedViewModel = null;
        if (feedbackViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedBackViewModel");
            feedbackViewModel = null;
        }
        LiveData feedbackResult = feedbackViewModel.getFeedbackResult();
        FeedbackResultHandler feedbackResultHandler = new FeedbackResultHandler();
        LambdaObserver resultObserver = new LambdaObserver(feedbackResultHandler);
        // Observed with the fragment itself as lifecycle owner, so updates stop once the fragment
        // is destroyed; LambdaObserver forwards each value to the handler.
        feedbackResult.observe(this, resultObserver);
        FeedbackViewModel currentViewModel = this.feedBackViewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedBackViewModel");
        } else {
            checkedViewModel = currentViewModel;
        }
        LiveData feedbackError = checkedViewModel.getFeedbackError();
        ErrorHandler errorHandler = new ErrorHandler();
        LambdaObserver errorObserver = new LambdaObserver(errorHandler);
        // The error stream is observed the same way and routed to ErrorHandler.
        feedbackError.observe(this, errorObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity activity = getActivity();
        // Pan mode is set only when the fragment is attached to an activity that has a window.
        if (!(activity == null || activity.getWindow() == null)) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // Inflated without attaching to the container; the returned root becomes the sheet's
        // content.
        this.binding = FeedbackBottomSheetBinding.inflate(inflater, container, false);
        bindListeners();
        getBinding().btnSubmit.setOnClickListener(view -> onSubmitClicked(this, view));
        return getBinding().getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in a field so FeedbackResultHandler can dismiss it after a successful submit.
        this.bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.CompanionCustomDialog);
        // DialogFragment later puts the view returned by onCreateView into this dialog, replacing
        // this layout.
        this.bottomSheetDialog.setContentView(R.layout.bottomsheet_companion_feedback);
        BottomSheetDialog sheetDialog = this.bottomSheetDialog;
        if (sheetDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
            sheetDialog = null;
        }
        return sheetDialog;
    }

    // Closes the sheet and shows the confirmation once feedback was accepted.
    private final class FeedbackResultHandler extends Lambda implements Function1 {
        /**
         * Arity 1 matches the single LiveData value passed to invoke.
         */
        FeedbackResultHandler() {
            super(1);
        }

        /**
         * Ignores the response contents: any value posted to the result LiveData dismisses the
         * sheet and then shows the thank-you toast.
         */
        public final void handle(MFUFeedbackResponse response) {
            AppCompatDialog dialog = CompanionFeedbackSheet.getBottomSheetDialog(CompanionFeedbackSheet.this);
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                dialog = null;
            }
            dialog.dismiss();
            CompanionFeedbackSheet.onFeedbackSubmitted(CompanionFeedbackSheet.this);
        }

        @Override
        public Object invoke(Object p1) {
            // Casts the observed value; anything other than an MFUFeedbackResponse or null throws
            // ClassCastException.
            handle((MFUFeedbackResponse) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the same long toast for every error; the Integer value is not read.
     */
    private final class ErrorHandler extends Lambda implements Function1 {
        ErrorHandler() {
            super(1);
        }

        public final void handle(Integer error) {
            Toast.makeText(CompanionFeedbackSheet.this.requireContext(), "Something Went Wrong", Toast.LENGTH_LONG).show();
        }

        @Override
        public Object invoke(Object p1) {
            handle((Integer) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds the entry point; the Companion field builds it through the marker constructor with
     * null.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Sets the static session key before creating the sheet, since submitting reads it; a
         * second call replaces the key for any sheet still open. The sheet is added under the tag
         * feedbackScreen.
         */
        public final void show2(FragmentActivity requireActivity, String otfHdrSkc) {
            Intrinsics.checkNotNullParameter(requireActivity, "requireActivity");
            Intrinsics.checkNotNullParameter(otfHdrSkc, "otfHdrSkc");
            CompanionFeedbackSheet.setSessionKey(otfHdrSkc);
            new CompanionFeedbackSheet().show(requireActivity.getSupportFragmentManager(), "feedbackScreen");
        }
    }
}
