/*
 * Shows a dialog with two mobile numbers as radio choices and sends the user on with the one
 * picked. Companion.show writes every setting into static fields and static delegate stores, then
 * commits a new instance, which reads them in onCreateView and in its click handlers. The settings
 * therefore have to be written before the dialog is created, and they carry over into later shows.
 * Checking a radio button runs onNumberSelected, which wires the action button and one link for
 * the current mode. Outside update mode the action opens ValidateUserFragment's dialog and the
 * link opens a web page. In update mode the action goes to number verification or HomeActivity,
 * and the link opens an email chooser.
 */
package companion.registration;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.remote.DeviceType;

import com.fenlanix.apisdk.utils.Enums;

import com.fenlanix.Live.R;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import ui.CompanionFoundTwoNumbersBinding;

public final class FoundTwoNumbersDialog extends DialogFragment {
   /**
    * Set in onCreateView and never cleared here. Every use goes through getBinding and checks for
    * null, so a missing binding makes the handlers skip their view updates rather than throw.
    */
   private CompanionFoundTwoNumbersBinding binding;
   public static final FoundTwoNumbersDialog.Companion Companion = new FoundTwoNumbersDialog.Companion();
   /**
    * These are the texts for the two radio buttons, copied into them in onCreateView. They stay
    * empty until show sets them.
    */
   private static String mobileNumber1 = "";
   private static String mobileNumber2 = "";
   /**
    * hasPrimaryNumber, fromLogin and fromSignUp are read only in onUseNumberClick, which passes
    * them to ValidateUserFragment unchanged.
    */
   private static boolean hasPrimaryNumber;
   /**
    * Chooses between the two flows in onNumberSelected. It is false by default, and the public
    * static show entry point always sets it to false.
    */
   private static boolean isUpdateMode;
   private static boolean fromLogin;
   /**
    * Starts at DEFAULT and is overwritten by each Companion.show call with whatever value the
    * caller passes.
    */
   private static DeviceType signUpType = DeviceType.DEFAULT;
   /**
    * A Kotlin notNull delegate holding the chassis number. The static block seeds it with an empty
    * string, so reads before any show return "" instead of throwing.
    */
   private static final ReadWriteProperty chassisNumberStore;
   /**
    * Keeps the last non-null value given to show; a null leaves the previous value in place.
    */
   private static String extraInput;
   /**
    * Never seeded, so getEmail2 throws IllegalStateException, the notNull delegate's rule, until
    * some show call passes a non-null email.
    */
   private static final ReadWriteProperty emailStore;
   private static boolean fromSignUp;
   /**
    * Despite its name, this controls only the close icon in onCreateView. It is true by default
    * and in the static show entry point.
    */
   private static boolean showLogo;

   static {
      // Static initialisers run in source order, so Companion, created on its field line above,
      // already exists here; setValue needs both that instance and its property table.
      Delegates delegates = Delegates.INSTANCE;
      chassisNumberStore = delegates.notNull();
      chassisNumberStore.setValue(Companion, FoundTwoNumbersDialog.Companion.properties[0], "");
      extraInput = "";
      emailStore = delegates.notNull();
      showLogo = true;
   }

   public FoundTwoNumbersDialog() {
      super(R.layout.dialog_companion_found_two_numbers);
   }

   /**
    * The delegate stores are reached through these getters by Companion's read and write methods.
    */
   public static final ReadWriteProperty getChassisNumberStore() {
      return chassisNumberStore;
   }

   public static final ReadWriteProperty getEmailStore() {
      return emailStore;
   }

   /**
    * Companion.show writes through these setters. Each one replaces the static value, so the last
    * show call wins for every later instance.
    */
   public static final void setFromLogin(boolean value) {
      fromLogin = value;
   }

   public static final void setShowLogo(boolean value) {
      showLogo = value;
   }

   public static final void setUpdateMode(boolean value) {
      isUpdateMode = value;
   }

   public static final void setHasPrimaryNumber(boolean value) {
      hasPrimaryNumber = value;
   }

   public static final void setMobileNumber1(String value) {
      mobileNumber1 = value;
   }

   public static final void setMobileNumber2(String value) {
      mobileNumber2 = value;
   }

   public static final void setExtraInput(String value) {
      extraInput = value;
   }

   public static final void setSignUpType(DeviceType value) {
      signUpType = value;
   }

   public static final void setFromSignUp(boolean value) {
      fromSignUp = value;
   }

   /**
    * Returns null when onCreateView has not run.
    */
   private final CompanionFoundTwoNumbersBinding getBinding() {
      return this.binding;
   }

   /**
    * Wired to the close icon only when showLogo is true.
    */
   private static final void onCloseClick(FoundTwoNumbersDialog fragment, View view) {
      fragment.dismiss();
   }

   /**
    * Runs on every change of the radio group's selection and registers the action button and link
    * listeners again each time, so the action button always acts on the latest choice.
    * onCreateView gives llActionButton no listener, so the button does nothing from this code
    * until a number is checked.
    */
   private static final void onNumberSelected(FoundTwoNumbersDialog fragment, RadioGroup group, int checkedId) {
      CompanionFoundTwoNumbersBinding current = fragment.getBinding();
      TextView titleView = null;
      View root;
      RadioButton selected;
      // Looks the checked id up under the binding's root; selected stays null when there is no
      // binding.
      if(current != null && (root = current.getRoot()) != null) {
         selected = (RadioButton)root.findViewById(checkedId);
      } else {
         selected = null;
      }

      View link;
      View.OnClickListener listener;
      // Outside update mode, the action continues with the chosen number and the change-number
      // link opens the update web page.
      if(!isUpdateMode) {
         current = fragment.getBinding();
         TextView actionLabel;
         if(current != null) {
            actionLabel = current.tvActionButtonName;
         } else {
            actionLabel = null;
         }

         if(actionLabel != null) {
            actionLabel.setText(fragment.getResources().getString(R.string.continue_button));
         }

         current = fragment.getBinding();
         if(current != null) {
            titleView = current.tvPleaseSelectNumber;
         }

         if(titleView != null) {
            titleView.setText(fragment.getResources().getString(R.string.we_found_two_mobile_numbers_nregistered_with_us));
         }

         current = fragment.getBinding();
         if(current != null) {
            View continueButton = current.llActionButton;
            if(continueButton != null) {
               RadioButton button = selected;
               // The lambda captures the RadioButton found above, so a click reads the text of the
               // button checked when this listener was set.
               continueButton.setOnClickListener(view -> onUseNumberClick(fragment, button, view));
            }
         }

         current = fragment.getBinding();
         // These early returns leave the link without a listener. The shared setOnClickListener at
         // the end is reached only when both the binding and the chosen link view exist.
         if(current == null) {
            return;
         }

         link = current.tvChangeNumber;
         if(link == null) {
            return;
         }

         listener = view -> onUpdateLinkClick(fragment, view);
      } else {
         // Update mode hides the change-number link and the found-numbers info, and shows the
         // write-to-us text and the email link instead.
         current = fragment.getBinding();
         View updateLink;
         if(current != null) {
            updateLink = current.tvChangeNumber;
         } else {
            updateLink = null;
         }

         if(updateLink != null) {
            updateLink.setVisibility(View.GONE);
         }

         current = fragment.getBinding();
         View foundNumbersInfo;
         if(current != null) {
            foundNumbersInfo = current.tvDialogInfo;
         } else {
            foundNumbersInfo = null;
         }

         if(foundNumbersInfo != null) {
            foundNumbersInfo.setVisibility(View.GONE);
         }

         current = fragment.getBinding();
         View changeNumberInfo;
         if(current != null) {
            changeNumberInfo = current.tvWriteToUs;
         } else {
            changeNumberInfo = null;
         }

         if(changeNumberInfo != null) {
            changeNumberInfo.setVisibility(View.VISIBLE);
         }

         current = fragment.getBinding();
         View emailSupportLink;
         if(current != null) {
            emailSupportLink = current.tvCustomerCareEmail;
         } else {
            emailSupportLink = null;
         }

         if(emailSupportLink != null) {
            emailSupportLink.setVisibility(View.VISIBLE);
         }

         current = fragment.getBinding();
         TextView actionLabel;
         if(current != null) {
            actionLabel = current.tvActionButtonName;
         } else {
            actionLabel = null;
         }

         if(actionLabel != null) {
            actionLabel.setText(fragment.getResources().getString(R.string.update_mobile_number_bold));
         }

         current = fragment.getBinding();
         if(current != null) {
            titleView = current.tvPleaseSelectNumber;
         }

         if(titleView != null) {
            titleView.setText(fragment.getResources().getString(R.string.mobile_number_change_bold));
         }

         current = fragment.getBinding();
         if(current != null) {
            View continueButton = current.llActionButton;
            if(continueButton != null) {
               RadioButton button = selected;
               // In this mode the action button goes to onRegisteredNumberClick instead of
               // onUseNumberClick.
               continueButton.setOnClickListener(view -> onRegisteredNumberClick(fragment, button, view));
            }
         }

         current = fragment.getBinding();
         if(current == null) {
            return;
         }

         link = current.tvCustomerCareEmail;
         if(link == null) {
            return;
         }

         listener = view -> onEmailSupportClick(fragment, view);
      }

      // This is the shared tail of both branches; link and listener were picked per mode above.
      link.setOnClickListener(listener);
   }

   /**
    * Hands the chosen number, the stored chassis number and the flags from show to
    * ValidateUserFragment's dialog, then closes this one. With no button, String.valueOf turns the
    * null CharSequence into the four-letter text "null".
    */
   private static final void onUseNumberClick(FoundTwoNumbersDialog fragment, RadioButton button, View view) {
      ValidateUserFragment.Companion validateCompanion = ValidateUserFragment.Companion;
      FragmentActivity activity = fragment.requireActivity();
      String selectedNumber = String.valueOf(button != null ? button.getText() : null);
      // Returns "" when no show call has stored a chassis number, because of the seed in the
      // static block.
      String chassisNumber = FoundTwoNumbersDialog.Companion.getChassisNumber3(FoundTwoNumbersDialog.Companion);
      // The parameters left at ValidateUserFragment's defaults are passed with those default values.
      validateCompanion.showValidateUserDialog(activity, selectedNumber, hasPrimaryNumber, false, signUpType, false, chassisNumber, extraInput, fromLogin, false, Enums.UpdateContact.DEFAULT, "", "", fromSignUp, number -> Unit.INSTANCE);
      fragment.dismiss();
   }

   private static final void onUpdateLinkClick(FoundTwoNumbersDialog fragment, View view) {
      // Opens the fixed update page with an ACTION_VIEW intent; the dialog stays open.
      fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.support.example/UpdateMobileNo.aspx")));
   }

   private static final void onRegisteredNumberClick(FoundTwoNumbersDialog fragment, RadioButton button, View view) {
      // Branches on the text of getActivity(). Only when it contains the HomeActivity class
      // name does the flow go to VerifyMobileNumberFragment; otherwise HomeActivity is started
      // with the chosen number.
      String activityName = String.valueOf(fragment.getActivity());
      CharSequence noText = null;
      if(StringsKt.contains(activityName, "companion.screens.home.view.HomeActivity", false)) {
         VerifyMobileNumberFragment.Companion verifyCompanion = VerifyMobileNumberFragment.Companion;
         FragmentActivity activity = fragment.requireActivity();
         String selectedNumber = String.valueOf(button != null ? button.getText() : noText);
         FoundTwoNumbersDialog.Companion dialogCompanion = FoundTwoNumbersDialog.Companion;
         // Throws IllegalStateException if no show call ever stored an email.
         String email = FoundTwoNumbersDialog.Companion.getEmail2(dialogCompanion);
         String chassisNumber = FoundTwoNumbersDialog.Companion.getChassisNumber3(dialogCompanion);
         // launch takes number, chassis number, then email, so the two stored values are passed in
         // that order.
         verifyCompanion.launch(activity, selectedNumber, chassisNumber, email);
      } else {
         FragmentActivity activity = fragment.requireActivity();
         HomeActivity.start(activity, String.valueOf(button != null ? button.getText() : noText), true, FoundTwoNumbersDialog.Companion.getChassisNumber3(FoundTwoNumbersDialog.Companion), null, false, false, true);
      }

      // Reached from both branches, so the dialog closes whichever screen was opened.
      fragment.dismiss();
   }

   /**
    * Builds a plain-text ACTION_SEND with a fixed recipient and subject and wraps it in a chooser,
    * so the user picks the mail app each time; the dialog stays open.
    */
   private static final void onEmailSupportClick(FoundTwoNumbersDialog fragment, View view) {
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.EMAIL", new String[]{"customercare@support.example"});
      intent.putExtra("android.intent.extra.SUBJECT", "Entered mobile number not registered with us");
      ContextCompat.startActivity(fragment.requireContext(), Intent.createChooser(intent, "Send Email"), null);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Sets the host activity's window to pan rather than resize when the keyboard opens, then
      // inflates the binding and fills the views from the static settings.
      Activity activity = this.getActivity();
      if(activity != null) {
         Window window = activity.getWindow();
         if(window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
         }
      }

      this.binding = CompanionFoundTwoNumbersBinding.inflate(inflater, container, false);
      boolean logoVisible = showLogo;
      ConstraintLayout layout = null;
      // When showLogo is false the icon is hidden and gets no listener, so the dialog has no close
      // button of its own.
      if(logoVisible) {
         CompanionFoundTwoNumbersBinding current = this.getBinding();
         ImageView closeIcon;
         if(current != null) {
            closeIcon = current.ivCloseIcon;
         } else {
            closeIcon = null;
         }

         if(closeIcon != null) {
            closeIcon.setVisibility(View.VISIBLE);
         }

         current = this.getBinding();
         if(current != null) {
            View icon = current.ivCloseIcon;
            if(icon != null) {
               FoundTwoNumbersDialog dialog = this;
               icon.setOnClickListener(view -> onCloseClick(dialog, view));
            }
         }
      } else {
         CompanionFoundTwoNumbersBinding current = this.getBinding();
         ImageView closeIcon;
         if(current != null) {
            closeIcon = current.ivCloseIcon;
         } else {
            closeIcon = null;
         }

         if(closeIcon != null) {
            closeIcon.setVisibility(View.GONE);
         }
      }

      CompanionFoundTwoNumbersBinding current = this.getBinding();
      TextView firstNumber;
      if(current != null) {
         firstNumber = current.rbMobileNum1;
      } else {
         firstNumber = null;
      }

      // The radio buttons show the numbers exactly as show received them.
      if(firstNumber != null) {
         firstNumber.setText(mobileNumber1);
      }

      current = this.getBinding();
      TextView secondNumber;
      if(current != null) {
         secondNumber = current.rbMobileNum2;
      } else {
         secondNumber = null;
      }

      if(secondNumber != null) {
         secondNumber.setText(mobileNumber2);
      }

      current = this.getBinding();
      if(current != null) {
         RadioGroup numbersGroup = current.rgTwoNumbers;
         if(numbersGroup != null) {
            FoundTwoNumbersDialog dialog = this;
            // Registered after inflation, so a button checked by the layout itself would not
            // trigger onNumberSelected; only later changes do.
            numbersGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> onNumberSelected(dialog, radioGroup, checkedId));
         }
      }

      current = this.getBinding();
      // layout is always null, so a missing binding yields a null view.
      return current != null ? current.getRoot() : layout;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // The dialog built by super is discarded; a plain Dialog with the CompanionCustomDialog
      // theme is returned, and DialogFragment places the view from onCreateView into it.
      super.onCreateDialog(savedInstanceState);
      return new Dialog(this.requireContext(), R.style.CompanionCustomDialog);
   }

   /**
    * Entry point for the common case: not update mode, no email and the close icon shown.
    */
   public static void show(FragmentActivity requiredActivity, String mobileNumber1, String mobileNumber2, boolean hasPrimaryNumber, boolean fromLogin, DeviceType signUpType, String chassisNumber, String extraInput, boolean fromSignUp) {
      Companion.show(requiredActivity, mobileNumber1, mobileNumber2, hasPrimaryNumber, fromLogin, signUpType, chassisNumber, extraInput, fromSignUp, false, null, true);
   }

   /**
    * Holds the show logic and the chassisNumber and email properties, whose values live in the
    * outer class's static delegate stores.
    */
   public static final class Companion {
      /**
       * Index 0 describes chassisNumber and index 1 describes email. They are passed as the
       * property argument to the notNull delegates, which use the name in the error they throw on
       * an early read.
       */
      static final KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(FoundTwoNumbersDialog.Companion.class, "chassisNumber", "getChassisNumber()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(FoundTwoNumbersDialog.Companion.class, "email", "getEmail()Ljava/lang/String;", 0))};

      private Companion() {
      }

      public static final String getChassisNumber3(FoundTwoNumbersDialog.Companion companion) {
         return companion.readChassisNumber();
      }

      public static final String getEmail2(FoundTwoNumbersDialog.Companion companion) {
         return companion.readEmail();
      }

      private final String readChassisNumber() {
         return (String)FoundTwoNumbersDialog.getChassisNumberStore().getValue(this, properties[0]);
      }

      private final String readEmail() {
         return (String)FoundTwoNumbersDialog.getEmailStore().getValue(this, properties[1]);
      }

      private final void writeChassisNumber(String value) {
         FoundTwoNumbersDialog.getChassisNumberStore().setValue(this, properties[0], value);
      }

      private final void writeEmail(String value) {
         FoundTwoNumbersDialog.getEmailStore().setValue(this, properties[1], value);
      }

      /**
       * Each mask bit marks a parameter to replace with its default: 0x8 hasPrimaryNumber, 0x10
       * fromLogin and 0x100 fromSignUp become false, 0x20 signUpType becomes DEFAULT, 0x40, 0x80
       * and 0x400 give null, 0x200 isUpdate becomes false and 0x800 showLogo becomes true. For
       * mask 0x840, chassisNumber becomes null, so show keeps the stored one, and showLogo becomes
       * true. Bits below 0x8 are not checked, so the activity and both numbers always pass as
       * given.
       */
      public static void showWithDefaults(FoundTwoNumbersDialog.Companion companion, FragmentActivity requiredActivity, String mobileNumber1, String mobileNumber2, boolean hasPrimaryNumber, boolean fromLogin, DeviceType signUpType, String chassisNumber, String extraInput, boolean fromSignUp, boolean isUpdate, String email, boolean showLogo, int mask, Object marker) {
         companion.show(requiredActivity, mobileNumber1, mobileNumber2, (mask & 8) != 0 ? false : hasPrimaryNumber, (mask & 0x10) != 0 ? false : fromLogin,
               (mask & 0x20) != 0 ? DeviceType.DEFAULT : signUpType, (mask & 0x40) != 0 ? null : chassisNumber, (mask & 0x80) != 0 ? null : extraInput,
               (mask & 0x100) != 0 ? false : fromSignUp, (mask & 0x200) != 0 ? false : isUpdate, (mask & 0x400) != 0 ? null : email,
               (mask & 0x800) != 0 ? true : showLogo);
      }

      /**
       * Writes every setting before creating the instance, because the dialog reads them only from
       * the static fields. chassisNumber, extraInput and email are written only when non-null, so
       * a null keeps the value from an earlier call; the other settings are always overwritten.
       */
      public final void show(FragmentActivity requiredActivity, String mobileNumber1, String mobileNumber2, boolean hasPrimaryNumber, boolean fromLogin, DeviceType signUpType, String chassisNumber, String extraInput, boolean fromSignUp, boolean isUpdate, String email, boolean showLogo) {
         FoundTwoNumbersDialog.setMobileNumber1(mobileNumber1);
         FoundTwoNumbersDialog.setMobileNumber2(mobileNumber2);
         FoundTwoNumbersDialog.setSignUpType(signUpType);
         if(chassisNumber != null) {
            this.writeChassisNumber(chassisNumber);
         }

         if(extraInput != null) {
            FoundTwoNumbersDialog.setExtraInput(extraInput);
         }

         if(email != null) {
            this.writeEmail(email);
         }

         FoundTwoNumbersDialog.setHasPrimaryNumber(hasPrimaryNumber);
         FoundTwoNumbersDialog.setFromLogin(fromLogin);
         FoundTwoNumbersDialog.setFromSignUp(fromSignUp);
         FoundTwoNumbersDialog.setUpdateMode(isUpdate);
         FoundTwoNumbersDialog.setShowLogo(showLogo);
         // Uses a fresh transaction with no tag; DialogFragment.show commits it.
         new FoundTwoNumbersDialog().show(requiredActivity.getSupportFragmentManager().beginTransaction(), null);
      }
   }
}
