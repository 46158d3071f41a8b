/*
 * Binds the views of a vehicle registration form. The form has a radio group that chooses between
 * a registration-number and a chassis-number entry, both edit fields, an error text shared by
 * their names, and two tick-style options. Its title, terms and back controls complete it. inflate
 * builds the tree from its layout and passes the root to bind. bind resolves twenty views in
 * field-name order, stops at the first miss and throws with its resource name. The binding holds
 * references only; which entry is active and what the radio group has selected stay in the views
 * themselves.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class OwnedVehicleRegistrationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnBackVehicleList is an ImageView and btnCompanionBackToSignup is a TextView. Click handling
   * for both is attached to those view types, not to Button.
   */
  @NonNull
  public final ImageView btnBackVehicleList;

  @NonNull
  public final TextView btnCompanionBackToSignup;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Both number inputs are always bound, whichever radio button is checked. Showing or hiding them
   * is up to the caller.
   */
  @NonNull
  public final AppCompatEditText edtChassisNo;

  @NonNull
  public final AppCompatEditText edtRegistrationNo;

  @NonNull
  public final ImageView ivSubscribeWhatsapp;

  @NonNull
  public final ImageView ivTickTermsAndCondition;

  @NonNull
  public final RelativeLayout layoutRegistrationChassisNo;

  @NonNull
  public final LinearLayout layoutTermsAndCondition;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * The two radio buttons and their RadioGroup are bound as three independent fields. Use the
   * group to read the checked ID, and compare it with the buttons' IDs.
   */
  @NonNull
  public final RadioButton rbCompanionChassisNo;

  @NonNull
  public final RadioButton rbCompanionRegistrationNo;

  @NonNull
  public final RadioGroup rgCompanionRegistrationInType;

  @NonNull
  public final TextView tvCompanionPleaseShareYourDetails;

  @NonNull
  public final TextView tvErrorTermsCondition;

  /**
   * This single error text sits alongside both number inputs. Code that validates either field
   * writes to the same view.
   */
  @NonNull
  public final TextView tvRegOrChassisError;

  @NonNull
  public final TextView tvSubscribeWhatsapp;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final RelativeLayout viewSubscribeWhatsapp;

  @NonNull
  public final RelativeLayout viewTickTermsAndCondition;

  /**
   * The constructor is private and assigns its twenty view arguments plus the root without checks.
   * Only bind reaches it, after confirming that none is null.
   */
  private OwnedVehicleRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackVehicleList, @NonNull TextView btnCompanionBackToSignup,
      @NonNull TextView btnSubmit, @NonNull AppCompatEditText edtChassisNo,
      @NonNull AppCompatEditText edtRegistrationNo, @NonNull ImageView ivSubscribeWhatsapp,
      @NonNull ImageView ivTickTermsAndCondition,
      @NonNull RelativeLayout layoutRegistrationChassisNo,
      @NonNull LinearLayout layoutTermsAndCondition, @NonNull RelativeLayout layoutTitle,
      @NonNull RadioButton rbCompanionChassisNo, @NonNull RadioButton rbCompanionRegistrationNo,
      @NonNull RadioGroup rgCompanionRegistrationInType,
      @NonNull TextView tvCompanionPleaseShareYourDetails,
      @NonNull TextView tvErrorTermsCondition, @NonNull TextView tvRegOrChassisError,
      @NonNull TextView tvSubscribeWhatsapp, @NonNull TextView tvTermsConditions,
      @NonNull RelativeLayout viewSubscribeWhatsapp,
      @NonNull RelativeLayout viewTickTermsAndCondition) {
    this.rootView = rootView;
    this.btnBackVehicleList = btnBackVehicleList;
    this.btnCompanionBackToSignup = btnCompanionBackToSignup;
    this.btnSubmit = btnSubmit;
    this.edtChassisNo = edtChassisNo;
    this.edtRegistrationNo = edtRegistrationNo;
    this.ivSubscribeWhatsapp = ivSubscribeWhatsapp;
    this.ivTickTermsAndCondition = ivTickTermsAndCondition;
    this.layoutRegistrationChassisNo = layoutRegistrationChassisNo;
    this.layoutTermsAndCondition = layoutTermsAndCondition;
    this.layoutTitle = layoutTitle;
    this.rbCompanionChassisNo = rbCompanionChassisNo;
    this.rbCompanionRegistrationNo = rbCompanionRegistrationNo;
    this.rgCompanionRegistrationInType = rgCompanionRegistrationInType;
    this.tvCompanionPleaseShareYourDetails = tvCompanionPleaseShareYourDetails;
    this.tvErrorTermsCondition = tvErrorTermsCondition;
    this.tvRegOrChassisError = tvRegOrChassisError;
    this.tvSubscribeWhatsapp = tvSubscribeWhatsapp;
    this.tvTermsConditions = tvTermsConditions;
    this.viewSubscribeWhatsapp = viewSubscribeWhatsapp;
    this.viewTickTermsAndCondition = viewTickTermsAndCondition;
  }

  /**
   * getRoot returns the ConstraintLayout root that bind was given.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnedVehicleRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the form's root, not parent. bind needs that
    // root to search its children.
    View root = inflater.inflate(R.layout.fragment_companion_registration_for_own_mahindra, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnedVehicleRegistrationBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up. The exception after the block reads it to name the
    // missing view.
    int id;
    missingId: {
      // Lookups follow field-name order. If both btn_back_vehicle_list and tv_reg_or_chassis_error
      // are missing, the message names btn_back_vehicle_list.
      id = R.ViewIds.btn_back_vehicle_list;
      ImageView btnBackVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (btnBackVehicleList == null) {
        break missingId;
      }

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

      id = R.ViewIds.edt_chassis_no;
      AppCompatEditText edtChassisNo = ViewBindings.findChildViewById(rootView, id);
      if (edtChassisNo == null) {
        break missingId;
      }

      id = R.ViewIds.edt_registration_no;
      AppCompatEditText edtRegistrationNo = ViewBindings.findChildViewById(rootView, id);
      if (edtRegistrationNo == null) {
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

      id = R.ViewIds.layout_registration_chassis_no;
      RelativeLayout layoutRegistrationChassisNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegistrationChassisNo == null) {
        break missingId;
      }

      id = R.ViewIds.layout_terms_and_condition;
      LinearLayout layoutTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsAndCondition == null) {
        break missingId;
      }

      id = R.ViewIds.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.ViewIds.rb_companion_chassis_no;
      // A view with this ID that is not a RadioButton fails with ClassCastException at this
      // assignment. It does not produce the missing-view exception.
      RadioButton rbCompanionChassisNo = ViewBindings.findChildViewById(rootView, id);
      if (rbCompanionChassisNo == null) {
        break missingId;
      }

      id = R.ViewIds.rb_companion_registration_no;
      RadioButton rbCompanionRegistrationNo = ViewBindings.findChildViewById(rootView, id);
      if (rbCompanionRegistrationNo == null) {
        break missingId;
      }

      id = R.ViewIds.rg_companion_registration_in_type;
      RadioGroup rgCompanionRegistrationInType = ViewBindings.findChildViewById(rootView, id);
      if (rgCompanionRegistrationInType == null) {
        break missingId;
      }

      id = R.ViewIds.tv_companion_please_share_your_details;
      TextView tvCompanionPleaseShareYourDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanionPleaseShareYourDetails == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike its snake_case neighbours. The reference must
      // match the ID exactly as declared in the layout.
      id = R.ViewIds.tvErrorTermsCondition;
      TextView tvErrorTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTermsCondition == null) {
        break missingId;
      }

      id = R.ViewIds.tv_reg_or_chassis_error;
      TextView tvRegOrChassisError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegOrChassisError == null) {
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

      // The root is cast to ConstraintLayout only after all twenty children are found. Another
      // root type then throws ClassCastException here.
      return new OwnedVehicleRegistrationBinding((ConstraintLayout) rootView, btnBackVehicleList,
          btnCompanionBackToSignup, btnSubmit, edtChassisNo, edtRegistrationNo, ivSubscribeWhatsapp,
          ivTickTermsAndCondition, layoutRegistrationChassisNo, layoutTermsAndCondition,
          layoutTitle, rbCompanionChassisNo, rbCompanionRegistrationNo, rgCompanionRegistrationInType,
          tvCompanionPleaseShareYourDetails, tvErrorTermsCondition, tvRegOrChassisError,
          tvSubscribeWhatsapp, tvTermsConditions, viewSubscribeWhatsapp, viewTickTermsAndCondition);
    }
    // The message uses the resource name of the failing ID, for example one ending in
    // id/edt_chassis_no, so the missing view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
