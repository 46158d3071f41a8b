/*
 * Gives typed access to fragment_companion_more_options, a RelativeLayout with two action texts, a
 * heading and a divider. bind checks the children in a fixed order and uses the root itself as
 * content. It throws with the resource name of the first child it cannot find. inflate passes its
 * inflated root to bind.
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

/**
 * A view binding class for the layout <code>fragment_companion_more_options</code>.
 */
public final class MoreOptionsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelBooking;

  /**
   * Declared as a TextView despite its prefix; the view with id iv_download_receipt must be a
   * TextView, or the cast in bind fails.
   */
  @NonNull
  public final TextView ivDownloadReceipt;

  /**
   * The root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView tvMoreOptionsHeading;

  @NonNull
  public final View viewLine;

  private MoreOptionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancelBooking,
      @NonNull TextView ivDownloadReceipt, @NonNull RelativeLayout content,
      @NonNull TextView tvMoreOptionsHeading, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancelBooking = btnCancelBooking;
    this.ivDownloadReceipt = ivDownloadReceipt;
    this.content = content;
    this.tvMoreOptionsHeading = tvMoreOptionsHeading;
    this.viewLine = viewLine;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  
  public static MoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout root; parent, when given, only
    // provides layout params until the optional addView.
    View root = inflater.inflate(R.layout.fragment_companion_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel_booking;
      TextView btnCancelBooking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBooking == null) {
        break missingId;
      }

      id = R.id.iv_download_receipt;
      TextView ivDownloadReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadReceipt == null) {
        break missingId;
      }

      // Assigned between two lookups, but as a cast of the root it cannot break out, so it does
      // not affect which id is reported.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.tv_more_options_heading;
      TextView tvMoreOptionsHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOptionsHeading == null) {
        break missingId;
      }

      // No cast here, so any view type under id view_line is accepted.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with content placed after the two action
      // texts.
      return new MoreOptionsBinding((RelativeLayout) rootView, btnCancelBooking, ivDownloadReceipt,
          content, tvMoreOptionsHeading, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
