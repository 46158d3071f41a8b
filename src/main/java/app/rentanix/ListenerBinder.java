/*
 * Assigns the given RentaNixViewModel to the fragment's viewModel field.
 */
package app.rentanix;

public abstract class ListenerBinder {
    public static void bindListener(AlmeTorBaseFragment almeTorBaseFragment, RentaNixViewModel rentaNixViewModel) {
        almeTorBaseFragment.viewModel = rentaNixViewModel;
    }
}
