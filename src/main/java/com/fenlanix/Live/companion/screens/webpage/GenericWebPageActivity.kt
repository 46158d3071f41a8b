/*
 * Displays the page whose address arrives in the launching intent, inside a WebView. Callers start
 * it through open, which stores the address under the same private key that onCreate reads back.
 */
package com.fenlanix.Live.companion.screens.webpage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import ui.ActivityCompanionGenericWebPageBinding

/**
 * Shows one web page, such as the terms of use, inside the app.
 */
class GenericWebPageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCompanionGenericWebPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With a WebViewClient set, links the user follows load inside this WebView instead of
        // being handed to another app.
        binding.webView.webViewClient = WebViewClient()
        // If the extra is absent, an empty address is loaded instead of a null one.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    companion object {
        private const val EXTRA_URL = "URL"

        fun open(activity: Activity, url: String) {
            activity.startActivity(Intent(activity, GenericWebPageActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
