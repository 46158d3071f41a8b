/*
 * Gives typed access to activity_companion_view_vehicles, a ConstraintLayout holding one
 * FragmentContainerView. inflate builds the tree, and bind checks that fcv_view_vehicles_fragment
 * exists before wrapping root and container in the holder; a missing container throws with its
 * resource name.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>activity_companion_view_vehicles</code>.
 */
public final class ViewVehiclesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only holds the container; nothing in this binding chooses or adds the fragment shown in it.
   */
  @NonNull
  public final FragmentContainerView fcvViewVehiclesFragment;

  private ViewVehiclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvViewVehiclesFragment) {
    this.rootView = rootView;
    this.fcvViewVehiclesFragment = fcvViewVehiclesFragment;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  
  public static ViewVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; it is attached by hand only when
    // requested.
    View root = inflater.inflate(R.layout.activity_companion_view_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVehiclesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The block has a single lookup, so the throw is reached only when fcv_view_vehicles_fragment
    // is absent.
    missingId: {
      id = R.id.fcv_view_vehicles_fragment;
      FragmentContainerView fcvViewVehiclesFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fcvViewVehiclesFragment == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ViewVehiclesBinding((ConstraintLayout) rootView, fcvViewVehiclesFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
