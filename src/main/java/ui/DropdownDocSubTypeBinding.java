/*
 * Gives typed access to item_dropdown_doc_sub_types, a LinearLayout root with one TextView.
 * inflate builds the view, and bind checks that tv_doc_type exists, throwing with its resource
 * name if not.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>item_dropdown_doc_sub_types</code>.
 */
public final class DropdownDocSubTypeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDocType;

  private DropdownDocSubTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDocType) {
    this.rootView = rootView;
    this.tvDocType = tvDocType;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  
  public static DropdownDocSubTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the LinearLayout root itself; it is attached by hand only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dropdown_doc_sub_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownDocSubTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // With a single required child, the only way to reach the throw is a missing tv_doc_type, so
    // id always names that view there.
    missingId: {
      id = R.id.tv_doc_type;
      TextView tvDocType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocType == null) {
        break missingId;
      }

      // The cast assumes the item layout's root is a LinearLayout.
      return new DropdownDocSubTypeBinding((LinearLayout) rootView, tvDocType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
