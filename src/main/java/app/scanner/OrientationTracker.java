/*
 * Turns accelerometer readings into one of four rotation angles (0, 90, 180, 270) and pushes each
 * change to RotationListener objects held through weak references. The sensor is registered when
 * the constructor adds the first listener. It is unregistered once the list is empty, either
 * through removeListener or after notifyListeners drops cleared references. Each instance starts
 * at rotation 0 and tracks only the listener passed to its constructor.
 */
package app.scanner;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class OrientationTracker {

    /**
     * Holds WeakReference entries, so the tracker does not keep a listener alive; cleared entries
     * are dropped on the next notification.
     */
    private ArrayList listeners;
    private SensorManager sensorManager;
    private SensorEventListener sensorListener;

    private int rotation = 0;
    private Context context;

    public final String tag = getClass().getSimpleName();

    public OrientationTracker(RotationListener listener,Context ctx){

        listeners = new ArrayList(3);
        try {
            sensorListener = new OrientationListener();

            if (ctx != null){
                context = ctx;
                sensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
            }

            if (findReference(listener) == null) {
                listeners.add(new WeakReference(listener));
            }

            // The sensor is registered only when this add left exactly one entry in the list.
            if (listeners.size() == 1){
                registerSensor();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Compares by identity, not equals, and returns null when nothing matches; a cleared entry
     * also matches a null listener.
     */
    private WeakReference findReference(RotationListener listener) {

        for (Object o : listeners) {

            if (((WeakReference)o).get() == listener){
                return ((WeakReference) o);
            }
        }
        return null;
    }

    private void notifyListeners() {
        // Cleared entries are gathered first and removed after the loop, because removing from
        // listeners inside the for-each would throw ConcurrentModificationException.
        ArrayList toBeRemoved = new ArrayList();
        for (Object o : listeners) {
            if (((WeakReference)o).get() == null){
                toBeRemoved.add(o);
            }
            else {
                ((RotationListener) ((WeakReference)o).get()).onRotationChanged(rotation);
            }
        }
        for (Object o : toBeRemoved) {
            removeReference((WeakReference) o);
        }
    }

    private void unregisterSensor() {
        sensorManager.unregisterListener(sensorListener);
    }

    private void registerSensor() {
        sensorManager.registerListener(sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void removeReference(WeakReference listener) {

        if (listener != null){
            listeners.remove(listener);
        }

        // Runs even for a null reference, so the sensor is unregistered whenever the list ends up
        // empty.
        if (listeners.size() == 0){
            unregisterSensor();
        }
    }

    public void removeListener(RotationListener listener){
        WeakReference reference = findReference(listener);
        removeReference(reference);
    }

    public interface RotationListener {
        void onRotationChanged(int rotation);
    }

    private class OrientationListener implements SensorEventListener {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {

            // values[0] and values[1] are acceleration along the device x and y axes in m/s², so
            // with gravity near 9.8 a reading beyond 5 means that axis carries most of it; for
            // example x = -8, y = 2 gives 90.
            float x = event.values[0];
            float y = event.values[1];
            int oldRotation = rotation;
            int nr = 0;

            // Upright portrait maps to 0; an unclear tilt keeps the last rotation
            if (!(x < 5 && x > -5 && y > 5)) {
                if (x < -5 && (y < 5 && y > -5)) {
                    nr = 90;
                } else if ((x < 5 && x > -5) && y < -5) {
                    nr = 180;
                } else if (x > 5 && (y < 5 && y > -5)) {
                    nr = 270;
                } else {
                    nr = oldRotation;
                }
            }

            // Listeners hear only real changes, not every sensor event.
            if (rotation != nr){
                rotation = nr;
                notifyListeners();
            }

        }
    }

}
