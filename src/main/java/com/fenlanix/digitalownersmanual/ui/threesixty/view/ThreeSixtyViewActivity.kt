/*
 * Shows locally stored 360 web pages, an exterior and an interior index.html, in a landscape
 * WebView, and records a usage count each time a page is shown. The top bar toggles between the
 * two pages. onCreateContent prepares the WebView first, then reads the intent extras, loads the
 * first page, and wires the clicks, the one-time cover prompt and back handling. The loaded page
 * can call passIdParams through the JavaScript bridge to lock the view and hide the bars; isLocked
 * then keeps the touch listener from showing them again. isInterior is shared state: it decides
 * which page the toggle loads next and which type and version go into the usage record.
 */
package com.fenlanix.digitalownersmanual.ui.threesixty.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.rentanix.HostActivity
import app.binding.WebScreenBinding
import callback.ActionCallback
import util.ClickHelper
import com.fenlanix.digitalownersmanual.data.local.db.entity.ScreenUsageCount
import com.fenlanix.digitalownersmanual.data.remote.model.Hotspot360
import di.ActivityInjector
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.core.DrawableIds
import app.core.LayoutIds
import app.core.StringRes
import app.core.ViewResourceIds
import app.media.FileUtils

class ThreeSixtyViewActivity : HostActivity() {

    /**
     * Used inside the coroutine and anonymous callbacks to call activity methods such as
     * showAlert.
     */
    private val self: ThreeSixtyViewActivity = this

    lateinit var threeBinding: WebScreenBinding
    private lateinit var backCallback: OnBackPressedCallback

    /**
     * Filled by readExtras. buildUsageCount reads EXTERIOR_VERSION or INTERIOR_VERSION from it, so
     * it must be set before the first usage count is built.
     */
    private var extras : Bundle? = null
    /**
     * Set only by passIdParams from the page. While true, the touch listener leaves the top and
     * toolbar layouts as they are.
     */
    var isLocked: Boolean = false

    /**
     * Appended straight onto the path from resolvePath, with no separator added between them.
     */
    private val exteriorPath = "exterior/index.html"
    private val interiorPath = "interior/index.html"

    /**
     * Both URLs are null until loadInitialContent runs, so callers fall back to an empty string
     * when checking or loading them.
     */
    var exteriorUrl: String? = null
        private set
    var interiorUrl: String? = null
        private set

    /**
     * True when the interior page is the one shown. The toggle flips it only after it confirms the
     * other page's file exists.
     */
    var isInterior: Boolean = false

    override fun injectComponent(activityComponent: ActivityInjector) {
        activityComponent.injectThreeSixtyView(this)
    }

    override fun getLayoutResId(): Int = LayoutIds.layoutIdThreeSixtyView

    override fun onLayoutReady() {
        super.onLayoutReady()
    }

    /**
     * setupWebView runs before loadInitialContent so the settings and the JS bridge are in place
     * before loadUrl. readExtras must also come before loadInitialContent, because building the
     * usage count reads extras.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {

        threeBinding = WebScreenBinding.inflate(layoutInflater)
        setContentView(threeBinding!!.root)

        // Forced landscape. onShowCustomView saves this value so onHideCustomView can restore it.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        setupWebView()
        readExtras()
        loadInitialContent()
        setupClickListeners()
        setupCoverCard()
        setupBackHandler()
    }

    //region Read Extras & Load Content
    private fun readExtras() {
        extras = intent.extras
    }

    fun loadInitialContent() {
        // The exterior page is preferred. If neither file exists, only a message is shown: no page
        // loads and no count is saved. For example, if only interior/index.html exists, isInterior
        // becomes true, the record says Interior with INTERIOR_VERSION, and the interior page
        // loads with the interior background.
        val mainPath = FileUtils.instance.resolvePath(self, getContentName())
        exteriorUrl = mainPath + exteriorPath
        interiorUrl = mainPath + interiorPath

        if (!FileUtils.instance.fileExists(exteriorUrl ?: "") && !FileUtils.instance.fileExists(interiorUrl ?: "")) {
            showMessage(resources.getString(StringRes.dataNotAvailable))
            return
        }

        // isInterior is set from which page exists before the count is built, so the recorded
        // type matches the page shown.
        isInterior = !FileUtils.instance.fileExists(exteriorUrl ?: "")
        // The count is saved before the page loads, so it is recorded even if the load later
        // fails.
        val countDataEx = buildUsageCount()
        viewModel.saveScreenUsageCount(countDataEx)

        if (FileUtils.instance.fileExists(exteriorUrl ?: "")) {
            isInterior = false
            threeBinding.webView!!.loadUrl("file://" + exteriorUrl)
            threeBinding.topLayout!!.background = ResourcesCompat.getDrawable(
                resources,
                DrawableIds.exteriorSelectedBackground, null)
        } else {
            isInterior = true
            threeBinding.webView!!.loadUrl("file://" + interiorUrl)
            threeBinding.topLayout!!.background = ResourcesCompat.getDrawable(
                resources,
                DrawableIds.interiorSelectedBackground, null)
        }
    }
    //endregion

    private fun buildUsageCount(): ScreenUsageCount {
        val dateFormatter = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        val dateTime = dateFormatter.format(System.currentTimeMillis())
        // The record's type and version follow isInterior at the moment of the call, so callers
        // set isInterior first. The version is null when there are no extras, and 0 when the
        // bundle lacks the key.
        val countDataEx = viewModel.buildScreenUsageCount("Hotspot")
        var hotspot360 = Hotspot360()

        hotspot360.hotspotType = if (!isInterior) "Exterior" else "Interior"
        hotspot360.hotspotVersion = if (!isInterior) extras?.getInt("EXTERIOR_VERSION")
        else extras?.getInt("INTERIOR_VERSION")
        countDataEx.hotspot_360 = hotspot360
        return countDataEx
    }

    //region Click Listeners
    private fun setupClickListeners() {
        // The toggle needs a network connection, even though both pages are local files. If the
        // other page's file is missing, isInterior, the background and the shown page all stay
        // unchanged, and no count is saved.
        ClickHelper.setClickListener(threeBinding.topLayout) {
            if (viewModel.isNetworkAvailable()) {
                if (!isInterior) {
                    if (FileUtils.instance.fileExists(interiorUrl ?: "")) {
                        isInterior = true
                        threeBinding.topLayout!!.background = ResourcesCompat.getDrawable(
                            resources,
                            DrawableIds.interiorSelectedBackground, null)
                        loadPath(interiorUrl ?: "")
                        viewModel.saveScreenUsageCount(buildUsageCount())
                    } else {
                        showMessage(resources.getString(StringRes.dataNotAvailable))
                    }
                } else {
                    if (FileUtils.instance.fileExists(exteriorUrl ?: "")) {
                        isInterior = false
                        threeBinding.topLayout!!.background = ResourcesCompat.getDrawable(
                            resources,
                            DrawableIds.exteriorSelectedBackground, null)
                        loadPath(exteriorUrl ?: "")
                        viewModel.saveScreenUsageCount(buildUsageCount())
                    } else {
                        showMessage(resources.getString(StringRes.dataNotAvailable))
                    }
                }
            } else {
                showMessage(resources.getString(StringRes.internetConnectionError))
            }
        }

        // The toolbar closes the screen outright, without walking back through the WebView
        // history.
        ClickHelper.setClickListener(threeBinding.toolbarLayout) {
            finish()
        }
    }
    //endregion

    //region Cover card
    private fun setupCoverCard() {
        // The prompt shows on every visit until it is tapped once. The repository keeps that flag,
        // so later visits hide contentFrame straight away.
        if (viewModel.getCommonRepository().getCoach360PageUpdate()) {
            threeBinding.contentFrame!!.visibility = View.GONE
        } else {

            val coverBinding = layoutInflater.inflate(
                LayoutIds.layoutIdHotspotPrompt, null)

            threeBinding.contentFrame!!.addView(coverBinding)
            threeBinding.contentFrame!!.visibility = View.VISIBLE

            coverBinding.findViewById<ConstraintLayout>(ViewResourceIds.viewIdPromptContainer)
                .setOnClickListener {
                    viewModel.getCommonRepository().setCoach360PageUpdate(true)
                    threeBinding.contentFrame!!.visibility = View.GONE
                }
        }
    }
    //endregion

    fun loadPath(url: String) {
        // Checks for the file again before loading, so a missing file gives the same not-available
        // message instead of a blank page.
        if (FileUtils.instance.fileExists(url)) {
            threeBinding.webView!!.loadUrl("file://" + url)
        } else {
            showMessage(resources.getString(StringRes.dataNotAvailable))
        }
    }

    fun setupBackHandler() {
        // Back first steps through the WebView history and finishes only when there is none. The
        // callback is tied to this activity's lifecycle.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (threeBinding.webView!!.canGoBack()) threeBinding.webView!!.goBack()
                else finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    fun setupWebView() {

        // WebStorage and CookieManager are shared by every WebView in the process, so this wipe
        // also clears data held by other WebViews. Each visit then starts without stored pages,
        // cookies or cache.
        WebStorage.getInstance().deleteAllData()

        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        threeBinding.webView!!.clearHistory()
        threeBinding.webView!!.clearFormData()
        threeBinding.webView!!.clearCache(true)
        threeBinding.webView!!.clearSslPreferences()

        threeBinding.webView!!.settings.javaScriptEnabled = true

        threeBinding.webView!!.settings.builtInZoomControls = true
        threeBinding.webView!!.settings.displayZoomControls = false
        threeBinding.webView!!.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        threeBinding.webView!!.settings.loadWithOverviewMode = true
        threeBinding.webView!!.settings.useWideViewPort = true

        threeBinding.webView!!.settings.allowFileAccess = true
        threeBinding.webView!!.settings.allowContentAccess = true

        threeBinding.webView!!.webChromeClient = WebChromeClient()

        threeBinding.webView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        threeBinding.webView!!.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        threeBinding.webView!!.isFocusable = true
        threeBinding.webView!!.isFocusableInTouchMode = true

        threeBinding.webView!!.settings.domStorageEnabled = true
        threeBinding.webView!!.settings.databaseEnabled = true

        // When unlocked, topLayout is hidden on every touch event. On DOWN or UP it shows again if
        // the view already has focus; the first touch only requests focus. During a drag the top
        // bar stays hidden and shows again when the finger lifts. Returning false lets the WebView
        // still handle the touch for panning and zooming.
        threeBinding.webView!!.setOnTouchListener { v, ev ->
            if (!isLocked) {
                threeBinding.topLayout!!.visibility = View.VISIBLE
                threeBinding.toolbarLayout!!.visibility = View.VISIBLE
                threeBinding.topLayout!!.visibility = View.GONE
                when (ev.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP ->
                        if (!v.hasFocus()) v.requestFocus()
                        else threeBinding.topLayout!!.visibility = View.VISIBLE
                }
            }
            false
        }

        threeBinding.webView!!.requestFocus()

        // Page scripts reach this activity as javaScriptInterface. Only methods marked
        // @JavascriptInterface, here passIdParams, can be called from JS.
        threeBinding.webView!!.addJavascriptInterface(this, "javaScriptInterface")

        // Handles full-screen content from the page by placing the view over the whole decor view
        // and putting it back afterwards.
        threeBinding.webView!!.webChromeClient = object : WebChromeClient() {

            private var originalOrientation = 0
            private var customView: View? = null
            private var customViewCallback: CustomViewCallback? = null

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowCustomView(
                view: View,
                callback: CustomViewCallback
            ) {

                // If a custom view is already showing, a new request only hides the current one;
                // the new view is not shown.
                customView?.run {
                    onHideCustomView()
                    return
                }

                customView = view

                // Saved so onHideCustomView can restore the landscape orientation set in
                // onCreateContent.
                originalOrientation = requestedOrientation
                customViewCallback = callback
                (window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            }

            // Restores the saved orientation and tells the WebView, through its callback, that the
            // custom view is gone.
            override fun onHideCustomView() {
                (window.decorView as FrameLayout).removeView(customView)
                customView = null
                requestedOrientation = originalOrientation
                customViewCallback!!.onCustomViewHidden()
                customViewCallback = null
            }
        }
    }

    @JavascriptInterface
    fun passIdParams(params: String?) {

        // The bridge calls this off the main thread, so the view changes are posted to
        // Dispatchers.Main. With no network, an alert is shown whose action finishes the screen,
        // and the lock state stays as it was.
        GlobalScope.launch(Dispatchers.Main) {

            if (!viewModel.isNetworkConnected()) {
                self.showAlert(
                    resources.getString(StringRes.networkConnectionError),
                    object : ActionCallback {
                        override fun onAction() {
                            finish()
                        }
                    })
                return@launch
            }

            // Only the exact text "true" locks; null or any other value unlocks. When locked,
            // topLayout is GONE and the toolbar is INVISIBLE, so the toolbar still keeps its space
            // in the layout.
            if (params != null && params == "true") {
                isLocked = true
                threeBinding.topLayout!!.visibility = View.GONE
                threeBinding.toolbarLayout!!.visibility = View.INVISIBLE
            } else {
                isLocked = false
                threeBinding.topLayout!!.visibility = View.VISIBLE
                threeBinding.toolbarLayout!!.visibility = View.VISIBLE
            }
        }
    }
}
