/*
 * Shows a masked, read-only mobile number and lets the user either confirm it and go to the OTP
 * screen, or leave and be logged out. Companion.launch stores the number, email and chassis number
 * in static fields, then replaces the fragment container. onCreateView and onConfirmClick read
 * those fields, not the text field, so launch must run before the fragment is created. The back
 * key and the back button both go through returnToLogin, which pops this entry and then calls
 * logout.
 */
package companion.registration;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.ui.companion.CompanionDialogs;
import app.ui.companion.CompanionUiUtils;
import app.util2.ProgressHelper;

import com.fenlanix.Live.R;

import java.util.Objects;

import kotlin.text.StringsKt;

import ui.CompanionVerifyMobileBinding;

public final class VerifyMobileNumberFragment extends Fragment {
   public static final VerifyMobileNumberFragment.Companion Companion = new VerifyMobileNumberFragment.Companion();
   private CompanionVerifyMobileBinding binding;
   private ProgressHelper loadingDialog;
   /**
    * Written by Companion.launch before each instance is created. Being static, they outlive the
    * fragment until the next launch overwrites them.
    */
   private static String mobileNumber;
   private static String email;
   private static String chassisNumber;

   public VerifyMobileNumberFragment() {
      super(R.layout.fragment_companion_verify_mobile_number);
   }

   /**
    * Returns true for both the down and up events of the back key so neither reaches the activity,
    * but acts only on ACTION_UP, so one press calls returnToLogin once. Any other key returns
    * false and passes on.
    */
   private static final boolean onBackKeyPressed(VerifyMobileNumberFragment fragment, View view, int keyCode, KeyEvent event) {
      if(keyCode == KeyEvent.KEYCODE_BACK) {
         if(event.getAction() == KeyEvent.ACTION_UP) {
            fragment.returnToLogin();
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Lets the anonymous TextWatcher reach the private getBinding.
    */
   public static final CompanionVerifyMobileBinding bindingOf(VerifyMobileNumberFragment fragment) {
      return fragment.getBinding();
   }

   /**
    * Null until launch runs, which is why hasMobileNumber checks for null first.
    */
   public static final String getMobileNumber() {
      return mobileNumber;
   }

   public static final void setChassisNumber(String value) {
      chassisNumber = value;
   }

   public static final void setEmail(String value) {
      email = value;
   }

   public static final void setMobileNumber(String value) {
      mobileNumber = value;
   }

   /**
    * Throws NullPointerException before onCreateView or after onDestroyView.
    */
   private final CompanionVerifyMobileBinding getBinding() {
      CompanionVerifyMobileBinding current = this.binding;
      Objects.requireNonNull(current);
      return current;
   }

   /**
    * Uses the stored number, not the masked text in the field. If the number is blank or fails
    * CompanionUiUtils.isValidMobile, the click does nothing and shows no message.
    */
   private static final void onConfirmClick(VerifyMobileNumberFragment fragment, View view) {
      if(VerifyMobileNumberFragment.Companion.canVerify(VerifyMobileNumberFragment.Companion)) {
         String number = mobileNumber;
         if(CompanionUiUtils.isValidMobile(number)) {
            CompanionOtpFragment.Launcher otpCompanion = CompanionOtpFragment.Launcher;
            FragmentActivity activity = fragment.requireActivity();
            // The OTP launcher takes number, email, then chassis number.
            otpCompanion.launch(activity, mobileNumber, email, chassisNumber);
         }
      }

   }

   private static final void onChangeNumberClick(VerifyMobileNumberFragment fragment, View view) {
      fragment.returnToLogin();
   }

   private static final void onHelpClick(View view) {
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // setSoftInputMode replaces the whole mode, so the later call
      // in onCreateView leaves the window at SOFT_INPUT_ADJUST_PAN alone.
      this.requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Activity activity = this.getActivity();
      if(activity != null) {
         Window window = activity.getWindow();
         if(window != null) {
            // setSoftInputMode replaces the whole mode, so from here the window uses ADJUST_PAN
            // and the STATE_VISIBLE set in onCreate no longer applies.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
         }
      }

      this.binding = CompanionVerifyMobileBinding.inflate(inflater, container, false);
      this.loadingDialog = new ProgressHelper(this.requireActivity());
      if(VerifyMobileNumberFragment.Companion.canVerify(VerifyMobileNumberFragment.Companion)) {
         String number = mobileNumber;
         // For "9876543210", substring(6) is "3210", so the field shows "XXXXXX3210". A
         // 12-character number keeps its last six characters. Numbers of nine characters or fewer
         // leave the layout's text in place.
         if(number.length() > 9) {
            // only the last digits of the number are shown
            TextView numberView = this.getBinding().mobileNumberEditText;
            StringBuilder builder = (new StringBuilder()).append("XXXXXX");
            String visibleDigits = mobileNumber.substring(6);
            numberView.setText(builder.append(visibleDigits).toString());
         }
      }

      // The field is disabled and not focusable, so the user cannot edit it; the watcher below
      // only sees text set by code.
      this.getBinding().mobileNumberEditText.setLetterSpacing(0.3F);
      this.getBinding().mobileNumberEditText.setEnabled(false);
      this.getBinding().mobileNumberEditText.setFocusable(false);
      this.getBinding().mobileNumberEditText.setFocusableInTouchMode(false);
      // Added after the masked text is set, so that first setText does not run it. Empty text
      // disables submit. Exactly ten characters enables it only when isValidMobile accepts them,
      // and otherwise shows the error icon and the invalid-number message. Any other length
      // disables submit and shows the enter-number prompt.
      this.getBinding().mobileNumberEditText.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            String text = String.valueOf(editable);
            if(text.length() == 0) {
               VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).submitButton.setEnabled(false);
               VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).submitButton.setAlpha(0.5F);
               VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).mobileNumberEditText.setLetterSpacing(0.0F);
            } else {
               TextView label;
               Resources resources;
               int messageId;
               if(text.length() == 10) {
                  if(CompanionUiUtils.isValidMobile(text)) {
                     VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).submitButton.setEnabled(true);
                     VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).submitButton.setAlpha(1.0F);
                     VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).errorInfoIcon.setVisibility(View.GONE);
                     VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).enterMobileLabel.setVisibility(View.GONE);
                     // A valid ten-character text returns here and skips the shared setText below.
                     return;
                  }

                  VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).submitButton.setEnabled(false);
                  VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).submitButton.setAlpha(0.5F);
                  VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).errorInfoIcon.setVisibility(View.VISIBLE);
                  label = VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).enterMobileLabel;
                  resources = VerifyMobileNumberFragment.this.getResources();
                  messageId = R.string.invalid_mobile_number;
               } else {
                  VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).submitButton.setEnabled(false);
                  VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).submitButton.setAlpha(0.5F);
                  VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).errorInfoIcon.setVisibility(View.GONE);
                  VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).enterMobileLabel.setVisibility(View.VISIBLE);
                  label = VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).enterMobileLabel;
                  resources = VerifyMobileNumberFragment.this.getResources();
                  messageId = R.string.enter_mobile_number;
               }

               label.setText(resources.getString(messageId));
            }
         }

         @Override
         public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // onTextChanged runs before afterTextChanged, so for empty text the spacing set here
            // is reset to 0 there.
            VerifyMobileNumberFragment.bindingOf(VerifyMobileNumberFragment.this).mobileNumberEditText.setLetterSpacing(0.3F);
         }
      });
      VerifyMobileNumberFragment fragment = this;
      this.getBinding().submitButton.setOnClickListener(view -> onConfirmClick(fragment, view));
      this.getBinding().backButton.setOnClickListener(view -> onChangeNumberClick(fragment, view));
      this.getBinding().containerLayout.setOnClickListener(view -> onHelpClick(view));
      // The root must be focusable in touch mode and hold focus for its key listener to receive
      // the back key.
      this.getBinding().getRoot().setFocusableInTouchMode(true);
      this.getBinding().getRoot().requestFocus();
      this.getBinding().getRoot().setOnKeyListener((view, keyCode, event) -> onBackKeyPressed(fragment, view, keyCode, event));
      return this.getBinding().getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // After this, getBinding throws until the next onCreateView.
      this.binding = null;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Every resume enables submit and hides the error views, whatever state the watcher left
      // them in.
      this.getBinding().submitButton.setEnabled(true);
      this.getBinding().submitButton.setAlpha(1.0F);
      this.getBinding().enterMobileLabel.setVisibility(View.GONE);
      this.getBinding().errorInfoIcon.setVisibility(View.GONE);
   }

   public final void returnToLogin() {
      // popBackStack only enqueues the pop, so the fragment is still attached when requireActivity
      // is called again for the logout.
      this.requireActivity().getSupportFragmentManager().popBackStack();
      CompanionDialogs dialogs = CompanionDialogs.INSTANCE;
      FragmentActivity activity = this.requireActivity();
      // Logs out and opens onboarding again.
      dialogs.logout(activity, false, false);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * A static accessor for the private hasMobileNumber check.
       */
      public static final boolean canVerify(VerifyMobileNumberFragment.Companion companion) {
         return companion.hasMobileNumber();
      }

      /**
       * True only when mobileNumber is non-null and not blank.
       */
      private final boolean hasMobileNumber() {
         if(VerifyMobileNumberFragment.getMobileNumber() != null) {
            String number = VerifyMobileNumberFragment.getMobileNumber();
            if(!StringsKt.isBlank(number)) {
               return true;
            }
         }

         return false;
      }

      public final void launch(FragmentActivity requireActivity, String mobileNumber, String chassisNumber, String email) {
         // The fields are set before the fragment is created, because the fragment reads them in
         // onCreateView.
         VerifyMobileNumberFragment.setMobileNumber(mobileNumber);
         VerifyMobileNumberFragment.setEmail(email);
         VerifyMobileNumberFragment.setChassisNumber(chassisNumber);
         FragmentTransaction transaction = requireActivity.getSupportFragmentManager().beginTransaction();
         // The named entry, "verifyMobileNum", is what returnToLogin's popBackStack removes when
         // this is the top entry. setCustomAnimations is called before replace so the slide
         // animations apply to it.
         transaction.addToBackStack("verifyMobileNum");
         transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
         transaction.replace(R.id.fcv_mobile_number_mismatch, new VerifyMobileNumberFragment());
         transaction.commit();
      }
   }
}
