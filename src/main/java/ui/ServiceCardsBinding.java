/*
 * Holds typed references to the views of a service-cards layout whose root is a LinearLayout:
 * eight CardViews, seven card icons, six LinearLayout rows and twenty TextViews for titles,
 * statuses, expiries and next-service kilometres. Only bind creates instances, and it takes a view
 * that is already inflated, so the caller must inflate the layout itself. bind looks up all 41
 * children in a fixed order and stops at the first one not found, throwing a NullPointerException
 * that names it. When all are present it passes them, in parameter order, to the private
 * constructor, which stores them in public final fields.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class ServiceCardsBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Card fields are filled from snake-case IDs such as card_book_service. Renaming an ID in the
   * layout without changing its lookup in bind makes bind throw.
   */
  @NonNull
  public final CardView cardBookService;

  @NonNull
  public final CardView cardRsa;

  @NonNull
  public final CardView cardServiceHistory;

  /**
   * Filled from the ID card_service_notes, not from an ID named after the field. ivCyreRio and
   * tvTitleCyreRio follow the same pattern with iv_service_notes and tv_title_service_notes.
   */
  @NonNull
  public final CardView cardCyreRio;

  @NonNull
  public final CardView cardShieldWarranty;

  @NonNull
  public final CardView cardTestDrive;

  @NonNull
  public final CardView cardVehicleInsurance;

  /**
   * Required like every other card: if the layout drops dummyCardView, bind throws rather than
   * leaving this null.
   */
  @NonNull
  public final CardView dummyCardView;

  /**
   * Each icon's ID is its card's ID with iv_ in place of card_, for example iv_rsa beside
   * card_rsa.
   */
  @NonNull
  public final ImageView ivBookService;

  @NonNull
  public final ImageView ivRsa;

  @NonNull
  public final ImageView ivServiceHistory;

  @NonNull
  public final ImageView ivCyreRio;

  @NonNull
  public final ImageView ivShieldWarranty;

  @NonNull
  public final ImageView ivTestDrive;

  @NonNull
  public final ImageView ivVehicleInsurance;

  /**
   * The only row whose ID is camel case and equal to the field name; the other five use snake
   * case, such as ll_next_service_kms.
   */
  @NonNull
  public final LinearLayout llMainCardCyreRio;

  @NonNull
  public final LinearLayout llNextServiceKms;

  @NonNull
  public final LinearLayout llRsaExpiry;

  @NonNull
  public final LinearLayout llShieldWarrantyExpiry;

  @NonNull
  public final LinearLayout llTrackAndPayStatus;

  @NonNull
  public final LinearLayout llTrackAndPayStatusText;

  /**
   * The value and its label are separate views, tv_next_service_kms and tv_next_service_kms_label,
   * so each is reached through its own field.
   */
  @NonNull
  public final TextView tvNextServiceKms;

  @NonNull
  public final TextView tvNextServiceKmsLabel;

  @NonNull
  public final TextView tvRsaExpiry;

  @NonNull
  public final TextView tvRsaStatus;

  @NonNull
  public final TextView tvRsaWarrantyExpiryLabel;

  @NonNull
  public final TextView tvServiceBooked;

  @NonNull
  public final TextView tvShieldStatus;

  @NonNull
  public final TextView tvShieldWarrantyExpiry;

  @NonNull
  public final TextView tvShieldWarrantyExpiryLabel;

  /**
   * tvStatus and tvStatusText come from two distinct IDs, tv_status and tv_status_text.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvTdSlotTime;

  @NonNull
  public final TextView tvTdStatus;

  /**
   * There are seven title views, one for each card except dummyCardView. Each comes from an ID of
   * the form tv_title_ plus the card's suffix.
   */
  @NonNull
  public final TextView tvTitleBookService;

  @NonNull
  public final TextView tvTitleRsa;

  @NonNull
  public final TextView tvTitleServiceHistory;

  @NonNull
  public final TextView tvTitleCyreRio;

  @NonNull
  public final TextView tvTitleShieldWarranty;

  @NonNull
  public final TextView tvTitleTestDrive;

  @NonNull
  public final TextView tvTitleVehicleInsurance;

  /**
   * Parameters are positional and many share a type. Swapping two of the same class, say cardRsa
   * and cardServiceHistory, still compiles and wires the wrong view, so the call in bind must list
   * them in exactly this order.
   */
  private ServiceCardsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardBookService,
      @NonNull CardView cardRsa, @NonNull CardView cardServiceHistory,
      @NonNull CardView cardCyreRio, @NonNull CardView cardShieldWarranty,
      @NonNull CardView cardTestDrive, @NonNull CardView cardVehicleInsurance,
      @NonNull CardView dummyCardView, @NonNull ImageView ivBookService, @NonNull ImageView ivRsa,
      @NonNull ImageView ivServiceHistory, @NonNull ImageView ivCyreRio,
      @NonNull ImageView ivShieldWarranty, @NonNull ImageView ivTestDrive,
      @NonNull ImageView ivVehicleInsurance, @NonNull LinearLayout llMainCardCyreRio,
      @NonNull LinearLayout llNextServiceKms, @NonNull LinearLayout llRsaExpiry,
      @NonNull LinearLayout llShieldWarrantyExpiry, @NonNull LinearLayout llTrackAndPayStatus,
      @NonNull LinearLayout llTrackAndPayStatusText, @NonNull TextView tvNextServiceKms,
      @NonNull TextView tvNextServiceKmsLabel, @NonNull TextView tvRsaExpiry,
      @NonNull TextView tvRsaStatus, @NonNull TextView tvRsaWarrantyExpiryLabel,
      @NonNull TextView tvServiceBooked, @NonNull TextView tvShieldStatus,
      @NonNull TextView tvShieldWarrantyExpiry, @NonNull TextView tvShieldWarrantyExpiryLabel,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusText, @NonNull TextView tvTdSlotTime,
      @NonNull TextView tvTdStatus, @NonNull TextView tvTitleBookService,
      @NonNull TextView tvTitleRsa, @NonNull TextView tvTitleServiceHistory,
      @NonNull TextView tvTitleCyreRio, @NonNull TextView tvTitleShieldWarranty,
      @NonNull TextView tvTitleTestDrive, @NonNull TextView tvTitleVehicleInsurance) {
    // Each field is assigned once here and is final, so a binding keeps pointing at the views bind
    // found.
    this.rootView = rootView;
    this.cardBookService = cardBookService;
    this.cardRsa = cardRsa;
    this.cardServiceHistory = cardServiceHistory;
    this.cardCyreRio = cardCyreRio;
    this.cardShieldWarranty = cardShieldWarranty;
    this.cardTestDrive = cardTestDrive;
    this.cardVehicleInsurance = cardVehicleInsurance;
    this.dummyCardView = dummyCardView;
    this.ivBookService = ivBookService;
    this.ivRsa = ivRsa;
    this.ivServiceHistory = ivServiceHistory;
    this.ivCyreRio = ivCyreRio;
    this.ivShieldWarranty = ivShieldWarranty;
    this.ivTestDrive = ivTestDrive;
    this.ivVehicleInsurance = ivVehicleInsurance;
    this.llMainCardCyreRio = llMainCardCyreRio;
    this.llNextServiceKms = llNextServiceKms;
    this.llRsaExpiry = llRsaExpiry;
    this.llShieldWarrantyExpiry = llShieldWarrantyExpiry;
    this.llTrackAndPayStatus = llTrackAndPayStatus;
    this.llTrackAndPayStatusText = llTrackAndPayStatusText;
    this.tvNextServiceKms = tvNextServiceKms;
    this.tvNextServiceKmsLabel = tvNextServiceKmsLabel;
    this.tvRsaExpiry = tvRsaExpiry;
    this.tvRsaStatus = tvRsaStatus;
    this.tvRsaWarrantyExpiryLabel = tvRsaWarrantyExpiryLabel;
    this.tvServiceBooked = tvServiceBooked;
    this.tvShieldStatus = tvShieldStatus;
    this.tvShieldWarrantyExpiry = tvShieldWarrantyExpiry;
    this.tvShieldWarrantyExpiryLabel = tvShieldWarrantyExpiryLabel;
    this.tvStatus = tvStatus;
    this.tvStatusText = tvStatusText;
    this.tvTdSlotTime = tvTdSlotTime;
    this.tvTdStatus = tvTdStatus;
    this.tvTitleBookService = tvTitleBookService;
    this.tvTitleRsa = tvTitleRsa;
    this.tvTitleServiceHistory = tvTitleServiceHistory;
    this.tvTitleCyreRio = tvTitleCyreRio;
    this.tvTitleShieldWarranty = tvTitleShieldWarranty;
    this.tvTitleTestDrive = tvTitleTestDrive;
    this.tvTitleVehicleInsurance = tvTitleVehicleInsurance;
  }

  /**
   * Returns the root cast in bind as is, with no new lookup.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must already be inflated and be a LinearLayout. Each ID is searched for
   * among the views under it.
   */
  @NonNull
  public static ServiceCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run from cards to icons to rows to texts. That order decides which ID is reported
      // when more than one is absent.
      id = R.id.card_book_service;
      // A view found under this ID but of another class throws ClassCastException at the cast, not
      // the named NullPointerException. This holds for every lookup below.
      CardView cardBookService = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBookService == null) {
        break missingId;
      }

      id = R.id.card_rsa;
      CardView cardRsa = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRsa == null) {
        break missingId;
      }

      id = R.id.card_service_history;
      CardView cardServiceHistory = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardServiceHistory == null) {
        break missingId;
      }

      // card_service_notes fills cardCyreRio; keep this pairing if either name changes.
      id = R.id.card_service_notes;
      CardView cardCyreRio = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCyreRio == null) {
        break missingId;
      }

      id = R.id.card_shield_warranty;
      CardView cardShieldWarranty = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardShieldWarranty == null) {
        break missingId;
      }

      id = R.id.card_test_drive;
      CardView cardTestDrive = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTestDrive == null) {
        break missingId;
      }

      id = R.id.card_vehicle_insurance;
      CardView cardVehicleInsurance = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardVehicleInsurance == null) {
        break missingId;
      }

      // Checked before the icons, so a layout missing both dummyCardView and an icon reports
      // dummyCardView.
      id = R.id.dummyCardView;
      CardView dummyCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dummyCardView == null) {
        break missingId;
      }

      id = R.id.iv_book_service;
      ImageView ivBookService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookService == null) {
        break missingId;
      }

      id = R.id.iv_rsa;
      ImageView ivRsa = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRsa == null) {
        break missingId;
      }

      id = R.id.iv_service_history;
      ImageView ivServiceHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceHistory == null) {
        break missingId;
      }

      id = R.id.iv_service_notes;
      ImageView ivCyreRio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCyreRio == null) {
        break missingId;
      }

      id = R.id.iv_shield_warranty;
      ImageView ivShieldWarranty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShieldWarranty == null) {
        break missingId;
      }

      id = R.id.iv_test_drive;
      ImageView ivTestDrive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTestDrive == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_insurance;
      ImageView ivVehicleInsurance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleInsurance == null) {
        break missingId;
      }

      // The layout ID is written llMainCardCyreRio, so this lookup fails if that view is renamed
      // to snake case like its neighbours.
      id = R.id.llMainCardCyreRio;
      LinearLayout llMainCardCyreRio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMainCardCyreRio == null) {
        break missingId;
      }

      id = R.id.ll_next_service_kms;
      LinearLayout llNextServiceKms = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNextServiceKms == null) {
        break missingId;
      }

      id = R.id.ll_rsa_expiry;
      LinearLayout llRsaExpiry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRsaExpiry == null) {
        break missingId;
      }

      id = R.id.ll_shield_warranty_expiry;
      LinearLayout llShieldWarrantyExpiry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShieldWarrantyExpiry == null) {
        break missingId;
      }

      id = R.id.ll_track_and_pay_status;
      LinearLayout llTrackAndPayStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTrackAndPayStatus == null) {
        break missingId;
      }

      id = R.id.ll_track_and_pay_status_text;
      LinearLayout llTrackAndPayStatusText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTrackAndPayStatusText == null) {
        break missingId;
      }

      // Twenty text lookups follow. The first absent one ends the method before the rest are
      // tried.
      id = R.id.tv_next_service_kms;
      TextView tvNextServiceKms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextServiceKms == null) {
        break missingId;
      }

      id = R.id.tv_next_service_kms_label;
      TextView tvNextServiceKmsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextServiceKmsLabel == null) {
        break missingId;
      }

      id = R.id.tv_rsa_expiry;
      TextView tvRsaExpiry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRsaExpiry == null) {
        break missingId;
      }

      id = R.id.tv_rsa_status;
      TextView tvRsaStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRsaStatus == null) {
        break missingId;
      }

      id = R.id.tv_rsa_warranty_expiry_label;
      TextView tvRsaWarrantyExpiryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRsaWarrantyExpiryLabel == null) {
        break missingId;
      }

      id = R.id.tv_service_booked;
      TextView tvServiceBooked = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBooked == null) {
        break missingId;
      }

      id = R.id.tv_shield_status;
      TextView tvShieldStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShieldStatus == null) {
        break missingId;
      }

      id = R.id.tv_shield_warranty_expiry;
      TextView tvShieldWarrantyExpiry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShieldWarrantyExpiry == null) {
        break missingId;
      }

      id = R.id.tv_shield_warranty_expiry_label;
      TextView tvShieldWarrantyExpiryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShieldWarrantyExpiryLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tv_td_slot_time;
      TextView tvTdSlotTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTdSlotTime == null) {
        break missingId;
      }

      id = R.id.tv_td_status;
      TextView tvTdStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTdStatus == null) {
        break missingId;
      }

      id = R.id.tv_title_book_service;
      TextView tvTitleBookService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookService == null) {
        break missingId;
      }

      id = R.id.tv_title_rsa;
      TextView tvTitleRsa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRsa == null) {
        break missingId;
      }

      id = R.id.tv_title_service_history;
      TextView tvTitleServiceHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleServiceHistory == null) {
        break missingId;
      }

      // tv_title_service_notes fills tvTitleCyreRio, matching the card and icon pairing above.
      id = R.id.tv_title_service_notes;
      TextView tvTitleCyreRio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCyreRio == null) {
        break missingId;
      }

      id = R.id.tv_title_shield_warranty;
      TextView tvTitleShieldWarranty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShieldWarranty == null) {
        break missingId;
      }

      id = R.id.tv_title_test_drive;
      TextView tvTitleTestDrive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTestDrive == null) {
        break missingId;
      }

      // Last lookup: once it passes, all 41 children are non-null and the constructor call can't
      // fail on a missing view.
      id = R.id.tv_title_vehicle_insurance;
      TextView tvTitleVehicleInsurance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVehicleInsurance == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A root of the wrong type with all children
      // present throws ClassCastException at this point.
      return new ServiceCardsBinding((LinearLayout) rootView, cardBookService, cardRsa,
          cardServiceHistory, cardCyreRio, cardShieldWarranty, cardTestDrive,
          cardVehicleInsurance, dummyCardView, ivBookService, ivRsa, ivServiceHistory,
          ivCyreRio, ivShieldWarranty, ivTestDrive, ivVehicleInsurance, llMainCardCyreRio,
          llNextServiceKms, llRsaExpiry, llShieldWarrantyExpiry, llTrackAndPayStatus,
          llTrackAndPayStatusText, tvNextServiceKms, tvNextServiceKmsLabel, tvRsaExpiry,
          tvRsaStatus, tvRsaWarrantyExpiryLabel, tvServiceBooked, tvShieldStatus,
          tvShieldWarrantyExpiry, tvShieldWarrantyExpiryLabel, tvStatus, tvStatusText, tvTdSlotTime,
          tvTdStatus, tvTitleBookService, tvTitleRsa, tvTitleServiceHistory, tvTitleCyreRio,
          tvTitleShieldWarranty, tvTitleTestDrive, tvTitleVehicleInsurance);
    }
    // Worked case: with card_rsa and tv_td_status both absent, card_book_service passes and
    // card_rsa fails. id then holds R.id.card_rsa, the message ends with id/card_rsa, and
    // tv_td_status is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
