/*
 * Binds the views of the dialog_otp_for_td_booking layout, an EditText inside a TextInputLayout, a
 * LinearLayout and four TextViews, under a ConstraintLayout root. Either inflate overload builds
 * the layout and hands it to bind. bind finds seven children by id in a fixed order and throws
 * naming the first one absent, so a returned binding has no null field.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlanix.Live.R;

import androidx.viewbinding.ViewBindings;

public final class OtpForTdBookingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under pv_otp, which does not match the field name; the view must be an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText otpInput;

  /**
   * Bound to the id rl_send_otp.
   */
  @NonNull
  public final LinearLayout sendOtpLayout;

  @NonNull
  public final TextInputLayout otpInputLayout;

  @NonNull
  public final TextView tvResendTime;

  @NonNull
  public final TextView tvSendOtp;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private OtpForTdBookingBinding(@NonNull ConstraintLayout rootView, @NonNull EditText otpInput,
      @NonNull LinearLayout sendOtpLayout, @NonNull TextInputLayout otpInputLayout,
      @NonNull TextView tvResendTime, @NonNull TextView tvSendOtp, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.otpInput = otpInput;
    this.sendOtpLayout = sendOtpLayout;
    this.otpInputLayout = otpInputLayout;
    this.tvResendTime = tvResendTime;
    this.tvSendOtp = tvSendOtp;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; with no parent, the inflater has no
   * container from which to build layout params for the root.
   */
  @NonNull
  public static OtpForTdBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpForTdBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout instead of parent; attachToParent true requires a
    // non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.dialog_otp_for_td_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpForTdBookingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the last id searched, which after the block becomes the resource
    // name in the exception message. The order below decides which missing view is reported first.
    missingId: {
      id = R.ViewIds.pv_otp;
      EditText otpInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.ViewIds.rl_send_otp;
      LinearLayout sendOtpLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendOtpLayout == null) {
        break missingId;
      }

      id = R.ViewIds.til_otp;
      TextInputLayout otpInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (otpInputLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_resend_time;
      TextView tvResendTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResendTime == null) {
        break missingId;
      }

      id = R.ViewIds.tv_send_otp;
      TextView tvSendOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendOtp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OtpForTdBookingBinding((ConstraintLayout) rootView, otpInput, sendOtpLayout,
          otpInputLayout, tvResendTime, tvSendOtp, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
