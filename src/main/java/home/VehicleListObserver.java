/*
 * Passes lifecycle observations of booked-vehicle data to the home screen. Each value is cast to
 * MFUVehicleListBookedResponse, so a value of any other type throws ClassCastException.
 */
package home;

import androidx.lifecycle.Observer;

import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.MFUVehicleListBookedResponse;

import ui.AddOnsBinding;
import ui.ServiceCardsBinding;
import ui.VehicleServicesBinding;
import ui.VehicleServicesBinding2;

/**
 * Lifecycle Observer that hands each update, together with the four bindings captured at
 * construction, to HomeActivity.bindBookedVehicle.
 */
public final class VehicleListObserver implements Observer {
    public final HomeActivity homeActivity;
    public final AddOnsBinding bookedExplore;
    public final VehicleServicesBinding2 ownedExplore;
    public final ServiceCardsBinding ownedTiles;
    public final VehicleServicesBinding bookedTiles;

    /**
     * Parameters map to fields by position: service cards to ownedTiles, services binding 2 to
     * ownedExplore, services binding to bookedTiles and add-ons to bookedExplore. onChanged passes
     * them on in that same order.
     */
    public VehicleListObserver(HomeActivity homeActivity, ServiceCardsBinding serviceCardsBinding, VehicleServicesBinding2 vehicleServicesBinding2, VehicleServicesBinding vehicleServicesBinding, AddOnsBinding addOnsBinding) {
        this.homeActivity = homeActivity;
        this.ownedTiles = serviceCardsBinding;
        this.ownedExplore = vehicleServicesBinding2;
        this.bookedTiles = vehicleServicesBinding;
        this.bookedExplore = addOnsBinding;
    }

    @Override
    public final void onChanged(Object value) {
        // A null value passes the cast and reaches bindBookedVehicle as null.
        HomeActivity.bindBookedVehicle(this.homeActivity, this.ownedTiles, this.ownedExplore, this.bookedTiles, this.bookedExplore, (MFUVehicleListBookedResponse) value);
    }
}
