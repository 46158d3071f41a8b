/*
 * WebViewClient for the manual screen; onPageFinished only calls the superclass, and its
 * package-private constructor is reachable only from this package.
 */
package com.fenlanix.Live.iom;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class RentaNixWebClient extends WebViewClient {
   @Override
   public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
   }

   RentaNixWebClient() {
   }
}
