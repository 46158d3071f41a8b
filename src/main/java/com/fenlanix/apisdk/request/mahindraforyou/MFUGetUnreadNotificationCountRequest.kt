/*
 * Holds a nullable userId and authToken for an unread notification count call; neither field is
 * marked transient.
 */
package com.fenlanix.apisdk.request.mahindraforyou

import com.fenlanix.apisdk.utils.AuthenticatedRequest

data class MFUGetUnreadNotificationCountRequest(
    var userId: String? = null,
    override var authToken: String? = null
) : AuthenticatedRequest
