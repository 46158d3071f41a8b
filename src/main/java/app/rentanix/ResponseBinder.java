/*
 * Assigns the given RentaNixViewModel to HostActivity's viewModel field.
 */
package app.rentanix;

public abstract class ResponseBinder {
    public static void bindListener(HostActivity hostActivity, RentaNixViewModel rentaNixViewModel) {
        hostActivity.viewModel = rentaNixViewModel;
    }
}
