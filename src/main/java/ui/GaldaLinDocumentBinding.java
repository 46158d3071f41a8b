/*
 * Gives typed, non-null access to the views of the
 * R.layout.fragment_companion_view_booked_vehicle_document layout, whose root is a
 * ConstraintLayout. inflate builds that tree and passes the root to bind. bind resolves eleven
 * views by id, including two CardViews, a Toolbar and several image and text views, and returns a
 * binding only when all are present. Otherwise it throws with the resource name of the first
 * missing id.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class GaldaLinDocumentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the resource id booking_reciept, not an id matching this field's name, so searching
   * for the field name will not find the layout id.
   */
  @NonNull
  public final CardView bookingReceipt;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivBookingReceipt;

  @NonNull
  public final ImageView ivVehicleBrochure;

  /**
   * Bound from iv_vehicledocuments_document_placeholder1, and the next field from the same id
   * ending in 2; both must exist for bind to succeed.
   */
  @NonNull
  public final ImageView ivVehicleDocumentsPlaceholder1;

  @NonNull
  public final ImageView ivVehicleDocumentsPlaceholder2;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view under R.ViewIds.toolbar must be that
   * class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBookingReceipt;

  @NonNull
  public final TextView tvVehicleBrochure;

  @NonNull
  public final TextView tvVehicleDocuments;

  @NonNull
  public final CardView vehicleBrochure;

  /**
   * Private; only bind creates instances, after every lookup has returned non-null.
   */
  private GaldaLinDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bookingReceipt, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivBookingReceipt, @NonNull ImageView ivVehicleBrochure,
      @NonNull ImageView ivVehicleDocumentsPlaceholder1,
      @NonNull ImageView ivVehicleDocumentsPlaceholder2, @NonNull Toolbar toolbar,
      @NonNull TextView tvBookingReceipt, @NonNull TextView tvVehicleBrochure,
      @NonNull TextView tvVehicleDocuments, @NonNull CardView vehicleBrochure) {
    this.rootView = rootView;
    this.bookingReceipt = bookingReceipt;
    this.ivBackArrow = ivBackArrow;
    this.ivBookingReceipt = ivBookingReceipt;
    this.ivVehicleBrochure = ivVehicleBrochure;
    this.ivVehicleDocumentsPlaceholder1 = ivVehicleDocumentsPlaceholder1;
    this.ivVehicleDocumentsPlaceholder2 = ivVehicleDocumentsPlaceholder2;
    this.toolbar = toolbar;
    this.tvBookingReceipt = tvBookingReceipt;
    this.tvVehicleBrochure = tvVehicleBrochure;
    this.tvVehicleDocuments = tvVehicleDocuments;
    this.vehicleBrochure = vehicleBrochure;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is not guarded. parent is
   * passed to the inflater either way, so the root gets layout params from it.
   */
  @NonNull
  public static GaldaLinDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind requires,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_companion_view_booked_vehicle_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaldaLinDocumentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block for the error path; the return runs only when all eleven
    // views were found.
    missingId: {
      id = R.ViewIds.booking_reciept;
      CardView bookingReceipt = ViewBindings.findChildViewById(rootView, id);
      if (bookingReceipt == null) {
        break missingId;
      }

      id = R.ViewIds.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.ViewIds.iv_booking_reciept;
      ImageView ivBookingReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivBookingReceipt == null) {
        break missingId;
      }

      id = R.ViewIds.iv_vehicle_brochure;
      ImageView ivVehicleBrochure = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleBrochure == null) {
        break missingId;
      }

      id = R.ViewIds.iv_vehicledocuments_document_placeholder1;
      ImageView ivVehicleDocumentsPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleDocumentsPlaceholder1 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_vehicledocuments_document_placeholder2;
      ImageView ivVehicleDocumentsPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleDocumentsPlaceholder2 == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if all views through toolbar are found but tv_booking_reciept is missing, id
      // holds R.ViewIds.tv_booking_reciept at the break and that name appears in the message.
      id = R.ViewIds.tv_booking_reciept;
      TextView tvBookingReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingReceipt == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vehicle_brochure;
      TextView tvVehicleBrochure = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleBrochure == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vehicleDocuments;
      TextView tvVehicleDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDocuments == null) {
        break missingId;
      }

      id = R.ViewIds.vehicle_brochure;
      CardView vehicleBrochure = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBrochure == null) {
        break missingId;
      }

      // Cast after all lookups; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new GaldaLinDocumentBinding((ConstraintLayout) rootView, bookingReceipt,
          ivBackArrow, ivBookingReceipt, ivVehicleBrochure, ivVehicleDocumentsPlaceholder1,
          ivVehicleDocumentsPlaceholder2, toolbar, tvBookingReceipt, tvVehicleBrochure,
          tvVehicleDocuments, vehicleBrochure);
    }
    // getResourceName gives the id's package:type/entry name, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
