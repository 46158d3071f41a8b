package com.fenlanix.digitalownersmanual.ui.dashboard.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.File;

import app.binding.MainLayoutBinding;
import app.dialog.ErrorDialogListener;
import app.core.LayoutIds;
import app.rentanix.HostActivity;
import app.rentanix.RentaNixViewModel;
import app.rentanix.ViewModelResponse;
import app.session.DashboardSession;

import com.fenlanix.digitalownersmanual.data.remote.model.GetVehicleResponse;

import callback.ActionCallback;
import di.ActivityInjector;

/**
 * Host of the owner's manual screens. Opened by DomLoginActivity with CHASSIS_NUMBER and
 * MOBILE_NUMBER: it signs in to the manual server with them, then loads the vehicle's details.
 */
public final class DomNewDashboardActivity extends HostActivity {
    private MainLayoutBinding binding;

    /** The host's views (title, icons, content frame, drawer) that the manual's screens set. */
    public MainLayoutBinding getBinding() {
        return binding;
    }

    /** Shows a manual screen in the content frame under the given title; back returns to the one before. */
    public void openFragment(Fragment fragment, Bundle args, String title) {
        if (args != null) fragment.setArguments(args);
        binding.titleText.setText(title);
        getSupportFragmentManager().beginTransaction().replace(binding.contentFrame.getId(), fragment)
                .addToBackStack(null).commit();
    }

    public void navigateTo(Fragment fragment, Bundle args, String title) {
        openFragment(fragment, args, title);
    }

    public void navigateToFragment(Fragment fragment, Bundle args, String title) {
        openFragment(fragment, args, title);
    }

    public void handleBack() {
        onBackPressed();
    }

    public void setMenuVisibility(int visibility) {
        binding.menuIcon.setVisibility(visibility);
    }

    /** Folder the manual's downloaded content is kept in. */
    public String getRootPath() {
        return getFilesDir().getPath() + File.separator;
    }

    public void showDialogWithAction(String message, ActionCallback action) {
        showAlert(message, action);
    }

    public void showConfirmDialog(String message, ActionCallback action) {
        showAlert(message, action);
    }

    public void showErrorDialog(String message, ErrorDialogListener listener) {
        showAlert(message, listener::onPositiveClick);
    }

    @Override
    protected void injectComponent(ActivityInjector activityComponent) {
        activityComponent.injectDomDashboard(this);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.mainLayout;
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getViewModel().getResponseLiveData().observe(this, this::onResponse);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        binding = MainLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DashboardSession.INSTANCE.setActivity(this);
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
                binding.titleText.setText(((GetVehicleResponse) response.getData()).getMessage().getBackendName());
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
