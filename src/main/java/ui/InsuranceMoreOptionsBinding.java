/*
 * Binds the views of the fragment_insurance_more_options layout, a heading, two policy entries and
 * a divider line, under a RelativeLayout root. inflate creates the layout and calls bind, which
 * finds four children by id and throws naming the first one absent.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlanix.Live.R;

import androidx.viewbinding.ViewBindings;

public final class InsuranceMoreOptionsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root view itself rather than from an id lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvDownloadInsurancePolicy;

  @NonNull
  public final TextView tvMoreOptionsHeading;

  @NonNull
  public final TextView tvViewInsurancePolicy;

  @NonNull
  public final View viewLine;

  private InsuranceMoreOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvDownloadInsurancePolicy,
      @NonNull TextView tvMoreOptionsHeading, @NonNull TextView tvViewInsurancePolicy,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvDownloadInsurancePolicy = tvDownloadInsurancePolicy;
    this.tvMoreOptionsHeading = tvMoreOptionsHeading;
    this.tvViewInsurancePolicy = tvViewInsurancePolicy;
    this.viewLine = viewLine;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout, not parent; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_insurance_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceMoreOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // at once. id is read only after a break, and no break can happen before id is assigned.
      RelativeLayout rootLayout =  (RelativeLayout) rootView;

      id = R.ViewIds.tv_download_insurance_policy;
      TextView tvDownloadInsurancePolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadInsurancePolicy == null) {
        break missingId;
      }

      id = R.ViewIds.tv_more_options_heading;
      TextView tvMoreOptionsHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOptionsHeading == null) {
        break missingId;
      }

      id = R.ViewIds.tv_view_insurance_policy;
      TextView tvViewInsurancePolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewInsurancePolicy == null) {
        break missingId;
      }

      id = R.ViewIds.view_line;
      // Kept as a plain View with no cast, so any view class may carry the id view_line.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new InsuranceMoreOptionsBinding((RelativeLayout) rootView, rootLayout,
          tvDownloadInsurancePolicy, tvMoreOptionsHeading, tvViewInsurancePolicy, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
