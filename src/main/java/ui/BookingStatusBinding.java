/*
 * Wraps a status layout's title text view. inflate builds the tree and passes it to bind, which
 * finds the required child and pairs it with the root, or throws naming the missing id. The root
 * is kept in a private field with no getter.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class BookingStatusBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView title;

  private BookingStatusBinding(ConstraintLayout rootView,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  public static BookingStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_booking_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BookingStatusBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.tv_title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new BookingStatusBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
