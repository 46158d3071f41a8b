/*
 * Receives SMS Retriever broadcasts and forwards the result to an SmsListener. A success status
 * hands over the user-consent Intent from the extras, a timeout calls onTimeout, and any other
 * status code is dropped.
 */
package app.gson

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver : BroadcastReceiver() {
    /**
     * Has to be set before a broadcast arrives, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var smsBroadcastReceiverListener: SmsListener

    override fun onReceive(context: Context?, intent: Intent?) {
        if(intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            val mStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            when(mStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // The consent Intent may be null and is passed on unchanged.
                    val mIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    smsBroadcastReceiverListener.onConsentReceived(mIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                    smsBroadcastReceiverListener.onTimeout()
                }
            }
        }
    }

    interface SmsListener {
        fun onConsentReceived(intent: Intent?)
        fun onTimeout()
    }
}
