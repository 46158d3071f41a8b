/*
 * Accumulates pinch zoom and drag panning in one Matrix and pushes it to the view through moved,
 * which also tells the listener. Each touch event is fed to a ScaleGestureDetector and a
 * GestureDetector. The scale field mirrors the total zoom in the matrix, so that each pinch step
 * can be clamped to between 1x and 5x. Panning is ignored at 1x, and reaching 1x again resets the
 * matrix.
 */
package com.fenlanix.Live.customwidgets;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that zooms with a pinch (1x to 5x) and pans with a drag while zoomed. The listener
 * hears of every move and of every single tap.
 */
public class TouchImageView extends AppCompatImageView {

    public interface OnTouchImageViewListener {
        default void onMove() {
        }

        default void onImageTouched() {
        }
    }

    /**
     * Holds both zoom and pan. It reaches the view only through moved.
     */
    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnTouchImageViewListener touchListener;
    /**
     * The zoom factor currently applied by imageMatrix, kept between 1 and 5.
     */
    private float scale = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setImageMatrix only affects drawing when the scale type is MATRIX.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // At scale 4 with a step factor of 1.5, the product 6 is clamped to 5. The matrix
                // is then scaled by 5/4 = 1.25 around the pinch focus, so the total becomes 5.
                float target = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 5f));
                imageMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                scale = target;
                // Back at 1x, the identity matrix drops any pan that was left over from dragging
                // while zoomed.
                if (scale == 1f) {
                    imageMatrix.reset();
                }
                moved();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // GestureDetector gives the distance as the previous point minus the current one,
                // so it is negated to make the image follow the finger.
                if (scale > 1f) {
                    imageMatrix.postTranslate(-distanceX, -distanceY);
                    moved();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap is reported only once the detector has ruled out a double
                // tap.
                if (touchListener != null) {
                    touchListener.onImageTouched();
                }
                return true;
            }
        });
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        this.touchListener = listener;
    }

    private void moved() {
        setImageMatrix(imageMatrix);
        if (touchListener != null) {
            touchListener.onMove();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. Returning true keeps the whole gesture stream coming to
        // this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
