/*
 * Shows the digital certificate stored for the chassis number saved in preferences, and lets the
 * user view, download, rename, share or delete it. onCreateView inflates the binding, then runs
 * these steps in order: load dependencies, wire click listeners, read the certificate URL and time
 * from preferences keyed by chassis number, and observe the delete view model. Menu actions arrive
 * through a nested listener that reads and calls the fragment's private members directly. A delete
 * completes when either of two LiveData streams reports success. The fragment then clears the
 * cached preferences and the local PDF, and tells the host activity to reset its view.
 */
package certificate

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import ui.DigitalCertificateBinding
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.companion.screens.digitalcertificate.view.DigitalCertificateActivity
import com.fenlanix.apisdk.response.mahindraforyou.deleteDigitalCertificate.MFUDeleteDigitalCertificateResponse
import app.util2.PreferenceHelper
import app.util2.ProgressHelper
import app.ui.companion.CompanionDialogs
import app.certificate.DeleteCertificateViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DigitalCertificateFragment : Fragment(R.layout.fragments_companion_digitalcert_certificate) {

    private lateinit var preferenceHelper: PreferenceHelper

    private lateinit var deleteDigitalCertificateViewModel: DeleteCertificateViewModel
    private lateinit var mPdHelper: ProgressHelper

    private var binding: DigitalCertificateBinding? = null

    /**
     * An empty URL means no certificate. It hides the item, shows a toast on tap, and makes
     * download do nothing.
     */
    private var certificateUrl = ""
    /**
     * Epoch milliseconds. A value of 0 or less leaves the date label blank.
     */
    private var certificateTime = 0L
    /**
     * Used in both preference keys and the PDF file name. It defaults to an empty string when the
     * preference is unset.
     */
    private var chassisNumber = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?
    ): View? {
        binding = DigitalCertificateBinding.inflate(inflater, container, false)
        // This must run before bindCertificateDetails and observeViewModel, because they read
        // chassisNumber, preferenceHelper and the view model it assigns.
        initDependencies()
        setClickListeners()
        bindCertificateDetails()
        observeViewModel()
        return binding?.root
    }

    private fun initDependencies() {
        preferenceHelper = MApplication.getPrefHelperInstance()
        chassisNumber = preferenceHelper.getString("CN_CHASSIS_NUMBER", "")
        mPdHelper = ProgressHelper(requireActivity())
        // Passing this scopes the view model to this fragment.
        deleteDigitalCertificateViewModel = ViewModelProvider(this)[DeleteCertificateViewModel::class.java]
    }

    private fun setClickListeners() {
        binding?.certificateItem?.certView?.setOnClickListener { onViewClick(it) }
        binding?.certificateItem?.optionMenu?.setOnClickListener { onMenuClick(it) }
    }

    private fun onViewClick(view: View?) {
        if (!TextUtils.isEmpty(certificateUrl)) {
            // Download, share and clearCertificateCache build the same file name. If they differ,
            // share and delete can no longer find the downloaded file.
            val certName = "M4U_Digital_Certificate_$chassisNumber.pdf"
            PdfViewer.open(requireActivity(), certificateUrl, certName)
        } else {
            CompanionDialogs.instance.showCustomToast(
                requireActivity(),
                layoutInflater,
                true,
                getString(R.string.str_no_certificate),
                null
            )
        }
    }

    private fun onMenuClick(view: View?) {
        // The chosen menu entry comes back as an action string to
        // CertificateActionListener.onAction.
        Path.show(requireActivity(), CertificateActionListener(this))
    }

    /**
     * A nested class, not an inner one, that holds the fragment explicitly. Kotlin lets it read
     * the outer class's private fields such as certificateUrl and mPdHelper.
     */
    class CertificateActionListener(private val fragment: DigitalCertificateFragment) :
        Path.ActionListener {

        override fun onAction(action: String) {
            // An unmatched action string does nothing. Download queues the URL into the public
            // Downloads directory and does nothing when the URL is empty.
            when (action) {
                "ACTION_DOWNLOAD" -> if (!TextUtils.isEmpty(fragment.certificateUrl)) {
                    (fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(
                        DownloadManager.Request(Uri.parse(fragment.certificateUrl)).setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS, "M4U_Digital_Certificate_${fragment.chassisNumber}.pdf"))
                }

                "ACTION_EDIT_NAME" -> {
                    // The new name only changes the label text. bindCertificateDetails sets it
                    // back to "Certificate" the next time the view is created.
                    NameDialog.show(fragment.requireActivity(), NameUpdateListener(fragment))
                }

                "ACTION_SHARE" -> {
                    val certName = "M4U_Digital_Certificate_${fragment.chassisNumber}.pdf"
                    // Share reads from the directory returned by getCertificatePath, not from
                    // Downloads. If no readable file exists there, nothing happens.
                    val certPath = CompanionDialogs.instance.getCertificatePath(fragment.requireContext())
                    val certFilePath = "$certPath/$certName"

                    val certFile = File(certFilePath)
                    if (certFile.exists() && certFile.canRead()) {
                        // FileProvider needs a provider declared with the authority packageName +
                        // ".provider". Otherwise getUriForFile throws.
                        val fileUri = FileProvider.getUriForFile(
                            fragment.requireActivity(),
                            fragment.requireActivity().packageName + ".provider",
                            certFile
                        )
                        val share = Intent()
                        share.action = Intent.ACTION_SEND
                        share.type = "application/pdf"
                        share.putExtra(Intent.EXTRA_STREAM, fileUri)
                        // Without this flag the receiving app could not open the content URI.
                        share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        fragment.startActivity(Intent.createChooser(share, "Share"))
                    }
                }

                "ACTION_DELETE" -> {
                    // Either delete observer hides this progress dialog.
                    fragment.mPdHelper.show("Please wait....")
                    fragment.deleteDigitalCertificateViewModel.deleteDigitalCertificate(fragment.requireActivity())
                }
            }
        }

        class NameUpdateListener(private val fragment: DigitalCertificateFragment) :
            NameDialog.UpdateListener {

            override fun onNameUpdated(updateName: String) {
                fragment.binding?.certificateItem?.certName?.text = updateName
            }
        }
    }

    private fun bindCertificateDetails() {
        // Skipped when the fragment is not attached. The item then keeps its layout defaults.
        runIfAttached {
            // For chassis "ABC1", the keys are "ABC1__PREF_KEY_DIGITAL_CERT_URL" and
            // "ABC1__PREF_KEY_DIGITAL_CERT_TIME".
            val keyUrl = chassisNumber + "__PREF_KEY_DIGITAL_CERT_URL"
            val keyTime = chassisNumber + "__PREF_KEY_DIGITAL_CERT_TIME"
            certificateUrl = preferenceHelper.getString(keyUrl, "")
            certificateTime = preferenceHelper.getLong(keyTime, 0)
            if (!TextUtils.isEmpty(certificateUrl)) {
                binding?.certificateItem?.root?.visibility = View.VISIBLE
                binding?.certificateItem?.certName?.text = "Certificate"
                // The date is cleared first, so a missing time shows an empty date rather than
                // leftover text.
                binding?.certificateItem?.certDate?.text = ""
                if (certificateTime > 0) {
                    val certTimeCal = Calendar.getInstance().apply { timeInMillis = certificateTime }
                    // The pattern gives a two-digit day, an abbreviated English month and a
                    // four-digit year, whatever the device locale.
                    val certTimeDate = SimpleDateFormat(
                        "dd MMM yyyy", Locale.ENGLISH
                    ).format(certTimeCal.time)
                    binding?.certificateItem?.certDate?.text = certTimeDate
                }
            } else {
                binding?.certificateItem?.root?.visibility = View.GONE
            }
        }
    }

    // -------------------------------------------------------------------- //
    // -------------------------- OBSERVE VIEW MODEL-------------------- //
    // -------------------------------------------------------------------- //

    private fun observeViewModel() {
        // Delete outcomes arrive on two separate streams, and each one hides the progress dialog.
        deleteDigitalCertificateViewModel.deleteResponse.observe(viewLifecycleOwner) { onDeleteResponse(it) }
        deleteDigitalCertificateViewModel.deleteStatus.observe(viewLifecycleOwner) { onDeleteResult(it) }
    }

    private fun onDeleteResponse(response: MFUDeleteDigitalCertificateResponse?) {
        mPdHelper.hide()
        // Success is detected by the message containing "deleted successfully", ignoring case. A
        // null response or any other message only hides the progress dialog.
        if (response != null && response.message.contains("deleted successfully", true)) {
            clearCertificateCache()
            CompanionDialogs.instance.showCustomToast(
                requireActivity(), layoutInflater, false, getString(R.string.txt_delete_success), null
            )
            (requireActivity() as DigitalCertificateActivity).resetView()
        }
    }

    private fun onDeleteResult(responseCode: Int?) {
        mPdHelper.hide()
        // Only a status of 455 is handled as success here. Null or any other code only hides the
        // progress dialog.
        if (responseCode == 455) {
            clearCertificateCache()
            CompanionDialogs.instance.showCustomToast(
                requireActivity(), layoutInflater, false, getString(R.string.txt_delete_success), null
            )
            (requireActivity() as DigitalCertificateActivity).resetView()
        }
    }

    /**
     * Runs the block only while the fragment is added and has a context, and passes that context
     * in.
     */
    private fun runIfAttached(block: (Context) -> Unit) {
        if (isAdded && context != null) {
            block(requireContext())
        }
    }

    private fun clearCertificateCache() {
        val keyUrl = chassisNumber + "__PREF_KEY_DIGITAL_CERT_URL"
        val keyTime = chassisNumber + "__PREF_KEY_DIGITAL_CERT_TIME"
        // Once both keys are gone, bindCertificateDetails finds an empty URL and hides the
        // certificate item.
        preferenceHelper.remove(keyUrl)
        preferenceHelper.remove(keyTime)
        val fileName = "M4U_Digital_Certificate_$chassisNumber.pdf"
        // This is null when the fragment is detached, and then the local file is left in place.
        val filePath = context?.run {
            CompanionDialogs.instance.getCertificatePath(this) + "/" + fileName
        }
        filePath?.let { path ->
            File(path).takeIf { it.exists() && it.canRead() }?.delete()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding keeps the fragment from holding its views after destruction.
        binding = null
    }

    companion object Launcher {

        fun show(requireActivity: FragmentActivity) {
            // Each call adds a new instance into the container without adding it to the back
            // stack. The four animations cover enter, exit, pop-enter and pop-exit.
            requireActivity.supportFragmentManager.commit {
                setReorderingAllowed(true)
                setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                add<DigitalCertificateFragment>(R.id.fcv_digital_certi_fragment)
            }
        }
    }
}
