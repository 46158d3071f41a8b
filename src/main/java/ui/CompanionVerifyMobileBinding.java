/*
 * Binds the companion mobile-number verification screen, holding typed references to its back and
 * submit controls, the number input and its TextInputLayout, an error icon and several text and
 * layout views. inflate creates the tree detached, optionally adds it to the parent, and hands it
 * to bind. bind looks up eleven children in a fixed order and builds the binding only if all are
 * found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class CompanionVerifyMobileBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppCompatEditText mobileNumberEditText;

  @NonNull
  public final ImageView errorInfoIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout suggestionLayout;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  @NonNull
  public final TextView enterMobileLabel;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView noteText;

  /**
   * Not a separate child: bind sets this to the root itself, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  private CompanionVerifyMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull Button submitButton,
      @NonNull AppCompatEditText mobileNumberEditText, @NonNull ImageView errorInfoIcon,
      @NonNull RelativeLayout titleLayout, @NonNull LinearLayout suggestionLayout,
      @NonNull TextInputLayout mobileNumberLayout, @NonNull TextView enterMobileLabel,
      @NonNull TextView loginText, @NonNull TextView messageText, @NonNull TextView noteText,
      @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.mobileNumberEditText = mobileNumberEditText;
    this.errorInfoIcon = errorInfoIcon;
    this.titleLayout = titleLayout;
    this.suggestionLayout = suggestionLayout;
    this.mobileNumberLayout = mobileNumberLayout;
    this.enterMobileLabel = enterMobileLabel;
    this.loginText = loginText;
    this.messageText = messageText;
    this.noteText = noteText;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here; callers with no parent pass null and false. Passing
   * attachToParent true with a null parent throws NullPointerException at addView. Inflating
   * detached and then attaching by hand keeps the returned view the layout root, which bind needs.
   */
  @NonNull
  public static CompanionVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_companion_verify_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionVerifyMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Field names don't always match their IDs: the back button comes from btn_back_vehicle_list
      // and loginText from tv_login. Change layout IDs and these lookups together.
      id = R.id.btn_back_vehicle_list;
      // Each cast assumes the view's class, so a view found under this ID but of another type
      // throws ClassCastException, not the named NullPointerException. This holds for every lookup
      // below.
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_enter_mobile_number;
      AppCompatEditText mobileNumberEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.iv_error_info_icon;
      ImageView errorInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorInfoIcon == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ll_edittext_suggestion;
      LinearLayout suggestionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (suggestionLayout == null) {
        break missingId;
      }

      id = R.id.til_mobile_number;
      // Must be a Material TextInputLayout in the layout; a plain layout under til_mobile_number
      // fails the cast.
      TextInputLayout mobileNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.tv_enter_mobile_number;
      TextView enterMobileLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterMobileLabel == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView loginText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_message_to_customer;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check and can't trigger the
      // missing-ID error. A root that isn't a RelativeLayout throws ClassCastException here.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new CompanionVerifyMobileBinding((RelativeLayout) rootView, backButton, submitButton,
          mobileNumberEditText, errorInfoIcon, titleLayout, suggestionLayout, mobileNumberLayout,
          enterMobileLabel, loginText, messageText, noteText, containerLayout);
    }
    // Example: if only tv_note is absent, the ten earlier lookups pass, id ends as R.id.tv_note
    // and the message names it. If btn_submit and tv_note are both absent, only btn_submit is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
