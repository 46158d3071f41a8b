/*
 * Gives typed, non-null access to the views of the R.layout.layout_dealer_card layout, whose root
 * is a ConstraintLayout. inflate builds the tree from that resource and passes the root to bind.
 * bind resolves twenty-two child views by id in a fixed order and returns a binding only when
 * every one exists; otherwise it throws with the name of the first missing id. Besides plain
 * views, bind also requires the ConstraintLayout helpers Barrier and Group and a RecyclerView. All
 * of them are held as final fields set once by the private constructor.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenlanix.Live.R;

public final class DealerCardBinding {
  /**
   * Returned by getRoot; its type matches the cast in bind, so the layout's top-level view must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper positioned from the views it references rather than a
   * visible widget, yet bind treats it as required like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatCheckBox cbPreferredDealer;

  @NonNull
  public final ConstraintLayout clPreferredDealer;

  @NonNull
  public final ConstraintLayout clPreferredDealerSelection;

  @NonNull
  public final ConstraintLayout dealerDetailsContainer;

  /**
   * The three divider views are typed only as View, so bind accepts any view class under these
   * ids.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Visibility set on a ConstraintLayout Group is applied to every view the Group references in
   * the layout, so toggling this one can hide or show several views at once.
   */
  @NonNull
  public final Group groupNoSlotsAvailable;

  @NonNull
  public final Group groupSetPreferredDealer;

  @NonNull
  public final AppCompatImageView ivGreenDot;

  @NonNull
  public final AppCompatImageView ivIsSelected;

  @NonNull
  public final AppCompatImageView ivNoSlotsAvailable;

  /**
   * bind only finds this RecyclerView; no adapter is attached here, so it shows no items until a
   * caller sets one.
   */
  @NonNull
  public final RecyclerView rvBookingSlots;

  @NonNull
  public final ConstraintLayout slotsContainer;

  @NonNull
  public final AppCompatTextView tvDealerAddress;

  @NonNull
  public final AppCompatTextView tvDealerName;

  @NonNull
  public final AppCompatTextView tvKilometer;

  @NonNull
  public final AppCompatTextView tvNoSlotsAvailable;

  @NonNull
  public final AppCompatTextView tvPreferredDealer;

  @NonNull
  public final AppCompatTextView tvPreferredDealerSelection;

  @NonNull
  public final AppCompatTextView tvSelectAvailableSlot;

  /**
   * Private, so instances come only from bind, which passes non-null views in the order they are
   * declared.
   */
  private DealerCardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatCheckBox cbPreferredDealer, @NonNull ConstraintLayout clPreferredDealer,
      @NonNull ConstraintLayout clPreferredDealerSelection,
      @NonNull ConstraintLayout dealerDetailsContainer, @NonNull View divider0,
      @NonNull View divider1, @NonNull View divider2, @NonNull Group groupNoSlotsAvailable,
      @NonNull Group groupSetPreferredDealer, @NonNull AppCompatImageView ivGreenDot,
      @NonNull AppCompatImageView ivIsSelected, @NonNull AppCompatImageView ivNoSlotsAvailable,
      @NonNull RecyclerView rvBookingSlots, @NonNull ConstraintLayout slotsContainer,
      @NonNull AppCompatTextView tvDealerAddress, @NonNull AppCompatTextView tvDealerName,
      @NonNull AppCompatTextView tvKilometer, @NonNull AppCompatTextView tvNoSlotsAvailable,
      @NonNull AppCompatTextView tvPreferredDealer,
      @NonNull AppCompatTextView tvPreferredDealerSelection,
      @NonNull AppCompatTextView tvSelectAvailableSlot) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cbPreferredDealer = cbPreferredDealer;
    this.clPreferredDealer = clPreferredDealer;
    this.clPreferredDealerSelection = clPreferredDealerSelection;
    this.dealerDetailsContainer = dealerDetailsContainer;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.groupNoSlotsAvailable = groupNoSlotsAvailable;
    this.groupSetPreferredDealer = groupSetPreferredDealer;
    this.ivGreenDot = ivGreenDot;
    this.ivIsSelected = ivIsSelected;
    this.ivNoSlotsAvailable = ivNoSlotsAvailable;
    this.rvBookingSlots = rvBookingSlots;
    this.slotsContainer = slotsContainer;
    this.tvDealerAddress = tvDealerAddress;
    this.tvDealerName = tvDealerName;
    this.tvKilometer = tvKilometer;
    this.tvNoSlotsAvailable = tvNoSlotsAvailable;
    this.tvPreferredDealer = tvPreferredDealer;
    this.tvPreferredDealerSelection = tvPreferredDealerSelection;
    this.tvSelectAvailableSlot = tvSelectAvailableSlot;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is passed to the inflater even when attachToParent is false, so the root still gets
   * layout params built from that parent. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static DealerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root, not the parent, and bind
    // receives the card itself.
    View root = inflater.inflate(R.layout.layout_dealer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the root's children and their
   * subtrees but not the root itself, so views nested at any depth below the root are found.
   */
  @NonNull
  public static DealerCardBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every null result breaks out of this block to the error path; reaching the return means all
    // twenty-two lookups succeeded.
    missingId: {
      id = R.ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.ViewIds.cb_preferred_dealer;
      AppCompatCheckBox cbPreferredDealer = ViewBindings.findChildViewById(rootView, id);
      if (cbPreferredDealer == null) {
        break missingId;
      }

      id = R.ViewIds.cl_preferred_dealer;
      ConstraintLayout clPreferredDealer = ViewBindings.findChildViewById(rootView, id);
      if (clPreferredDealer == null) {
        break missingId;
      }

      id = R.ViewIds.cl_preferred_dealer_selection;
      ConstraintLayout clPreferredDealerSelection = ViewBindings.findChildViewById(rootView, id);
      if (clPreferredDealerSelection == null) {
        break missingId;
      }

      id = R.ViewIds.dealer_details_container;
      ConstraintLayout dealerDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealerDetailsContainer == null) {
        break missingId;
      }

      id = R.ViewIds.divider_0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.ViewIds.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.ViewIds.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The Group lookup goes through the same typed assignment as the others, so a view of
      // another class under this id throws ClassCastException rather than reaching the
      // missing-view message.
      id = R.ViewIds.group_no_slots_available;
      Group groupNoSlotsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (groupNoSlotsAvailable == null) {
        break missingId;
      }

      id = R.ViewIds.group_set_preferred_dealer;
      Group groupSetPreferredDealer = ViewBindings.findChildViewById(rootView, id);
      if (groupSetPreferredDealer == null) {
        break missingId;
      }

      id = R.ViewIds.iv_green_dot;
      AppCompatImageView ivGreenDot = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenDot == null) {
        break missingId;
      }

      id = R.ViewIds.iv_is_selected;
      AppCompatImageView ivIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSelected == null) {
        break missingId;
      }

      id = R.ViewIds.iv_no_slots_available;
      AppCompatImageView ivNoSlotsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSlotsAvailable == null) {
        break missingId;
      }

      // Example of order: if every view up to ivNoSlotsAvailable is found but rv_booking_slots is
      // not, id holds R.ViewIds.rv_booking_slots at the break. That name is reported even if later
      // ids are also absent.
      id = R.ViewIds.rv_booking_slots;
      RecyclerView rvBookingSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvBookingSlots == null) {
        break missingId;
      }

      id = R.ViewIds.slots_container;
      ConstraintLayout slotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slotsContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tv_dealer_address;
      AppCompatTextView tvDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerAddress == null) {
        break missingId;
      }

      id = R.ViewIds.tv_dealer_name;
      AppCompatTextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_kilometer;
      AppCompatTextView tvKilometer = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometer == null) {
        break missingId;
      }

      id = R.ViewIds.tv_no_slots_available;
      AppCompatTextView tvNoSlotsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSlotsAvailable == null) {
        break missingId;
      }

      id = R.ViewIds.tv_preferred_dealer;
      AppCompatTextView tvPreferredDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredDealer == null) {
        break missingId;
      }

      id = R.ViewIds.tv_preferred_dealer_selection;
      AppCompatTextView tvPreferredDealerSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredDealerSelection == null) {
        break missingId;
      }

      id = R.ViewIds.tv_select_available_slot;
      AppCompatTextView tvSelectAvailableSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAvailableSlot == null) {
        break missingId;
      }

      // The root cast happens only after all child lookups succeed, so a non-ConstraintLayout root
      // with every child present still throws ClassCastException here.
      return new DealerCardBinding((ConstraintLayout) rootView, barrier, cbPreferredDealer,
          clPreferredDealer, clPreferredDealerSelection, dealerDetailsContainer, divider0, divider1,
          divider2, groupNoSlotsAvailable, groupSetPreferredDealer, ivGreenDot, ivIsSelected,
          ivNoSlotsAvailable, rvBookingSlots, slotsContainer, tvDealerAddress, tvDealerName,
          tvKilometer, tvNoSlotsAvailable, tvPreferredDealer, tvPreferredDealerSelection,
          tvSelectAvailableSlot);
    }
    // getResourceName maps id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
