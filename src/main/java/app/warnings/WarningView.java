/*
 * Callbacks the presenter uses to hand loaded results back; as an ActivityHost it also supplies,
 * through getHostActivity, the Context the presenter keeps for its network check.
 */
package app.warnings;

import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;
import com.fenlanix.Live.dom.warningindicators.model.FeatureCategoryListItem;

import java.util.List;

import app.base.ActivityHost;

public interface WarningView extends ActivityHost {
    void showDorravexList(List<FeatureCategoryListItem> list);
    /**
     * warnings is null when the source emits a null list, and topSummary is then empty.
     */
    void showVehicleWarnings(String vin, List warnings, List topSummary);
    void showIndicatorStatus(boolean status);

    void showVariantIndicators(List bookingInfo, List variantIndicateListItems);

    void showDorravexSymbol(DorravexSymbolListItem dorravexSymbolListItem);
}
