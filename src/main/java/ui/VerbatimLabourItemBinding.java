/*
 * Gives typed access to item_verabatim_labour_layout, a LinearLayout row with a cost text, a
 * description text and a divider. bind checks the three ids in order and throws naming the first
 * absent one. inflate inflates the row and passes its root to bind.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>item_verabatim_labour_layout</code>.
 */
public final class VerbatimLabourItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, stricter than the TextView used for tvDescription; the view under
   * id tvCost must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final TextView tvDescription;

  /**
   * Held as a plain View, so any widget type works for the divider id.
   */
  @NonNull
  public final View vLabourDivider;

  private VerbatimLabourItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCost, @NonNull TextView tvDescription,
      @NonNull View vLabourDivider) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvDescription = tvDescription;
    this.vLabourDivider = vLabourDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  
  public static VerbatimLabourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row root is returned and is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_verabatim_labour_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerbatimLabourItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.tvCost;
      // A plain TextView under this id would pass the null check but fail the cast with
      // ClassCastException.
      AppCompatTextView tvCost = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.vLabourDivider;
      View vLabourDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLabourDivider == null) {
        break missingId;
      }

      // The root cast assumes the row layout's top element is a LinearLayout.
      return new VerbatimLabourItemBinding((LinearLayout) rootView, tvCost, tvDescription,
          vLabourDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
