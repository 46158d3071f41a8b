/*
 * Fits a bitmap inside the view through an image matrix, then lets the user pinch to zoom between
 * minZoom and maxZoom and drag the zoomed image without its edges leaving the view. The touch
 * listener hands every event to a ScaleGestureDetector, whose ScaleListener scales the matrix, and
 * then handles panning and taps itself. onMeasure fills in the sizes, offsets and scroll limits
 * that both of these read, along with touchMode and currentZoom. setImageBitmap must run before
 * measuring so that onMeasure has the image size for its fit scale.
 */
package com.fenlanix.Live.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class ZoomableImageView extends AppCompatImageView {

    /**
     * Gesture state: 0 is idle, 1 is a one-finger drag, and 2 is multi-finger or scaling.
     * onScaleBegin and ACTION_POINTER_DOWN set it to 2, and any lift resets it to 0.
     */
    int touchMode = 0;

    Matrix matrix = new Matrix();
    Context context;

    /**
     * lastPoint is the previous position, used for pan deltas; startPoint is where the gesture
     * began, used to tell a tap from a drag.
     */
    PointF lastPoint = new PointF();
    PointF startPoint = new PointF();

    float currentZoom = 1, minZoom = 1, maxZoom = 4;
    float viewWidth, viewHeight;

    float offsetX, offsetY;
    float contentWidth, contentHeight;
    /**
     * The translation is kept within [-scrollLimit, 0] on each axis while panning.
     */
    float scrollLimitX, scrollLimitY;

    float imageWidth, imageHeight;

    ScaleGestureDetector scaleDetector;
    float[] matrixValues;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setClickable(true);

        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());

        matrix.setTranslate(1f, 1f);
        matrixValues = new float[9];
        setImageMatrix(matrix);
        // The MATRIX scale type makes the ImageView draw with the image matrix set here instead of
        // its own fitting.
        setScaleType(ImageView.ScaleType.MATRIX);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector runs first so that onScaleBegin can set touchMode to 2 before the
                // switch below sees this event.
                scaleDetector.onTouchEvent(event);
                matrix.getValues(matrixValues);
                float x = matrixValues[Matrix.MTRANS_X];
                float y = matrixValues[Matrix.MTRANS_Y];
                PointF curr = new PointF(event.getX(), event.getY());

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastPoint.set(event.getX(), event.getY());
                        startPoint.set(lastPoint);
                        touchMode = 1;
                        break;

                    case MotionEvent.ACTION_MOVE: {
                        // Panning happens during multi-finger gestures, or with one finger only
                        // once zoomed past minZoom, so a single-finger drag at the fitted size
                        // does nothing.
                        if (touchMode == 2 || (touchMode == 1 && currentZoom > minZoom)) {
                            float deltaX = curr.x - lastPoint.x;
                            float deltaY = curr.y - lastPoint.y;
                            float scaleWidth = Math.round(contentWidth * currentZoom);
                            float scaleHeight = Math.round(contentHeight * currentZoom);
                            // If the zoomed content is narrower than the view, horizontal movement
                            // is dropped and only vertical movement is clamped; the next branch
                            // does the same for height, and otherwise both axes are clamped.
                            // Clamping rewrites the delta so the translation lands exactly on 0 or
                            // -scrollLimit: for example, x = -10 and deltaX = 30 gives deltaX =
                            // 10, leaving x at 0.
                            if (scaleWidth < viewWidth) {
                                deltaX = 0;
                                if (y + deltaY > 0)
                                    deltaY = -y;
                                else if (y + deltaY < -scrollLimitY)
                                    deltaY = -(y + scrollLimitY);
                            } else if (scaleHeight < viewHeight) {
                                deltaY = 0;
                                if (x + deltaX > 0)
                                    deltaX = -x;
                                else if (x + deltaX < -scrollLimitX)
                                    deltaX = -(x + scrollLimitX);
                            } else {
                                if (x + deltaX > 0)
                                    deltaX = -x;
                                else if (x + deltaX < -scrollLimitX)
                                    deltaX = -(x + scrollLimitX);

                                if (y + deltaY > 0)
                                    deltaY = -y;
                                else if (y + deltaY < -scrollLimitY)
                                    deltaY = -(y + scrollLimitY);
                            }
                            matrix.postTranslate(deltaX, deltaY);
                            lastPoint.set(curr.x, curr.y);
                        }
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                        touchMode = 0;
                        int x1 = (int) Math.abs(curr.x - startPoint.x);
                        int y1 = (int) Math.abs(curr.y - startPoint.y);
                        // A release within 3 pixels of the press on both axes counts as a tap and
                        // is reported as a click.
                        if (x1 < 3 && y1 < 3) {
                            performClick();
                        }
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        // Lifting any finger ends the gesture, and the remaining finger will not
                        // pan until a fresh ACTION_DOWN sets mode 1.
                        touchMode = 0;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN: {
                        // Delta tracking restarts from the first pointer's position, so switching
                        // to two fingers does not make the image jump.
                        lastPoint.set(event.getX(), event.getY());
                        startPoint.set(lastPoint);
                        touchMode = 2;
                        break;
                    }
                }
                setImageMatrix(matrix);
                invalidate();
                return true; // indicate event was handled
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Fits the whole image and centres it, resetting zoom to 1 on every measure. Example: a
        // 1000x800 view and a 500x500 bitmap give scale min(2, 1.6) = 1.6 and an 800x800 image, so
        // offsetX is 100, offsetY is 0, contentWidth is 800 and scrollLimitX is 1000 - 1000 - 200
        // = -200.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        float scaleX = viewWidth / imageWidth;
        float scaleY = viewHeight / imageHeight;
        float scale = Math.min(scaleX, scaleY);
        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
        currentZoom = 1;
        float redundantYSpace = (viewHeight - (scale * imageHeight));
        float redundantXSpace = (viewWidth - (scale * imageWidth));
        offsetY = redundantYSpace / 2;
        offsetX = redundantXSpace / 2;

        matrix.postTranslate(offsetX, offsetY);

        contentWidth = viewWidth - 2 * offsetX;
        contentHeight = viewHeight - 2 * offsetY;

        scrollLimitX = viewWidth * currentZoom - viewWidth - offsetX * 2 * currentZoom;
        scrollLimitY = viewHeight * currentZoom - viewHeight - offsetY * 2 * currentZoom;

        setImageMatrix(matrix);
    }

    @Override
    public void setImageBitmap(Bitmap imageBitmap) {
        super.setImageBitmap(imageBitmap);
        // A null bitmap still clears the drawable through super, but the previous dimensions are
        // kept.
        if (imageBitmap == null) return;

        imageWidth = imageBitmap.getWidth();
        imageHeight = imageBitmap.getHeight();
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            touchMode = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleDelta = detector.getScaleFactor();
            float originalScale = currentZoom;
            // A step past a bound is cut so the zoom lands exactly on it: for example, zoom 3.5
            // with factor 1.5 would give 5.25, so currentZoom becomes 4 and scaleDelta becomes
            // 4/3.5, about 1.14.
            currentZoom *= scaleDelta;
            if (currentZoom > maxZoom) {
                currentZoom = maxZoom;
                scaleDelta = maxZoom / originalScale;
            } else if (currentZoom < minZoom) {
                currentZoom = minZoom;
                scaleDelta = minZoom / originalScale;
            }

            scrollLimitX = viewWidth * currentZoom - viewWidth - offsetX * 2 * currentZoom;
            scrollLimitY = viewHeight * currentZoom - viewHeight - offsetY * 2 * currentZoom;

            // While the zoomed content still fits in either dimension, scaling pivots on the view
            // centre so the image stays centred; once it overflows both, scaling pivots on the
            // pinch focus.
            if (contentWidth * currentZoom <= viewWidth || contentHeight * currentZoom <= viewHeight) {
                matrix.postScale(scaleDelta, scaleDelta, viewWidth / 2, viewHeight / 2);

                // Shrinking can push an edge past its limit, so the overflowing axis is pulled
                // back: vertical while the width still fits, otherwise horizontal.
                if (scaleDelta < 1) {
                    matrix.getValues(matrixValues);
                    float x = matrixValues[Matrix.MTRANS_X];
                    float y = matrixValues[Matrix.MTRANS_Y];
                    if (scaleDelta < 1) {
                        float scaleWidth = Math.round(contentWidth * currentZoom);
                        if (scaleWidth < viewWidth) {
                            if (y < -scrollLimitY)
                                matrix.postTranslate(0, -(y + scrollLimitY));
                            else if (y > 0)
                                matrix.postTranslate(0, -y);
                        } else {
                            if (x < -scrollLimitX)
                                matrix.postTranslate(-(x + scrollLimitX), 0);
                            else if (x > 0)
                                matrix.postTranslate(-x, 0);
                        }
                    }
                }
            } else {
                matrix.postScale(scaleDelta, scaleDelta, detector.getFocusX(), detector.getFocusY());
                matrix.getValues(matrixValues);
                float x = matrixValues[Matrix.MTRANS_X];
                float y = matrixValues[Matrix.MTRANS_Y];
                // Growing only moves the edges outward, so both axes need clamping only when
                // shrinking.
                if (scaleDelta < 1) {
                    if (x < -scrollLimitX)
                        matrix.postTranslate(-(x + scrollLimitX), 0);
                    else if (x > 0)
                        matrix.postTranslate(-x, 0);

                    if (y < -scrollLimitY)
                        matrix.postTranslate(0, -(y + scrollLimitY));
                    else if (y > 0)
                        matrix.postTranslate(0, -y);
                }
            }
            // Returning true marks the step as handled, so the detector reports the next factor
            // relative to this one.
            return true;
        }
    }

    /**
     * The new limit takes effect at the next onScale clamp.
     */
    public void setMaxZoom(float max) {
        maxZoom = max;
    }



}
