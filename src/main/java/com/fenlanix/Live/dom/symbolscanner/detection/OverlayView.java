/*
 * Paints whatever the Drawer supplies over the view's normal drawing.
 */
package com.fenlanix.Live.dom.symbolscanner.detection;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * A transparent view over the camera preview that the set Drawer paints on.
 */
public class OverlayView extends View {

    public interface Drawer {
        void draw(Canvas canvas);
    }

    private Drawer drawer;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawer(Drawer drawer) {
        this.drawer = drawer;
        // Redraws from any thread, so a new drawer shows at once.
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Drawn after super, so the drawer's output lies on top.
        if (drawer != null) drawer.draw(canvas);
    }
}
