/*
 * Shows a locally stored exterior or interior visual guide page in a WebView, choosing the folder
 * from the "SCREEN" argument and the view model's vehicle id and versions. Taps in the page arrive
 * through a JavaScript bridge, which stores the selected ids and asks the view model for either
 * subcategory lists or hotspot details. Responses come back through the observed LiveData into
 * handleEvent, whose handlers build a Bundle and ask the host activity, via BundleCallback, to
 * open a named fragment. The Constants2 singleton fields emptyValue and selectedTab are shared
 * between the bridge and onPageFinished and decide when device data is pushed into the page.
 */
package app.talneto

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.InteriorExteriorBinding
import app.webbridge.JsBridge
import app.core.LayoutIds
import app.core.StringRes
import app.guide.InteriorAndExteriorViewModel
import app.media.Constants2
import app.media.FileUtils
import app.rentanix.BundleCallback
import app.rentanix.AlmeTorBaseFragment
import app.rentanix.ViewModelResponse
import com.fenlanix.digitalownersmanual.data.local.db.entity.ScreenUsageCount
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO
import com.fenlanix.digitalownersmanual.data.remote.model.vgExteriorInterior
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import di.Injector
import java.io.File
import java.util.LinkedHashMap
import org.json.JSONException
import org.json.JSONObject

class InteriorExteriorFragment2 : AlmeTorBaseFragment<InteriorAndExteriorViewModel>() {

    private lateinit var vgBinding: InteriorExteriorBinding
    private var dashboardActivity: DomNewDashboardActivity? = null
    /**
     * Assigned in onAttach, which throws if the host is not a BundleCallback, so the later `!!`
     * uses rely on attach having happened.
     */
    private var menuListener: BundleCallback? = null

    private var loadFilePath: String? = null
    /**
     * onResume sets it to false; while it is true, page selections are ignored by
     * onCategorySelected.
     */
    private var reloadPending: Boolean = false
    /**
     * "EXTERIOR" selects the exterior guide; any other value, including null when there are no
     * arguments, falls through to interior.
     */
    private var screenName: String? = null

    private var subcategoryList: List<*>? = null

    /**
     * Emptied by clearCache, which onDestroyView calls.
     */
    private var cache = LinkedHashMap<Any?, Any?>()
    /**
     * These three ids are overwritten by each page selection and then read by the response
     * handlers and buildUsageCount.
     */
    var categoryId = ""
    var subcategoryId = ""
    var hotspotName = ""
    var sourceId = ""
        private set
    /**
     * With File.separator "/" this is "/Ext_Int/index.html", appended to the resolved guide
     * folder.
     */
    private val indexFilePath = File.separator + "Ext_Int/index.html"

    override fun getLayoutId(): Int =
            LayoutIds.interior_exterior

    // Mode: "Exterior" or "Interior"
    private var mode = ""

    override fun injectComponent(fragmentComponent: Injector) = fragmentComponent.injectChatHandler(this)

    override fun initViews(view: View) {}


    override fun observeViewModel() {
        super.observeViewModel()

        // The fragment is the lifecycle owner, so updates stop when it is destroyed; null
        // responses are dropped.
        viewModel.getResponseLiveData().observe(this) { response ->
            response?.let { r -> handleEvent(r) }
        }
    }

    /**
     * Builds the guide folder path, for example vehicle id "V1" and version "2" give
     * "VG/V1/VG_EXTERIOR2/exterior", records usage, then loads the page.
     */
    private fun initAlmeTor() {

        screenName = arguments?.getString("SCREEN", "")

        // mode must be set here before buildUsageCount runs on the next steps, because the usage
        // record reads it.
        val flavorPrefix = when {
            screenName.equals("EXTERIOR") -> {
                mode = "Exterior"
                Constants2.instance.currentSubCategory = Constants2.instance.exterior
                "${vgBasePath()}VG_EXTERIOR${viewModel.getThreeSixtyVersion()}${File.separator}exterior"
            }
            else -> {
                mode = "Interior"
                Constants2.instance.currentSubCategory = Constants2.instance.interior
                "${vgBasePath()}VG_INTERIOR${viewModel.getAlmeTorVersion()}${File.separator}interior"
            }
        }

        viewModel.saveScreenUsageCount(buildUsageCount())
        loadPage(flavorPrefix)
    }

    /**
     * A non-empty list opens the sub-list fragment; an empty or null list opens details only when
     * subcategoryId is non-empty and not "0", otherwise a toast is shown. A non-List payload makes
     * the cast throw.
     */
    private fun onSubcategoryListsLoaded(data: Any?) {
        subcategoryList = data as List<*>?
        if (!subcategoryList.isNullOrEmpty()) {
            val bundle = Bundle().apply {
                putString("vehicleID", viewModel.getChassisNumber())
                putString("variantID", viewModel.getInstallationId())
                putString("categoryID", categoryId)
                putString("subcategoryID", subcategoryId)
                putBoolean("InteriorExteriorWebView", true)
            }
            Constants2.instance.almeTorTitle = resources.getString(StringRes.visual_guide)
            menuListener!!.onResult("VGSubcategorySubListFragment", bundle)
        } else {
            if (subcategoryId.isNotEmpty() && subcategoryId != "0") {
                val bundle = Bundle().apply {
                    putString("vehicleID", viewModel.getChassisNumber())
                    putString("variantID", viewModel.getInstallationId())
                    putString("categoryID", categoryId)
                    putString("subcategoryID", subcategoryId)
                    putBoolean("InteriorExteriorWebView", true)
                }
                Constants2.instance.almeTorTitle = resources.getString(StringRes.visual_guide)
                // Only this branch also overwrites currentSubCategory, replacing the exterior or
                // interior value set in initAlmeTor.
                Constants2.instance.currentSubCategory = resources.getString(StringRes.visual_guide)
                menuListener!!.onResult("VGDetailsFragment", bundle)
            } else {
                showToast("No data found")
            }
        }
    }

    /** Builds the ScreenUsageCount for this screen with the current mode and hotspot. */
    private fun buildUsageCount(): ScreenUsageCount {
        val usageCount = viewModel.buildScreenUsageCount("VG Exterior Interior")
        val caseData = vgExteriorInterior().apply {
            type = mode
            version = if (mode == "Exterior") viewModel.getThreeSixtyVersion() else viewModel.getAlmeTorVersion()
            // The qualified this@ is needed because inside apply the plain name refers to the
            // DTO's own hotspotName. Example: hotspot "" and subcategoryId "12" record "12"; both
            // empty record "".
            hotspotName = when {
                this@InteriorExteriorFragment2.hotspotName.isNotEmpty() -> this@InteriorExteriorFragment2.hotspotName
                subcategoryId.isNotEmpty()                              -> subcategoryId
                else                                                    -> ""
            }
        }
        usageCount.vgExteriorInterior = caseData
        return usageCount
    }

    /**
     * Only the first element is used and must be an AlmeTorDTO; a null or empty list does nothing,
     * with no toast.
     */
    private fun onDetailsLoaded(data: Any?) {
        val detailsList = data as List<*>?
        if (!detailsList.isNullOrEmpty()) {
            val almeTorDTO = detailsList[0] as AlmeTorDTO
            val bundle = Bundle().apply {
                putString("vehicleID", viewModel.getChassisNumber())
                putString("variantID", viewModel.getInstallationId())
                putString("categoryID", almeTorDTO.categoryID)
                putString("subcategoryID", almeTorDTO.subCategoryID)
                putString("subcategorySubID", almeTorDTO.subCategorySubID)
                putString("subcategorySub4ID", almeTorDTO.subCategory4SubId)
                putString("subcategorySub5ID", almeTorDTO.subCategory5SubId)
                putBoolean("InteriorExteriorWebView", true)
                putBoolean("TOP_SEARCH", true)
            }
            Constants2.instance.almeTorTitle = resources.getString(StringRes.visual_guide)
            Constants2.instance.currentCategory = Constants2.instance.compositeId
            menuListener!!.onResult("VGDetailsFragment", bundle)
        }
    }

    /**
     * Unknown event types are ignored; the failure event expects a String payload, and any other
     * type makes the cast throw.
     */
    private fun handleEvent(event: ViewModelResponse) {
        when (event.type) {
            "VG_INTERIOR_AND_EXTERIOR_LIST_FAILED" -> showToast(event.data as String)
            "VG_SUB_CATEGORY_LISTS"                -> onSubcategoryListsLoaded(event.data)
            "VGDetailsFragment"                    -> onDetailsLoaded(event.data)
        }
    }

    override fun setupViews(view: View) {
        vgBinding = InteriorExteriorBinding.bind(view)

        // The cast throws if the listener is a different activity, so after this line
        // dashboardActivity is non-null.
        dashboardActivity = getListener() as DomNewDashboardActivity
        dashboardActivity?.binding?.titleText?.text = resources.getString(StringRes.visual_guide)
        // Must run after vgBinding is bound, since loadPage configures vgBinding.exterior.
        initAlmeTor()
        dashboardActivity?.binding?.closeIcon?.visibility = View.VISIBLE

        hideLoader()

        vgBinding.backButton.setOnClickListener { onBackClicked(it) }
    }


    // -------------------------------------------------------------------------
    // WebView loader

    fun loadPage(path: String) {

        // Callbacks from the page's "JSBridge" object; Android calls JavaScript interface methods
        // on a WebView background thread, not the main thread.
        val dateUtils = JsBridge(object : JsBridge.Callback2{
            override fun onKeySpec(jsonString: String) {
                // The raw JSON string is kept so the next onPageFinished can see that a tab was
                // reported.
                Constants2.instance.selectedTab =jsonString
            }

            // All three ids are cleared first so a selection without a subcategory or hotspot does
            // not reuse values from the previous one.
            override fun onCategorySelected(catID: String, subCatID: String, subCatSubId: String) {
                categoryId = ""
                subcategoryId = ""
                hotspotName = ""
                if (!TextUtils.isEmpty(catID)) {
                    categoryId = catID
                }
                if (!TextUtils.isEmpty(subCatID)) {
                    subcategoryId = subCatID
                }
                if (!TextUtils.isEmpty(subCatSubId)) {
                    hotspotName = subCatSubId
                }
                sourceId.equals(Constants2.instance.exterior, ignoreCase = true)

                if (!isReloadPending) {
                    val containsHotspot = !hotspotName.isNullOrEmpty()
                    // Marks that a selection happened, which steers the next onPageFinished into
                    // its "1" branch.
                    Constants2.instance.emptyValue = "1"

                    // Without a hotspot the subcategory lists are requested; with one, the details
                    // for that hotspot are requested.
                    if (!containsHotspot) {
                        viewModel.loadSubCategoryLists(
                            viewModel.getChassisNumber(),
                            viewModel.getInstallationId(),
                            categoryId,
                            subcategoryId
                        )
                    } else if (!hotspotName.isNullOrEmpty()) {
                        viewModel.loadAlmeTorDetails(
                            viewModel.getChassisNumber(),
                            viewModel.getInstallationId(),
                            categoryId,
                            subcategoryId,
                            hotspotName
                        )
                    } else if (!hotspotName.isNullOrEmpty()) {
                        Constants2.instance.emptyValue = "1"
                        viewModel.loadAlmeTorSubCategories(
                            viewModel.getChassisNumber(),
                            viewModel.getInstallationId(),
                            categoryId
                        )
                    }
                    // Records usage again with the ids of this selection.
                    viewModel.saveScreenUsageCount(buildUsageCount())
                }
            }

        })

        vgBinding.exterior.settings.saveFormData = true
        vgBinding.exterior.setBackgroundColor(Color.TRANSPARENT)

        // File URL access lets the local index.html load its neighbouring asset files.
        val webSettings = vgBinding.exterior.settings.apply {
            allowFileAccessFromFileURLs = true
            allowUniversalAccessFromFileURLs = false
            allowFileAccess = true
            allowContentAccess = true
        }

        vgBinding.exterior.isFocusable = true
        webSettings.domStorageEnabled = true

        vgBinding.exterior.apply {
            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // No cache, so each load reads the current files from storage.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            isFocusable = true
            isFocusableInTouchMode = true
            settings.apply {
                domStorageEnabled = true
                databaseEnabled = true
            }
            requestFocus()
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // The interface is added before loadUrl below, so the loaded page can see "JSBridge".
            addJavascriptInterface(dateUtils, "JSBridge")
        }
        // Remote debugging of page contents is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)


        Log.d("InteriorAndExteriorFragment", "init: Base :  $path")
        vgBinding.exterior.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // The flag lives in the singleton, so localStorage is cleared once per process, on
                // the first finished page.
                if (!Constants2.instance.isFlagEnabled) {
                    Constants2.instance.isFlagEnabled = true
                    vgBinding.exterior.loadUrl("javascript:localStorage.clear()")
                }

                Log.i("TAG", "onPageFinished: $url")

                // emptyValue works as a small state machine: "" or "3" sends data and moves to
                // "1"; "1" with a reported tab clears the tab and moves to "3" without sending;
                // "1" with no tab moves to "" and sends. Example: "" → send → "1"; tab reported →
                // "3"; next finish → send → "1".
                if (!Constants2.instance.emptyValue.equals("", ignoreCase = false) && !Constants2.instance.emptyValue.equals(
                        "3", ignoreCase = false
                    )
                ) {
                    if (Constants2.instance.emptyValue.equals("1", ignoreCase = true) && Constants2.instance.selectedTab != null) {
                        try {
                            Constants2.instance.selectedTab = null
                            Constants2.instance.emptyValue = "3"
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else if (Constants2.instance.emptyValue.equals("1", ignoreCase = true) && Constants2.instance.selectedTab == null) {
                        Constants2.instance.emptyValue = ""
                        sendDataToPage()
                    }
                } else {
                    sendDataToPage()
                    Constants2.instance.emptyValue = "1"
                }
            }

        }




        // FileUtils turns the relative guide path into the full path for this activity.
        val resolvedPath = FileUtils.instance.resolvePath(requireActivity(), path)

        val pathToLoad = if (screenName.equals("EXTERIOR")) {
            resolvedPath + indexFilePath
        } else {
            resolvedPath + indexFilePath
        }

        loadFilePath = pathToLoad

        Log.d("InteriorAndExteriorFragment", "init: loadFilePath :  $loadFilePath")
        Log.d("InteriorAndExteriorFragment", "init: loadFilePath :  ${FileUtils.instance.fileExists(loadFilePath.orEmpty())}")

        val file = File(loadFilePath)
        // If index.html is missing the WebView stays unloaded and a toast such as "EXTERIOR view
        // not available" is shown.
        if (FileUtils.instance.fileExists(loadFilePath.orEmpty())) {
            vgBinding.exterior.loadUrl("file://" + file.absolutePath)
        } else {
            showToast("$screenName view not available")
        }
    }

    fun sendDataToPage() {
        // Builds a JSON object with fixed vehicle and variant fields plus the current mode and
        // passes it as a single-quoted string to window.receiveDataFromDevice in the page.
        val dataToSend = JSONObject()
        try {
            dataToSend.put("VehicleID", "X700")
            dataToSend.put("VehicleName", "XUV 700")
            dataToSend.put("Mode", mode)
            dataToSend.put("VariantID", "MM896")
            dataToSend.put("VariantName", "AX7 L P AT")

            // Convert JSON to string and send to WebView
            val jsonData = dataToSend.toString()
            vgBinding.exterior.loadUrl("javascript:window.receiveDataFromDevice('$jsonData')")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back is delegated to the dashboard activity's own back handling.
     */
    private fun onBackClicked(view: View) {
        dashboardActivity?.onBackPressed()
    }


    override fun onNetworkStateChanged(isConnected: Boolean) {

    }

    /**
     * For example, vehicle id "V1" gives "VG/V1/" with a "/" separator.
     */
    private fun vgBasePath(): String = "VG/${viewModel.getVehicleId()}${File.separator}"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement BundleCallback, or attaching fails with a
        // RuntimeException.
        if (context is BundleCallback) {
            menuListener = context
        } else {
            throw RuntimeException("$context must implement MenuFragmentListener")
        }
    }

    override fun onPause() {
        super.onPause()
        dashboardActivity?.setMenuVisibility(View.VISIBLE)
    }

    /**
     * The dashboard menu is hidden while this fragment is resumed and shown again in onPause.
     */
    override fun onResume() {
        super.onResume()

        dashboardActivity?.setMenuVisibility(View.GONE)
        reloadPending = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun clearCache() {
        cache.clear()
    }

    /**
     * Read-only view of reloadPending, checked by the bridge before acting on a selection.
     */
    val isReloadPending: Boolean
        get() {
            return reloadPending
        }

}
