/*
 * Holds typed, final references to 31 views of the fragment_view_booked_vechicle_details layout.
 * These include picture images and a ViewPager2, arrow and divider images, several LinearLayout
 * rows, a toolbar, and text views for colour, fuel, transmission, variant, status and track.
 * inflate turns the layout into a view tree and passes its root to bind, which looks up each child
 * by id in a fixed order. The binding is built only when all 31 are found. At the first absent id
 * bind stops and throws with that id's resource name, so one missing view blocks the whole
 * binding. The root ConstraintLayout stays private behind getRoot.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlanix.Live.R;

import androidx.viewbinding.ViewBindings;

public final class GaldaLinDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.cl_vechicle_picture; a ConstraintLayout separate from the root one returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Bound from R.id.ic_right_arrow, and ivRightArrow2 from R.id.ic_right_arrow2.
   */
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightArrow2;

  /**
   * The three picture fields map in order to R.id.iv1, R.id.iv2 and R.id.iv3.
   */
  @NonNull
  public final ImageView ivPicture1;

  @NonNull
  public final ImageView ivPicture2;

  @NonNull
  public final ImageView ivPicture3;

  /**
   * Not the same views as the ic_ arrows: this field and ivArrowRight come from R.id.iv_arrow_left
   * and R.id.iv_arrow_right.
   */
  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivBackArrow;

  /**
   * The three divider fields map to R.id.iv_divide_line, R.id.iv_divide_line2 and
   * R.id.iv_divide_line3 in that order.
   */
  @NonNull
  public final ImageView ivDivideLine;

  @NonNull
  public final ImageView ivDivideLine2;

  @NonNull
  public final ImageView ivDivideLine3;

  @NonNull
  public final LinearLayout bookingDetailsLayout;

  @NonNull
  public final LinearLayout kycDocumentsLayout;

  @NonNull
  public final LinearLayout pageScrollLayout;

  @NonNull
  public final LinearLayout statusInfoLayout;

  /**
   * Bound from R.id.ll_vehicle_documnets, whose spelling must match the layout's id for the lookup
   * to succeed.
   */
  @NonNull
  public final LinearLayout vehicleDocumentsLayout;

  /**
   * Here R.id.toolbar is cast to the appcompat Toolbar, while VehicleChatBinding binds an id of
   * the same name as an included layout; the cast holds only for this layout's view.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from R.id.tv_galdaLinTitile.
   */
  @NonNull
  public final TextView galdaLinTitle;

  /**
   * Colour, fuel, transmission and variant each have two texts: the plain field comes from
   * tv_<name> and the Type field from tv_<name>_type. For example, fuelText comes from
   * R.id.tv_fuel and fuelTypeText from R.id.tv_fuel_type.
   */
  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView colorTypeText;

  @NonNull
  public final TextView fuelText;

  @NonNull
  public final TextView fuelTypeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView trackText;

  @NonNull
  public final TextView transmissionText;

  @NonNull
  public final TextView transmissionTypeText;

  @NonNull
  public final TextView variantText;

  @NonNull
  public final TextView variantTypeText;

  /**
   * Bound from R.id.vehicle_detailsholder.
   */
  @NonNull
  public final RelativeLayout vehicleDetailsHolder;

  /**
   * Bound from R.id.viewpager2; nothing in this class sets its adapter or pages.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so a binding can only be made by bind after every view is found; the parameters follow
   * the lookup order in bind.
   */
  private GaldaLinDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivRightArrow2, @NonNull ImageView ivPicture1,
      @NonNull ImageView ivPicture2, @NonNull ImageView ivPicture3, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivBackArrow,
      @NonNull ImageView ivDivideLine, @NonNull ImageView ivDivideLine2,
      @NonNull ImageView ivDivideLine3, @NonNull LinearLayout bookingDetailsLayout,
      @NonNull LinearLayout kycDocumentsLayout, @NonNull LinearLayout pageScrollLayout,
      @NonNull LinearLayout statusInfoLayout, @NonNull LinearLayout vehicleDocumentsLayout,
      @NonNull Toolbar toolbar, @NonNull TextView galdaLinTitle, @NonNull TextView colorText,
      @NonNull TextView colorTypeText, @NonNull TextView fuelText, @NonNull TextView fuelTypeText,
      @NonNull TextView statusText, @NonNull TextView trackText, @NonNull TextView transmissionText,
      @NonNull TextView transmissionTypeText, @NonNull TextView variantText,
      @NonNull TextView variantTypeText, @NonNull RelativeLayout vehicleDetailsHolder,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivRightArrow = ivRightArrow;
    this.ivRightArrow2 = ivRightArrow2;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.ivPicture3 = ivPicture3;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivBackArrow = ivBackArrow;
    this.ivDivideLine = ivDivideLine;
    this.ivDivideLine2 = ivDivideLine2;
    this.ivDivideLine3 = ivDivideLine3;
    this.bookingDetailsLayout = bookingDetailsLayout;
    this.kycDocumentsLayout = kycDocumentsLayout;
    this.pageScrollLayout = pageScrollLayout;
    this.statusInfoLayout = statusInfoLayout;
    this.vehicleDocumentsLayout = vehicleDocumentsLayout;
    this.toolbar = toolbar;
    this.galdaLinTitle = galdaLinTitle;
    this.colorText = colorText;
    this.colorTypeText = colorTypeText;
    this.fuelText = fuelText;
    this.fuelTypeText = fuelTypeText;
    this.statusText = statusText;
    this.trackText = trackText;
    this.transmissionText = transmissionText;
    this.transmissionTypeText = transmissionTypeText;
    this.variantText = variantText;
    this.variantTypeText = variantTypeText;
    this.vehicleDetailsHolder = vehicleDetailsHolder;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaldaLinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the call returns the layout's own root, not the parent,
    // which bind needs for its ConstraintLayout cast; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_view_booked_vechicle_details, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaldaLinDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Ids are tried in the order written. With both cl_vechicle_picture and viewpager2 absent,
      // the break leaves id at R.id.cl_vechicle_picture, so only that name is reported and the
      // later ids are not checked.
      id = R.id.cl_vechicle_picture;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ic_right_arrow;
      ImageView ivRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ic_right_arrow2;
      ImageView ivRightArrow2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow2 == null) {
        break missingId;
      }

      // Each found view is cast to its field type, so a view of another class under the same id
      // throws ClassCastException here instead of the missing-view error.
      id = R.id.iv1;
      ImageView ivPicture1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicture1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView ivPicture2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicture2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView ivPicture3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicture3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_divide_line;
      ImageView ivDivideLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDivideLine == null) {
        break missingId;
      }

      id = R.id.iv_divide_line2;
      ImageView ivDivideLine2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDivideLine2 == null) {
        break missingId;
      }

      id = R.id.iv_divide_line3;
      ImageView ivDivideLine3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDivideLine3 == null) {
        break missingId;
      }

      // The five LinearLayout rows are checked next; a missing row stops the lookups just as a
      // missing image does.
      id = R.id.ll_booking_details;
      LinearLayout bookingDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsLayout == null) {
        break missingId;
      }

      id = R.id.ll_kyc_documents;
      LinearLayout kycDocumentsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (kycDocumentsLayout == null) {
        break missingId;
      }

      id = R.id.ll_page_scroll;
      LinearLayout pageScrollLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageScrollLayout == null) {
        break missingId;
      }

      id = R.id.ll_status_info;
      LinearLayout statusInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_documnets;
      LinearLayout vehicleDocumentsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vehicleDocumentsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The title and the ten detail texts that follow are all TextViews, so only their ids keep
      // them apart.
      id = R.id.tv_galdaLinTitile;
      TextView galdaLinTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (galdaLinTitle == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView colorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.tv_color_type;
      TextView colorTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colorTypeText == null) {
        break missingId;
      }

      id = R.id.tv_fuel;
      TextView fuelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fuelText == null) {
        break missingId;
      }

      id = R.id.tv_fuel_type;
      TextView fuelTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fuelTypeText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_track;
      TextView trackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trackText == null) {
        break missingId;
      }

      id = R.id.tv_transmission;
      TextView transmissionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transmissionText == null) {
        break missingId;
      }

      id = R.id.tv_transmission_type;
      TextView transmissionTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transmissionTypeText == null) {
        break missingId;
      }

      id = R.id.tv_variant;
      TextView variantText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (variantText == null) {
        break missingId;
      }

      id = R.id.tv_variant_type;
      TextView variantTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (variantTypeText == null) {
        break missingId;
      }

      id = R.id.vehicle_detailsholder;
      RelativeLayout vehicleDetailsHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsHolder == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 31 ids resolved.
      id = R.id.viewpager2;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many neighbours share a type,
      // such as the eleven TextViews, so a swap would still compile but would put a view in the
      // wrong field.
      return new GaldaLinDetailsBinding((ConstraintLayout) rootView, containerLayout,
          ivRightArrow, ivRightArrow2, ivPicture1, ivPicture2, ivPicture3, ivArrowLeft,
          ivArrowRight, ivBackArrow, ivDivideLine, ivDivideLine2, ivDivideLine3, bookingDetailsLayout,
          kycDocumentsLayout, pageScrollLayout, statusInfoLayout, vehicleDocumentsLayout, toolbar,
          galdaLinTitle, colorText, colorTypeText, fuelText, fuelTypeText, statusText,
          trackText, transmissionText, transmissionTypeText, variantText, variantTypeText,
          vehicleDetailsHolder, viewPager);
    }
    // Runs only after a break, when id holds the first absent view; getResourceName maps it back
    // to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
