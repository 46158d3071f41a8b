/*
 * Sends API requests and keeps their tokens current, using a stored expiry time to decide whether
 * to refresh first. When the expiry is within ten minutes, the stored refresh token is exchanged
 * for new tokens, saveTokensAndRetry writes them to PreferenceHelper, and the request is sent
 * again through sendAuthenticatedRequest. Results go to the ResponseListener given to the
 * secondary constructor. Auth failures (401/403) log the user out if the logged-in flag is set.
 * SSL failures show a dialog that finishes the activity.
 */
package com.fenlanix.Live.tasks

import android.app.Activity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.apisdk.ApiRequestManager
import com.fenlanix.apisdk.builder.mahindraforyou.MFURefreshTokenRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.refreshToken.MFURefreshTokenResponse
import com.fenlanix.apisdk.utils.AuthenticatedRequest
import com.fenlanix.apisdk.utils.Enums
import com.fenlanix.apisdk.utils.Request
import com.fenlanix.apisdk.utils.Resource
import app.ui.companion.CompanionDialogs
import app.util2.AnalyticsTracker
import app.util2.AppUtils
import app.util2.PreferenceHelper
import app.util2.ProgressHelper
import java.time.Instant
import javax.net.ssl.SSLException

class TokenRefresher() {

    private val prefs: PreferenceHelper = MApplication.getPrefHelperInstance()
    /**
     * Set only by the secondary constructor; an instance built with the no-argument constructor
     * throws when a finished request reaches onSuccess or onError.
     */
    private lateinit var apiSdkResponseListener: ResponseListener

    // Callback interface for handling results
    interface ResponseListener {
        fun onSuccess(response: Any?, requestCode: Int)
        /**
         * errorType receives the HTTP status code of the failed result, or null when the result
         * has none.
         */
        fun onError(errorMessage: String?, errorType:Int?,requestCode: Int)
    }


    constructor(apiSdkResponseListener: ResponseListener) : this() {
        this.apiSdkResponseListener = apiSdkResponseListener
    }


    // Helper function to handle user logout
    private fun logoutUser(activity: Activity) {
        val userName = prefs.getString("CN_PREF_KEY_FABRIC_MAPPING", "")
        AnalyticsTracker.logEvent(
            activity,
            "TokenRefresh_Logout_Android",
            userName
        )
        CompanionDialogs.instance.logout(activity, false)
    }

    // Handle authentication errors (401 / 403)
    private fun handleAuthError(activity: Activity, statusCode: Int?) {
        // Only 401 or 403 together with a true logged-in flag lead to logout, so a null status or
        // an already logged-out user does nothing here.
        if ((statusCode == 401 || statusCode == 403) && prefs.getBoolean(
                "CN_LOGGED_IN",
                false
            )
        ) {
            logoutUser(activity)
        }
    }


    // Save new tokens and retry the original request
    private fun saveTokensAndRetry(
        activity: Activity,
        response: MFURefreshTokenResponse,
        request: Request,
        requestCode: Int
    ) {
        try {
            prefs.putString("CN_AUTH_TOKEN", response.authToken)
            prefs.putString("CN_REFRESH_TOKEN", response.refreshToken)
            // isTokenExpired compares this value with the current epoch second, so it is read as
            // seconds since the epoch.
            prefs.putLong("CN_TOKEN_EXPIRY_TIME", response.expiryTime.toLong())

            // Only an AuthenticatedRequest carries a token; other Request types are resent
            // unchanged.
            if (request is AuthenticatedRequest) {
                request.authToken =
                    prefs.getString("CN_AUTH_TOKEN", "")
            }

            // The retry passes false so no second progress dialog is shown.
            sendAuthenticatedRequest(activity, requestCode, request, false)
        } catch (e: Exception) {
            // A failure while saving or resending is only printed; the listener gets no callback
            // and the request is not retried.
            e.printStackTrace()
        }
    }


    // Refresh the access token, then retry the original request
    private fun refreshAccessToken(activity: Activity, requestCode: Int, request: Request) {
        // Falls back to the stored auth token when no refresh token is stored or the stored one is
        // null or empty.
        val refreshToken =
            if (!prefs.contains("CN_REFRESH_TOKEN") || prefs.getString("CN_REFRESH_TOKEN", "")
                    .isNullOrEmpty()
            )
                prefs.getString("CN_AUTH_TOKEN", "")
            else
                prefs.getString("CN_REFRESH_TOKEN", "")

        val refreshTokenRequest = MFURefreshTokenRequestBuilder(refreshToken).build()

        ApiRequestManager().makeRequest(refreshTokenRequest) { result ->
            when (result) {
                is Resource.Success<*> -> {
                    // The Success data is cast to MFURefreshTokenResponse, so any other payload
                    // type throws inside the callback.
                    val refreshedTokenResponse = result.data as MFURefreshTokenResponse
                    saveTokensAndRetry(activity, refreshedTokenResponse, request, requestCode)
                }

                is Resource.Error<*> -> {
                    // Other refresh failures leave the original request unsent and the listener
                    // uncalled.
                    handleAuthError(activity, result.statusCode)
                }

                else -> {}
            }
        }

    }

    // Check if the token has expired (<= 10 minutes left)
    private fun isTokenExpired(): Boolean {
        val currentTime = Instant.now().epochSecond
        val tokenExpiryTime = prefs.getLong("CN_TOKEN_EXPIRY_TIME", 0L)
        // Integer division in minutes: 1000 s left gives 16 and is not expired, 660 s gives 11 and
        // is not expired, 659 s gives 10 and is expired. A past expiry gives a negative value and
        // also counts as expired. A stored 0, meaning none saved, never counts as expired.
        return tokenExpiryTime > 0 && ((tokenExpiryTime - currentTime) / 60 <= 10)
    }

    // Public function to send an authenticated request
    fun sendAuthenticatedRequest(
        activity: Activity,
        requestCode: Int,
        request: Request,
        showProgress: Boolean
    ) {
        // Each call builds its own ProgressHelper, and only this call dismisses it.
        val progressHelper = ProgressHelper(activity)
        if (showProgress) {
            progressHelper.show("Please wait....")
        }

        if (isTokenExpired()) {
            // Refresh token before retrying if it's expired
            if (showProgress) {
                // The dialog is closed before refreshing because the retry runs without one.
                progressHelper.dismiss()
            }
            refreshAccessToken(activity, requestCode, request)
        } else {
            // Make the API request

            ApiRequestManager().makeRequest(request) { result ->
                when (result) {
                    is Resource.Success<*> -> {
                        if (showProgress) {
                            progressHelper.dismiss()
                        }
                        // Pass the success response and the request code to the caller
                        apiSdkResponseListener.onSuccess(result.data, requestCode)
                    }

                    is Resource.Error<*> -> {
                        if (showProgress) {
                            progressHelper.dismiss()
                        }
                        // Handle unauthorized or forbidden error
                        if (result.statusCode == 401 || result.statusCode == 403) {
                            // Request code 285 reports the auth failure to the listener instead of
                            // logging out. Other codes pass 403, so even a 401 leads to logout
                            // when the logged-in flag is set, and the listener is not called.
                            if (requestCode == 285) {
                                // Pass the failure response and the request code to the caller
                                apiSdkResponseListener.onError(
                                    "API Error",
                                    result.statusCode,
                                    requestCode
                                )
                            } else
                                handleAuthError(activity, 403)
                        }
                        // Handle SSL Pinning errors
                        else if (result.message?.contains(Enums.ErrorType.SSL_HANDSHAKE_FAILED.name) == true
                            || result.message?.contains(Enums.ErrorType.SSL_PINNING_FAILED.name) == true
                        ) {
                            // SSL failures are recognised by enum names inside the message text.
                            // They are recorded in Crashlytics and never reach the listener.
                            val message = activity.getString(R.string.ssl_pinning_failed_for_domain)
                            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                            firebaseCrashlytics.recordException(SSLException("${message} ${result.message}"))
                            AppUtils().buildCapitalizedDarkDialog(
                                activity.getString(R.string.ssl_pinning_failed_try_again_later),
                                activity.getString(R.string.app_name),
                                activity
                            )
                                .setPositiveButton(
                                    "OK"
                                ) { dialog, _ ->
                                    dialog.cancel()
                                    // Pressing OK closes the dialog and finishes the activity.
                                    activity.finish()
                                }
                                .show()
                        } else {
                            // Pass the failure response and the request code to the caller
                            apiSdkResponseListener.onError(result.message, result.statusCode, requestCode)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

}
