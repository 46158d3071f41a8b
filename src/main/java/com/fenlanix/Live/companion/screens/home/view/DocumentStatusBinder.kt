/*
 * Shows a document-status response in the sub-status label and blinker icon, and can be passed
 * wherever a (MFUDocumentStatusResponse?) -> Unit callback is expected, since invoke forwards to
 * bindStatus.
 */
package com.fenlanix.Live.companion.screens.home.view

import android.view.View
import androidx.core.content.ContextCompat
import com.fenlanix.Live.R
import com.fenlanix.apisdk.response.mahindraforyou.documentStatus.MFUDocumentStatusResponse
import ui.VehicleServicesBinding

internal class DocumentStatusBinder(
    private val binding: VehicleServicesBinding,
    private val activity: HomeActivity
) : (MFUDocumentStatusResponse?) -> Unit {
    /**
     * Matching ignores case, so "verified" also turns the label green, and only the upload-prompt
     * status makes the blinker visible. A null response or null status matches neither string and
     * falls to the last branch, which uses the gray colour and hides the blinker.
     */
    fun bindStatus(response: MFUDocumentStatusResponse?) {
        if (response?.status.equals("Start Upload", true)) {
            binding.tvSubStatus.text = response?.status
            binding.tvSubStatus.setTextColor(ContextCompat.getColor(activity, R.color.taupe_gray))
            binding.ivBlinker.visibility = View.VISIBLE

        } else if (response?.status.equals("Verified", true)) {
            binding.tvSubStatus.text = response?.status
            binding.tvSubStatus.setTextColor(ContextCompat.getColor(activity, R.color.islamic_green))
            binding.ivBlinker.visibility = View.INVISIBLE
        } else {
            binding.tvSubStatus.text = response?.status
            binding.tvSubStatus.setTextColor(ContextCompat.getColor(activity, R.color.taupe_gray))
            binding.ivBlinker.visibility = View.INVISIBLE
        }
    }

    override fun invoke(response: MFUDocumentStatusResponse?) = bindStatus(response)
}
