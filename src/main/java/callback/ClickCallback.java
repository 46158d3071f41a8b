package callback;

/**
 * Called when the user confirms an alert that was shown with this callback.
 */
public interface ClickCallback {
    void onClick();
}
