/*
 * Turns raw sensor degrees into one of four screen rotations and reports each change through the
 * abstract onRotation callback. onOrientationChanged sorts the degrees into buckets and keeps the
 * last bucket in currentOrientation. On a change, dispatchOrientation maps that bucket against the
 * device's natural orientation, which is computed from the display rotation and configuration and
 * then cached.
 */
package app.device;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import java.util.concurrent.locks.ReentrantLock;

public abstract class OrientationTracker extends OrientationEventListener {

    /**
     * Starting at ORIENTATION_UNKNOWN means the first reading that falls in a bucket always
     * differs from it and is dispatched.
     */
    public int currentOrientation = ORIENTATION_UNKNOWN;
    // Natural orientation of the device, computed once on first use
    private volatile int cachedRotation = Surface.ROTATION_0;
    private ReentrantLock rotationLock = new ReentrantLock(true);
    private Context context;

    public OrientationTracker(Context context) {
        super(context);
        this.context = context;
    }

    private int getNaturalOrientation() {
        // ROTATION_0 (0) doubles as 'not computed yet'; the computed value is
        // Configuration.ORIENTATION_PORTRAIT (1) or ORIENTATION_LANDSCAPE (2), never 0, so later
        // calls return the cached value.
        if (cachedRotation == Surface.ROTATION_0) {
            rotationLock.lock();
            cachedRotation = computeNaturalOrientation(context);
            rotationLock.unlock();
        }
        return cachedRotation;
    }

    /**
     * Returns ORIENTATION_LANDSCAPE when the current rotation and configuration agree
     * (rotation 0/180 in landscape, or 90/270 in portrait), otherwise ORIENTATION_PORTRAIT.
     */
    private int computeNaturalOrientation(Context context) {
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Configuration configuration = context.getResources().getConfiguration();
        final int currentRotation = windowManager.getDefaultDisplay().getRotation();
        final boolean isLandscapeConfig = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        boolean isLandscapeRot0Or180 = (currentRotation == Surface.ROTATION_0 ||
                currentRotation == Surface.ROTATION_180);
        if ((isLandscapeRot0Or180 && isLandscapeConfig) ||
                (!isLandscapeRot0Or180 && !isLandscapeConfig)) {
            // SCREEN_ORIENTATION_LANDSCAPE
            return Configuration.ORIENTATION_LANDSCAPE;
        } else {
            return Configuration.ORIENTATION_PORTRAIT;
        }
    }

    private void dispatchOrientation(int orientation) {
        int naturalOrientation = getNaturalOrientation();
        // Rotations 0 and 180 pass the natural orientation constant straight through; 90 and 270
        // pass ROTATION_90 when natural is landscape, else ROTATION_180. E.g. natural portrait at
        // 270 calls onRotation(ROTATION_180).
        switch (orientation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                onRotation(naturalOrientation);
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                onRotation(naturalOrientation == Configuration.ORIENTATION_LANDSCAPE ?
                        Surface.ROTATION_90 : Surface.ROTATION_180);
                break;
            default:
                break;
        }
    }

    public abstract void onRotation(int rotation);

    @Override
    public void onOrientationChanged(int orientation) {
        int dispatchedOrientation = ORIENTATION_UNKNOWN; // default
        // Each window spans 60 degrees centred on 0, 90, 180 or 270; readings in the gaps (30-60,
        // 120-150, 210-240, 300-330) stay ORIENTATION_UNKNOWN, so 45 degrees yields no rotation.
        if ((orientation >= 330) || (orientation < 30)) {
            dispatchedOrientation = Surface.ROTATION_0;
        } else if ((orientation >= 60) && (orientation < 120)) {
            dispatchedOrientation = Surface.ROTATION_90;
        } else if ((orientation >= 150) && (orientation < 210)) {
            dispatchedOrientation = Surface.ROTATION_180;
        } else if ((orientation >= 240) && (orientation < 300)) {
            dispatchedOrientation = Surface.ROTATION_270;
        }
        // A flat-device reading of ORIENTATION_UNKNOWN (-1) also passes the < 30 test and maps to
        // ROTATION_0, so this check is what ignores it. A gap reading stores UNKNOWN without
        // dispatching, so going from 45 back to 10 degrees dispatches ROTATION_0 again.
        if ((currentOrientation != dispatchedOrientation) && (orientation != ORIENTATION_UNKNOWN)) {
            currentOrientation = dispatchedOrientation;
            if (currentOrientation != ORIENTATION_UNKNOWN)
                dispatchOrientation(currentOrientation);
        }
    }
}
