/*
 * Holds typed references to the views of the dialog_companion_found_two_numbers layout, so callers
 * avoid repeated id lookups and casts. A caller gets an instance from inflate, which builds the
 * layout and hands its root to bind, or from bind alone with a view already inflated. bind
 * resolves fourteen child ids in a fixed order, stops at the first one that is absent and throws,
 * so a returned binding never has a null field. The root must be a ConstraintLayout and each id
 * must name a view of its field's type, or a cast fails.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.R;

import androidx.viewbinding.ViewBindings;

public final class CompanionFoundTwoNumbersBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot; bind fills it by casting
   * the view it is given, not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final LinearLayout llActionButton;

  @NonNull
  public final RadioButton rbMobileNum1;

  @NonNull
  public final RadioButton rbMobileNum2;

  @NonNull
  public final RadioGroup rgTwoNumbers;

  @NonNull
  public final TextView tvActionButtonName;

  @NonNull
  public final TextView tvChangeNumber;

  @NonNull
  public final TextView tvCustomerCareEmail;

  @NonNull
  public final TextView tvDialogInfo;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPleaseSelectNumber;

  @NonNull
  public final TextView tvRightToUs;

  @NonNull
  public final TextView tvWriteToUs;

  /**
   * Private so every instance comes from bind, which passes the views only after checking that
   * each is non-null. Arguments are matched by position and many share a type, so swapping two
   * TextViews here or at the call in bind would compile and silently wire the wrong view.
   */
  private CompanionFoundTwoNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseIcon, @NonNull ImageView ivInfoIcon,
      @NonNull LinearLayout llActionButton, @NonNull RadioButton rbMobileNum1,
      @NonNull RadioButton rbMobileNum2, @NonNull RadioGroup rgTwoNumbers,
      @NonNull TextView tvActionButtonName, @NonNull TextView tvChangeNumber,
      @NonNull TextView tvCustomerCareEmail, @NonNull TextView tvDialogInfo, @NonNull TextView tvOr,
      @NonNull TextView tvPleaseSelectNumber, @NonNull TextView tvRightToUs,
      @NonNull TextView tvWriteToUs) {
    this.rootView = rootView;
    this.ivCloseIcon = ivCloseIcon;
    this.ivInfoIcon = ivInfoIcon;
    this.llActionButton = llActionButton;
    this.rbMobileNum1 = rbMobileNum1;
    this.rbMobileNum2 = rbMobileNum2;
    this.rgTwoNumbers = rgTwoNumbers;
    this.tvActionButtonName = tvActionButtonName;
    this.tvChangeNumber = tvChangeNumber;
    this.tvCustomerCareEmail = tvCustomerCareEmail;
    this.tvDialogInfo = tvDialogInfo;
    this.tvOr = tvOr;
    this.tvPleaseSelectNumber = tvPleaseSelectNumber;
    this.tvRightToUs = tvRightToUs;
    this.tvWriteToUs = tvWriteToUs;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanionFoundTwoNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated layout itself rather than the parent,
    // which bind needs for its cast, while parent still shapes the root's layout params. Attaching
    // is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_companion_found_two_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionFoundTwoNumbersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a check breaks out of this labelled
    // block, id still names the view that was not found. Lookups run in this order and only the
    // first absent view is reported: with iv_close_icon present and iv_info_icon absent, the
    // message names iv_info_icon and nothing after it is searched.
    missingId: {
      id = R.ViewIds.iv_close_icon;
      ImageView ivCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_info_icon;
      ImageView ivInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ll_action_button;
      LinearLayout llActionButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActionButton == null) {
        break missingId;
      }

      id = R.ViewIds.rb_mobile_num1;
      RadioButton rbMobileNum1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMobileNum1 == null) {
        break missingId;
      }

      id = R.ViewIds.rb_mobile_num2;
      RadioButton rbMobileNum2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMobileNum2 == null) {
        break missingId;
      }

      id = R.ViewIds.rg_two_numbers;
      RadioGroup rgTwoNumbers = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgTwoNumbers == null) {
        break missingId;
      }

      id = R.ViewIds.tv_action_button_name;
      TextView tvActionButtonName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActionButtonName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_change_number;
      TextView tvChangeNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNumber == null) {
        break missingId;
      }

      id = R.ViewIds.tv_customer_care_email;
      TextView tvCustomerCareEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCareEmail == null) {
        break missingId;
      }

      id = R.ViewIds.tv_dialog_info;
      TextView tvDialogInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInfo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_or;
      TextView tvOr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.ViewIds.tv_please_select_number;
      TextView tvPleaseSelectNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseSelectNumber == null) {
        break missingId;
      }

      id = R.ViewIds.tv_right_to_us;
      TextView tvRightToUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightToUs == null) {
        break missingId;
      }

      id = R.ViewIds.tv_write_to_us;
      TextView tvWriteToUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWriteToUs == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root itself was never looked up, so
      // a root that is not a ConstraintLayout fails here with a ClassCastException.
      return new CompanionFoundTwoNumbersBinding((ConstraintLayout) rootView, ivCloseIcon,
          ivInfoIcon, llActionButton, rbMobileNum1, rbMobileNum2, rgTwoNumbers, tvActionButtonName,
          tvChangeNumber, tvCustomerCareEmail, tvDialogInfo, tvOr, tvPleaseSelectNumber,
          tvRightToUs, tvWriteToUs);
    }
    // Turns the integer id of the missing view into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
