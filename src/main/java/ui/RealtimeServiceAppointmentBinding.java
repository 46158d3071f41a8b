/*
 * Binds a screen made of a frame container, a scroll view and an included toolbar layout. The
 * toolbar is exposed as its own nested ToolbarBinding2 rather than as a plain view. inflate builds
 * the tree and calls bind. bind looks up the frame, then the include (which it binds through
 * ToolbarBinding2.bind), then the scroll view. A missing direct child stops the search and is
 * reported by its resource name.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class RealtimeServiceAppointmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * includedLayout holds a nested binding, so views inside the toolbar are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarBinding2 includedLayout;

  @NonNull
  public final NestedScrollView scrollviewMain;

  private RealtimeServiceAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ToolbarBinding2 includedLayout,
      @NonNull NestedScrollView scrollviewMain) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.includedLayout = includedLayout;
    this.scrollviewMain = scrollviewMain;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealtimeServiceAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches. The root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealtimeServiceAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_realtime_service_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealtimeServiceAppointmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.ViewIds.included_layout;
      // The include is found as a plain View, since its type comes from the included layout. Its
      // children are resolved by the nested bind call below.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarBinding2.bind passes straight out of this method. The
      // id-based message below covers only views looked up in this class.
      ToolbarBinding2 binding_includedLayout = ToolbarBinding2.bind(includedLayout);

      // The scroll view is checked after the toolbar has been bound. If it is missing, the nested
      // binding just built is discarded along with this call.
      id = R.ViewIds.scrollview_main;
      NestedScrollView scrollviewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewMain == null) {
        break missingId;
      }

      return new RealtimeServiceAppointmentBinding((ConstraintLayout) rootView, frameLayout,
          binding_includedLayout, scrollviewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
