package com.fenlanix.digitalownersmanual.ui.warningindicator.view;

import android.os.Bundle;

import app.rentanix.HostActivity;

import com.fenlanix.Live.R;

import di.ActivityInjector;

/**
 * Owner's manual screen for the details of a warning indicator; the activity component binds its
 * view model.
 */
public final class WarningIndicatorDetailsActivity extends HostActivity {
    @Override
    protected void injectComponent(ActivityInjector activityComponent) {
        activityComponent.injectWarningIndicatorDetails(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_warning_indicator_details;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(getLayoutResId());
    }
}
