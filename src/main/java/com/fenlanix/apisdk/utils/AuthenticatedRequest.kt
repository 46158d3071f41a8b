package com.fenlanix.apisdk.utils

/**
 * A request that carries an auth token, which can be set after the request is built.
 */
interface AuthenticatedRequest : Request {
    var authToken: String?
}
