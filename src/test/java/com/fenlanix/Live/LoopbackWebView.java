package com.fenlanix.Live;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

/**
 * Stands in for the WebView's page loading (Robolectric's WebView loads nothing; the renderer is the
 * phone's). A loadUrl or postUrl to a loopback address (the stand-in backend) makes the HTTP request (a GET,
 * or a POST with its body), follows redirects, and tells the screen's WebViewClient of each address as a
 * page load does: shouldOverrideUrlLoading for a redirect (true stops there), onPageStarted and
 * onPageFinished. A redirect to another address is told but not fetched; other addresses are not loaded.
 * Register it with {@code @Config(shadows = LoopbackWebView.class)}.
 */
@Implements(WebView.class)
public class LoopbackWebView extends ShadowWebView {
    @RealObject
    private WebView view;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        if (loopback(url)) new Handler(Looper.getMainLooper()).post(() -> load(url, null, headers));
    }

    @Implementation
    protected void postUrl(String url, byte[] body) {
        super.loadUrl(url, null);
        if (loopback(url)) new Handler(Looper.getMainLooper()).post(() -> load(url, body, null));
    }

    private static boolean loopback(String url) {
        String host = Uri.parse(url).getHost();
        return "localhost".equals(host) || "[::1]".equals(host) || host != null && host.startsWith("127.");
    }

    /** Loads the address and each one it redirects to, telling the screen's client of each. */
    private void load(String url, byte[] body, Map<String, String> headers) {
        WebViewClient client = getWebViewClient() != null ? getWebViewClient() : new WebViewClient();
        for (int hop = 0; url != null && hop < 20; hop++) {
            String address = url;
            if (hop > 0 && client.shouldOverrideUrlLoading(view, redirect(address))) return;
            pushEntryToHistory(address);
            client.onPageStarted(view, address, null);
            url = null;
            if (loopback(address)) {
                try {
                    HttpURLConnection http = (HttpURLConnection) new URL(address).openConnection();
                    http.setInstanceFollowRedirects(false);
                    if (headers != null) headers.forEach(http::setRequestProperty);
                    if (body != null) {
                        http.setDoOutput(true);
                        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        try (OutputStream out = http.getOutputStream()) {
                            out.write(body);
                        }
                    }
                    int code = http.getResponseCode();
                    String location = http.getHeaderField("Location");
                    http.disconnect();
                    if (code / 100 == 3 && location != null) {
                        url = new URL(new URL(address), location).toString();
                        if (code != 307 && code != 308) body = null;
                    }
                } catch (IOException e) {
                    client.onReceivedError(view, WebViewClient.ERROR_CONNECT, e.toString(), address);
                }
            }
            client.onPageFinished(view, address);
        }
    }

    /** The request of a redirect to the address, as the WebView hands it to shouldOverrideUrlLoading. */
    private static WebResourceRequest redirect(String address) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(address); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
