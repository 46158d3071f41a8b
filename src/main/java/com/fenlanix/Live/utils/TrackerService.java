package com.fenlanix.Live.utils;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.IBinder;

import androidx.core.content.a_2;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.fenlanix.Live.MApplication;

import nc.b_2;
import nc.j_2;
import nc.k_2;

/**
 * Requests location updates in the background and stores the user's latest coordinates.
 */
public class TrackerService extends Service {

    private Context context;

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; the service works only as a started service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // Updates are requested once, when the service is created.
        requestLocationUpdates();
    }


    /**
     * Request location updates.
     */
    private void requestLocationUpdates() {
        try {
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.s0(500);
            locationRequest.r0(1000);
            locationRequest.u0(LocationRequest.PRIORITY_HIGH_ACCURACY);

            b_2 fusedLocationProviderClient = k_2.b(this.context);
            // Without fine location permission nothing is requested. The previously stored
            // coordinates then stay unchanged.
            if (a_2.a(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                fusedLocationProviderClient.e(locationRequest, new j_2() {
                    @Override
                    public void b(LocationResult locationResult) {
                        Location location = locationResult.g();
                        if (location != null) {
                            // Stored as decimal strings, for example 18.52 becomes "18.52". A null
                            // location leaves both keys as they were.
                            MApplication.getPreferences().putString("USER_LATITUDE", String.valueOf(location.getLatitude()));
                            MApplication.getPreferences().putString("USER_LONGITUDE", String.valueOf(location.getLongitude()));
                        }
                    }
                }, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
