/*
 * Maps the views of a layout whose root is a ScrollView onto typed final fields: eight CardView,
 * four RelativeLayout and six TextView references, each found under the snake_case id that matches
 * its field name. bind is the only factory, so the caller inflates the layout and passes its root
 * in. bind checks the ids in field order and throws a NullPointerException naming the first one
 * that is absent. getRoot then returns the root ScrollView.
 */
package ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

/**
 * Has no inflate method; instances come only from bind on a view the caller has already inflated.
 */
public final class VehicleServicesBinding2 {
  /**
   * The root passed to bind, cast to ScrollView; a root of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The four RelativeLayout fields share name stems with cardAdrenox, cardMAssist, cardOwnerManual
   * and cardVehicleDocuments; the other four cards have no RelativeLayout field of the same stem.
   */
  @NonNull
  public final CardView cardAdrenox;

  @NonNull
  public final CardView cardBookService;

  @NonNull
  public final CardView cardDigitalCertificate;

  @NonNull
  public final CardView cardFuelLog;

  @NonNull
  public final CardView cardKnowYourVehicleOwned;

  @NonNull
  public final CardView cardMAssist;

  @NonNull
  public final CardView cardOwnerManual;

  @NonNull
  public final CardView cardVehicleDocuments;

  @NonNull
  public final RelativeLayout rlAdrenox;

  @NonNull
  public final RelativeLayout rlMAssist;

  @NonNull
  public final RelativeLayout rlOwnerManual;

  @NonNull
  public final RelativeLayout rlVehicleDocuments;

  @NonNull
  public final TextView tvAdrenox;

  /**
   * Bound from tv_cost_calculator; no CardView field shares this stem.
   */
  @NonNull
  public final TextView tvCostCalculator;

  @NonNull
  public final TextView tvFuelLog;

  @NonNull
  public final TextView tvMAssist;

  @NonNull
  public final TextView tvOwnerManual;

  /**
   * Bound from tv_title_vehicle_documents, the last id bind checks.
   */
  @NonNull
  public final TextView tvTitleVehicleDocuments;

  /**
   * Called only from bind once every lookup has returned non-null; each argument is stored in the
   * field at the same position.
   */
  private VehicleServicesBinding2(@NonNull ScrollView rootView, @NonNull CardView cardAdrenox,
      @NonNull CardView cardBookService, @NonNull CardView cardDigitalCertificate,
      @NonNull CardView cardFuelLog, @NonNull CardView cardKnowYourVehicleOwned,
      @NonNull CardView cardMAssist, @NonNull CardView cardOwnerManual,
      @NonNull CardView cardVehicleDocuments, @NonNull RelativeLayout rlAdrenox,
      @NonNull RelativeLayout rlMAssist, @NonNull RelativeLayout rlOwnerManual,
      @NonNull RelativeLayout rlVehicleDocuments, @NonNull TextView tvAdrenox,
      @NonNull TextView tvCostCalculator, @NonNull TextView tvFuelLog, @NonNull TextView tvMAssist,
      @NonNull TextView tvOwnerManual, @NonNull TextView tvTitleVehicleDocuments) {
    this.rootView = rootView;
    this.cardAdrenox = cardAdrenox;
    this.cardBookService = cardBookService;
    this.cardDigitalCertificate = cardDigitalCertificate;
    this.cardFuelLog = cardFuelLog;
    this.cardKnowYourVehicleOwned = cardKnowYourVehicleOwned;
    this.cardMAssist = cardMAssist;
    this.cardOwnerManual = cardOwnerManual;
    this.cardVehicleDocuments = cardVehicleDocuments;
    this.rlAdrenox = rlAdrenox;
    this.rlMAssist = rlMAssist;
    this.rlOwnerManual = rlOwnerManual;
    this.rlVehicleDocuments = rlVehicleDocuments;
    this.tvAdrenox = tvAdrenox;
    this.tvCostCalculator = tvCostCalculator;
    this.tvFuelLog = tvFuelLog;
    this.tvMAssist = tvMAssist;
    this.tvOwnerManual = tvOwnerManual;
    this.tvTitleVehicleDocuments = tvTitleVehicleDocuments;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * rootView must be an inflated view whose tree holds all eighteen ids and which is itself a
   * ScrollView.
   */
  @NonNull
  public static VehicleServicesBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and reaches the throw below, with id left
    // at the lookup that failed. For example, if both tv_adrenox and tv_fuel_log are absent, the
    // exception names tv_adrenox because it is checked first.
    missingId: {
      id = R.id.card_adrenox;
      // Each cast assumes the expected class; a view of another class under the id throws
      // ClassCastException rather than the missing-view exception.
      CardView cardAdrenox = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_adrenox);
      if (cardAdrenox == null) {
        break missingId;
      }

      id = R.id.card_book_service;
      CardView cardBookService = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_book_service);
      if (cardBookService == null) {
        break missingId;
      }

      id = R.id.card_digital_certificate;
      CardView cardDigitalCertificate = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_digital_certificate);
      if (cardDigitalCertificate == null) {
        break missingId;
      }

      id = R.id.card_fuel_log;
      CardView cardFuelLog = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_fuel_log);
      if (cardFuelLog == null) {
        break missingId;
      }

      id = R.id.card_know_your_vehicle_owned;
      CardView cardKnowYourVehicleOwned = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_know_your_vehicle_owned);
      if (cardKnowYourVehicleOwned == null) {
        break missingId;
      }

      id = R.id.card_m_assist;
      CardView cardMAssist = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_m_assist);
      if (cardMAssist == null) {
        break missingId;
      }

      id = R.id.card_owner_manual;
      CardView cardOwnerManual = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_owner_manual);
      if (cardOwnerManual == null) {
        break missingId;
      }

      id = R.id.card_vehicle_documents;
      CardView cardVehicleDocuments = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_vehicle_documents);
      if (cardVehicleDocuments == null) {
        break missingId;
      }

      id = R.id.rl_adrenox;
      RelativeLayout rlAdrenox = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_adrenox);
      if (rlAdrenox == null) {
        break missingId;
      }

      id = R.id.rl_m_assist;
      RelativeLayout rlMAssist = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_m_assist);
      if (rlMAssist == null) {
        break missingId;
      }

      id = R.id.rl_owner_manual;
      RelativeLayout rlOwnerManual = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_owner_manual);
      if (rlOwnerManual == null) {
        break missingId;
      }

      id = R.id.rl_vehicle_documents;
      RelativeLayout rlVehicleDocuments = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_vehicle_documents);
      if (rlVehicleDocuments == null) {
        break missingId;
      }

      id = R.id.tv_adrenox;
      TextView tvAdrenox = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_adrenox);
      if (tvAdrenox == null) {
        break missingId;
      }

      id = R.id.tv_cost_calculator;
      TextView tvCostCalculator = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cost_calculator);
      if (tvCostCalculator == null) {
        break missingId;
      }

      id = R.id.tv_fuel_log;
      TextView tvFuelLog = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_fuel_log);
      if (tvFuelLog == null) {
        break missingId;
      }

      id = R.id.tv_m_assist;
      TextView tvMAssist = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_m_assist);
      if (tvMAssist == null) {
        break missingId;
      }

      id = R.id.tv_owner_manual;
      TextView tvOwnerManual = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_owner_manual);
      if (tvOwnerManual == null) {
        break missingId;
      }

      id = R.id.tv_title_vehicle_documents;
      TextView tvTitleVehicleDocuments = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_vehicle_documents);
      if (tvTitleVehicleDocuments == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, so a wrong root type surfaces only after every id
      // was found.
      return new VehicleServicesBinding2((ScrollView) rootView, cardAdrenox, cardBookService,
          cardDigitalCertificate, cardFuelLog, cardKnowYourVehicleOwned, cardMAssist, cardOwnerManual,
          cardVehicleDocuments, rlAdrenox, rlMAssist, rlOwnerManual, rlVehicleDocuments, tvAdrenox,
          tvCostCalculator, tvFuelLog, tvMAssist, tvOwnerManual, tvTitleVehicleDocuments);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
