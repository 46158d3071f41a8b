/*
 * Gives typed access to the views of the fragment_companion_insurance_list layout: three buttons,
 * the add-policy and policy-details panels, the footer, a nested toolbar binding and the text
 * fields. inflate builds the tree and passes its root to bind. bind checks each required child
 * under that root in a fixed order. On the first one not found, it throws with that ID's resource
 * name instead of returning a partial binding.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class CompanionInsuranceListBinding {
  /**
   * Exposed only through getRoot; bind casts the root to RelativeLayout, so the layout's top
   * element must be one.
   */
  private final RelativeLayout rootView;

  public final Button btnAddPolicyDetails;

  public final Button btnRenewPolicy;

  public final Button btnViewPolicyDetails;

  public final RelativeLayout layoutAddInsurancePolicy;

  public final LinearLayout layoutFooterBtn;

  public final RelativeLayout layoutPolicyDetails;

  /**
   * Nested binding built by ToolbarBinding.bind from the child with ID toolbar, not the raw view.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvCustomerName;

  public final TextView tvExpiryDate;

  public final TextView tvIDV;

  public final TextView tvInsuranceCompany;

  public final TextView tvModelPlateNum;

  public final TextView tvOutput;

  public final TextView tvPolicyNumber;

  public final TextView tvPolicyType;

  public final TextView tvPremium;

  /**
   * Private, so bind is the only way to get an instance, and only after its checks pass; every
   * field is assigned once here and never changes.
   */
  private CompanionInsuranceListBinding(RelativeLayout rootView,
      Button btnAddPolicyDetails, Button btnRenewPolicy,
      Button btnViewPolicyDetails, RelativeLayout layoutAddInsurancePolicy,
      LinearLayout layoutFooterBtn, RelativeLayout layoutPolicyDetails,
      ToolbarBinding toolbar, TextView tvCustomerName,
      TextView tvExpiryDate, TextView tvIDV, TextView tvInsuranceCompany,
      TextView tvModelPlateNum, TextView tvOutput,
      TextView tvPolicyNumber, TextView tvPolicyType,
      TextView tvPremium) {
    this.rootView = rootView;
    this.btnAddPolicyDetails = btnAddPolicyDetails;
    this.btnRenewPolicy = btnRenewPolicy;
    this.btnViewPolicyDetails = btnViewPolicyDetails;
    this.layoutAddInsurancePolicy = layoutAddInsurancePolicy;
    this.layoutFooterBtn = layoutFooterBtn;
    this.layoutPolicyDetails = layoutPolicyDetails;
    this.toolbar = toolbar;
    this.tvCustomerName = tvCustomerName;
    this.tvExpiryDate = tvExpiryDate;
    this.tvIDV = tvIDV;
    this.tvInsuranceCompany = tvInsuranceCompany;
    this.tvModelPlateNum = tvModelPlateNum;
    this.tvOutput = tvOutput;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvPolicyType = tvPolicyType;
    this.tvPremium = tvPremium;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form is offered, so callers must pass both a parent and the attach
   * flag.
   */
  public static CompanionInsuranceListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent, which
    // bind requires; when parent is non-null it still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_companion_insurance_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompanionInsuranceListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out past the return. Because id is set before every lookup, it
    // names the missing view: if all earlier views exist but tvIDV does not, id is R.id.tvIDV when
    // control reaches the throw.
    missingId: {
      id = R.id.btnAddPolicyDetails;
      Button btnAddPolicyDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPolicyDetails == null) {
        break missingId;
      }

      id = R.id.btnRenewPolicy;
      Button btnRenewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewPolicy == null) {
        break missingId;
      }

      id = R.id.btnViewPolicyDetails;
      Button btnViewPolicyDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPolicyDetails == null) {
        break missingId;
      }

      id = R.id.layoutAddInsurancePolicy;
      RelativeLayout layoutAddInsurancePolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddInsurancePolicy == null) {
        break missingId;
      }

      id = R.id.layoutFooterBtn;
      LinearLayout layoutFooterBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterBtn == null) {
        break missingId;
      }

      id = R.id.layoutPolicyDetails;
      RelativeLayout layoutPolicyDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and only null-checked; ToolbarBinding.bind resolves its inner
      // views on the next line, before tvCustomerName is looked up.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvIDV;
      TextView tvIDV = ViewBindings.findChildViewById(rootView, id);
      if (tvIDV == null) {
        break missingId;
      }

      id = R.id.tvInsuranceCompany;
      TextView tvInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.tvModelPlateNum;
      TextView tvModelPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvModelPlateNum == null) {
        break missingId;
      }

      id = R.id.tvOutput;
      TextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      id = R.id.tvPolicyNumber;
      TextView tvPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNumber == null) {
        break missingId;
      }

      id = R.id.tvPolicyType;
      TextView tvPolicyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyType == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. Argument order must match the constructor's
      // parameter order: many arguments share the type TextView, so swapping two of them would
      // still compile.
      return new CompanionInsuranceListBinding((RelativeLayout) rootView, btnAddPolicyDetails,
          btnRenewPolicy, btnViewPolicyDetails, layoutAddInsurancePolicy, layoutFooterBtn,
          layoutPolicyDetails, binding_toolbar, tvCustomerName, tvExpiryDate, tvIDV,
          tvInsuranceCompany, tvModelPlateNum, tvOutput, tvPolicyNumber, tvPolicyType, tvPremium);
    }
    // Runs only after a break from the block above, and resolves the numeric ID to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name, so a layout lacking any listed ID fails
    // at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
