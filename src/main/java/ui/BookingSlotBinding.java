/*
 * Wraps a slot layout in typed fields. inflate builds the view tree and hands it to bind. bind
 * casts the root, looks up the one required child text view, and returns a binding holding both.
 * If that view is absent it throws, naming the id. The root is cast before the lookup, so a root
 * that is not a ConstraintLayout fails with ClassCastException before any search.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class BookingSlotBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final AppCompatTextView slotTime;

  private BookingSlotBinding(ConstraintLayout rootView,
      ConstraintLayout container, AppCompatTextView slotTime) {
    this.rootView = rootView;
    this.container = container;
    this.slotTime = slotTime;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BookingSlotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attaching happens below only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_booking_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BookingSlotBinding bind(View rootView) {
    // The root itself doubles as the container view.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.ViewIds.tv_slot_time;
      AppCompatTextView slotTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_slot_time);
      if (slotTime == null) {
        break missingId;
      }

      return new BookingSlotBinding((ConstraintLayout) rootView, container, slotTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
