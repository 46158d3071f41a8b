package com.salesforce.marketingcloud.cdp;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler for delivering the {@link CdpSdk} instance to the {@link CdpReadyListener} when the SDK is ready.
 */
public final class WhenReadyHandler extends Handler {
    private final CdpReadyListener listener;

    public WhenReadyHandler(CdpReadyListener listener) {
        // Runs on the calling thread's looper, or on the main looper if the caller has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.listener = listener;
    }

    /**
     * Always posts, so the listener is called on a later turn of the looper, even when called from
     * that looper's own thread.
     */
    public final void deliverSdk(CdpSdk sdk) {
        post(() -> execute(sdk, listener));
    }

    private void execute(CdpSdk sdk, CdpReadyListener listener) {
        // Runs on this handler's looper, never synchronously inside deliverSdk.
        listener.ready(sdk);
    }

    public final CdpReadyListener getListener() {
        return listener;
    }
}
