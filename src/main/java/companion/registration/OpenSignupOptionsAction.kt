/*
 * Wraps a ValidateUserFragment as a no-argument function that opens the signup options screen
 * through its activity.
 */
package companion.registration

class OpenSignupOptionsAction(private val fragment: ValidateUserFragment) : () -> Unit {
    override fun invoke() {
        open()
    }

    private fun open() {
        SignupOptionFragment.openSignupOptions(fragment.requireActivity())
    }
}
