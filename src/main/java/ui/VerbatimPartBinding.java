/*
 * Gives typed access to a part row layout: a body LinearLayout, a cost text view, a description
 * text and a divider view. inflate builds the row and passes it to bind. bind finds the four ids
 * in order and returns a binding, or throws naming the first id that is absent.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class VerbatimPartBinding {
  private final LinearLayout rootView;

  public final LinearLayout partBody;

  public final AppCompatTextView cost;

  public final TextView partDescription;

  public final View partDivider;

  private VerbatimPartBinding(LinearLayout rootView, LinearLayout partBody,
      AppCompatTextView cost, TextView partDescription,
      View partDivider) {
    this.rootView = rootView;
    this.partBody = partBody;
    this.cost = cost;
    this.partDescription = partDescription;
    this.partDivider = partDivider;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static VerbatimPartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_verbatim_part_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VerbatimPartBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // These ids are read from R.id rather than R.ViewIds, which every other binding in this
      // package uses.
      id = R.id.llPartBody;
      LinearLayout partBody = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llPartBody);
      if (partBody == null) {
        break missingId;
      }

      id = R.id.tvCost;
      AppCompatTextView cost = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCost);
      if (cost == null) {
        break missingId;
      }

      id = R.id.tvPartDescription;
      TextView partDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPartDescription);
      if (partDescription == null) {
        break missingId;
      }

      id = R.id.vPartDivider;
      // No cast, so any view type under vPartDivider is accepted.
      View partDivider = ViewBindings.findChildViewById(rootView, R.id.vPartDivider);
      if (partDivider == null) {
        break missingId;
      }

      // Reached only after all four lookups have succeeded. The root is cast to LinearLayout here,
      // so a root of another type throws ClassCastException.
      return new VerbatimPartBinding((LinearLayout) rootView, partBody, cost, partDescription,
          partDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
