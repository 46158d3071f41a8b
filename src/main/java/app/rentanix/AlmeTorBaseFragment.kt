/*
 * Provides a base fragment that builds a dependency component, injects it, registers view-model
 * and connectivity observers and runs a fixed lifecycle in which subclasses supply the layout,
 * view setup and network handling. Usage helpers take a ScreenUsageCount from the view model and
 * attach quick-help, content or banner details to it. A detail-item emission from the view model
 * fills in the content id before that count is saved. A full-screen image dialog downloads a
 * bitmap on a worker thread and posts it back to the main looper, sharing the progress helper and
 * the dialog field with the rest of the class.
 */
package app.rentanix

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.fenlanix.digitalownersmanual.HnSApplication
import com.fenlanix.digitalownersmanual.R
import com.fenlanix.digitalownersmanual.data.local.db.entity.ScreenUsageCount
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO
import com.fenlanix.digitalownersmanual.data.remote.model.Banner
import com.fenlanix.digitalownersmanual.data.remote.model.BannerDataItem
import com.fenlanix.digitalownersmanual.data.remote.model.VgContent
import com.fenlanix.digitalownersmanual.data.remote.model.VgQuickHelp
import com.fenlanix.Live.utils.ZoomableImageView
import di.ComponentImpl
import di.Injector
import app.splash.di.ViewModelProviders2
import network.monitor.NetworkStateManager
import app.progress.CustomProgressDialog
import app.util2.showToast as showAppToast
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat

/**
 * VM lets each subclass work with its own concrete view model type while the base class relies
 * only on RentaNixViewModel members.
 */
abstract class AlmeTorBaseFragment<VM : RentaNixViewModel> : Fragment() {

    /**
     * Read in onCreate right after injectComponent, so it must be assigned by then or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var viewModel: VM
    /**
     * Set in onAttach only when the host context implements HostActivity; otherwise it stays null.
     */
    private var listener: HostActivity? = null

    private var loadingDialog: Dialog? = null

    /**
     * Created once, on the first showLoader or hideLoader call; if no context is attached at that
     * moment, null is cached and the loader calls do nothing for this fragment.
     */
    private val progressHelper: CustomProgressDialog? by lazy {
        context?.let {
            CustomProgressDialog(it)
        }
    }

    /**
     * Note the argument order: contentId sits between module and level4 here, unlike
     * createContentCount. All arguments are Strings, so swapped arguments still compile.
     */
    fun createQuickHelpCount(
        level1: String?,
        level2: String?,
        level3: String?,
        module: String,
        contentId: String?,
        level4: String?,
        level5: String?
    ): ScreenUsageCount {
        // Only builds the object; nothing is saved until the result reaches saveScreenUsageCount.
        val countObj = viewModel.buildScreenUsageCount(module)
        val quickHelp = VgQuickHelp()
        quickHelp.vg_content_id = contentId
        quickHelp.level1 = level1
        quickHelp.level2 = level2
        quickHelp.level3 = level3
        quickHelp.level4 = level4
        quickHelp.level5 = level5
        countObj.vg_quick_help = quickHelp
        return countObj
    }

    /**
     * contentId and module come last here, so calls cannot simply be copied from
     * createQuickHelpCount.
     */
    fun createContentCount(
        level1: String?,
        level2: String?,
        level3: String?,
        level4: String?,
        level5: String?,
        contentId: String?,
        module: String
    ): ScreenUsageCount {
        val countObj = viewModel.buildScreenUsageCount(module)
        val vgContent = VgContent()
        vgContent.vg_content_id = contentId
        vgContent.level1 = level1
        vgContent.level2 = level2
        vgContent.level3 = level3
        vgContent.level4 = level4
        vgContent.level5 = level5
        countObj.vg_content = vgContent
        return countObj
    }

    /**
     * Emptied by clearCache when the view is destroyed.
     */
    private val cache = mutableMapOf<Any, Any>()

    private fun recordUsage(screenUsageCount: ScreenUsageCount) {
        viewModel.saveScreenUsageCount(screenUsageCount)
    }

    protected abstract fun onNetworkStateChanged(isNetworkAvailable: Boolean)

    protected abstract fun injectComponent(component: Injector);
    protected abstract fun setupViews(view: View)
    protected abstract fun initViews(view: View)

    protected abstract fun getLayoutId(): Int

    protected open fun observeViewModel() {
        viewModel.getErrorMessageLiveData().observe(this) { resource ->
            val message = resource.data
        }

        viewModel.getErrorCodeLiveData().observe(this) { resource ->
            val errorCode = resource.data
            errorCode?.toInt()
        }

        // true shows the progress helper and false dismisses it.
        viewModel.getLoadingLiveData().observe(this) { show ->
            if (show) showLoader() else hideLoader()
        }

        // Records the usage of a visual guide detail item once its content id is known
        viewModel.getThreeSixtyLiveData().observe(this) { data ->
            if (data.type == "VG_DETAILS_ITEM") {
                // The payload must be a list of AlmeTorDTO with a ScreenUsageCount in subData; any
                // other subData type throws ClassCastException here.
                val count = data.data as List<AlmeTorDTO>
                val countDto = data.subData as ScreenUsageCount
                // Only the first item's id is used. For example, an empty list or a first item
                // with a null vgContentId records nothing.
                if (count.isNotEmpty() && count[0].vgContentId != null) {
                    // If the count has no vg_content, the safe call skips this assignment but the
                    // count is still recorded.
                    countDto.vg_content?.vg_content_id = count[0].vgContentId

                    recordUsage(countDto)
                }
            }
        }

        // Uses the fragment as lifecycle owner, so connectivity changes reach
        // onNetworkStateChanged only while the fragment is active.
        NetworkStateManager
            .getInstance()
            .networkConnectivityStatus
            .observe(
                this
            ) { isNetworkAvailable: Boolean ->
                onNetworkStateChanged(isNetworkAvailable)
            }
    }

    open fun showLoader() {
        progressHelper?.show("")
    }

    open fun hideLoader() {
        progressHelper?.dismiss()
    }

    /**
     * Returns null when the fragment has no context; otherwise it forwards the message to the app
     * toast helper.
     */
    fun showToast(message: String): Unit? = context?.let {
        showAppToast(message)
    }

    /**
     * The version in the message is fixed text; className only labels the log entry.
     */
    fun logSdkVersion(className: String) {
        try {
            Log.i(
                "DOM_SDK_Version",
                "DOM SDK Version: " + className + " : 1.0.0"
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Needs an attached context, and throws ClassCastException if the application is not an
     * HnSApplication.
     */
    private fun buildFragmentComponent(): Injector =
        ComponentImpl.builder()
            .appComponent((requireContext().applicationContext as HnSApplication).applicationComponent)
            .module(ViewModelProviders2(this))
            .build()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null instead of throwing when the host is not a HostActivity.
        listener = context as? HostActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before observeViewModel, which reads viewModel.
        buildFragmentComponent().also(this::injectComponent)

        super.onCreate(savedInstanceState)
        observeViewModel()

        // Called only after every observer is registered.
        viewModel.onDataReady()
    }

    /**
     * Inflates without attaching to the container and runs initViews on the new root, so initViews
     * always runs before setupViews in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayoutId(), container, false).apply(::initViews)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears with the view so cached entries do not outlive it; subclasses overriding
        // clearCache should call super.
        clearCache()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
    }

    open fun clearCache() {
        cache.clear()
    }

    fun getListener(): HostActivity? = listener

    /**
     * Builds a "Banner" count. The file name depends on typeId: 4 uses bannerImage as it is, 3
     * uses video, and anything else uses bannerImage. Except for 4, the value goes through
     * toString, so a missing value becomes the text "null". For example, typeId 3 with no video
     * gives "null".
     */
    fun createBannerUsage(bannerData: BannerDataItem?): ScreenUsageCount {
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        sdf.format(System.currentTimeMillis())
        val countObj = viewModel.buildScreenUsageCount("Banner")
        val banner = Banner()
        banner.bannerVersion = bannerData?.bannerVersion
        banner.fileType = bannerData?.type
        banner.fileName = if (bannerData?.typeId == 4) bannerData.bannerImage else {
            (if (bannerData?.typeId == 3) bannerData.video
            else if (bannerData?.typeId == 2) bannerData?.bannerImage
            else bannerData?.bannerImage).toString()
        }
        // Missing ids fall back to an empty string rather than null.
        banner.wiId = bannerData?.wId ?: ""
        banner.vgId = bannerData?.vgId ?: ""
        countObj.banner = banner

        return countObj
    }

    /**
     * Each call replaces the loadingDialog reference, and dismissOnClick and the download
     * callbacks act on the latest dialog.
     */
    fun showImageDialog(imgUrl: String, activity: Activity) {
        loadingDialog = Dialog(activity, R.style.DialogThemeFull)
        loadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val window = loadingDialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        loadingDialog?.setCancelable(true)
        loadingDialog?.setContentView(R.layout.custom_img_layout)
        loadingDialog?.show()
        // The views are looked up only after setContentView, because before that the dialog has no
        // layout to search.
        val crossImg = loadingDialog?.findViewById<AppCompatImageView>(R.id.crossImg)
        val bannerImg = loadingDialog?.findViewById<ZoomableImageView>(R.id.bannerImg)
        val message = loadingDialog?.findViewById<AppCompatTextView>(R.id.txtMessage)

        // true selects the download path in downloadImage.
        loadImageAsync(imgUrl, true, bannerImg, message, activity)
        crossImg?.setOnClickListener {
            dismissOnClick(it)
        }
    }

    private fun dismissOnClick(view: View) {
        loadingDialog?.dismiss()
    }

    private fun showImageOnMainThread(
        image: Bitmap?,
        stream: InputStream?,
        bannerImg: ZoomableImageView?,
        activity: Activity
    ) {
        // Views may only be changed on the main thread, so the result is posted to the main looper
        // from the worker thread.
        Handler(Looper.getMainLooper())
            .post { applyDownloadedImage(image, bannerImg, activity) }
    }

    /**
     * Runs on the main thread. A null bitmap closes the dialog and shows the unable-to-load toast
     * instead of an empty viewer.
     */
    private fun applyDownloadedImage(image: Bitmap?, bannerImg: ZoomableImageView?, activity: Activity) {

        hideLoader()
        if (image != null) {
            bannerImg?.setImageBitmap(image)
        } else {
            loadingDialog?.dismiss()
            val msg = activity.resources.getString(R.string.unable_to_load_the_image)
            showToast(msg)
        }
    }

    private fun loadImageAsync(
        imgUrl: String,
        isTest: Boolean,
        bannerImg: ZoomableImageView?,
        message: AppCompatTextView?,
        activity: Activity
    ) {
        // The loader is shown here on the main thread and hidden in applyDownloadedImage once the
        // result arrives.
        showLoader()
        val thread = Thread { downloadImage(isTest, imgUrl, bannerImg, activity) }
        thread.start()
    }

    /**
     * Runs on the worker thread started in loadImageAsync. After a one-second pause it connects,
     * decodes the body and hands the bitmap to the main thread.
     */
    private fun downloadImage(
        isTest: Boolean,
        urlString: String,
        bannerImg: ZoomableImageView?,
        activity: Activity
    ) {
        if (isTest) {
            Thread.sleep(1000)
            try {
                val connection = URL(urlString).openConnection() as HttpURLConnection
                try {
                    connection.doInput = true
                    connection.connect()
                    // use closes the stream even if decoding throws. BitmapFactory returns null
                    // for data it cannot decode, which leads to the error toast.
                    val image = connection.inputStream.use { BitmapFactory.decodeStream(it) }
                    showImageOnMainThread(image, null, bannerImg, activity)
                } finally {
                    // Runs whether or not decoding and posting succeed, so the connection is
                    // always released.
                    connection.disconnect()
                }
            } catch (e: Exception) {
                hideLoader()
                // Passing a null bitmap sends any network or decode failure to the same error
                // branch on the main thread.
                showImageOnMainThread(null, null, null, activity)
            }
        }
    }

}
