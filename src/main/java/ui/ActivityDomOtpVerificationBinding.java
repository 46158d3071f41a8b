/*
 * Gives typed access to the views of activity_dom_otp_verification: back arrow, header title, a
 * Pinview for the code, resend text, and the verify and cancel buttons. inflate builds the layout,
 * optionally adds it to a parent, and hands the LinearLayout root to the private constructor. The
 * constructor fills the fields by id lookup.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.goodiebag.pinview.Pinview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlanix.Live.R;

/**
 * Typed references to the views of activity_dom_otp_verification (guest OTP check).
 */
public final class ActivityDomOtpVerificationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final TextView tvDomHeaderTitle;

  @NonNull
  public final Pinview pvOtp;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final Button btnCancel;

  private ActivityDomOtpVerificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The lookups are not checked, so the layout must contain each of these ids for the @NonNull
    // fields to hold.
    ivBackArrow = rootView.findViewById(R.id.ivBackArrow);
    tvDomHeaderTitle = rootView.findViewById(R.id.tv_dom_header_title);
    pvOtp = rootView.findViewById(R.id.pv_otp);
    tvResendOtp = rootView.findViewById(R.id.tv_resend_otp);
    btnVerify = rootView.findViewById(R.id.btn_verify);
    btnCancel = rootView.findViewById(R.id.btn_cancel);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, the addView below attaches it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_dom_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityDomOtpVerificationBinding((LinearLayout) root);
  }
}
