/*
 * A WebView that sets itself up in its only constructor, which takes layout attributes, so a view
 * inflated from XML has JavaScript on and both clients installed without further setup.
 */
package com.fenlanix.Live.dom.visualguidelist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import webclient.CustomWebViewClient;

public class MyWebView extends WebView {
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebView();
    }

    private void setupWebView() {
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new CustomWebViewClient());
    }
}
