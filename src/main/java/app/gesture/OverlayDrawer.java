/*
 * Single-method callback that draws onto a Canvas at a given x, y position.
 */
package app.gesture;

import android.graphics.Canvas;

public interface OverlayDrawer {
    void draw(Canvas canvas, float x, float y, int i);
}
