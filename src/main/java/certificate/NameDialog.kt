package certificate

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import ui.EditCertificateBinding

/** Asks for the certificate's display name; Save hands the typed name to the listener. */
object NameDialog {

    interface UpdateListener {
        fun onNameUpdated(updateName: String)
    }

    fun show(activity: FragmentActivity, listener: UpdateListener) {
        val binding = EditCertificateBinding.inflate(activity.layoutInflater, null, false)
        val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvSave.setOnClickListener {
            listener.onNameUpdated(binding.edtCertificateName.text.toString().trim())
            dialog.dismiss()
        }
        dialog.show()
    }
}
