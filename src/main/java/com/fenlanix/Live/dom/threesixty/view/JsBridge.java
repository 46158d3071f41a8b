package com.fenlanix.Live.dom.threesixty.view;

import android.webkit.JavascriptInterface;

/**
 * The 360 page's calls into the app (added as "javaScriptInterface"): whether the page shows the
 * variant name, and whether a hotspot is open; it asks for the variant name shown. The WebView
 * calls these on a background thread.
 */
public class JsBridge {

    private final Callback listener;
    private final String variantName;

    public JsBridge(Callback listener, String variantName) {
        this.listener = listener;
        this.variantName = variantName;
    }

    @JavascriptInterface
    public String getVariantName() {
        return variantName;
    }

    @JavascriptInterface
    public void onVariantNameStatus(boolean status) {
        listener.onVariantNameStatus(status);
    }

    @JavascriptInterface
    public void onPassIdParams(boolean hotspot) {
        listener.onPassIdParams(hotspot);
    }

    public interface Callback {
        void onVariantNameStatus(boolean status);

        void onPassIdParams(boolean hotspot);
    }
}
