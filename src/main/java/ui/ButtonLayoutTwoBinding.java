/*
 * Works like the first button binding but over the second button layout. inflate creates the tree
 * and adds it to parent only on request. bind finds the button by ID and builds the wrapper around
 * the root.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class ButtonLayoutTwoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn;

  private ButtonLayoutTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @NonNull
  public static ButtonLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_button_2, parent, false);
    // parent is only used here, so it may be null when attachToParent is false. It must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonLayoutTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.btn;
      AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      return new ButtonLayoutTwoBinding((ConstraintLayout) rootView, btn);
    }
    // getResourceName turns the failing numeric ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
