package guideindex;

/**
 * Loads the visual-guide index of one vehicle and variant into an IndexView.
 */
public interface IndexPresenter {
    void loadIndex(String vehicleId, String variantId);
}
