package certificate

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.DigitalCertMoreOptionBinding

/**
 * The certificate's more-options sheet: download, edit name, share and delete. A tap closes the
 * sheet and hands the chosen action ("ACTION_DOWNLOAD", "ACTION_EDIT_NAME", "ACTION_SHARE",
 * "ACTION_DELETE") to the listener.
 */
object Path {

    interface ActionListener {
        fun onAction(action: String)
    }

    fun show(activity: FragmentActivity, listener: ActionListener) {
        val dialog = BottomSheetDialog(activity)
        val binding = DigitalCertMoreOptionBinding.inflate(activity.layoutInflater, null, false)
        dialog.setContentView(binding.root)
        val pick = { action: String -> View.OnClickListener { dialog.dismiss(); listener.onAction(action) } }
        binding.tvDownloadCertificate.setOnClickListener(pick("ACTION_DOWNLOAD"))
        binding.tvEditCertificate.setOnClickListener(pick("ACTION_EDIT_NAME"))
        binding.tvShareCertificate.setOnClickListener(pick("ACTION_SHARE"))
        binding.tvDeleteCertificate.setOnClickListener(pick("ACTION_DELETE"))
        dialog.show()
    }
}
