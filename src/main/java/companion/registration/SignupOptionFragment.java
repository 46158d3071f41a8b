/*
 * Signup option screen with three buttons, each of which navigates to another registration screen
 * in the host activity. Companion.openSignupOptions places it in the login fragment container with
 * a back-stack entry. onCreateView inflates the binding and wires the buttons, and the binding is
 * dropped when the view goes away.
 */
package companion.registration;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.fenlanix.Live.R;

import java.util.Objects;

import ui.CompanionSignupOptionBinding;

public final class SignupOptionFragment extends Fragment {
   public static final SignupOptionFragment.Companion Companion = new SignupOptionFragment.Companion();
   /**
    * Non-null only between onCreateView and onDestroyView.
    */
   private CompanionSignupOptionBinding binding;

   public SignupOptionFragment() {
      super(R.layout.fragment_companion_signup_option);
   }

   /**
    * requireNonNull throws NullPointerException when called outside the view's lifetime.
    */
   private final CompanionSignupOptionBinding getBinding() {
      CompanionSignupOptionBinding current = this.binding;
      Objects.requireNonNull(current);
      return current;
   }

   private final void bindListeners() {
      SignupOptionFragment fragment = this;
      // btnCompanionBackToLogin leads to CheckMobileNumberFragment through onSignUpClick.
      this.getBinding().btnCompanionBackToLogin.setOnClickListener(view -> onSignUpClick(fragment, view));
      // Each option view is captured so its click handler can restyle that same button.
      TextView mobileOption = this.getBinding().btnCompanionOwnVehicle;
      this.getBinding().btnCompanionOwnVehicle.setOnClickListener(view -> onMobileOptionClick(mobileOption, fragment, view));
      TextView emailOption = this.getBinding().btnCompanionGaldaLin;
      this.getBinding().btnCompanionGaldaLin.setOnClickListener(view -> onEmailOptionClick(emailOption, fragment, view));
   }

   private static final void onSignUpClick(SignupOptionFragment fragment, View view) {
      CheckMobileNumberFragment.Companion checkCompanion = CheckMobileNumberFragment.Companion;
      FragmentActivity activity = fragment.requireActivity();
      checkCompanion.openCheckMobileNumber(activity);
   }

   private static final void onMobileOptionClick(TextView optionView, SignupOptionFragment fragment, View view) {
      // The option is highlighted before navigating away. Nothing
      // resets the highlight, so the option stays marked when the user comes back.
      optionView.setBackgroundResource(R.drawable.bg_login_button_yellow);
      optionView.setTextColor(Color.WHITE);
      CompanionRegistrationFragment2.Companion navigator = CompanionRegistrationFragment2.Companion;
      FragmentActivity activity = fragment.requireActivity();
      // The false argument is passed to CompanionRegistrationFragment2 as given.
      navigator.showFragment(activity, false);
   }

   private static final void onEmailOptionClick(TextView optionView, SignupOptionFragment fragment, View view) {
      optionView.setBackgroundResource(R.drawable.bg_login_button_yellow);
      optionView.setTextColor(Color.WHITE);
      CompanionRegistrationFragment.launcher launcher = CompanionRegistrationFragment.launcher;
      FragmentActivity activity = fragment.requireActivity();
      launcher.open(activity);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The binding is set first because bindListeners reads it.
      this.binding = CompanionSignupOptionBinding.inflate(inflater, container, false);
      this.bindListeners();
      return this.getBinding().getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The binding is also cleared in onDestroyView, so no old binding is kept while the
      // fragment sits on the back stack; onCreateView sets a new one.
      this.binding = null;
   }

   public static void openSignupOptions(FragmentActivity requireActivity) {
      Companion.openSignupOptions(requireActivity);
   }

   public static final class Companion {
      private Companion() {
      }

      public final void openSignupOptions(FragmentActivity requireActivity) {
         FragmentTransaction transaction = requireActivity.getSupportFragmentManager().beginTransaction();
         // The entry is unnamed, so a back press returns to the screen that was replaced here.
         transaction.addToBackStack(null);
         // Set before replace because custom animations apply only to operations added after the
         // call. The four ids are enter, exit, pop-enter and pop-exit, so going back slides the
         // screens the other way.
         transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
         transaction.replace(R.id.fcv_login_fragment, new SignupOptionFragment());
         transaction.commit();
      }
   }
}
