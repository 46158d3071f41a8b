/*
 * Stores a last-known location in NewTrackAndPayActivity's latitude and longitude and forwards
 * them to its pending-payment adapter.
 */
package com.fenlanix.Live.activities;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

class LastLocationListener implements OnSuccessListener<Location> {
    final NewTrackAndPayActivity owner;

    LastLocationListener(NewTrackAndPayActivity activity) {
        owner = activity;
    }

    @Override
    public void onSuccess(Location location) {
        // A null fix leaves the earlier coordinates, initially 0, unchanged.
        if (location != null) {
            owner.latitude = location.getLatitude();
            owner.longitude = location.getLongitude();
            owner.pendingPaymentAdapter.setLocation(owner.latitude, owner.longitude);
        }
    }
}
