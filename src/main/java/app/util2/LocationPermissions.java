/*
 * Starts location tracking for an activity, but only when both coarse and fine location
 * permissions are already granted. Otherwise it does nothing and requests nothing. Any exception
 * from creating or starting the tracker is printed and swallowed.
 */
package app.util2;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public abstract class LocationPermissions {
    private static boolean hasLocationPermissions(Activity activity) {
        int permissionStateCoarseLocation =
                androidx.core.content.ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);

        int permissionStateFineLocation =
                androidx.core.content.ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);

        // Both must be granted; coarse alone gives false.
        return permissionStateCoarseLocation == PackageManager.PERMISSION_GRANTED && permissionStateFineLocation == PackageManager.PERMISSION_GRANTED ;


    }

    public static void startLocationTracking(Activity activity) {
        if (hasLocationPermissions(activity)) {
            try {
                // Tracking is started before fused updates are requested on the same tracker.
                LocationTracker tracker = new LocationTracker(activity);
                tracker.startTracking();
                tracker.requestFusedUpdates();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
