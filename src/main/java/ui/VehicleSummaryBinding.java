/*
 * Holds typed references to the widgets of a vehicle summary layout: cards, arrow images, linear
 * and relative layouts, a pie chart, a line chart, and text views that are mostly value and label
 * pairs. inflate turns the layout resource into views and passes the root to bind. bind looks up
 * each required child by id in field order, then either builds the binding or throws naming the
 * first absent id. The constructor is private and only bind calls it, so every field of any
 * instance refers to a view that was found. Callers read the fields directly, and the class keeps
 * no other state.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import com.fenlanix.Live.R;

import androidx.viewbinding.ViewBindings;

public final class VehicleSummaryBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind fills it by
   * casting the root it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Card containers. Apart from cardServiceHistoryItems, each shares its suffix with an arrow
   * image and a label text view further down, for example cardVehicleMileage with
   * ivArrowVehicleMileage and tvVehicleMileageLabel.
   */
  @NonNull
  public final CardView cardServiceExpense;

  @NonNull
  public final CardView cardServiceHistory;

  /**
   * cardServiceHistoryItems has no matching arrow or label field, yet bind still treats it as
   * required and throws if it is absent.
   */
  @NonNull
  public final CardView cardServiceHistoryItems;

  @NonNull
  public final CardView cardTechnicalSpecification;

  @NonNull
  public final CardView cardVehicleDesc;

  @NonNull
  public final CardView cardVehicleMileage;

  /**
   * Arrow images, one for each card except the history items card. The binding sets nothing on
   * them; any image, rotation or click handling is configured by whoever reads these fields.
   */
  @NonNull
  public final ImageView ivArrowServiceExpense;

  @NonNull
  public final ImageView ivArrowServiceHistory;

  @NonNull
  public final ImageView ivArrowTechnicalSpecification;

  @NonNull
  public final ImageView ivArrowVehicleDesc;

  @NonNull
  public final ImageView ivArrowVehicleMileage;

  /**
   * Linear layouts for the history, specification, description and mileage sections. bind requires
   * each one to exist even if no caller ever uses it.
   */
  @NonNull
  public final LinearLayout llServiceHistory;

  @NonNull
  public final LinearLayout llTechnicalSpecification;

  @NonNull
  public final LinearLayout llVehicleDesc;

  @NonNull
  public final LinearLayout llVehicleMileage;

  /**
   * Relative layouts. rlAccidental, rlRepair and rlSchedule share names with the label and value
   * text view pairs tvAccidental*, tvRepair* and tvSchedule*. rlServiceExpense shares its name
   * with cardServiceExpense and tvServiceExpenseLabel.
   */
  @NonNull
  public final RelativeLayout rlAccidental;

  @NonNull
  public final RelativeLayout rlRepair;

  @NonNull
  public final RelativeLayout rlSchedule;

  @NonNull
  public final RelativeLayout rlServiceExpense;

  /**
   * Pie chart widget from the MPAndroidChart library. It is found and stored like any other view,
   * and the binding gives it no data or styling.
   */
  @NonNull
  public final PieChart serviceExpenseChart;

  /**
   * The text view fields from here on are mostly pairs of a value view and a matching Label view.
   * The binding only stores them, so all text is written by callers.
   */
  @NonNull
  public final TextView tvAccidentalLabel;

  @NonNull
  public final TextView tvAccidentalValue;

  /**
   * Field, parameter and lookup order all follow alphabetical field names. That is why tvAge comes
   * before tvAgeLabel, while tvAccidentalLabel comes before tvAccidentalValue.
   */
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeLabel;

  @NonNull
  public final TextView tvColour;

  @NonNull
  public final TextView tvColourLabel;

  @NonNull
  public final TextView tvEngine;

  @NonNull
  public final TextView tvEngineLabel;

  @NonNull
  public final TextView tvFuelType;

  @NonNull
  public final TextView tvFuelTypeLabel;

  @NonNull
  public final TextView tvKmsDriven;

  @NonNull
  public final TextView tvKmsDrivenLabel;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelLabel;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPurchaseDateLabel;

  @NonNull
  public final TextView tvRepairLabel;

  @NonNull
  public final TextView tvRepairValue;

  @NonNull
  public final TextView tvRsaExpiry;

  @NonNull
  public final TextView tvRsaExpiryLabel;

  @NonNull
  public final TextView tvScheduleLabel;

  @NonNull
  public final TextView tvScheduleValue;

  /**
   * The service expense, service history and technical specification labels have no value partner.
   * Like tvVehicleDescLabel and tvVehicleMileageLabel, they share suffixes with the cards.
   */
  @NonNull
  public final TextView tvServiceExpenseLabel;

  @NonNull
  public final TextView tvServiceHistoryLabel;

  @NonNull
  public final TextView tvTechnicalSpecificationLabel;

  @NonNull
  public final TextView tvTransmissionType;

  @NonNull
  public final TextView tvTransmissionTypeLabel;

  @NonNull
  public final TextView tvVariant;

  @NonNull
  public final TextView tvVariantLabel;

  @NonNull
  public final TextView tvVehicleDescLabel;

  @NonNull
  public final TextView tvVehicleMileageLabel;

  /**
   * tvVinLabel pairs with tvVinNo rather than with a field named tvVin, so this value field breaks
   * the naming pattern of the other pairs.
   */
  @NonNull
  public final TextView tvVinLabel;

  @NonNull
  public final TextView tvVinNo;

  @NonNull
  public final TextView tvWarrantyExpiry;

  @NonNull
  public final TextView tvWarrantyExpiryLabel;

  /**
   * Line chart from the same charting library. It is last in field order, so it is also the last
   * lookup bind performs.
   */
  @NonNull
  public final LineChart vehicleMileageChart;

  /**
   * Takes every view by position. Many parameters share the TextView type, so swapping two
   * arguments in the call inside bind still compiles but wires a field to the wrong widget.
   */
  private VehicleSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardServiceExpense, @NonNull CardView cardServiceHistory,
      @NonNull CardView cardServiceHistoryItems, @NonNull CardView cardTechnicalSpecification,
      @NonNull CardView cardVehicleDesc, @NonNull CardView cardVehicleMileage,
      @NonNull ImageView ivArrowServiceExpense, @NonNull ImageView ivArrowServiceHistory,
      @NonNull ImageView ivArrowTechnicalSpecification, @NonNull ImageView ivArrowVehicleDesc,
      @NonNull ImageView ivArrowVehicleMileage, @NonNull LinearLayout llServiceHistory,
      @NonNull LinearLayout llTechnicalSpecification, @NonNull LinearLayout llVehicleDesc,
      @NonNull LinearLayout llVehicleMileage, @NonNull RelativeLayout rlAccidental,
      @NonNull RelativeLayout rlRepair, @NonNull RelativeLayout rlSchedule,
      @NonNull RelativeLayout rlServiceExpense, @NonNull PieChart serviceExpenseChart,
      @NonNull TextView tvAccidentalLabel, @NonNull TextView tvAccidentalValue, @NonNull TextView tvAge,
      @NonNull TextView tvAgeLabel, @NonNull TextView tvColour, @NonNull TextView tvColourLabel,
      @NonNull TextView tvEngine, @NonNull TextView tvEngineLabel, @NonNull TextView tvFuelType,
      @NonNull TextView tvFuelTypeLabel, @NonNull TextView tvKmsDriven,
      @NonNull TextView tvKmsDrivenLabel, @NonNull TextView tvModel, @NonNull TextView tvModelLabel,
      @NonNull TextView tvPurchaseDate, @NonNull TextView tvPurchaseDateLabel,
      @NonNull TextView tvRepairLabel, @NonNull TextView tvRepairValue, @NonNull TextView tvRsaExpiry,
      @NonNull TextView tvRsaExpiryLabel, @NonNull TextView tvScheduleLabel,
      @NonNull TextView tvScheduleValue, @NonNull TextView tvServiceExpenseLabel,
      @NonNull TextView tvServiceHistoryLabel, @NonNull TextView tvTechnicalSpecificationLabel,
      @NonNull TextView tvTransmissionType, @NonNull TextView tvTransmissionTypeLabel,
      @NonNull TextView tvVariant, @NonNull TextView tvVariantLabel,
      @NonNull TextView tvVehicleDescLabel, @NonNull TextView tvVehicleMileageLabel,
      @NonNull TextView tvVinLabel, @NonNull TextView tvVinNo, @NonNull TextView tvWarrantyExpiry,
      @NonNull TextView tvWarrantyExpiryLabel, @NonNull LineChart vehicleMileageChart) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind, the only
    // caller of this private constructor.
    this.rootView = rootView;
    this.cardServiceExpense = cardServiceExpense;
    this.cardServiceHistory = cardServiceHistory;
    this.cardServiceHistoryItems = cardServiceHistoryItems;
    this.cardTechnicalSpecification = cardTechnicalSpecification;
    this.cardVehicleDesc = cardVehicleDesc;
    this.cardVehicleMileage = cardVehicleMileage;
    this.ivArrowServiceExpense = ivArrowServiceExpense;
    this.ivArrowServiceHistory = ivArrowServiceHistory;
    this.ivArrowTechnicalSpecification = ivArrowTechnicalSpecification;
    this.ivArrowVehicleDesc = ivArrowVehicleDesc;
    this.ivArrowVehicleMileage = ivArrowVehicleMileage;
    this.llServiceHistory = llServiceHistory;
    this.llTechnicalSpecification = llTechnicalSpecification;
    this.llVehicleDesc = llVehicleDesc;
    this.llVehicleMileage = llVehicleMileage;
    this.rlAccidental = rlAccidental;
    this.rlRepair = rlRepair;
    this.rlSchedule = rlSchedule;
    this.rlServiceExpense = rlServiceExpense;
    this.serviceExpenseChart = serviceExpenseChart;
    this.tvAccidentalLabel = tvAccidentalLabel;
    this.tvAccidentalValue = tvAccidentalValue;
    this.tvAge = tvAge;
    this.tvAgeLabel = tvAgeLabel;
    this.tvColour = tvColour;
    this.tvColourLabel = tvColourLabel;
    this.tvEngine = tvEngine;
    this.tvEngineLabel = tvEngineLabel;
    this.tvFuelType = tvFuelType;
    this.tvFuelTypeLabel = tvFuelTypeLabel;
    this.tvKmsDriven = tvKmsDriven;
    this.tvKmsDrivenLabel = tvKmsDrivenLabel;
    this.tvModel = tvModel;
    this.tvModelLabel = tvModelLabel;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaseDateLabel = tvPurchaseDateLabel;
    this.tvRepairLabel = tvRepairLabel;
    this.tvRepairValue = tvRepairValue;
    this.tvRsaExpiry = tvRsaExpiry;
    this.tvRsaExpiryLabel = tvRsaExpiryLabel;
    this.tvScheduleLabel = tvScheduleLabel;
    this.tvScheduleValue = tvScheduleValue;
    this.tvServiceExpenseLabel = tvServiceExpenseLabel;
    this.tvServiceHistoryLabel = tvServiceHistoryLabel;
    this.tvTechnicalSpecificationLabel = tvTechnicalSpecificationLabel;
    this.tvTransmissionType = tvTransmissionType;
    this.tvTransmissionTypeLabel = tvTransmissionTypeLabel;
    this.tvVariant = tvVariant;
    this.tvVariantLabel = tvVariantLabel;
    this.tvVehicleDescLabel = tvVehicleDescLabel;
    this.tvVehicleMileageLabel = tvVehicleMileageLabel;
    this.tvVinLabel = tvVinLabel;
    this.tvVinNo = tvVinNo;
    this.tvWarrantyExpiry = tvWarrantyExpiry;
    this.tvWarrantyExpiryLabel = tvWarrantyExpiryLabel;
    this.vehicleMileageChart = vehicleMileageChart;
  }

  /**
   * Returns the same root view bind received, cast to ConstraintLayout. This is the view to
   * display for the binding.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout resource and binds it. A caller that already has the inflated view tree
   * can call bind directly instead.
   */
  @NonNull
  public static VehicleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, and bind needs
    // that root. Passing parent still lets its layout params size the root.
    View root = inflater.inflate(R.layout.fragments_companion_digitalcert_vehsummary, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null here, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the whole tree before building anything. Each of the fifty-six ids is looked up under
   * rootView, and a binding is returned only if every lookup succeeds.
   */
  @NonNull
  public static VehicleSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the id
    // that failed, so the message can name it. The success path returns from inside the block and
    // never reaches the throw.
    missingId: {
      // Example: if card_service_expense is present but card_service_history is absent, id stays
      // at card_service_history and the error names that id, even if later ids are also missing.
      id = R.ViewIds.card_service_expense;
      CardView cardServiceExpense = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceExpense == null) {
        break missingId;
      }

      id = R.ViewIds.card_service_history;
      CardView cardServiceHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceHistory == null) {
        break missingId;
      }

      id = R.ViewIds.card_service_history_items;
      CardView cardServiceHistoryItems = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceHistoryItems == null) {
        break missingId;
      }

      id = R.ViewIds.card_technical_specification;
      CardView cardTechnicalSpecification = ViewBindings.findChildViewById(rootView, id);
      if (cardTechnicalSpecification == null) {
        break missingId;
      }

      id = R.ViewIds.card_vehicle_desc;
      CardView cardVehicleDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardVehicleDesc == null) {
        break missingId;
      }

      id = R.ViewIds.card_vehicle_mileage;
      CardView cardVehicleMileage = ViewBindings.findChildViewById(rootView, id);
      if (cardVehicleMileage == null) {
        break missingId;
      }

      id = R.ViewIds.iv_arrow_service_expense;
      ImageView ivArrowServiceExpense = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowServiceExpense == null) {
        break missingId;
      }

      id = R.ViewIds.iv_arrow_service_history;
      ImageView ivArrowServiceHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowServiceHistory == null) {
        break missingId;
      }

      id = R.ViewIds.iv_arrow_technical_specification;
      ImageView ivArrowTechnicalSpecification = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTechnicalSpecification == null) {
        break missingId;
      }

      id = R.ViewIds.iv_arrow_vehicle_desc;
      ImageView ivArrowVehicleDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowVehicleDesc == null) {
        break missingId;
      }

      id = R.ViewIds.iv_arrow__vehicle_mileage;
      ImageView ivArrowVehicleMileage = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowVehicleMileage == null) {
        break missingId;
      }

      // Lookups match by id only. If the id belongs to a view of another class, the assignment to
      // LinearLayout throws ClassCastException before the null check runs.
      id = R.ViewIds.ll_service_history;
      LinearLayout llServiceHistory = ViewBindings.findChildViewById(rootView, id);
      if (llServiceHistory == null) {
        break missingId;
      }

      id = R.ViewIds.ll_technical_specification;
      LinearLayout llTechnicalSpecification = ViewBindings.findChildViewById(rootView, id);
      if (llTechnicalSpecification == null) {
        break missingId;
      }

      id = R.ViewIds.ll_vehicle_desc;
      LinearLayout llVehicleDesc = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleDesc == null) {
        break missingId;
      }

      id = R.ViewIds.ll_vehicle_mileage;
      LinearLayout llVehicleMileage = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleMileage == null) {
        break missingId;
      }

      id = R.ViewIds.rl_accidental;
      RelativeLayout rlAccidental = ViewBindings.findChildViewById(rootView, id);
      if (rlAccidental == null) {
        break missingId;
      }

      id = R.ViewIds.rl_repair;
      RelativeLayout rlRepair = ViewBindings.findChildViewById(rootView, id);
      if (rlRepair == null) {
        break missingId;
      }

      id = R.ViewIds.rl_schedule;
      RelativeLayout rlSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rlSchedule == null) {
        break missingId;
      }

      id = R.ViewIds.rl_service_expense;
      RelativeLayout rlServiceExpense = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceExpense == null) {
        break missingId;
      }

      // This id and vehicleMileageChart are camelCase, unlike the snake_case ids around them, so a
      // failure here produces a message ending in id/serviceExpenseChart.
      id = R.ViewIds.serviceExpenseChart;
      PieChart serviceExpenseChart = ViewBindings.findChildViewById(rootView, id);
      if (serviceExpenseChart == null) {
        break missingId;
      }

      // The text view lookups start here. A view of any TextView subclass also satisfies them,
      // because only the declared type is checked through the cast.
      id = R.ViewIds.tv_accidental_label;
      TextView tvAccidentalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentalLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_accidental_value;
      TextView tvAccidentalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentalValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.ViewIds.tv_age_label;
      TextView tvAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_colour;
      TextView tvColour = ViewBindings.findChildViewById(rootView, id);
      if (tvColour == null) {
        break missingId;
      }

      id = R.ViewIds.tv_colour_label;
      TextView tvColourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvColourLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_engine;
      TextView tvEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvEngine == null) {
        break missingId;
      }

      id = R.ViewIds.tv_engine_label;
      TextView tvEngineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_fuel_type;
      TextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelType == null) {
        break missingId;
      }

      id = R.ViewIds.tv_fuel_type_label;
      TextView tvFuelTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelTypeLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_kms_driven;
      TextView tvKmsDriven = ViewBindings.findChildViewById(rootView, id);
      if (tvKmsDriven == null) {
        break missingId;
      }

      id = R.ViewIds.tv_kms_driven_label;
      TextView tvKmsDrivenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKmsDrivenLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_model_label;
      TextView tvModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvModelLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_purchase_date;
      TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_purchase_date_label;
      TextView tvPurchaseDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDateLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_repair_label;
      TextView tvRepairLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_repair_value;
      TextView tvRepairValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rsa_expiry;
      TextView tvRsaExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvRsaExpiry == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rsa_expiry_label;
      TextView tvRsaExpiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRsaExpiryLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_schedule_label;
      TextView tvScheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_schedule_value;
      TextView tvScheduleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_service_expense_label;
      TextView tvServiceExpenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceExpenseLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_service_history_label;
      TextView tvServiceHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHistoryLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_technical_specification_label;
      TextView tvTechnicalSpecificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalSpecificationLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_transmission_type;
      TextView tvTransmissionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionType == null) {
        break missingId;
      }

      id = R.ViewIds.tv_transmission_type_label;
      TextView tvTransmissionTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmissionTypeLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_variant;
      TextView tvVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvVariant == null) {
        break missingId;
      }

      id = R.ViewIds.tv_variant_label;
      TextView tvVariantLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vehicle_desc_label;
      TextView tvVehicleDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDescLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vehicle_mileage_label;
      TextView tvVehicleMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleMileageLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vin_label;
      TextView tvVinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVinLabel == null) {
        break missingId;
      }

      // The value half of the VIN pair. It is looked up right after its label because the lookup
      // order is alphabetical.
      id = R.ViewIds.tv_vin_no;
      TextView tvVinNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVinNo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_warranty_expiry;
      TextView tvWarrantyExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyExpiry == null) {
        break missingId;
      }

      id = R.ViewIds.tv_warranty_expiry_label;
      TextView tvWarrantyExpiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyExpiryLabel == null) {
        break missingId;
      }

      // Final check. Reaching the return below means all the earlier lookups found their views.
      id = R.ViewIds.vehicleMileageChart;
      LineChart vehicleMileageChart = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMileageChart == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The cast succeeds
      // only when the layout root is a ConstraintLayout; otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new VehicleSummaryBinding((ConstraintLayout) rootView, cardServiceExpense,
          cardServiceHistory, cardServiceHistoryItems, cardTechnicalSpecification, cardVehicleDesc,
          cardVehicleMileage, ivArrowServiceExpense, ivArrowServiceHistory,
          ivArrowTechnicalSpecification, ivArrowVehicleDesc, ivArrowVehicleMileage,
          llServiceHistory, llTechnicalSpecification, llVehicleDesc, llVehicleMileage,
          rlAccidental, rlRepair, rlSchedule, rlServiceExpense, serviceExpenseChart,
          tvAccidentalLabel, tvAccidentalValue, tvAge, tvAgeLabel, tvColour, tvColourLabel,
          tvEngine, tvEngineLabel, tvFuelType, tvFuelTypeLabel, tvKmsDriven, tvKmsDrivenLabel,
          tvModel, tvModelLabel, tvPurchaseDate, tvPurchaseDateLabel, tvRepairLabel,
          tvRepairValue, tvRsaExpiry, tvRsaExpiryLabel, tvScheduleLabel, tvScheduleValue,
          tvServiceExpenseLabel, tvServiceHistoryLabel, tvTechnicalSpecificationLabel,
          tvTransmissionType, tvTransmissionTypeLabel, tvVariant, tvVariantLabel,
          tvVehicleDescLabel, tvVehicleMileageLabel, tvVinLabel, tvVinNo, tvWarrantyExpiry,
          tvWarrantyExpiryLabel, vehicleMileageChart);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into text of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
