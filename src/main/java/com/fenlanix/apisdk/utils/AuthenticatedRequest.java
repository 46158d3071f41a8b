package com.fenlanix.apisdk.utils;

/**
 * A request that carries an auth token, which can be set after the request is built.
 */
public interface AuthenticatedRequest extends Request {
    String getAuthToken();

    void setAuthToken(String str);
}
