/*
 * Gives typed access to the views of a digital-certificate layout. These include a fragment
 * container, two radio buttons and their group, and a nested ToolbarBinding2. Besides the
 * three-argument inflate there is a one-argument form that uses no parent. bind checks 9 ids in
 * order and returns a binding only when all are present; otherwise it throws, naming the first
 * absent id.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class DigitalCertificateBinding2 {
  private final ConstraintLayout rootView;

  public final FragmentContainerView certificateFragment;

  public final LinearLayout aboutDigitalCerti;

  /**
   * certi and vehSummary are found separately from vehSummaryCertiGroup, each under its own id.
   * bind does not check that they sit inside that group.
   */
  public final RadioButton certi;

  public final RadioButton vehSummary;

  public final RadioGroup vehSummaryCertiGroup;

  /**
   * Holds the ToolbarBinding2 built from the toolbar view, not the toolbar view itself.
   */
  public final ToolbarBinding2 toolbar;

  public final TextView digitalCertDisclaimer;

  public final TextView generateCert;

  /**
   * Kept as a plain View, and bind applies no cast, so any view type under view_divider is
   * accepted.
   */
  public final View divider;

  private DigitalCertificateBinding2(ConstraintLayout rootView,
      FragmentContainerView certificateFragment, LinearLayout aboutDigitalCerti,
      RadioButton certi, RadioButton vehSummary,
      RadioGroup vehSummaryCertiGroup, ToolbarBinding2 toolbar,
      TextView digitalCertDisclaimer, TextView generateCert,
      View divider) {
    this.rootView = rootView;
    this.certificateFragment = certificateFragment;
    this.aboutDigitalCerti = aboutDigitalCerti;
    this.certi = certi;
    this.vehSummary = vehSummary;
    this.vehSummaryCertiGroup = vehSummaryCertiGroup;
    this.toolbar = toolbar;
    this.digitalCertDisclaimer = digitalCertDisclaimer;
    this.generateCert = generateCert;
    this.divider = divider;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DigitalCertificateBinding2 inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the inflater has no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  public static DigitalCertificateBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false, because addView below is called
    // on it.
    View root = inflater.inflate(R.layout.activity_digital_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DigitalCertificateBinding2 bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.fcv_digital_certi_fragment;
      FragmentContainerView certificateFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.ViewIds.fcv_digital_certi_fragment);
      if (certificateFragment == null) {
        break missingId;
      }

      id = R.ViewIds.ll_about_digital_certi;
      LinearLayout aboutDigitalCerti = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ll_about_digital_certi);
      if (aboutDigitalCerti == null) {
        break missingId;
      }

      id = R.ViewIds.rb_certi;
      RadioButton certi = (RadioButton) ViewBindings.findChildViewById(rootView, R.ViewIds.rb_certi);
      if (certi == null) {
        break missingId;
      }

      id = R.ViewIds.rb_veh_summary;
      RadioButton vehSummary = (RadioButton) ViewBindings.findChildViewById(rootView, R.ViewIds.rb_veh_summary);
      if (vehSummary == null) {
        break missingId;
      }

      id = R.ViewIds.rg_veh_summary_certi;
      RadioGroup vehSummaryCertiGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.ViewIds.rg_veh_summary_certi);
      if (vehSummaryCertiGroup == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.ViewIds.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Created before the later lookups run. An exception from ToolbarBinding2.bind leaves this
      // method and skips them.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.ViewIds.tv_digital_cert_disclaimer;
      TextView digitalCertDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_digital_cert_disclaimer);
      if (digitalCertDisclaimer == null) {
        break missingId;
      }

      id = R.ViewIds.tv_generate_cert;
      TextView generateCert = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_generate_cert);
      if (generateCert == null) {
        break missingId;
      }

      id = R.ViewIds.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, R.ViewIds.view_divider);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all 9 lookups have succeeded. The root is cast to ConstraintLayout only
      // now.
      return new DigitalCertificateBinding2((ConstraintLayout) rootView, certificateFragment,
          aboutDigitalCerti, certi, vehSummary, vehSummaryCertiGroup, binding_toolbar,
          digitalCertDisclaimer, generateCert, divider);
    }
    // id is the last one assigned before the break. For example, if tv_generate_cert is missing
    // after the disclaimer was found, the message names tv_generate_cert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
