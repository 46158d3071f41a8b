/*
 * Binds the views of a registration form: a mobile-number input with its label and error text,
 * submit, back and login texts, and two tick-style options, each with an image, a text and a
 * RelativeLayout container. inflate creates the tree from its layout and calls bind. bind resolves
 * thirteen views in field-name order and builds the binding only when all are found. Otherwise it
 * throws with the resource name of the first missing ID. The root is exposed only through getRoot.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class GaldaLinRegistrationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCompanionBackToSignup and btnSubmit are typed as TextView despite their names. The views in
   * the layout must be TextView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnCompanionBackToSignup;

  @NonNull
  public final TextView btnSubmit;

  /**
   * This is the single input on this form. Read its text from this field.
   */
  @NonNull
  public final AppCompatEditText edtMobileNumber;

  @NonNull
  public final ImageView ivSubscribeWhatsapp;

  @NonNull
  public final ImageView ivTickTermsAndCondition;

  @NonNull
  public final TextView tvErrorTermsCondition;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvMobileNoError;

  @NonNull
  public final TextView tvSubscribeWhatsapp;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final RelativeLayout viewSubscribeWhatsapp;

  @NonNull
  public final RelativeLayout viewTickTermsAndCondition;

  /**
   * The constructor is private and stores its arguments without checks. Only bind calls it, after
   * every lookup has returned non-null.
   */
  private GaldaLinRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCompanionBackToSignup, @NonNull TextView btnSubmit,
      @NonNull AppCompatEditText edtMobileNumber, @NonNull ImageView ivSubscribeWhatsapp,
      @NonNull ImageView ivTickTermsAndCondition, @NonNull TextView tvErrorTermsCondition,
      @NonNull TextView tvLogin, @NonNull TextView tvMobileNo, @NonNull TextView tvMobileNoError,
      @NonNull TextView tvSubscribeWhatsapp, @NonNull TextView tvTermsConditions,
      @NonNull RelativeLayout viewSubscribeWhatsapp,
      @NonNull RelativeLayout viewTickTermsAndCondition) {
    this.rootView = rootView;
    this.btnCompanionBackToSignup = btnCompanionBackToSignup;
    this.btnSubmit = btnSubmit;
    this.edtMobileNumber = edtMobileNumber;
    this.ivSubscribeWhatsapp = ivSubscribeWhatsapp;
    this.ivTickTermsAndCondition = ivTickTermsAndCondition;
    this.tvErrorTermsCondition = tvErrorTermsCondition;
    this.tvLogin = tvLogin;
    this.tvMobileNo = tvMobileNo;
    this.tvMobileNoError = tvMobileNoError;
    this.tvSubscribeWhatsapp = tvSubscribeWhatsapp;
    this.tvTermsConditions = tvTermsConditions;
    this.viewSubscribeWhatsapp = viewSubscribeWhatsapp;
    this.viewTickTermsAndCondition = viewTickTermsAndCondition;
  }

  /**
   * getRoot returns the ConstraintLayout root that bind received.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaldaLinRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for layout parameters
    // while still returning the layout's own root to bind.
    View root = inflater.inflate(R.layout.fragment_companion_registration_for_booked_mahindra, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaldaLinRegistrationBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. After a break it identifies the view that could not be found.
    int id;
    missingId: {
      // The first missing view stops the search. If both btn_submit and tv_login are absent, only
      // btn_submit is reported.
      id = R.ViewIds.btn_companion_back_to_signup;
      TextView btnCompanionBackToSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanionBackToSignup == null) {
        break missingId;
      }

      id = R.ViewIds.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.edt_mobile_number;
      AppCompatEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.ViewIds.iv_subscribe_whatsapp;
      ImageView ivSubscribeWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeWhatsapp == null) {
        break missingId;
      }

      id = R.ViewIds.iv_tick_terms_and_condition;
      ImageView ivTickTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivTickTermsAndCondition == null) {
        break missingId;
      }

      id = R.ViewIds.tv_error_terms_condition;
      TextView tvErrorTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTermsCondition == null) {
        break missingId;
      }

      id = R.ViewIds.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.ViewIds.tv_mobile_no;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_mobile_no_error;
      TextView tvMobileNoError = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNoError == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subscribe_whatsapp;
      TextView tvSubscribeWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeWhatsapp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.ViewIds.view_subscribe_whatsapp;
      RelativeLayout viewSubscribeWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscribeWhatsapp == null) {
        break missingId;
      }

      id = R.ViewIds.view_tick_terms_and_condition;
      RelativeLayout viewTickTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (viewTickTermsAndCondition == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found. A root of
      // another type therefore fails with ClassCastException only once all lookups have passed.
      return new GaldaLinRegistrationBinding((ConstraintLayout) rootView,
          btnCompanionBackToSignup, btnSubmit, edtMobileNumber, ivSubscribeWhatsapp,
          ivTickTermsAndCondition, tvErrorTermsCondition, tvLogin, tvMobileNo, tvMobileNoError,
          tvSubscribeWhatsapp, tvTermsConditions, viewSubscribeWhatsapp, viewTickTermsAndCondition);
    }
    // The numeric id is turned into its resource name so the message shows the entry name, such as
    // id/edt_mobile_number, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
