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
    public final AddOnsBinding bookingViewModel;
    public final VehicleServicesBinding2 dealerViewModel;
    public final ServiceCardsBinding vehicleListViewModel;
    public final VehicleServicesBinding serviceViewModel;

    public VehicleListObserver(HomeActivity homeActivity, ServiceCardsBinding serviceCardsBinding, VehicleServicesBinding2 vehicleServicesBinding2, VehicleServicesBinding vehicleServicesBinding, AddOnsBinding addOnsBinding) {
        this.homeActivity = homeActivity;
        this.vehicleListViewModel = serviceCardsBinding;
        this.dealerViewModel = vehicleServicesBinding2;
        this.serviceViewModel = vehicleServicesBinding;
        this.bookingViewModel = addOnsBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is cast to MFUVehicleListBookedResponse. Observing data of any other type
        // throws ClassCastException here.
        HomeActivity.bindBookedVehicle(this.homeActivity, this.vehicleListViewModel, this.dealerViewModel, this.serviceViewModel, this.bookingViewModel, (MFUVehicleListBookedResponse) obj);
    }
}
