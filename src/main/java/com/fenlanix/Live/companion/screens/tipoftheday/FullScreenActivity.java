/*
 * Plays an embedded video full screen. onCreate inflates the binding, turns on JavaScript and DOM
 * storage for the WebView, and loads an inline HTML page whose iframe points at a hard-coded
 * YouTube embed address. The nested Companion offers one entry point, launch, which starts this
 * activity from another activity with no extras.
 */
package com.fenlanix.Live.companion.screens.tipoftheday;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import ui.FullscreenVideoBinding;

public final class FullScreenActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before anything reads it through getBinding.
     */
    private FullscreenVideoBinding binding;

    private final FullscreenVideoBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FullscreenVideoBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());

        final WebView webView = getBinding().wvVideo;

        // These settings let the player page inside the iframe run its scripts and use web
        // storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());

        String urlNew =
                "\n    <html>\n        <head>\n            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n        </head>\n        <body style=\"margin: 0px\">\n            <iframe width=\"100%\"; height=\"100%\"; display:block;\n                    margin: 0 auto; src=\"https://www.youtube.com/embed/3zV1LljVZZ8\" frameborder=\"0\" allow=\"accelerometer; encrypted-media; gyroscope; picture-in-picture\" ></iframe>\n        </body>\n    </html>\n";


        // A null base URL makes the page load as about:blank. The HTML is handed over directly,
        // with its MIME type and UTF-8 encoding, rather than fetched.
        webView.loadDataWithBaseURL(null,urlNew, "text/html", "UTF-8", null);

    }

    public static final class Companion {

        private Companion() {}

        public final void launch(Activity context) {
            context.startActivity(new Intent(context, FullScreenActivity.class));
        }
    }

    /**
     * Shared Companion instance. Callers use companion.launch(activity), as the tip sheet's
     * full-screen hook does.
     */
    public static final com.fenlanix.Live.companion.screens.tipoftheday.FullScreenActivity.Companion companion = new com.fenlanix.Live.companion.screens.tipoftheday.FullScreenActivity.Companion();
}
