/*
 * Entry screen of service booking: it hosts ServiceBookingDealerFragment for a dealer passed in
 * the intent and owns the exit flow. onCreate inflates the view binding and resets the shared
 * ServiceBookingInput singleton before taking its instance. It then sets the toolbar, starts
 * location tracking, logs an analytics event, and finally reads the extras and adds the fragment.
 * Booking state lives in static fields on SingletonObjServiceBookingInput, NewServiceBookingQuick
 * and AppConstants. Confirming exit clears those fields, so a later booking starts from empty
 * state. Both the hardware back key and the toolbar back button ask for confirmation first.
 */
package com.fenlanix.Live.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.fenlanix.Live.MApplication;
import com.fenlanix.Live.R;
import com.fenlanix.Live.beans.ServiceBookingInput;
import com.fenlanix.Live.beans.SingletonObjServiceBookingInput;
import com.fenlanix.Live.companion.screens.home.view.HomeActivity;
import com.fenlanix.apisdk.response.mahindraforyou.nearestDealerBySearch.Dealer;

import app.booking.ServiceBookingDealerFragment;

import java.util.Objects;

import app.util2.AnalyticsTracker;
import app.util2.AppConstants;
import app.util2.LocationPermissions;
import app.util2.PreferenceHelper;
import app.util2.AppUtils;

import ui.RealtimeServiceAppointmentBinding;

public final class RealtimeServiceAppointmentActivity extends AppCompatActivity {
    /**
     * Set in onCreate and nulled in onDestroy. Access goes through getBinding, so a use after
     * destroy fails at once with a NullPointerException.
     */
    private RealtimeServiceAppointmentBinding binding;
    private ServiceBookingInput serviceBookingInput;
    private PreferenceHelper prefs;
    private Dealer dealer;
    /**
     * Null when the extra is missing, and both places that read it treat null as false.
     */
    private Boolean fromTrackAndPay;

    /**
     * Uses add rather than replace, under a fixed tag. The dealer passed in is null when the
     * intent lacked the NearByDealerList extra.
     */
    private void showDealerFragment(Dealer nearestDealers) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_layout, ServiceBookingDealerFragment.Companion.newInstance(nearestDealers, this.fromTrackAndPay != null ? this.fromTrackAndPay.booleanValue() : false), "RealtimeServiceAppointmentFragment");
        transaction.commit();
    }

    /**
     * Resets the static booking state shared with other screens: it drops the singleton input,
     * empties the slot and item lists, sets selectedIndex to -1, nulls endDate and sets isReady to
     * false. Any exception is printed and swallowed, so the caller still goes on to finish.
     */
    private void clearBookingState() {
        try {
            if (this.serviceBookingInput != null) {
                this.serviceBookingInput = null;
                SingletonObjServiceBookingInput.setNullToServiceBookingInput();
            }

            if (NewServiceBookingQuick.availableSlots.size() != 0) {
                NewServiceBookingQuick.availableSlots.clear();
            }

            if (AppConstants.items != null && AppConstants.items.size() > 0) {
                AppConstants.items.clear();
            }

            AppConstants.selectedIndex = -1;
            AppConstants.endDate = null;
            if (AppConstants.history != null && AppConstants.history.size() > 0) {
                AppConstants.history.clear();
            }

            AppConstants.isReady = Boolean.FALSE;
            if (AppConstants.pendingItems != null && AppConstants.pendingItems.size() > 0) {
                AppConstants.pendingItems.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private RealtimeServiceAppointmentBinding getBinding() {
        return Objects.requireNonNull(this.binding);
    }

    private void initDependencies() {
        this.prefs = MApplication.getPreferences();
        LocationPermissions.startLocationTracking(this);
    }

    /**
     * Clears the shared state before finishing. When the screen was opened from track-and-pay, it
     * also starts HomeActivity, so the user lands on home rather than the previous screen.
     */
    private static final void onExitConfirmed(RealtimeServiceAppointmentActivity activity, DialogInterface dialog, int which) {
        activity.clearBookingState();
        activity.finish();
        Boolean trackAndPay = activity.fromTrackAndPay;
        if (trackAndPay != null && trackAndPay.booleanValue()) {
            activity.startActivity(new Intent(activity, HomeActivity.class));
        }

    }

    private static final void onExitCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void setToolbarTitle(String title) {
        this.getBinding().includedLayout.tvToolbarTitle.setText(title);
        this.getBinding().includedLayout.btnToolbarBack.setOnClickListener((v) -> {
            RealtimeServiceAppointmentActivity.onToolbarBackClicked(this, v);
        });
    }

    /**
     * Sends the toolbar button through onBackPressed, so it shows the same exit confirmation as
     * the hardware key.
     */
    private static final void onToolbarBackClicked(RealtimeServiceAppointmentActivity activity, View backButton) {
        activity.onBackPressed();
    }

    /**
     * The track-and-pay flag is read only when the dealer extra is also present. The fragment is
     * added in every case, even with a null dealer.
     */
    public final void readIntentExtras() {
        if (this.getIntent().getExtras() != null && this.getIntent().hasExtra("NearByDealerList")) {
            Bundle extras = this.getIntent().getExtras();
            Objects.requireNonNull(extras);
            this.dealer = (Dealer) extras.getParcelable("NearByDealerList");
            if (this.getIntent().hasExtra("isFromTrackAndPay")) {
                BaseBundle trackAndPayExtras = this.getIntent().getExtras();
                this.fromTrackAndPay = trackAndPayExtras != null ? trackAndPayExtras.getBoolean("isFromTrackAndPay") : null;
            }
        }

        this.showDealerFragment(this.dealer);
    }

    @Override
    public void onBackPressed() {
        // The dialog cannot be cancelled, so only Yes or No closes it. Yes exits through
        // onExitConfirmed, and No just dismisses the dialog.
        AlertDialog.Builder builder = (new AppUtils()).buildAlertDialog(this.getString(R.string.you_want_to_exit_from_service_booking), this.getString(R.string.exit), this);
        builder.setPositiveButton(R.string.yes, (DialogInterface.OnClickListener) (dialog, which) -> RealtimeServiceAppointmentActivity.onExitConfirmed(this, dialog, which));
        builder.setNegativeButton(R.string.no, (DialogInterface.OnClickListener) (dialog, which) -> {
            RealtimeServiceAppointmentActivity.onExitCancelled(dialog, which);
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = RealtimeServiceAppointmentBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.getBinding().getRoot());
        // The portrait lock is applied on every API level except
        // 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The singleton is reset before its instance is fetched, so these two calls must stay in
        // this order.
        SingletonObjServiceBookingInput.setNullToServiceBookingInput();
        this.serviceBookingInput = SingletonObjServiceBookingInput.getServiceBookingInputInstance();
        this.setToolbarTitle(this.getString(R.string.service_booking));
        this.initDependencies();
        AppUtils.disableAutofill(this);
        // The event carries the stored FABRIC_MAPPING preference: "" when that preference is
        // unset, or null when prefs itself is null.
        AnalyticsTracker.trackEvent(this, "BOOK_SERVICE_ANDROID", this.prefs != null ? this.prefs.getString("FABRIC_MAPPING", "") : null);
        this.readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the destroyed view hierarchy; getBinding will throw from here on.
        this.binding = null;
    }
}
