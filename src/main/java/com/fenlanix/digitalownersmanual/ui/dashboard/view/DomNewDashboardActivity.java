package com.fenlanix.digitalownersmanual.ui.dashboard.view;

import android.os.Bundle;
import android.widget.TextView;

import app.rentanix.HostActivity;
import app.rentanix.RentaNixViewModel;
import app.rentanix.ViewModelResponse;

import com.fenlanix.Live.R;
import com.fenlanix.digitalownersmanual.data.remote.model.GetVehicleResponse;

import di.ActivityInjector;

/**
 * Host of the owner's manual screens. Opened by DomLoginActivity with CHASSIS_NUMBER and
 * MOBILE_NUMBER: it signs in to the manual server with them, then loads the vehicle's details.
 */
public final class DomNewDashboardActivity extends HostActivity {
    private TextView titleText;

    @Override
    protected void injectComponent(ActivityInjector activityComponent) {
        activityComponent.injectDomDashboard(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_dom_new_dashboard;
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getViewModel().getResponseLiveData().observe(this, this::onResponse);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(getLayoutResId());
        titleText = findViewById(R.id.titleText);
        Bundle extras = getIntent().getExtras();
        String chassis = extras.getString("CHASSIS_NUMBER");
        String mobile = extras.getString("MOBILE_NUMBER");
        RentaNixViewModel model = getViewModel();
        model.setVin(chassis);
        model.setMobileNumber(Long.parseLong(mobile));
        showProgress();
        model.loginWithRequest(model.buildDomLoginRequestWithVin(chassis, mobile));
    }

    private void onResponse(ViewModelResponse response) {
        if (response == null) {
            return;
        }
        RentaNixViewModel model = getViewModel();
        switch (response.getType()) {
            case "LOGIN_RESPONSE":
                model.fetchVehicleDetails(model.buildVehicleRequest(), model.getAccessToken());
                break;
            case "UPDATE_MASTER_VEHICLE_STATUS_SUCCESS":
                hideProgress();
                titleText.setText(((GetVehicleResponse) response.getData()).getMessage().getBackendName());
                break;
            case "LOGIN_RESPONSE_FAILED":
            case "LOGIN_CONNECTION_INTERRUPT":
            case "MASTER_VEHICLE_STATUS_FAILED":
                hideProgress();
                showMessage(String.valueOf(response.getData()));
                break;
            default:
                break;
        }
    }
}
