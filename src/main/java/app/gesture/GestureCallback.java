/*
 * Base gesture and viewer callback in which every hook is a no-op, or returns null or false,
 * except dispatchEvent. dispatchEvent forwards a PdfActionEvent to the listener registered through
 * setListener. Until a listener is set, dispatched events are silently dropped. Subclasses
 * override only the hooks they care about.
 */
package app.gesture;

import android.view.MotionEvent;

import app.pdfviewer.actions.PdfActionListener;
import app.pdfviewer.events.PdfActionEvent;

public class GestureCallback {
    /**
     * Null until setListener is called, and replaced on each later call; dispatchEvent checks it
     * before forwarding.
     */
    private PdfActionListener listener;

    public void setListener(PdfActionListener pdfActionListener) {
        this.listener = pdfActionListener;
    }

    public void dispatchEvent(PdfActionEvent action) {
        if (listener != null) {
            listener.handleAction(action);
        }
    }

    public OverlayDrawer getOverlay() {
        return null;
    }

    public OverlayDrawer getTooltip() {
        return null;
    }

    public WebRequestProcessor getMarker() {
        return null;
    }

    public void onPointClicked(PointClickEvent info) {
    }

    public void onOverlayAdded(OverlayDrawer overlay) {
    }

    public void onOverlayRemoved(OverlayDrawer overlay) {
    }

    public void onMarkerSelected(WebRequestProcessor marker) {
    }

    public void onTouchDown(MotionEvent event) {
    }

    /**
     * Defaults to false, as onError does, so subclasses opt in by returning true.
     */
    public boolean onTouchUp(MotionEvent event) {
        return false;
    }

    public void onRouteChanged(DateUtils info) {
    }

    public void onTileLoaded(RegistrationNavigator tileInfo) {
    }

    public void onSizeChanged(int w, int h) {
    }

    public void onLayerAdded(LayerAddEvent event) {
    }

    public void onLayerRemoved(LayerRemoveEvent event) {
    }

    public void onScaleChanged(int scale, float bestDpi) {
    }

    public boolean onError(int tileId, Throwable error) {
        return false;
    }

    public void onFeatureClicked(FeatureClickEvent featureInfo) {
    }

    public void onFeatureSelected(FeatureSelectEvent featureInfo) {
    }

    public void onPageSelected(int index) {
    }

    public void onStateChanged(int state) {
    }
}
