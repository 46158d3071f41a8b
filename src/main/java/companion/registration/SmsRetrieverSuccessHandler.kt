/*
 * Defines a private function reference that ignores its Void argument and shows a fixed success
 * warning.
 */
package companion.registration

import app.util2.MessageHelper

private val SmsRetrieverSuccessHandler = ::onSmsRetrieverStarted

private fun onSmsRetrieverStarted(v: Void?) {
    MessageHelper.showWarning("****** Success startSmsRetriever")
}
