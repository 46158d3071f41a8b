/*
 * Wraps a ValidateUserFragment as a no-argument function that opens the mobile number check
 * screen.
 */
package companion.registration

class OpenSignInScreenAction (private val fragment: ValidateUserFragment) : () -> Unit {
    override fun invoke() {
        open()
    }

    private fun open() {
        CheckMobileNumberFragment.openCheckMobileNumber(fragment.requireActivity())
    }
}
