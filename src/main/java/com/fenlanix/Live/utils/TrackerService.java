/*
 * Service that starts high-accuracy location updates when created and removes them when destroyed.
 * Each update writes the latest latitude and longitude to the app preferences under USER_LATITUDE
 * and USER_LONGITUDE, overwriting the previous pair. It is meant to be started, not bound.
 */
package com.fenlanix.Live.utils;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.fenlanix.Live.MApplication;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

/**
 * Requests location updates in the background and stores the user's latest coordinates.
 */
public class TrackerService extends Service {

    private Context context;

    private FusedLocationProviderClient fusedLocationProviderClient;

    private LocationCallback locationCallback;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only while started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        requestLocationUpdates();
    }

    @Override
    public void onDestroy() {
        // Both can be null when permission was missing or setup threw, which is why removal is
        // guarded.
        if (fusedLocationProviderClient != null && locationCallback != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
        super.onDestroy();
    }


    /**
     * Request location updates.
     */
    private void requestLocationUpdates() {
        try {
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setInterval(500);
            locationRequest.setFastestInterval(1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this.context);
            // Without fine location permission no callback is registered and the service stays
            // idle; permission is not requested here.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        Location location = locationResult.getLastLocation();
                        if (location != null) {
                            // The coordinates are stored as strings, so readers must parse them
                            // back into numbers.
                            MApplication.getPreferences().putString("USER_LATITUDE", String.valueOf(location.getLatitude()));
                            MApplication.getPreferences().putString("USER_LONGITUDE", String.valueOf(location.getLongitude()));
                        }
                    }
                };
                // A null Looper delivers callbacks on the calling thread's looper, which here is
                // the main thread because onCreate runs there.
                fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null);
            }
        } catch (Exception e) {
            // Any setup failure is only printed; the service keeps running without location
            // updates.
            e.printStackTrace();
        }
    }
}
