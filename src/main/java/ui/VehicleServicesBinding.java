/*
 * Holds typed handles to a vehicle services panel: four cards, five image views including an
 * animation view, three linear layouts for status and estimated delivery, and nine texts. Only
 * bind is provided, so the LinearLayout root must already be inflated before this class wraps it.
 * bind walks twenty-one ids in a fixed order and casts each to its widget type. It either builds
 * the object with all of them or throws, naming the first id that could not be found. The private
 * constructor makes bind the only way to obtain an instance.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class VehicleServicesBinding {
  /**
   * The root given to bind and returned by getRoot; every public field refers to a view found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTrackYourSuv;

  @NonNull
  public final CardView cardUploadKycDocuments;

  @NonNull
  public final CardView cardVehicleDocuments;

  @NonNull
  public final CardView cardViewBooking;

  /**
   * Typed LottieAnimationView, so the view under iv_blinker must be that animation widget; a plain
   * ImageView would fail the cast in bind.
   */
  @NonNull
  public final LottieAnimationView ivBlinker;

  @NonNull
  public final ImageView ivBookService;

  @NonNull
  public final ImageView ivTrackYourSuv;

  @NonNull
  public final ImageView ivUploadKycDocuments;

  @NonNull
  public final ImageView ivVehicleDocuments;

  /**
   * llEstimatedDelivery and llEstimatedDeliveryDate are looked up independently, so both ids must
   * be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout llEstimatedDelivery;

  @NonNull
  public final LinearLayout llEstimatedDeliveryDate;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvEstimatedDeliveryDate;

  @NonNull
  public final TextView tvEstimatedDeliveryLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvSubStatus;

  @NonNull
  public final TextView tvTitleBookService;

  @NonNull
  public final TextView tvTitleTrackYourSuv;

  @NonNull
  public final TextView tvTitleVehicleDocuments;

  @NonNull
  public final TextView tvUploadKycDocuments;

  /**
   * Twenty-two parameters are taken by position, and many share a type, so the order here and in
   * the call inside bind must stay in step.
   */
  private VehicleServicesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardTrackYourSuv, @NonNull CardView cardUploadKycDocuments,
      @NonNull CardView cardVehicleDocuments, @NonNull CardView cardViewBooking,
      @NonNull LottieAnimationView ivBlinker, @NonNull ImageView ivBookService,
      @NonNull ImageView ivTrackYourSuv, @NonNull ImageView ivUploadKycDocuments,
      @NonNull ImageView ivVehicleDocuments, @NonNull LinearLayout llEstimatedDelivery,
      @NonNull LinearLayout llEstimatedDeliveryDate, @NonNull LinearLayout llStatus,
      @NonNull TextView tvEstimatedDeliveryDate, @NonNull TextView tvEstimatedDeliveryLabel,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusLabel, @NonNull TextView tvSubStatus,
      @NonNull TextView tvTitleBookService, @NonNull TextView tvTitleTrackYourSuv,
      @NonNull TextView tvTitleVehicleDocuments, @NonNull TextView tvUploadKycDocuments) {
    this.rootView = rootView;
    this.cardTrackYourSuv = cardTrackYourSuv;
    this.cardUploadKycDocuments = cardUploadKycDocuments;
    this.cardVehicleDocuments = cardVehicleDocuments;
    this.cardViewBooking = cardViewBooking;
    this.ivBlinker = ivBlinker;
    this.ivBookService = ivBookService;
    this.ivTrackYourSuv = ivTrackYourSuv;
    this.ivUploadKycDocuments = ivUploadKycDocuments;
    this.ivVehicleDocuments = ivVehicleDocuments;
    this.llEstimatedDelivery = llEstimatedDelivery;
    this.llEstimatedDeliveryDate = llEstimatedDeliveryDate;
    this.llStatus = llStatus;
    this.tvEstimatedDeliveryDate = tvEstimatedDeliveryDate;
    this.tvEstimatedDeliveryLabel = tvEstimatedDeliveryLabel;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvSubStatus = tvSubStatus;
    this.tvTitleBookService = tvTitleBookService;
    this.tvTitleTrackYourSuv = tvTitleTrackYourSuv;
    this.tvTitleVehicleDocuments = tvTitleVehicleDocuments;
    this.tvUploadKycDocuments = tvUploadKycDocuments;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleServicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break from this block leads straight to the throw; only a full pass through all
    // twenty-one checks reaches the return.
    missingId: {
      id = R.id.card_track_your_suv;
      CardView cardTrackYourSuv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTrackYourSuv == null) {
        break missingId;
      }

      id = R.id.card_upload_kyc_documents;
      CardView cardUploadKycDocuments = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardUploadKycDocuments == null) {
        break missingId;
      }

      id = R.id.card_vehicle_documents;
      CardView cardVehicleDocuments = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardVehicleDocuments == null) {
        break missingId;
      }

      id = R.id.card_view_booking;
      CardView cardViewBooking = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewBooking == null) {
        break missingId;
      }

      id = R.id.iv_blinker;
      // A view with this id that is not a LottieAnimationView throws a ClassCastException here,
      // before the null check and before the missing-id message.
      LottieAnimationView ivBlinker = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlinker == null) {
        break missingId;
      }

      id = R.id.iv_book_service;
      ImageView ivBookService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookService == null) {
        break missingId;
      }

      id = R.id.iv_track_your_suv;
      ImageView ivTrackYourSuv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTrackYourSuv == null) {
        break missingId;
      }

      id = R.id.iv_upload_kyc_documents;
      ImageView ivUploadKycDocuments = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUploadKycDocuments == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_documents;
      ImageView ivVehicleDocuments = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleDocuments == null) {
        break missingId;
      }

      id = R.id.ll_estimated_delivery;
      LinearLayout llEstimatedDelivery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEstimatedDelivery == null) {
        break missingId;
      }

      id = R.id.ll_estimated_delivery_date;
      LinearLayout llEstimatedDeliveryDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEstimatedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_estimated_delivery_date;
      TextView tvEstimatedDeliveryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_estimated_delivery_label;
      TextView tvEstimatedDeliveryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      TextView tvStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_sub_status;
      TextView tvSubStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_book_service;
      TextView tvTitleBookService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookService == null) {
        break missingId;
      }

      id = R.id.tv_title_track_your_suv;
      TextView tvTitleTrackYourSuv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTrackYourSuv == null) {
        break missingId;
      }

      id = R.id.tv_title_vehicle_documents;
      TextView tvTitleVehicleDocuments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVehicleDocuments == null) {
        break missingId;
      }

      id = R.id.tv_upload_kyc_documents;
      TextView tvUploadKycDocuments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadKycDocuments == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all twenty-one children were found, so a wrong
      // root type surfaces after the lookups rather than before them.
      return new VehicleServicesBinding((LinearLayout) rootView, cardTrackYourSuv,
          cardUploadKycDocuments, cardVehicleDocuments, cardViewBooking, ivBlinker, ivBookService,
          ivTrackYourSuv, ivUploadKycDocuments, ivVehicleDocuments, llEstimatedDelivery,
          llEstimatedDeliveryDate, llStatus, tvEstimatedDeliveryDate, tvEstimatedDeliveryLabel,
          tvStatus, tvStatusLabel, tvSubStatus, tvTitleBookService, tvTitleTrackYourSuv,
          tvTitleVehicleDocuments, tvUploadKycDocuments);
    }
    // Example: if the layout lacks tv_sub_status, the sixteen lookups before it succeed, the
    // seventeenth breaks out with id set to tv_sub_status, and the message reports that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
