package certificate

import android.app.Dialog
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ui.companion.CompanionDialogs
import pdf.DocumentSource
import ui.DigitalCertificateWebviewBinding
import java.io.File

/**
 * Shows the certificate PDF full screen: the copy downloaded under the certificate path when it
 * is there, else the certificate's URL.
 */
object PdfViewer {

    fun open(activity: FragmentActivity, url: String, fileName: String) {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val binding = DigitalCertificateWebviewBinding.inflate(activity.layoutInflater, null, false)
        dialog.setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding.ivCloseIcon.setOnClickListener { dialog.dismiss() }
        val local = File(CompanionDialogs.instance.getCertificatePath(activity), fileName)
        if (local.canRead()) {
            binding.pdfyView.loadPdf(local.absolutePath, DocumentSource.FROM_LOCAL_FILE)
        } else {
            binding.pdfyView.loadPdf(url, DocumentSource.FROM_INTERNET)
        }
        dialog.show()
    }
}
