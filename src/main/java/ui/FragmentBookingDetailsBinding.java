/*
 * Binds the views of fragment_companion_view_booking_details to typed fields. inflate inflates the
 * layout and optionally adds it to a parent. bind then looks up eighteen required child ids in a
 * fixed order and throws at the first one missing. The private constructor takes the found views
 * as an array and casts each by its position, so the ids array in bind and the index order in the
 * constructor must stay in step.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout <code>fragment_companion_view_booking_details</code>.
 */
public final class FragmentBookingDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final TextView btnMoreOptions;

  @NonNull
  public final TextView btnTrack;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvBookingAmount;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvFuelType;

  @NonNull
  public final TextView tvGearBoxType;

  @NonNull
  public final TextView tvMobilePhone;

  @NonNull
  public final TextView tvNotAvailable;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvPrimaryProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVariant;

  /**
   * views must follow the order of ids in bind: index 0 is btn_back and index 17 is tv_variant. A
   * new view has to go into both lists at the same position. A shift puts a view into the wrong
   * field, or throws ClassCastException when, for example, an ImageView lands in a TextView slot.
   */
  private FragmentBookingDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.btnBack = (ImageView) views[0];
    this.btnEdit = (TextView) views[1];
    this.btnHelp = (ImageView) views[2];
    this.btnMoreOptions = (TextView) views[3];
    this.btnTrack = (TextView) views[4];
    this.tvBatch = (TextView) views[5];
    this.tvBookingAmount = (TextView) views[6];
    this.tvDealerName = (TextView) views[7];
    this.tvFuelType = (TextView) views[8];
    this.tvGearBoxType = (TextView) views[9];
    this.tvMobilePhone = (TextView) views[10];
    this.tvNotAvailable = (TextView) views[11];
    this.tvOrderDate = (TextView) views[12];
    this.tvPrimaryProduct = (TextView) views[13];
    this.tvProductName = (TextView) views[14];
    this.tvUserEmail = (TextView) views[15];
    this.tvUserName = (TextView) views[16];
    this.tvVariant = (TextView) views[17];
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind always gets the new root itself. The addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.fragment_companion_view_booking_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingDetailsBinding bind(@NonNull View rootView) {
    // The order here sets the array positions that the constructor reads.
    int[] ids = {R.id.btn_back, R.id.btn_edit, R.id.btn_help, R.id.btn_more_options,
        R.id.btn_track, R.id.tv_batch, R.id.tv_booking_amount, R.id.tv_dealer_name,
        R.id.tv_fuel_type, R.id.tv_gear_box_type, R.id.tv_mobile_phone, R.id.tv_not_available,
        R.id.tv_order_date, R.id.tv_primary_product, R.id.tv_product_name, R.id.tv_user_email,
        R.id.tv_user_name, R.id.tv_variant};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findChildViewById searches the root's descendants for the id, not the root itself.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName turns the numeric id into its resource name for the message, so an
        // absent tv_variant is reported by that name. The first missing id ends the loop.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The cast needs the layout's root to be a ConstraintLayout.
    return new FragmentBookingDetailsBinding((ConstraintLayout) rootView, views);
  }
}
