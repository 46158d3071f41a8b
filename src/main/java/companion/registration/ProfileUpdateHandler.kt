package companion.registration

import com.fenlanix.apisdk.response.mahindraforyou.updateProfileDetails.MFUUpdateUserProfileDetailsResponse

/**
 * A non-null handler that deliberately ignores the profile update response.
 */
private val ProfileUpdateHandler: (MFUUpdateUserProfileDetailsResponse)->Unit = ::onProfileUpdated

private fun onProfileUpdated(response: MFUUpdateUserProfileDetailsResponse) {
    // No action is taken on a profile update response
}
