/*
 * A bottom sheet that offers two actions on one insurance policy: download its file through the
 * system DownloadManager, or open its URL in a document viewer activity. The companion's show()
 * stores the item and also passes it as JSON in the fragment arguments, and onCreate parses it
 * back into the shared companion field that both click handlers read. A download records its id
 * and registers a completion receiver. When the matching broadcast arrives, the receiver checks
 * the download status, shows a notice on success and closes the sheet. onDestroy unregisters the
 * receiver only if a download registered it.
 */
package insurance

import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.fenlanix.Live.R
import com.fenlanix.Live.activities.DocumentsWebViewActivityDark

import app.util2.AppUtils
import app.util2.ImageFormat

import ui.InsuranceMoreOptionsBinding

import model.InsuranceItem

import java.util.Locale

class InsuranceMoreOptionsFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; the binding getter throws if it is read before then.
     */
    private var _binding: InsuranceMoreOptionsBinding? = null
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Id of the last enqueued download; completion broadcasts carrying any other id are ignored by
     * the receiver.
     */
    private var downloadId: Long = 0
    /**
     * Set by startDownload so that onDestroy unregisters only a receiver that was actually
     * registered.
     */
    private var receiverRegistered = false
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Falls back to -1 when the broadcast carries no id extra.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (id == downloadId) {
                val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // succeeded is false when the cursor has no row or the status is anything but
                // successful; use() closes the cursor either way.
                val succeeded = manager.query(DownloadManager.Query().setFilterById(id)).use { cursor ->
                    cursor.moveToFirst() &&
                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) ==
                        DownloadManager.STATUS_SUCCESSFUL
                }
                if (succeeded) {
                    // Only a successful download shows this dialog; a failed one closes the sheet
                    // with no message.
                    AppUtils().showDarkAlertDialog(
                        getString(R.string.policy_has_been_downloaded_please_open_the_file_from_the_device),
                        resources.getString(R.string.error),
                        requireContext(),
                        R.drawable.error
                    )
                }
                // Runs for every finished download whose id matches, whether it succeeded or not.
                dismiss()
            }
        }
    }


    companion object {
        fun show(requireActivity: FragmentActivity, bookingData: InsuranceItem) {
            // The item is held in the companion and shared by all instances, so show() must run
            // before any click handler reads it. It is also given to the instance as an argument,
            // which onCreate reads back (a restored instance, maybe in a new process).
            insuranceItem = bookingData
            val bottomSheetDialogFragment = InsuranceMoreOptionsFragment()
            bottomSheetDialogFragment.arguments = bundleOf("insuranceItem" to Gson().toJson(bookingData))
            bottomSheetDialogFragment.show(
                requireActivity.supportFragmentManager,
                "moreOptionFragment"
            )
        }

        /**
         * A single value shared by every instance; being lateinit, reading it before show() or
         * onCreate sets it throws.
         */
        private lateinit var insuranceItem: InsuranceItem
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive recreation, so the item is rebuilt from the JSON even if show() never
        // ran in this process.
        arguments?.run {
            insuranceItem = Gson().fromJson(getString("insuranceItem"), InsuranceItem::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (receiverRegistered) {
            requireContext().unregisterReceiver(downloadCompleteReceiver)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.CompanionCustomDialog)
        bottomSheetDialog.setContentView(R.layout.fragment_insurance_more_options)
        return bottomSheetDialog
    }

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This changes the host activity's window, not the dialog's, so the setting outlasts the
        // sheet.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        _binding = InsuranceMoreOptionsBinding.inflate(inflater, container, false)

        binding.tvDownloadInsurancePolicy.setOnClickListener {
            downloadPolicy(it)
        }
        binding.tvViewInsurancePolicy.setOnClickListener {
            openPolicyDocument(it)
        }
        return binding.root
    }

    private fun startDownload(context: Context, url: String, policyNumber: String) {

        // The substring starts after the last "/" and is lowercased, so ".../Policy_7.PDF" becomes
        // "policy_7.pdf" before the format names are matched against it.
        val extractedExtension = url.substring(url.lastIndexOf("/") + 1).lowercase(Locale.getDefault())
        // Known format whose name is the extension of the last path part of the URL, "pdf" if none matches
        val format = ImageFormat.values().firstOrNull {
            // For "policy_7.pdf" a format named PDF matches, while a last segment with a query
            // string such as "a.jpg?x=1" ends with neither and falls back.
            extractedExtension.endsWith("." + it.name.lowercase())
        }
        // With no match the literal "pdf" is used, so the file name always gets some extension.
        val extension = (format ?: "pdf").toString().lowercase()
        // Policy number "A12" with a pdf URL gives "Insurance_Policy_A12.pdf"; an empty number
        // gives "Insurance_Policy_.pdf".
        val fileName = "Insurance_Policy_$policyNumber.$extension"
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadUri = Uri.parse(url)
        val request = DownloadManager.Request(downloadUri).apply {
            setTitle(fileName)
            setDescription("Please wait...")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        // enqueue returns the id at once while the transfer runs in the background, so the
        // receiver must be registered next to learn of completion.
        downloadId = downloadManager.enqueue(request)
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        receiverRegistered = true
        // From API 33, receivers registered at runtime must pass an export flag, so the two
        // branches differ only in that flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                downloadCompleteReceiver,
                filter,
                Context.RECEIVER_VISIBLE_TO_INSTANT_APPS or Context.RECEIVER_EXPORTED
            )
        } else {
            context.registerReceiver(downloadCompleteReceiver, filter)
        }
    }

    private fun downloadPolicy(view: View) {
        // Null URL or policy number is replaced by an empty string before startDownload runs.
        startDownload(
            requireContext(),
            insuranceItem.policyPdfUrl ?: "",
            insuranceItem.policyNumber ?: ""
        )
    }

    private fun openPolicyDocument(view: View) {
        // The viewer opens only when a URL exists, but the sheet is dismissed in both cases.
        if (!insuranceItem.policyPdfUrl.isNullOrEmpty()) {
            val intent = Intent(activity, DocumentsWebViewActivityDark::class.java).apply {
                putExtra(
                    DocumentsWebViewActivityDark.fileUrlKey,
                    insuranceItem.policyPdfUrl
                )
                // The page title is taken from a string resource, not from the policy.
                putExtra(
                    "PAGE_TITLE",
                    getString(R.string.menu_insurance)
                )
            }
            startActivity(intent)
        }
        dismiss()
    }

}
