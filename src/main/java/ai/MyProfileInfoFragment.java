/*
 * Shows and edits the user's profile. onCreate starts a profile fetch, and its observer fills the
 * views, keeps the unmasked number in mobileNumber and stores the email in preferences. One button
 * switches between a read-only view mode and an edit mode. In edit mode, a save compares the
 * inputs with the stored values: it either updates the email directly or opens a validation dialog
 * for a changed number, whose callbacks return to view mode, call the logout helper and redirect
 * to onboarding. A second button asks to confirm account deletion, or cancels editing while in
 * edit mode. Observers follow the fragment's lifecycle rather than the view's, so view writes
 * check for a null binding.
 */
package ai;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import userprofile.DeleteUserViewModel;
import userprofile.UpdateProfileViewModel;
import userprofile.UserProfileViewModel;

import companion.registration.ValidateUserFragment;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.Live.companion.screens.onboardingscreen.view.OnboardingActivity;
import com.fenlanix.apisdk.utils.Enums;
import app.remote.DeviceType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util2.AnalyticsTracker;
import app.util2.PreferenceHelper;

import app.ui.companion.CompanionDialogs;
import app.ui.companion.CompanionUiUtils;

import ui.CompanionProfileInfoBinding;

public final class MyProfileInfoFragment extends Fragment {

    // ─── Companion ─────────────────────────────────────────────────────────────

    public static final Companion companion = new Companion();

    /**
     * Holds the entry point that opens this screen. Its constructor is private, so the static
     * companion field is its only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Shows a new {@link MyProfileInfoFragment} in {@code fcv_profile_fragment}
         * and adds the transaction to the back stack.
         *
         * @param activity the host activity
         */
        public void openFragment(@NonNull FragmentActivity activity) {
            // setCustomAnimations comes before replace because a transaction applies animations
            // only to operations added after that call. addToBackStack lets onBackClick or the
            // system back button return to the fragment that was in fcv_profile_fragment.
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right)
                    .replace(
                            R.id.fcv_profile_fragment,
                            new MyProfileInfoFragment())
                    .commit();
        }
    }

    // ─── ViewModels ────────────────────────────────────────────────────────────

    private UserProfileViewModel myProfileInfoViewModel;
    /**
     * Used only for email-only updates; any change involving the mobile number goes through the
     * validation dialog instead.
     */
    private UpdateProfileViewModel editProfileInfoViewModel;
    /**
     * DeleteAccountCallback reads this private field directly, which it can do because it is a
     * nested class.
     */
    private DeleteUserViewModel deleteAccountViewModel;

    // ─── Fields ────────────────────────────────────────────────────────────────

    private CompanionProfileInfoBinding binding;

    /**
     * Declared before the preference-backed fields because Java runs field initializers top to
     * bottom, and those fields call into this helper while the fragment is being constructed.
     */
    private final PreferenceHelper preferenceHelper =
            MApplication.getPrefHelperInstance();

    /**
     * These four values are read once, when this fragment object is constructed, so later
     * preference changes are not seen here; a missing key gives an empty string.
     */
    private final String cnMobileNumber =
            preferenceHelper.getString("CN_MOBILE_NUMBER", "");

    private final String chassisNumber =
            preferenceHelper.getString("CN_CHASSIS_NUMBER", "");

    private final String selectedVehicleId =
            preferenceHelper.getString("CN_SELECTED_VEHICLE_ID", "");

    private final String wyhUserId =
            preferenceHelper.getString("WYH_USER_ID", "");

    /**
     * The unmasked number from the latest profile response. It starts as "" and becomes null if
     * the response or its number is null. Edit mode shows it raw, and onSaveClick compares the
     * mobile input against it.
     */
    private String mobileNumber = "";
    /**
     * Set from each profile response and shown in emailValue. onSaveClick compares against the
     * CN_PROFILE_EMAIL_ID preference rather than this field.
     */
    private String email = "";
    private String addressText = "";
    /**
     * True from showEditMode until a showViewMode call that is not blocked by an inline error. The
     * mobile watcher and onSaveClick branch on it.
     */
    private boolean isEditing = false;
    /**
     * Recomputed on every save in edit mode; both flags are false until the first save.
     */
    private boolean isMobileChanged = false;
    private boolean isEmailChanged = false;

    public MyProfileInfoFragment() {
        // onCreateView is overridden and inflates the binding itself, so Fragment's default
        // inflation from this layout id is not used.
        super(R.layout.fragment_companion_my_profile_info);
    }

    /**
     * Used by the nested callback classes to read preferences through their fragment reference.
     */
    public final PreferenceHelper getPreferenceHelper() {
        return preferenceHelper;
    }

    // ─── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myProfileInfoViewModel =
                new ViewModelProvider(this).get(UserProfileViewModel.class);

        deleteAccountViewModel =
                new ViewModelProvider(this).get(DeleteUserViewModel.class);

        editProfileInfoViewModel =
                new ViewModelProvider(this).get(UpdateProfileViewModel.class);

        // Runs once per fragment instance, not once per view. A view recreated from the back stack
        // is not refetched, and setupViews shows the number kept from the earlier response.
        myProfileInfoViewModel.fetchUserProfile(
                requireActivity(),
                cnMobileNumber,
                chassisNumber,
                selectedVehicleId,
                wyhUserId);

        // The owner is the fragment, not its view, so this can fire when no view exists. View
        // writes therefore check binding, while mobileNumber, email and the preference are updated
        // either way.
        myProfileInfoViewModel.response().observe(
                this,
                response -> {
                    if (binding != null) {
                        binding.nameValue.setText(
                                response != null && response.getName() != null
                                        ? CompanionUiUtils.toTitleCase(response.getName())
                                        : null);

                        // The input gets a masked number while mobileNumber keeps the raw one.
                        // This setText also runs the mobile TextWatcher.
                        binding.mobileInput.setText(
                                response != null && response.getMobileNumber() != null
                                        ? CompanionUiUtils.maskPhoneNumber(
                                        response.getMobileNumber())
                                        : null);
                    }

                    mobileNumber = response != null ? response.getMobileNumber() : null;

                    if (binding != null) {
                        binding.emailInput.setText(
                                response != null ? response.getEmail() : null);
                    }

                    // Becomes the baseline that onSaveClick compares the email input with; a null
                    // response stores null.
                    preferenceHelper.putString(
                            "CN_PROFILE_EMAIL_ID",
                            response != null ? response.getEmail() : null);

                    email = response != null ? response.getEmail() : null;

                    if (binding != null) {
                        binding.emailValue.setText(email);

                        binding.addressValue.setText(
                                response != null ? response.getAddress() : null);
                    }
                });

        // Every error emission shows the same fixed message; the error value itself is not read.
        myProfileInfoViewModel.errorCode().observe(
                this,
                error -> CompanionUiUtils.showCustomToast(
                        requireActivity(),
                        requireActivity(),
                        getLayoutInflater(),
                        true,
                        "Unable to fetch profile data. Please try again later.",
                        null, true, "", true, false));

        // The success toast appears for every emission, even a null response. The preference is
        // only refreshed from a non-null response, whereas emailValue is cleared when the response
        // is null.
        editProfileInfoViewModel.getResponse().observe(
                this,
                response -> {
                    CompanionUiUtils.showCustomToast(
                            requireActivity(),
                            requireActivity(),
                            getLayoutInflater(),
                            false,
                            "EmailId updated successfully",
                            null, true, "", true, false);

                    if (response != null) {
                        preferenceHelper.putString("CN_PROFILE_EMAIL_ID", response.getEmail());
                    }

                    if (binding == null) return;
                    binding.emailValue.setText(
                            response != null ? response.getEmail() : null);
                });

        editProfileInfoViewModel.getErrorCode().observe(
                this,
                error -> CompanionUiUtils.showCustomToast(
                        requireActivity(),
                        requireActivity(),
                        getLayoutInflater(),
                        true,
                        "Unable to update profile details. Please try again.",
                        null, true, "", true, false));

        deleteAccountViewModel.response().observe(
                this,
                response -> {
                    // Tracking runs before the logout helper, using the mapping preference or ""
                    // if it is absent.
                    AnalyticsTracker.track(
                            requireContext(),
                            "DeleteAccount_BookedFlow_Android",
                            preferenceHelper.getString(
                                    "CN_PREF_KEY_FABRIC_MAPPING", ""));

                    CompanionDialogs.INSTANCE.logout(requireActivity(), true, false);
                });

        // A null message falls back to "Something went wrong"; any other message is shown as it
        // is.
        deleteAccountViewModel.errorMessage().observe(
                this,
                error -> CompanionUiUtils.showCustomToast(
                        requireActivity(),
                        requireActivity(),
                        getLayoutInflater(),
                        true,
                        error == null ? "Something went wrong" : error,
                        null, true, "", true, false));
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        
        // The binding lives from here until onDestroyView; listeners and watchers are attached to
        // this view.
        binding = CompanionProfileInfoBinding.inflate(inflater, container, false);

        // setupViews runs before setupTextWatchers, so its initial setText on mobileInput does not
        // reach the watcher.
        setupViews();
        setClickListeners();
        setupTextWatchers();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the view hierarchy. Observer and watcher code that runs
        // after this sees null and skips its view work.
        binding = null;
    }

    // ─── Setup ─────────────────────────────────────────────────────────────────

    /**
     * Sets the toolbar title and the masked mobile number. Without a stored
     * chassis number the field labels change and the vehicle section is hidden.
     */
    private void setupViews() {
        if (binding == null) return;

        binding.toolbar.titleText.setText(getString(R.string.profile_info));
        // On the first view, mobileNumber is still "", so this masks an empty string; the profile
        // observer overwrites the input when the response arrives.
        binding.mobileInput.setText(
                mobileNumber != null ? CompanionUiUtils.maskPhoneNumber(mobileNumber) : null);

        // Without a stored chassis number the edit button is hidden, so this screen never enters
        // edit mode.
        if (chassisNumber.length() == 0) {
            binding.editButton.setVisibility(View.GONE);
            binding.contactLabel.setText("Contact");
            binding.emailLabel.setText("Email");
            binding.vehicleSection.setVisibility(View.GONE);
        }
    }

    /**
     * True if either the mobile or the email inline error is shown.
     */
    private boolean isErrorVisible() {
        if (binding == null) return false;
        // Both inline errors count. showViewMode refuses to leave edit mode while either is
        // visible.
        return binding.mobileError.getVisibility() == View.VISIBLE
                || binding.emailError.getVisibility() == View.VISIBLE;
    }

    // ─── View / Edit Modes ─────────────────────────────────────────────────────

    /**
     * Leaves edit mode: locks the mobile field, hides the email input, shows
     * the email text and the delete button again. Does nothing while an inline
     * validation error is visible.
     */
    private void showViewMode() {
        // Returning here leaves isEditing true, so the screen stays editable and the delete button
        // keeps its cancel handler.
        if (isErrorVisible()) return;

        // Cleared before the binding check so the flag is correct even when no view exists.
        isEditing = false;

        if (binding == null) return;

        binding.mobileInput.setEnabled(false);
        binding.mobileInput.setClickable(false);
        binding.mobileInput.setBackgroundResource(R.color.transparent);

        binding.emailInput.setVisibility(View.GONE);
        binding.emailInput.setEnabled(false);
        binding.emailInput.setClickable(false);
        binding.emailInput.setBackgroundResource(R.color.transparent);

        binding.emailValue.setVisibility(View.VISIBLE);

        binding.editButton.setText(getString(R.string.companion_edit_details));
        binding.deleteAccountButton.setVisibility(View.VISIBLE);
        // Puts back the delete handler that onSaveClick swapped for onCancelClick during edit
        // mode.
        binding.deleteAccountButton.setOnClickListener(this::onDeleteAccountClick);

        // The watcher runs for this setText with isEditing already false, so a masked value can
        // never make mobileError visible.
        binding.mobileInput.setText(
                mobileNumber != null ? CompanionUiUtils.maskPhoneNumber(mobileNumber) : null);
    }

    /**
     * Enters edit mode: shows the unmasked mobile number, makes the mobile and
     * email inputs editable and hides the email text and the delete button.
     */
    private void showEditMode() {
        if (binding != null) {
            // The text is set before isEditing turns true, so the watcher treats this change as
            // view mode: a 10-character number that fails validation shows no error. If
            // mobileNumber is null the input is cleared, and the watcher disables the button.
            binding.mobileInput.setText(mobileNumber);
        }

        isEditing = true;

        if (binding == null) return;

        binding.mobileInput.setEnabled(true);
        binding.mobileInput.setClickable(true);
        binding.mobileInput.setBackgroundResource(R.drawable.bg_companion_editext_border);

        binding.emailInput.setVisibility(View.VISIBLE);
        binding.emailInput.setEnabled(true);
        binding.emailInput.setClickable(true);
        binding.emailInput.setBackgroundResource(R.drawable.bg_companion_editext_border);

        binding.emailValue.setVisibility(View.GONE);

        // The same button now saves. onSaveClick tells the two roles apart only by isEditing.
        binding.editButton.setText(getString(R.string.save_changes));
        binding.deleteAccountButton.setVisibility(View.GONE);
    }

    // ─── Listeners ─────────────────────────────────────────────────────────────

    private void setClickListeners() {
        // Both roles go through onSaveClick, which enters edit mode when isEditing is false and
        // saves otherwise.
        binding.editButton.setOnClickListener(v -> onSaveClick());
        // Edit mode rebinds the button to onCancelClick, and showViewMode restores this binding.
        binding.deleteAccountButton.setOnClickListener(this::onDeleteAccountClick);
        // Pops the transaction that openFragment added.
        binding.toolbar.backButton.setOnClickListener(this::onBackClick);
    }

    private void setupTextWatchers() {
        binding.mobileInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                // String.valueOf on the Editable gives its current text.
                String phoneNumber = String.valueOf(s);
                // Cases: empty text dims and disables the button. Exactly 10 characters that pass
                // isValidMobile hide the error and fully enable it. Ten invalid characters show
                // the error and disable it only in edit mode, and change nothing otherwise. Any
                // other length, for example 5 digits, leaves the button enabled but at half
                // opacity.
                if (phoneNumber.isEmpty()) {
                    if (binding == null) return;
                    binding.editButton.setEnabled(false);
                    binding.editButton.setAlpha(0.5f);
                } else if (phoneNumber.length() == 10) {
                    // Validity is checked only at length 10; shorter or longer input never shows
                    // mobileError here.
                    if (CompanionUiUtils.isValidMobile(phoneNumber)) {
                        if (binding == null) return;
                        binding.mobileError.setVisibility(View.GONE);
                        binding.editButton.setEnabled(true);
                        binding.editButton.setAlpha(1f);
                    } else if (isEditing) {
                        if (binding == null) return;
                        binding.mobileError.setVisibility(View.VISIBLE);
                        binding.editButton.setEnabled(false);
                        binding.editButton.setAlpha(0.5f);
                    }
                } else {
                    if (binding == null) return;
                    binding.editButton.setEnabled(true);
                    binding.editButton.setAlpha(0.5f);
                }
            }
        });

        binding.emailInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                // This only hides the error. An empty email leaves the error as it is, and
                // onSaveClick is the only place that shows it.
                if (String.valueOf(s).length() > 0) {
                    if (binding == null) return;
                    binding.emailError.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Save/Edit button handler.
     *
     * <p>Outside edit mode it enters edit mode. In edit mode it shows or hides
     * the email error, compares the inputs with the stored email and the
     * loaded mobile number, then:
     * <ul>
     *   <li>both changed → opens {@link ValidateUserFragment} with
     *       {@code ALL} and {@link ChangeNumberEmailCallback};</li>
     *   <li>only the mobile number changed → opens it with {@code MOBILE}
     *       and {@link ChangeNumberCallback};</li>
     *   <li>only the email changed → updates the email and returns to view
     *       mode;</li>
     *   <li>nothing changed but the email is valid → shows
     *       "Nothing to update.".</li>
     * </ul>
     *
     * <p>While in edit mode the delete button returns to view mode when clicked.
     */
    private void onSaveClick() {
        if (isEditing) {
            // The error state is set before any comparison. An invalid email makes isEmailChanged
            // false and also fails the final "Nothing to update." test, so the only visible result
            // is the error, unless the number changed.
            boolean isValidEmail =
                    CompanionUiUtils.isValidEmail(
                            String.valueOf(binding.emailInput.getText()));

            if (isValidEmail) {
                binding.emailError.setVisibility(View.GONE);
            } else {
                binding.emailError.setVisibility(View.VISIBLE);
            }

            // Compared with the preference saved by the profile or update observer, not with the
            // email field; a missing key compares against "".
            String savedEmail = preferenceHelper.getString(
                    "CN_PROFILE_EMAIL_ID",
                    "");

            isEmailChanged =
                    CompanionUiUtils.isValidEmail(
                            String.valueOf(binding.emailInput.getText()))
                            && !Objects.equals(savedEmail,
                            String.valueOf(binding.emailInput.getText()));

            // In edit mode the input holds the unmasked number, so unchanged text equals
            // mobileNumber. An invalid number counts as unchanged: for example, 9 digits with a
            // valid, unchanged email gives "Nothing to update.".
            isMobileChanged =
                    CompanionUiUtils.isValidMobile(
                            String.valueOf(binding.mobileInput.getText()))
                            && !Objects.equals(mobileNumber,
                            String.valueOf(binding.mobileInput.getText()));

            // Read again here, shadowing the field, so the calls below use the current preference
            // value rather than the one captured at construction.
            String chassisNumber =
                    preferenceHelper.getString(
                            "CN_CHASSIS_NUMBER",
                            "");

            // When both changed, the number takes the validation path, and the email travels with
            // it under UpdateContact.ALL instead of being saved directly.
            if (isMobileChanged && isEmailChanged) {
                ValidateUserFragment.Companion companion =
                        ValidateUserFragment.Companion;

                // The dialog is given the entered number and email, and ChangeNumberEmailCallback
                // as a one-argument function that receives the edited number.
                companion.showValidateUserDialog(
                        requireActivity(),
                        String.valueOf(binding.mobileInput.getText()),
                        false,
                        false,
                        DeviceType.DEFAULT,
                        false,
                        chassisNumber,
                        null,
                        false,
                        true,
                        Enums.UpdateContact.ALL,
                        String.valueOf(binding.emailInput.getText()),
                        String.valueOf(binding.mobileInput.getText()),
                        false,
                        new ChangeNumberEmailCallback(this));

            } else if (isMobileChanged) {
                ValidateUserFragment.Companion companion =
                        ValidateUserFragment.Companion;

                // Same call as above but with UpdateContact.MOBILE and ChangeNumberCallback; the
                // current email input is still passed along.
                companion.showValidateUserDialog(
                        requireActivity(),
                        String.valueOf(binding.mobileInput.getText()),
                        false,
                        false,
                        DeviceType.DEFAULT,
                        false,
                        chassisNumber,
                        null,
                        false,
                        true,
                        Enums.UpdateContact.MOBILE,
                        String.valueOf(binding.emailInput.getText()),
                        String.valueOf(binding.mobileInput.getText()),
                        false,
                        new ChangeNumberCallback(this));

            } else if (isEmailChanged) {
                // The user id and dealer code are read at call time. The outcome arrives later
                // through the update observers registered in onCreate.
                editProfileInfoViewModel.updateProfileDetails(
                        requireActivity(),
                        chassisNumber,
                        String.valueOf(binding.emailInput.getText()),
                        String.valueOf(binding.mobileInput.getText()),
                        Enums.UpdateContact.EMAIL,
                        preferenceHelper.getString(
                                "CN_USER_ID",
                                ""),
                        HomeActivity.Companion.getDealerCode());

                // Leaves edit mode without waiting for the update's result, unless an inline error
                // is visible, in which case editing continues.
                showViewMode();

            } else if (CompanionUiUtils.isValidEmail(
                    String.valueOf(binding.emailInput.getText()))) {

                CompanionUiUtils.showCustomToast(
                        requireActivity(),
                        requireActivity(),
                        getLayoutInflater(),
                        false,
                        "Nothing to update.",
                        null, true, "", true, false);
            }

        } else {
            showEditMode();
        }

        // While in edit mode the button cancels; showViewMode restores the delete dialog.
        if (isEditing) {
            // On the email-only path showViewMode has usually cleared isEditing, so the delete
            // handler stays. On every other edit-mode path the flag is still true and the button
            // becomes cancel.
            binding.deleteAccountButton.setOnClickListener(this::onCancelClick);
        }
    }

    /** Returns to view mode. */
    private void onCancelClick(View v) {
        // Blocked like any showViewMode call while an inline error is shown.
        showViewMode();
    }

    /** Shows the account-deletion warning dialog. */
    private void onDeleteAccountClick(View view) {
        CompanionDialogs dialogs = CompanionDialogs.INSTANCE;

        // Confirming runs DeleteAccountCallback; the deletion result is then handled by the delete
        // observers registered in onCreate.
        dialogs.showInfoDialog(
                requireContext(),
                getResources().getString(
                        R.string.companion_delete_account_warning),
                R.drawable.ic_elipse_x_yellow,
                getResources().getString(R.string.companion_confirm),
                new DeleteAccountCallback(this),
                null,
                true, null, false, true);
    }

    private void onBackClick(View v) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    // ─── Callbacks ─────────────────────────────────────────────────────────────

    /**
     * Called after the mobile number and email were changed: returns to view
     * mode, tracks the change, closes the dialog and asks the user to log in
     * again with the new number.
     */
    static final class ChangeNumberEmailCallback
        extends Lambda implements Function1 {
        /**
         * Each callback holds a strong reference to the fragment and calls requireContext or
         * requireActivity on it, which throw if the fragment is no longer attached.
         */
        final MyProfileInfoFragment fragment;

        ChangeNumberEmailCallback(MyProfileInfoFragment fragment) {
            // super(1) sets the arity of the Kotlin function.
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object p1) {
            // The generic Function1 entry point casts its argument to String, which throws if it
            // is anything else, and returns Unit as Kotlin callers expect.
            invoke((String) p1);
            return Unit.INSTANCE;
        }

        public void invoke(@NonNull String editedMobileNumber) {
            // Goes through the static accessor to reach private showViewMode; this does nothing if
            // an inline error is still visible.
            returnToViewMode(fragment);

            AnalyticsTracker.track(
                    fragment.requireContext(),
                    "ChangeNumber_Android",
                    fragment.getPreferenceHelper().getString(
                            "CN_PREF_KEY_FABRIC_MAPPING", ""));

            CompanionDialogs.INSTANCE.logout(fragment.requireActivity(), false, true);

            // The message ends with the masked edited number, and OnboardingRedirectEmailCallback
            // is passed as the dialog's action.
            CompanionDialogs.INSTANCE.showUpdateSuccessDialog(
                    fragment.requireContext(),
                    fragment.getResources().getString(
                            R.string.successfully_updated_mobile_number)
                            + " "
                            + CompanionUiUtils.maskPhoneNumber(
                            editedMobileNumber),
                    fragment.getResources().getString(
                            R.string.please_re_login_with_your_updated_number),
                    false,
                    new OnboardingRedirectEmailCallback(fragment),
                    true);
        }
    }

    /**
     * Called after only the mobile number was changed: returns to view mode,
     * closes the dialog, tracks the change and asks the user to log in again
     * with the new number.
     */
    static final class ChangeNumberCallback
        extends Lambda implements Function1 {
        final MyProfileInfoFragment fragment;

        ChangeNumberCallback(MyProfileInfoFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object p1) {
            invoke((String) p1);
            return Unit.INSTANCE;
        }

        public void invoke(@NonNull String editedMobileNumber) {
            // The same steps as ChangeNumberEmailCallback, except that the logout helper runs
            // before tracking, and the dialog's action is OnboardingRedirectCallback.
            returnToViewMode(fragment);

            CompanionDialogs.INSTANCE.logout(fragment.requireActivity(), false, true);

            AnalyticsTracker.track(
                    fragment.requireContext(),
                    "ChangeNumber_Android",
                    fragment.getPreferenceHelper().getString(
                            "CN_PREF_KEY_FABRIC_MAPPING", ""));

            CompanionDialogs.INSTANCE.showUpdateSuccessDialog(
                    fragment.requireContext(),
                    fragment.getResources().getString(
                            R.string.successfully_updated_mobile_number)
                            + " "
                            + CompanionUiUtils.maskPhoneNumber(
                            editedMobileNumber),
                    fragment.getResources().getString(
                            R.string.please_re_login_with_your_updated_number),
                    false,
                    new OnboardingRedirectCallback(fragment),
                    true);
        }
    }

    /** Opens {@link OnboardingActivity} after the mobile-only change. */
    static final class OnboardingRedirectCallback
        extends Lambda implements Function0 {
        final MyProfileInfoFragment fragment;

        OnboardingRedirectCallback(MyProfileInfoFragment fragment) {
            // super(0) declares a function that takes no arguments.
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public void invokeAction() {
            // Both redirect callbacks make this identical call, so the two update paths end the
            // same way.
            OnboardingActivity.Companion.startWithDefaults(
                    OnboardingActivity.companion,
                    fragment.requireActivity(), false, false, 4, null);
        }
    }

    /** Opens {@link OnboardingActivity} after the mobile and email change. */
    static final class OnboardingRedirectEmailCallback
        extends Lambda implements Function0 {
        final MyProfileInfoFragment fragment;

        OnboardingRedirectEmailCallback(MyProfileInfoFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public void invokeAction() {
            OnboardingActivity.Companion.startWithDefaults(
                    OnboardingActivity.companion,
                    fragment.requireActivity(), false, false, 4, null);
        }
    }

    /** Deletes the account once the user confirms the warning dialog. */
    static final class DeleteAccountCallback
        extends Lambda implements Function0 {
        final MyProfileInfoFragment fragment;

        DeleteAccountCallback(MyProfileInfoFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public void invokeAction() {
            // The user and session ids are read when the user confirms, not when the dialog opens;
            // absent keys send "".
            fragment.deleteAccountViewModel.deleteUser(
                    fragment.requireActivity(),
                    fragment.getPreferenceHelper().getString(
                            "CN_USER_ID", ""),
                    fragment.getPreferenceHelper().getString(
                            "CN_SESSION_ID", ""));
        }
    }

    // ─── Static accessors ──────────────────────────────────────────────────────

    public static void returnToViewMode(MyProfileInfoFragment fragment) {
        // Lets the nested callback classes invoke private showViewMode, including its early return
        // when an error is visible.
        fragment.showViewMode();
    }

    public static CompanionProfileInfoBinding getBindingStatic(
            MyProfileInfoFragment fragment) {
        // Returns null outside the span between onCreateView and onDestroyView.
        return fragment.binding;
    }

    public static DeleteUserViewModel getDeleteAccountViewModelStatic(
            MyProfileInfoFragment fragment) {
        return fragment.deleteAccountViewModel;
    }

    public static boolean isEditingStatic(MyProfileInfoFragment fragment) {
        // Reflects the flag, which stays true after a showViewMode call that an inline error
        // blocked.
        return fragment.isEditing;
    }
}
