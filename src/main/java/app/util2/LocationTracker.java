/*
 * Gets a device position for the activity passed to the constructor and writes it as strings into
 * the shared preference store. startTracking checks both location permissions, registers with the
 * GPS provider and, when nothing is held yet, the network provider, reads each one's last known
 * fix, saves it through saveLocation and unregisters before returning. lastLocation carries the
 * result from the GPS step to the network step. requestFusedUpdates instead starts repeated
 * fused-client updates whose callback overwrites the same two keys, and ties their removal to the
 * context's lifecycle when the context has one. The four LocationListener callbacks are empty, so
 * positions come only from last-known reads or the fused callback.
 */
package app.util2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.fenlanix.Live.MApplication;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

/**
 * Reads a one-off position from the platform LocationManager and stores it under USER_LATITUDE and
 * USER_LONGITUDE; requestFusedUpdates keeps the same keys current through the fused client until the
 * activity that asked is destroyed.
 */
public class LocationTracker implements LocationListener {

    private LocationManager locationManager;

    /**
     * Keeps the activity as the Context for permission checks, the system service, the fused
     * client and the lifecycle lookup in requestFusedUpdates.
     */
    public LocationTracker(Activity activity) {
        this.context = activity;
    }

    /**
     * Snapshot of which providers were enabled at the last startTracking call; tracking is true
     * only while at least one of them was.
     */
    private boolean gpsEnabled = false;
    private boolean networkEnabled = false;
    private boolean tracking = false;

    /**
     * Copies of the last fix startTracking found; they keep their previous values, 0.0 at first,
     * when no fix is found.
     */
    private double latitude;
    private double longitude;
    private Context context;

    /**
     * Not reset at the start of startTracking, so when neither provider is read, the fix from an
     * earlier call is returned again.
     */
    private Location lastLocation;

    /**
     * Kept so a repeated requestFusedUpdates can remove the previous callback first, and so the
     * destroy observer removes whichever callback is current at that moment.
     */
    private LocationCallback fusedCallback;


    /**
     * Writes both coordinates as decimal strings, e.g. 12.5 becomes "12.5"; any exception from the
     * store is printed and swallowed so a failed write does not abort startTracking.
     */
    private void saveLocation(Location location) {
        try {
            PreferenceHelper preferenceHelper = MApplication.getPreferences();
            preferenceHelper.putString("USER_LATITUDE", String.valueOf(location.getLatitude()));
            preferenceHelper.putString("USER_LONGITUDE", String.valueOf(location.getLongitude()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the fix read from the providers, or null when either permission is missing or an
     * exception is thrown; with no enabled provider it returns lastLocation unchanged.
     */
    public Location startTracking() {
        // Both fine and coarse permission must be granted; otherwise nothing is requested and null
        // is returned.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            try {
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null) {

                    gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    // With neither provider enabled, control skips to the tracking=false path
                    // below.
                    if (gpsEnabled || networkEnabled) {
                        tracking = true;
                        if (gpsEnabled) {
                            // Registers for updates at most every 60000 ms (one minute) or 10
                            // metres; the listener is removed again before the method returns.
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000 * 1L, 10, this);
                            if (locationManager != null) {
                                //get the location by gps
                                lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                if (lastLocation != null) {
                                    latitude = lastLocation.getLatitude();
                                    longitude = lastLocation.getLongitude();
                                    saveLocation(lastLocation);
                                }
                            }
                        }
                        PreferenceHelper preferences = MApplication.getPreferences();
                        if (networkEnabled) {
                            // The network provider is read only when lastLocation is still null
                            // and USER_LONGITUDE has never been stored; once a longitude is saved,
                            // a GPS miss is not backed up by a network fix.
                            if (lastLocation == null && preferences.getString("USER_LONGITUDE", null) == null) {
                                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000 * 1L, 10, this);
                                if (locationManager != null) {
                                    //get the location by network
                                    lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                    if (lastLocation != null) {
                                        latitude = lastLocation.getLatitude();
                                        longitude = lastLocation.getLongitude();
                                        saveLocation(lastLocation);
                                    }
                                }
                            }
                        }
                        // Unregisters from every provider registered above, so each call is a
                        // single read and not continuous tracking.
                        locationManager.removeUpdates(this);
                        return lastLocation;
                    }
                }
                // Reached when the location service is null or no provider is enabled.
                tracking = false;
                return lastLocation;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        return null;
    }

    /**
     * Needs only the fine permission; without it nothing is registered and any earlier callback
     * stays active.
     */
    public void requestFusedUpdates() {
        try {
            LocationRequest request = new LocationRequest();
            request.setInterval(1500);
            request.setFastestInterval(2000);
            request.setPriority(100);
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);

            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Removing the earlier callback first leaves at most one active registration per
                // tracker when this method is called again.
                if (fusedCallback != null) {
                    client.removeLocationUpdates(fusedCallback);
                }
                fusedCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        // Only the newest location in the result is stored, written directly
                        // rather than through saveLocation, so exceptions here are not caught
                        // there.
                        Location location = locationResult.getLastLocation();
                        if (location != null) {
                            MApplication.getPreferences().putString("USER_LATITUDE", String.valueOf(location.getLatitude()));
                            MApplication.getPreferences().putString("USER_LONGITUDE", String.valueOf(location.getLongitude()));
                        }
                    }
                };
                client.requestLocationUpdates(request, fusedCallback, null);
                // The updates end when the screen that asked for them is destroyed.
                if (context instanceof LifecycleOwner) {
                    ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            // Removal happens only on destroy, so updates continue while the
                            // screen is paused or stopped; a context that is not a LifecycleOwner
                            // gets no automatic removal.
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                client.removeLocationUpdates(fusedCallback);
                            }
                        }
                    });
                }
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty, so fixes delivered to this listener between registration and removeUpdates are
     * ignored.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

}
