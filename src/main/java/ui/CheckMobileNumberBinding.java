/*
 * Wraps the views of the fragment_companion_check_mobile_number layout in one object of final,
 * typed fields. Callers can then reach the submit button, the mobile number input, the error icon,
 * the suggestion row and the texts without their own findViewById calls. Control runs from
 * inflate, which builds the view tree, into bind, which looks up each required child by id in a
 * fixed order. bind either returns a filled binding or throws, naming the first id it could not
 * find. The root view is kept private and handed out through getRoot.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlanix.Live.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; each field is set once and
 * never reassigned.
 */
public final class CheckMobileNumberBinding {
  /**
   * The layout's top view; bind casts the passed view to ConstraintLayout, so a root of another
   * type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView submitButton;

  /**
   * Bound from R.id.et_enter_mobile_number, while mobileNumberLayout is bound separately from
   * R.id.til_mobile_number.
   */
  @NonNull
  public final AppCompatEditText mobileNumberEdit;

  @NonNull
  public final ImageView errorInfoIcon;

  @NonNull
  public final LinearLayout suggestionLayout;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  @NonNull
  public final TextView enterMobileText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView signUpText;

  private CheckMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView submitButton, @NonNull AppCompatEditText mobileNumberEdit,
      @NonNull ImageView errorInfoIcon, @NonNull LinearLayout suggestionLayout,
      @NonNull TextInputLayout mobileNumberLayout, @NonNull TextView enterMobileText,
      @NonNull TextView loginText, @NonNull TextView signUpText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.mobileNumberEdit = mobileNumberEdit;
    this.errorInfoIcon = errorInfoIcon;
    this.suggestionLayout = suggestionLayout;
    this.mobileNumberLayout = mobileNumberLayout;
    this.enterMobileText = enterMobileText;
    this.loginText = loginText;
    this.signUpText = signUpText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params to the root.
    // It also makes inflate return the layout's own root, which bind casts, instead of the parent.
    // The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_companion_check_mobile_number, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckMobileNumberBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the error names whichever
      // comes first here. For example, a layout lacking both btn_submit and tv_login leaves id at
      // R.id.btn_submit and reports that name.
      id = R.id.btn_submit;
      TextView submitButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_enter_mobile_number;
      AppCompatEditText mobileNumberEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEdit == null) {
        break missingId;
      }

      id = R.id.iv_error_info_icon;
      ImageView errorInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorInfoIcon == null) {
        break missingId;
      }

      id = R.id.ll_edittext_suggestion;
      LinearLayout suggestionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (suggestionLayout == null) {
        break missingId;
      }

      id = R.id.til_mobile_number;
      TextInputLayout mobileNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.tv_enter_mobile_number;
      TextView enterMobileText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterMobileText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView loginText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView signUpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpText == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the argument order must match the
      // constructor's parameters so that each found view lands in its own field.
      return new CheckMobileNumberBinding((ConstraintLayout) rootView, submitButton, mobileNumberEdit,
          errorInfoIcon, suggestionLayout, mobileNumberLayout, enterMobileText, loginText,
          signUpText);
    }
    // getResourceName turns the numeric id held after the break back into its full
    // package:type/entry name, which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
