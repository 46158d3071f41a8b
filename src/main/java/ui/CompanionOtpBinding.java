/*
 * Binds the views of the companion OTP verification screen: four OTP entry fields, resend and
 * verify controls, a timer, error, title and prompt texts, and their containers. inflate builds
 * the tree from its layout and passes the root to bind. bind resolves fifteen views by ID in a
 * fixed order and takes the sixteenth, main, from the root itself. The binding is built only if
 * every lookup succeeds; the first missing view stops the search and is named in the exception.
 * All fields are final, so one binding always refers to the same view objects.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class CompanionOtpBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackToReg;

  @NonNull
  public final TextView btnCompanionResendOtp;

  @NonNull
  public final TextView btnCompanionVerifyOrOpenLink;

  /**
   * The four OTP inputs are kept as four separate fields, numbered 1 to 4 by their IDs, not as an
   * array. Code that walks them must list all four.
   */
  @NonNull
  public final AppCompatEditText edtCompanionOtp1;

  @NonNull
  public final AppCompatEditText edtCompanionOtp2;

  @NonNull
  public final AppCompatEditText edtCompanionOtp3;

  @NonNull
  public final AppCompatEditText edtCompanionOtp4;

  @NonNull
  public final LinearLayoutCompat layoutCompanioOtpField;

  @NonNull
  public final RelativeLayout layoutCompanionOtpView;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * main is the root view cast to RelativeLayout, the same object as rootView. It is never looked
   * up by ID, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvCompanionEnterOtpSendToMobileNumber;

  @NonNull
  public final TextView tvCompanionTimer;

  @NonNull
  public final TextView tvCompanionVerifyMobileNumberTitle;

  @NonNull
  public final TextView tvOtpError;

  @NonNull
  public final TextView tvWillSendOtp;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private CompanionOtpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBackToReg,
      @NonNull TextView btnCompanionResendOtp, @NonNull TextView btnCompanionVerifyOrOpenLink,
      @NonNull AppCompatEditText edtCompanionOtp1, @NonNull AppCompatEditText edtCompanionOtp2,
      @NonNull AppCompatEditText edtCompanionOtp3, @NonNull AppCompatEditText edtCompanionOtp4,
      @NonNull LinearLayoutCompat layoutCompanioOtpField,
      @NonNull RelativeLayout layoutCompanionOtpView, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout main, @NonNull TextView tvCompanionEnterOtpSendToMobileNumber,
      @NonNull TextView tvCompanionTimer, @NonNull TextView tvCompanionVerifyMobileNumberTitle,
      @NonNull TextView tvOtpError, @NonNull TextView tvWillSendOtp) {
    this.rootView = rootView;
    this.btnBackToReg = btnBackToReg;
    this.btnCompanionResendOtp = btnCompanionResendOtp;
    this.btnCompanionVerifyOrOpenLink = btnCompanionVerifyOrOpenLink;
    this.edtCompanionOtp1 = edtCompanionOtp1;
    this.edtCompanionOtp2 = edtCompanionOtp2;
    this.edtCompanionOtp3 = edtCompanionOtp3;
    this.edtCompanionOtp4 = edtCompanionOtp4;
    this.layoutCompanioOtpField = layoutCompanioOtpField;
    this.layoutCompanionOtpView = layoutCompanionOtpView;
    this.layoutTitle = layoutTitle;
    this.main = main;
    this.tvCompanionEnterOtpSendToMobileNumber = tvCompanionEnterOtpSendToMobileNumber;
    this.tvCompanionTimer = tvCompanionTimer;
    this.tvCompanionVerifyMobileNumberTitle = tvCompanionVerifyMobileNumberTitle;
    this.tvOtpError = tvOtpError;
    this.tvWillSendOtp = tvWillSendOtp;
  }

  /**
   * getRoot returns the RelativeLayout that was inflated or passed to bind, unchanged.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanionOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_companion_otp_verification, parent, false);
    // parent is only dereferenced when attaching. A null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionOtpBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. That is how the code after the labeled
    // block reports which view was absent.
    int id;
    // Every failed lookup breaks out of this block. Leaving the block without returning is the
    // only way to reach the throw at its end.
    missingId: {
      id = R.ViewIds.btn_back_to_reg;
      // The lookups run in the order of the field names, and the first miss wins. If both
      // btn_back_to_reg and tv_otp_error are absent, the message names btn_back_to_reg.
      ImageView btnBackToReg = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToReg == null) {
        break missingId;
      }

      id = R.ViewIds.btn_companion_resend_otp;
      TextView btnCompanionResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanionResendOtp == null) {
        break missingId;
      }

      id = R.ViewIds.btn_companion_verify_or_open_link;
      TextView btnCompanionVerifyOrOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanionVerifyOrOpenLink == null) {
        break missingId;
      }

      id = R.ViewIds.edt_companion_otp_1;
      // findChildViewById returns a generic type. A view with this ID that is not an
      // AppCompatEditText fails with ClassCastException at this assignment, not with the
      // missing-view exception.
      AppCompatEditText edtCompanionOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanionOtp1 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_companion_otp_2;
      AppCompatEditText edtCompanionOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanionOtp2 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_companion_otp_3;
      AppCompatEditText edtCompanionOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanionOtp3 == null) {
        break missingId;
      }

      id = R.ViewIds.edt_companion_otp_4;
      AppCompatEditText edtCompanionOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanionOtp4 == null) {
        break missingId;
      }

      id = R.ViewIds.layout_companio_otp_field;
      LinearLayoutCompat layoutCompanioOtpField = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanioOtpField == null) {
        break missingId;
      }

      id = R.ViewIds.layout_companion_otp_view;
      RelativeLayout layoutCompanionOtpView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanionOtpView == null) {
        break missingId;
      }

      id = R.ViewIds.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // This cast happens between lookups and sets no id. A root that is not a RelativeLayout
      // throws ClassCastException here, before the later views are searched.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.ViewIds.tv_companion_enter_otp_send_to_mobile_number;
      TextView tvCompanionEnterOtpSendToMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanionEnterOtpSendToMobileNumber == null) {
        break missingId;
      }

      id = R.ViewIds.tv_companion_timer;
      TextView tvCompanionTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanionTimer == null) {
        break missingId;
      }

      id = R.ViewIds.tv_companion_verify_mobile_number_title;
      TextView tvCompanionVerifyMobileNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanionVerifyMobileNumberTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_otp_error;
      TextView tvOtpError = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpError == null) {
        break missingId;
      }

      id = R.ViewIds.tv_will_send_otp;
      TextView tvWillSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvWillSendOtp == null) {
        break missingId;
      }

      // This cast of rootView cannot fail, because the same cast for main above has already
      // succeeded.
      return new CompanionOtpBinding((RelativeLayout) rootView, btnBackToReg, btnCompanionResendOtp,
          btnCompanionVerifyOrOpenLink, edtCompanionOtp1, edtCompanionOtp2, edtCompanionOtp3,
          edtCompanionOtp4, layoutCompanioOtpField, layoutCompanionOtpView, layoutTitle, main,
          tvCompanionEnterOtpSendToMobileNumber, tvCompanionTimer,
          tvCompanionVerifyMobileNumberTitle, tvOtpError, tvWillSendOtp);
    }
    // getResourceName gives the package:type/entry form. A missing timer, for example, produces a
    // message ending in id/tv_companion_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
