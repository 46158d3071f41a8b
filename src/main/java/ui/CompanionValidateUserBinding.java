/*
 * Gives callers typed, non-null references to the views of the fragment_companion_validate_user
 * layout, so they can skip repeated lookups. inflate builds the tree from that layout and may add
 * it to a parent, then hands the root to bind. bind looks up each required child by id in a fixed
 * order and calls the private constructor only when all of them are present. If an id is absent,
 * binding stops with a NullPointerException that names that resource. The root must be a
 * ConstraintLayout, and it is exposed both by getRoot and by the layoutRoot field.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the {@code fragment_companion_validate_user} layout.
 */
public final class CompanionValidateUserBinding {
  /**
   * Same instance as layoutRoot: bind passes the root view for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ImageView found under btn_back_to_reg, so search the layout for that id rather than
   * the field name.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvBackToLogin;

  @NonNull
  public final TextView tvResendLink;

  @NonNull
  public final TextView tvResendOtp;

  /**
   * Holds the TextView found under btn_companion_verify_or_open_link.
   */
  @NonNull
  public final TextView btnAction;

  /**
   * Holds the TextView found under btn_want_to_change_mobile_no.
   */
  @NonNull
  public final TextView tvUpdateMobileNumber;

  /**
   * The four OTP inputs come from edt_companion_otp_1 through edt_companion_otp_4 in order, so
   * etOtpFirst maps to _1 and etOtpFourth to _4.
   */
  @NonNull
  public final AppCompatEditText etOtpFirst;

  @NonNull
  public final AppCompatEditText etOtpSecond;

  @NonNull
  public final AppCompatEditText etOtpThird;

  @NonNull
  public final AppCompatEditText etOtpFourth;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the ImageView found under iv_dialog_info_icon.
   */
  @NonNull
  public final ImageView viewDialogHeader;

  /**
   * Bound from layout_companio_otp_field, spelled as it stands in the layout ids.
   */
  @NonNull
  public final LinearLayoutCompat otpFieldLayout;

  /**
   * layoutOtp and layoutWhatsapp come from layout_companion_otp_view and
   * layout_companion_whatsapp_view, and layoutDialogTitle comes from layout_title.
   */
  @NonNull
  public final RelativeLayout layoutOtp;

  @NonNull
  public final RelativeLayout layoutWhatsapp;

  @NonNull
  public final RelativeLayout layoutDialogTitle;

  @NonNull
  public final LinearLayout backToLoginLayout;

  @NonNull
  public final RadioButton rbOtp;

  /**
   * Bound from rb_companion_otp_only_label and kept apart from rbOtp, which comes from
   * rb_companion_otp.
   */
  @NonNull
  public final RadioButton otpOnlyRadio;

  @NonNull
  public final RadioButton rbWhatsapp;

  /**
   * Holds the RadioGroup found under rg_companion_sign_in_type.
   */
  @NonNull
  public final RadioGroup rgVerificationMode;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView enterOtpSendText;

  @NonNull
  public final TextView linkSentText;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the TextView found under tv_otp_error.
   */
  @NonNull
  public final TextView tvInvalidOtp;

  /**
   * Holds the TextView found under tv_will_send_otp.
   */
  @NonNull
  public final TextView tvOtpInfo;

  /**
   * Typed as a plain View, so whatever view class sits under view_line binds without a cast.
   */
  @NonNull
  public final View dividerLine;

  private CompanionValidateUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backToReg, @NonNull TextView backToLogin, @NonNull TextView resendLink,
      @NonNull TextView resendOtp, @NonNull TextView verifyOrOpenLink,
      @NonNull TextView changeMobileNo, @NonNull AppCompatEditText otpField1,
      @NonNull AppCompatEditText otpField2, @NonNull AppCompatEditText otpField3,
      @NonNull AppCompatEditText otpField4, @NonNull ImageView dialogCloseIcon,
      @NonNull ImageView dialogInfoIcon, @NonNull LinearLayoutCompat otpFieldLayout,
      @NonNull RelativeLayout otpViewLayout, @NonNull RelativeLayout whatsappViewLayout,
      @NonNull RelativeLayout titleLayout, @NonNull LinearLayout backToLoginLayout,
      @NonNull RadioButton otpRadio, @NonNull RadioButton otpOnlyRadio,
      @NonNull RadioButton whatsappRadio, @NonNull RadioGroup signInTypeGroup,
      @NonNull ConstraintLayout container, @NonNull TextView enterOtpSendText,
      @NonNull TextView linkSentText, @NonNull TextView timerText, @NonNull TextView verifyTitle,
      @NonNull TextView otpErrorText, @NonNull TextView willSendOtpText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.btnBack = backToReg;
    this.tvBackToLogin = backToLogin;
    this.tvResendLink = resendLink;
    this.tvResendOtp = resendOtp;
    this.btnAction = verifyOrOpenLink;
    this.tvUpdateMobileNumber = changeMobileNo;
    this.etOtpFirst = otpField1;
    this.etOtpSecond = otpField2;
    this.etOtpThird = otpField3;
    this.etOtpFourth = otpField4;
    this.ivClose = dialogCloseIcon;
    this.viewDialogHeader = dialogInfoIcon;
    this.otpFieldLayout = otpFieldLayout;
    this.layoutOtp = otpViewLayout;
    this.layoutWhatsapp = whatsappViewLayout;
    this.layoutDialogTitle = titleLayout;
    this.backToLoginLayout = backToLoginLayout;
    this.rbOtp = otpRadio;
    this.otpOnlyRadio = otpOnlyRadio;
    this.rbWhatsapp = whatsappRadio;
    this.rgVerificationMode = signInTypeGroup;
    this.layoutRoot = container;
    this.enterOtpSendText = enterOtpSendText;
    this.linkSentText = linkSentText;
    this.tvTimer = timerText;
    this.tvTitle = verifyTitle;
    this.tvInvalidOtp = otpErrorText;
    this.tvOtpInfo = willSendOtpText;
    this.dividerLine = dividerLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters can be resolved against
   * it. Attaching is done by addView instead. When attachToParent is true the parent must be
   * non-null, because parent.addView is called on it.
   */
  @NonNull
  public static CompanionValidateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_companion_validate_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView above, so if a required id is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id. rootView itself must be a
   * ConstraintLayout, or the casts before construction throw ClassCastException.
   */
  @NonNull
  public static CompanionValidateUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed. For example, if tv_companion_timer is absent,
    // id equals R.id.tv_companion_timer at the break, and the message names that resource. Earlier
    // ids in this order are reported first when several are missing.
    missingId: {
      id = R.id.btn_back_to_reg;
      // These casts assume the view under each id has the expected class. A view of another class
      // throws ClassCastException instead of taking the missing-view path.
      ImageView backToReg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_back_to_reg);
      if (backToReg == null) {
        break missingId;
      }

      id = R.id.btn_companion_back_to_login;
      TextView backToLogin = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_companion_back_to_login);
      if (backToLogin == null) {
        break missingId;
      }

      id = R.id.btn_companion_resend_link;
      TextView resendLink = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_companion_resend_link);
      if (resendLink == null) {
        break missingId;
      }

      id = R.id.btn_companion_resend_otp;
      TextView resendOtp = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_companion_resend_otp);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.btn_companion_verify_or_open_link;
      TextView verifyOrOpenLink = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_companion_verify_or_open_link);
      if (verifyOrOpenLink == null) {
        break missingId;
      }

      id = R.id.btn_want_to_change_mobile_no;
      TextView changeMobileNo = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_want_to_change_mobile_no);
      if (changeMobileNo == null) {
        break missingId;
      }

      id = R.id.edt_companion_otp_1;
      AppCompatEditText otpField1 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edt_companion_otp_1);
      if (otpField1 == null) {
        break missingId;
      }

      id = R.id.edt_companion_otp_2;
      AppCompatEditText otpField2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edt_companion_otp_2);
      if (otpField2 == null) {
        break missingId;
      }

      id = R.id.edt_companion_otp_3;
      AppCompatEditText otpField3 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edt_companion_otp_3);
      if (otpField3 == null) {
        break missingId;
      }

      id = R.id.edt_companion_otp_4;
      AppCompatEditText otpField4 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edt_companion_otp_4);
      if (otpField4 == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close_icon;
      ImageView dialogCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_dialog_close_icon);
      if (dialogCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_info_icon;
      ImageView dialogInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_dialog_info_icon);
      if (dialogInfoIcon == null) {
        break missingId;
      }

      id = R.id.layout_companio_otp_field;
      LinearLayoutCompat otpFieldLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.layout_companio_otp_field);
      if (otpFieldLayout == null) {
        break missingId;
      }

      id = R.id.layout_companion_otp_view;
      RelativeLayout otpViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_companion_otp_view);
      if (otpViewLayout == null) {
        break missingId;
      }

      id = R.id.layout_companion_whatsapp_view;
      RelativeLayout whatsappViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_companion_whatsapp_view);
      if (whatsappViewLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ll_companion_back_to_login;
      LinearLayout backToLoginLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_companion_back_to_login);
      if (backToLoginLayout == null) {
        break missingId;
      }

      id = R.id.rb_companion_otp;
      RadioButton otpRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_companion_otp);
      if (otpRadio == null) {
        break missingId;
      }

      id = R.id.rb_companion_otp_only_label;
      RadioButton otpOnlyRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_companion_otp_only_label);
      if (otpOnlyRadio == null) {
        break missingId;
      }

      id = R.id.rb_companion_whatsapp;
      RadioButton whatsappRadio = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_companion_whatsapp);
      if (whatsappRadio == null) {
        break missingId;
      }

      id = R.id.rg_companion_sign_in_type;
      RadioGroup signInTypeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rg_companion_sign_in_type);
      if (signInTypeGroup == null) {
        break missingId;
      }

      // id is not updated here because this step cannot fail: the root is reused as the container
      // without a search.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_companion_enter_otp_send_to_mobile_number;
      TextView enterOtpSendText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_companion_enter_otp_send_to_mobile_number);
      if (enterOtpSendText == null) {
        break missingId;
      }

      id = R.id.tv_companion_link_will_be_send_to_your_number;
      TextView linkSentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_companion_link_will_be_send_to_your_number);
      if (linkSentText == null) {
        break missingId;
      }

      id = R.id.tv_companion_timer;
      TextView timerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_companion_timer);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.tv_companion_verify_mobile_number_title;
      TextView verifyTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_companion_verify_mobile_number_title);
      if (verifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_otp_error;
      TextView otpErrorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_otp_error);
      if (otpErrorText == null) {
        break missingId;
      }

      id = R.id.tv_will_send_otp;
      TextView willSendOtpText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_will_send_otp);
      if (willSendOtpText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast, matching the plain View field type.
      View dividerLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (dividerLine == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded; rootView and container refer to the same
      // object.
      return new CompanionValidateUserBinding((ConstraintLayout) rootView, backToReg, backToLogin,
          resendLink, resendOtp, verifyOrOpenLink, changeMobileNo, otpField1, otpField2, otpField3,
          otpField4, dialogCloseIcon, dialogInfoIcon, otpFieldLayout, otpViewLayout,
          whatsappViewLayout, titleLayout, backToLoginLayout, otpRadio, otpOnlyRadio, whatsappRadio,
          signInTypeGroup, container, enterOtpSendText, linkSentText, timerText, verifyTitle,
          otpErrorText, willSendOtpText, dividerLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
