/*
 * Shows a PDF manual inside the dashboard activity, loading it from a stored file or after
 * streaming it from the URL given in the fragment arguments. On every resume, setupContent reads
 * the arguments, sets the dashboard title and chooses the file name. It then shows the stored file
 * or starts downloadPdf. The download copies the stream to disk on the IO dispatcher, then
 * switches to Main to load the file into the viewer. DashboardSession is shared state: it holds
 * the hosting activity and a last file name, which is set when a download starts and cleared when
 * it fails or a file is shown.
 */
package ui.rentanix

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding.PdfViewerBinding
import app.core.LayoutIds
import app.core.StringRes
import app.media.FileUtils
import app.rentanix.AlmeTorBaseFragment
import app.session.DashboardSession
import app.manual.RentaNixViewModel
import com.fenlanix.digitalownersmanual.data.local.db.entity.ScreenUsageCount
import com.fenlanix.digitalownersmanual.data.remote.model.RentaNix
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import io.github.garmemex.pdfy.ui.PdfyView
import di.Injector
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.text.SimpleDateFormat
import pdf.DocumentSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RentaNixFragment : AlmeTorBaseFragment<RentaNixViewModel>() {
    private var pdfUrl: String? = null
    private var pageIndex: Int = -1
    /**
     * Once true, nothing here sets it back to false, so the arrow icons stay hidden for the life
     * of this instance.
     */
    private var searchVisible = false
    private var downloading = false
    private var searchKey: String? = null
    private var title: String? = ""
    lateinit var downBinding: PdfViewerBinding

    override fun injectComponent(fragmentComponent: Injector) = fragmentComponent.injectPanelHandler(this)

    override fun getLayoutId(): Int = LayoutIds.D

    override fun initViews(view: View) {
    }

    override fun setupViews(view: View) {
        // setupContent and downloadPdf read this lateinit binding, so it must be assigned before
        // they run or they throw.
        downBinding = PdfViewerBinding.bind(view)
        // The cast throws ClassCastException if the host activity is of any other type.
        DashboardSession.setActivity(activity as DomNewDashboardActivity)
        DashboardSession.getActivity()?.binding?.closeIcon?.visibility = View.VISIBLE
        downBinding.actionButton.setOnClickListener(::onDownloadClick)
        viewModel.saveScreenUsageCount(createUsageRecord())
    }

    private fun onDownloadClick(view: View) {
        // The download button needs both a connection and a non-empty URL; otherwise it only shows
        // a toast.
        if (viewModel.isNetworkConnected() && pdfUrl != null && !pdfUrl.isNullOrEmpty()) {
            var fileName = DashboardSession.getActivity()
            fileName?.downloadDocument("manual_info", "", pdfUrl!!)
        } else {
            showToast(resources.getString(StringRes.t))
        }
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {
    }

    private fun showPdf(fileName: File, pdfView: PdfyView) {
        DashboardSession.setLastFileName("")
        pdfView.loadPdf(fileName.absolutePath, DocumentSource.FROM_LOCAL_FILE)
        hideLoader()
    }

    private fun setupContent() {
        showLoader()
        arguments?.let {
            searchKey = it.getString("SEARCH_KEY")
            pdfUrl = it.getString("PDF_URL")
            title= it.getString("TITLE")
            // TITLE must be present: a null title fails at the !! here, while an empty one shows
            // the default title string.
            if (title?.isEmpty()!!) {
                DashboardSession.getActivity()?.binding?.titleText?.text = resources.getString(StringRes.B)
            } else {
                DashboardSession.getActivity()?.binding?.titleText?.text = title
            }
            // Titles containing this string skip the stored-file check, hide the download button
            // and are always downloaded under the activity's alternate file name.
            if (title!!.contains(resources.getString(StringRes.P))) {
                downBinding.actionButton.visibility= View.GONE
                pdfUrl?.let { DashboardSession.getActivity()?.getAlternateFileName()?.let { alternateFileName ->
                    downloadPdf( it, alternateFileName, requireActivity())
                } }
            } else {
                downBinding.actionButton.visibility= View.VISIBLE
                val storedFile = File(requireActivity().filesDir, DashboardSession.getActivity()?.getFileName())
                // A file already in filesDir is shown without any network access.
                if (storedFile.isFile) {
                    showPdf(storedFile, downBinding.pdfView)
                } else {
                    pdfUrl?.let { DashboardSession.getActivity()?.getFileName()?.let { activityFileName ->  downloadPdf( it, activityFileName, requireActivity()) } }
                }
            }
        }
        // A non-empty search key switches the screen into search mode, which hides both arrow
        // icons.
        if (!searchKey.isNullOrEmpty()) {
            searchVisible = true
        }
        if (searchVisible) {
            downBinding.rightIcon.visibility = View.GONE
            downBinding.leftIcon.visibility = View.GONE
        }
    }

    private fun createUsageRecord(): ScreenUsageCount {
        val formatter = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        val dateString = formatter.format(System.currentTimeMillis())
        // The record is tagged "Owners Manual" and carries the PDF version twice, as the raw value
        // and as its string form.
        val screenUsageRecord = viewModel.buildScreenUsageCount("Owners Manual")
        val rentaNix = RentaNix()
        rentaNix.manualVersion = viewModel.getPdfVersion()
        rentaNix.downloaded_version = viewModel.getPdfVersion().toString()

        screenUsageRecord.owners_manual = rentaNix

        return screenUsageRecord
    }

    /**
     * GlobalScope is not tied to this fragment, so the work can outlive the view, and the Main
     * callback has to check that the fragment is still attached.
     */
    fun downloadPdf(pdfUrl: String, fileName: String, requireActivity: FragmentActivity) {
        downloading = true
        DashboardSession.setLastFileName(fileName)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val url = URL(pdfUrl)
                val urlConnection = url.openConnection()
                urlConnection.connect()
                val fileLength = urlConnection.contentLength
                val inputStream = urlConnection.getInputStream()
                inputStream.use {
                // The success path writes to the path from FileUtils, while the failure path
                // builds filesDir/fileName.
                val filePath = FileUtils.instance.ensurePathExists(requireActivity, fileName)
                val file = File(filePath)
                val outputStream = FileOutputStream(file)
                outputStream.use {
                val buffer = ByteArray(1024)
                var count: Int
                // Copies in 1024-byte chunks until read returns -1. For example, 2500 bytes are
                // written as 1024, 1024 and then 452.
                while (inputStream.read(buffer).also {count = it} != -1) {
                    outputStream.write(buffer, 0, count)
                }
                outputStream.flush()
                outputStream.close()
                inputStream.close()
                GlobalScope.launch(Dispatchers.Main) {
                    // Skips display if the fragment was detached or its view destroyed while the
                    // download ran.
                    if (isAdded && view != null) {
                        showPdf(file, downBinding.pdfView)
                    }
                }
                }
                }
            } catch (e: Exception) {
                // Any exception, whether a bad URL or an I/O error, clears the last file name. It
                // then passes the expected path to the activity, shows an error, hides the loader
                // and navigates back.
                e.printStackTrace()
                DashboardSession.setLastFileName("")
                GlobalScope.launch(Dispatchers.Main) {
                    val expectedFile = File(requireActivity.filesDir, fileName)
                    DashboardSession.getActivity()?.setDownloadedFile(expectedFile)
                    showToast(requireActivity.resources.getString(StringRes.g))
                    hideLoader()
                    DashboardSession.getActivity()?.handleBack()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen re-reads the arguments and
        // downloads alternate-title PDFs again.
        setupContent()
    }

    val cache8 = mutableMapOf<Any, Any>()
    override fun clearCache() = cache8.clear()
}
