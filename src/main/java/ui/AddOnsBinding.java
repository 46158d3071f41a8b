/*
 * Holds typed references to the views of a horizontally scrolling add-ons layout. The layout must
 * already be inflated, because this class offers bind but no inflate. bind looks up nine required
 * children by id, casts each to its expected widget type and passes them to the private
 * constructor, so a built instance has every field set. If a child is missing, bind stops at the
 * first gap and throws with that id's resource name instead of returning a partly filled object.
 */
package ui;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.fenlanix.Live.R;
import androidx.viewbinding.ViewBindings;

public final class AddOnsBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final CardView cardAddOnBenefits;

  @NonNull
  public final CardView cardBuyAccessories;

  @NonNull
  public final CardView cardKnowYourVehicle;

  @NonNull
  public final CardView cardMAssist;

  @NonNull
  public final RelativeLayout rlMAssist;

  @NonNull
  public final TextView tvAddOnBenefits;

  @NonNull
  public final TextView tvBuyAccessories;

  @NonNull
  public final TextView tvCostCalculator;

  @NonNull
  public final TextView tvMAssist;

  private AddOnsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull CardView cardAddOnBenefits, @NonNull CardView cardBuyAccessories,
      @NonNull CardView cardKnowYourVehicle, @NonNull CardView cardMAssist,
      @NonNull RelativeLayout rlMAssist, @NonNull TextView tvAddOnBenefits,
      @NonNull TextView tvBuyAccessories, @NonNull TextView tvCostCalculator,
      @NonNull TextView tvMAssist) {
    this.rootView = rootView;
    this.cardAddOnBenefits = cardAddOnBenefits;
    this.cardBuyAccessories = cardBuyAccessories;
    this.cardKnowYourVehicle = cardKnowYourVehicle;
    this.cardMAssist = cardMAssist;
    this.rlMAssist = rlMAssist;
    this.tvAddOnBenefits = tvAddOnBenefits;
    this.tvBuyAccessories = tvBuyAccessories;
    this.tvCostCalculator = tvCostCalculator;
    this.tvMAssist = tvMAssist;
  }

  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * The lookup order decides which id is reported when several are missing. For example, with both
   * card_m_assist and tv_m_assist absent, id still holds card_m_assist when the block is left,
   * because the search stops at the first null. A child that exists but has a different widget
   * type fails on its cast with a ClassCastException rather than with the missing-id error.
   */
  @NonNull
  public static AddOnsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Leaving this labelled block with break skips the return, so control reaches the throw below
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.card_add_on_benefits;
      CardView cardAddOnBenefits = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAddOnBenefits == null) {
        break missingId;
      }

      id = R.id.card_buy_accessories_and_merchandise;
      CardView cardBuyAccessories = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBuyAccessories == null) {
        break missingId;
      }

      id = R.id.card_know_your_vehicle;
      CardView cardKnowYourVehicle = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardKnowYourVehicle == null) {
        break missingId;
      }

      id = R.id.card_m_assist;
      CardView cardMAssist = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardMAssist == null) {
        break missingId;
      }

      id = R.id.rl_m_assist;
      RelativeLayout rlMAssist = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMAssist == null) {
        break missingId;
      }

      id = R.id.tv_add_on_benefits;
      TextView tvAddOnBenefits = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnBenefits == null) {
        break missingId;
      }

      id = R.id.tv_buy_accessories_and_merchandise;
      TextView tvBuyAccessories = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAccessories == null) {
        break missingId;
      }

      id = R.id.tv_cost_calculator;
      TextView tvCostCalculator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCostCalculator == null) {
        break missingId;
      }

      id = R.id.tv_m_assist;
      TextView tvMAssist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMAssist == null) {
        break missingId;
      }

      // rootView must itself be a HorizontalScrollView; any other root fails this cast, and only
      // after all nine children were found.
      return new AddOnsBinding((HorizontalScrollView) rootView, cardAddOnBenefits, cardBuyAccessories,
          cardKnowYourVehicle, cardMAssist, rlMAssist, tvAddOnBenefits, tvBuyAccessories,
          tvCostCalculator, tvMAssist);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
