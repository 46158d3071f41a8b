/*
 * Shows a WebView's fullscreen video view over the activity window, takes it down again, and turns
 * off autoplay once a page has fully loaded. onShowCustomView stores the view, its callback and
 * the activity's requested orientation, and onHideCustomView uses all three. A hide therefore has
 * to follow a show, because with no stored callback checkNotNull throws. The holder whose
 * imageWebView receives the script, and the adapter that gives access to the activity, are fixed
 * at construction.
 */
package app.mivavio;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenChromeClient extends WebChromeClient {
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private int originalOrientation;
    final AlmeTorDetailsAdapter.DetailViewHolder holder;
    final AlmeTorDetailsAdapter adapter;

    FullscreenChromeClient(AlmeTorDetailsAdapter.DetailViewHolder holder, AlmeTorDetailsAdapter adapter) {
        super();
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onHideCustomView() {
        ((FrameLayout)adapter.getActivity().getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;
        adapter.getActivity().setRequestedOrientation(this.originalOrientation);
        CustomViewCallback callback = this.customViewCallback;
        Intrinsics.checkNotNull(callback);
        callback.onCustomViewHidden();
        this.customViewCallback = null;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onProgressChanged(view, newProgress);
        // A progress of 100 means the page is fully loaded. The script then sets every video
        // element to no autoplay and no preloading, and its result is ignored.
        if (newProgress == 100) {
            WebView webView = this.holder.getImageWebView();
            String script = "document.querySelectorAll('video').forEach(function(video) { video.autoplay = false; video.preload = 'none'; });";
            ValueCallback resultCallback = null;
            webView.evaluateJavascript(script, resultCallback);

        }

    }

    @Override
    public void onShowCustomView(@NonNull View paramView, @NonNull CustomViewCallback paramCustomViewCallback) {
        Intrinsics.checkNotNullParameter(paramView, "paramView");
        Intrinsics.checkNotNullParameter(paramCustomViewCallback, "paramCustomViewCallback");
        // A show request that arrives while a view is already up hides the current view instead,
        // and the new view and callback are not kept.
        if (this.customView != null) {
            this.onHideCustomView();
        } else {
            this.customView = paramView;
            this.originalOrientation = adapter.getActivity().getRequestedOrientation();
            this.customViewCallback = paramCustomViewCallback;
            ((FrameLayout)adapter.getActivity().getWindow().getDecorView()).addView(this.customView, (ViewGroup.LayoutParams)(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)));
        }

    }
}
