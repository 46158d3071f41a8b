/*
 * Binds the track-booking-status layout, whose RelativeLayout root holds a RecyclerView, a title
 * text and a line view. inflate creates the layout, optionally attaches it to parent, then calls
 * bind. bind checks the three children in order and throws, naming the first one that is absent.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class CompanionTrackStatusBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTrackStatus;

  /**
   * Refers to the root itself, so getRoot and container return the same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvTrackVehicleTitle;

  @NonNull
  public final View viewLine;

  private CompanionTrackStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTrackStatus, @NonNull RelativeLayout container,
      @NonNull TextView tvTrackVehicleTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvTrackStatus = rvTrackStatus;
    this.container = container;
    this.tvTrackVehicleTitle = tvTrackVehicleTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanionTrackStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // is what bind needs; attaching, when requested, is done separately below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_companion_track_booking_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanionTrackStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_track_status;
      RecyclerView rvTrackStatus = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTrackStatus == null) {
        break missingId;
      }

      // Taken directly from rootView, so no missing-id check applies, and a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_track_vehicle_title;
      TextView tvTrackVehicleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrackVehicleTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Kept as a plain View with no cast, so a view of any widget type with this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new CompanionTrackStatusBinding((RelativeLayout) rootView, rvTrackStatus, container,
          tvTrackVehicleTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
