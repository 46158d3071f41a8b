/*
 * Shows a booked vehicle's brochure in a WebView and lets the user download the same file. launch
 * stores the booking and document name in companion fields and also passes them as arguments, with
 * the booking turned into a JSON string by Gson. onCreate reads the arguments back, and
 * onCreateView uses them to set the title, load the brochure URL and wire the buttons. The
 * download button hands the URL to the system DownloadManager, and a failure there shows a toast.
 * Each time the screen stops, it clears all web storage and cookies.
 */
package app.galdalin

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.companion.showCustomToast
import com.fenlanix.Live.R
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.Booking
import com.google.gson.Gson
import ui.FragmentCompanionGaldaLinDocumentsWebviewBinding

class BrochureDocumentFragment : Fragment(R.layout.fragment_companion_booked_vehicle_documents_webview) {

    /**
     * Arguments live in companion fields, so launch must run before each instance is built. It
     * also gives the instance the same values as arguments, which onCreate reads back (a restored
     * instance, maybe in a new process).
     */
    companion object Launcher {
        private lateinit var documentName: String
        private lateinit var bookingData: Booking

        fun launch(
            requireActivity: FragmentActivity, bookingData: Booking, documentName: String
        ) {
            this.bookingData = bookingData
            this.documentName = documentName
            requireActivity.supportFragmentManager.beginTransaction().apply {
                addToBackStack(null)
                setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                // replace removes whatever sits in the container, and addToBackStack lets
                // onBackClick restore it. Sending the booking as a JSON string keeps the argument
                // a plain String, which onCreate turns back into a Booking with Gson.
                replace(R.id.fcv_view_vehicles_fragment, BrochureDocumentFragment::class.java,
                    bundleOf("bookingData" to Gson().toJson(bookingData), "documentName" to documentName))
                commit()
            }
        }
    }
    private var _binding: FragmentCompanionGaldaLinDocumentsWebviewBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    /**
     * The URL is captured by the download click lambda, so a download always uses the URL read in
     * onCreateView.
     */
    private fun setListeners(brochureUrl:String) {
        with(binding) {
            downloadButton.setOnClickListener {
                onDownloadClick(brochureUrl)
            }
            backArrow.setOnClickListener {
                onBackClick()
            }
        }
    }

    private fun onBackClick() {
        // Pops the entry that launch added, so the previous fragment returns with the reverse
        // animations.
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun onDownloadClick(brochureUrl: String) {
        // DownloadManager.Request throws IllegalArgumentException for a URI that is not http or
        // https, and that case lands in this catch.
        try {
            startDownload(requireContext(), brochureUrl)
        } catch (ex: Exception) {
            requireActivity().showCustomToast(
                requireActivity(), layoutInflater, true, "Unable to download document", null
            )
        }
    }

    private fun startDownload(context: Context, downloadUrl: String) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadUri: Uri = Uri.parse(downloadUrl)
        val request = DownloadManager.Request(downloadUri).apply {
            setTitle("Vehicle Brochure.pdf")
            setDescription("Please wait...")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The title and file name are fixed, so every brochure is saved under the same name in
            // the public Downloads directory.
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Vehicle Brochure.pdf")
        }
        // The returned download id is discarded. The system service carries on with the download
        // whatever happens to this fragment.
        downloadManager.enqueue(request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, the values launch put in the companion fields stay in use.
        arguments?.run {
            bookingData = Gson().fromJson(getString("bookingData"), Booking::class.java)
            // The !! throws if the documentName argument is missing.
            documentName = getString("documentName")!!
        }
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCompanionGaldaLinDocumentsWebviewBinding.inflate(inflater, container, false)
        binding.vehicleDocumentsText.text = documentName
        val brochureUrl = bookingData.brochureUrl
        try {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser app.
            binding.webView.webViewClient = WebViewClient()
            val webSettings: WebSettings = binding.webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.setSupportZoom(true)
            webSettings.setBuiltInZoomControls(true)
            webSettings.displayZoomControls = false
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webSettings.setSupportMultipleWindows(true)
            // Together with wide viewport and overview mode, an initial scale of 1 starts the page
            // fully zoomed out to fit the width.
            binding.webView.setInitialScale(1)
            // The brochure URL is passed as the url query parameter of an online document viewer,
            // which fetches and renders the file inside the page.
            binding.webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=${brochureUrl}")
        } catch (ex: Exception) {
            requireActivity().showCustomToast(
                requireActivity(), layoutInflater, true, "Unable to load document", null
            )
        }
        // Listeners are set even when loading failed, so the download button still works.
        setListeners(brochureUrl)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        binding.webView.settings
        // WebStorage and CookieManager are app-wide singletons, so this clears data for every
        // WebView in the process, not just this one.
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        // flush writes the cookie removal to persistent storage.
        CookieManager.getInstance().flush()
    }
}
