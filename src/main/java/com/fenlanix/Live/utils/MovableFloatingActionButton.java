package com.fenlanix.Live.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.util2.MessageHelper;

/**
 * A floating action button that can be dragged around its parent and snaps to the nearest
 * edge when dropped.
 */

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    /**
     * Set on ACTION_DOWN and read by the later MOVE and UP events of the same gesture.
     */
    private float downRawX, downRawY, touchOffsetX, touchOffsetY;
    private androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams coordinatorLayoutParams;

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTouchListener();
    }

    /**
     * Initialise touch listener.
     */
    private void setupTouchListener() {
        setOnTouchListener(this);
    }

    /**
     * Returns null until setCoordinatorLayout is called.
     */
    public CoordinatorLayout.LayoutParams getCoordinatorLayout() {
        return coordinatorLayoutParams;
    }

    /**
     * Stores the coordinator layout object associated with this view.
     *
     * @param coordinatorLayout the coordinator layout object to keep
     */
    public void setCoordinatorLayout(androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams coordinatorLayout) {
        this.coordinatorLayoutParams = coordinatorLayout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        switch (motionEvent.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:

                MessageHelper.logInfo("MovableFABACTION_DOWN");
                downRawX = motionEvent.getRawX();
                downRawY = motionEvent.getRawY();
                // Keeps the grab point under the finger. For view x 100 and touch raw x 130 the
                // offset is -30, so a finger at 200 puts the view at 170.
                touchOffsetX = view.getX() - downRawX;
                touchOffsetY = view.getY() - downRawY;

                return true;

            case MotionEvent.ACTION_MOVE:

                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                View viewParent = (View) view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();

                // Don't allow the FAB past the parent's bounds
                float newX = motionEvent.getRawX() + touchOffsetX;
                newX = Math.max(0, newX); // Don't allow the FAB past the left hand side of the parent
                // This runs after the max, so when the view is wider than its parent it wins and
                // newX goes negative.
                newX = Math.min(parentWidth - viewWidth, newX); // Don't allow the FAB past the right hand side of the parent

                float newY = motionEvent.getRawY() + touchOffsetY;
                newY = Math.max(0, newY); // Don't allow the FAB past the top of the parent
                newY = Math.min(parentHeight - viewHeight, newY); // Don't allow the FAB past the bottom of the parent

                // Duration 0 moves the view at once, so it tracks the finger without lag.
                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();
                return true;

            case MotionEvent.ACTION_UP:

                float upRawX = motionEvent.getRawX();
                float upRawY = motionEvent.getRawY();

                float upDX = upRawX - downRawX;
                float upDY = upRawY - downRawY;

                // Under 10 px on both axes counts as a tap. performClick runs only then. If it
                // returns false, the gesture is snapped like a drag.
                if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10 && performClick()) { // A click
                    return true;
                }

                // A drag
                View parent = (View) view.getParent();

                // Snap to edge
                float snapX = view.getX();
                float snapY = view.getY();

                // Consider to deal with when
                // view's bounds are larger than parent's...
                float topDistance = view.getY() - parent.getTop();
                float bottomDistance = parent.getBottom() - view.getY();
                float leftDistance = view.getX() - parent.getLeft();
                float rightDistance = parent.getRight() - view.getX();

                float minVDistance = Math.min(topDistance, bottomDistance);
                float minHDistance = Math.min(leftDistance, rightDistance);

                // When the nearest top or bottom gap is smaller than the nearest left or right
                // gap, the view snaps vertically. Otherwise it snaps horizontally. The margin is
                // 15 px.
                if (minHDistance > minVDistance) {

                    // With parent height 1000, bottom 1000 and view height 100, a lower-half view
                    // snaps to y 885.
                    if (view.getY() > parent.getHeight() / 2) // which side of parent
                        snapY = Math.min(parent.getHeight() - view.getHeight(), parent.getBottom() - view.getHeight()) - 15; // bottom
                    else
                        snapY = Math.max(0, parent.getTop()) + 15; // top

                    if (view.getX() + parent.getLeft() < 15) // for left
                        snapX = parent.getLeft() + 15;

                    if (parent.getRight() - view.getX() - view.getWidth() < 15) // for right
                        snapX = parent.getRight() - view.getWidth() - 15;

                } else {

                    if (view.getX() > parent.getWidth() / 2) // which side of parent
                        snapX = Math.max(0, parent.getRight() - view.getWidth()) - 15; // right
                    else
                        snapX = Math.min(parent.getWidth() - view.getWidth(), parent.getLeft()) + 15; // left

                    if (view.getY() + parent.getTop() < 15) // for top
                        snapY = parent.getTop() + 15;

                    if (parent.getBottom() - view.getY() - view.getHeight() < 15) // for bottom
                        snapY = parent.getBottom() - view.getHeight() - 15;
                }
                // Unlike the drag, the snap animates over 400 ms.
                view.animate()
                        .x(snapX)
                        .y(snapY)
                        .setDuration(400)
                        .start();
                MessageHelper.logInfo("MovableFABACTION_UP");
                // Returns false after a drag, so the touch is not reported as consumed.
                return false;

        }

        // Other actions, such as ACTION_CANCEL, go to the button's own touch handling.
        return super.onTouchEvent(motionEvent);

    }
}
