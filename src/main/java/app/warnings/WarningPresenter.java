/*
 * Declares the warning-screen actions a view can request: indicator status checks and saves,
 * indicator, symbol and list loads, and a submit.
 */
package app.warnings;

public interface WarningPresenter {
    void checkIndicatorStatus(int featureId);

    void saveIndicatorSetting(String mobileNumber, String email, int featureId, boolean isVisible);

    void loadVariantIndicators(int variantId, int featureId);

    void loadDorravexSymbol(int featureId);

    void loadDorravexList(int featureId);

    void submitLanvoTra(int featureId);
}
