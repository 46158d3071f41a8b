/*
 * Holds typed references to the views of the activity_td_detail layout, one final field per
 * required id, plus a nested ToolbarBinding2 made from the view under R.id.toolbar. Both inflate
 * overloads build the tree from that layout and pass its root to bind. bind checks each id in a
 * fixed order and stops at the first absent one with a NullPointerException naming it. The root
 * must be a ConstraintLayout, and getRoot returns it.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the {@code activity_td_detail} layout.
 */
public final class TdDetailBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout only after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final CardView cardVehicle;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView vehicleImage;

  /**
   * A nested binding rather than a view: bind finds the view under R.id.toolbar and passes it to
   * ToolbarBinding2.bind.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView custName;

  @NonNull
  public final TextView mobileNo;

  /**
   * Bound from tv_td_address, while dealerAddress below comes from tv_td_dealer_address; they are
   * two separate views.
   */
  @NonNull
  public final TextView dealerAddressText;

  @NonNull
  public final TextView dealerAddress;

  @NonNull
  public final TextView dealerContact;

  @NonNull
  public final TextView dealerName;

  /**
   * Holds the TextView found under tv_td_slot_time, the last id bind checks.
   */
  @NonNull
  public final TextView slotTime;

  private TdDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardDetail,
      @NonNull CardView cardVehicle, @NonNull ImageView arrowLeft, @NonNull ImageView arrowRight,
      @NonNull ImageView vehicleImage, @NonNull ToolbarBinding2 toolbar,
      @NonNull TextView cancelText, @NonNull TextView custName, @NonNull TextView mobileNo,
      @NonNull TextView dealerAddressText, @NonNull TextView dealerAddress,
      @NonNull TextView dealerContact, @NonNull TextView dealerName, @NonNull TextView slotTime) {
    this.rootView = rootView;
    this.cardDetail = cardDetail;
    this.cardVehicle = cardVehicle;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.vehicleImage = vehicleImage;
    this.toolbar = toolbar;
    this.cancelText = cancelText;
    this.custName = custName;
    this.mobileNo = mobileNo;
    this.dealerAddressText = dealerAddressText;
    this.dealerAddress = dealerAddress;
    this.dealerContact = dealerContact;
    this.dealerName = dealerName;
    this.slotTime = slotTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached, and the layout_ attributes on the layout's
   * root element have no parent to resolve against.
   */
  @NonNull
  public static TdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root with addView only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static TdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_td_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was attached just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static TdDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and reaches the throw below, with id set to
    // the view that was not found. For example, a layout without tv_cust_name fails with id equal
    // to R.id.tv_cust_name, even if later ids are also missing.
    missingId: {
      id = R.id.cv_td_detail;
      // Each cast assumes the expected class; a view of another class under the id throws
      // ClassCastException instead of the missing-view exception.
      CardView cardDetail = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_td_detail);
      if (cardDetail == null) {
        break missingId;
      }

      id = R.id.cv_td_vehicle;
      CardView cardVehicle = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_td_vehicle);
      if (cardVehicle == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      ImageView arrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow_left);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView arrowRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow_right);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.iv_td_vehicle;
      ImageView vehicleImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_td_vehicle);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to the nested binding instead of being
      // stored.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after the null check above and before the remaining lookups, so the nested binding is
      // built even when a later id turns out to be missing.
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tv_cancel_td;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel_td);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_cust_name;
      TextView custName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cust_name);
      if (custName == null) {
        break missingId;
      }

      id = R.id.tv_mobile_no;
      TextView mobileNo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mobile_no);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.tv_td_address;
      TextView dealerAddressText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_td_address);
      if (dealerAddressText == null) {
        break missingId;
      }

      id = R.id.tv_td_dealer_address;
      TextView dealerAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_td_dealer_address);
      if (dealerAddress == null) {
        break missingId;
      }

      id = R.id.tv_td_dealer_contact;
      TextView dealerContact = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_td_dealer_contact);
      if (dealerContact == null) {
        break missingId;
      }

      id = R.id.tv_td_dealer_name;
      TextView dealerName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_td_dealer_name);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.tv_td_slot_time;
      TextView slotTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_td_slot_time);
      if (slotTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new TdDetailBinding((ConstraintLayout) rootView, cardDetail, cardVehicle, arrowLeft,
          arrowRight, vehicleImage, binding_toolbar, cancelText, custName, mobileNo,
          dealerAddressText, dealerAddress, dealerContact, dealerName, slotTime);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
