// Stand-in for the SFMC SDK core's authenticator: supplies the token header that a NetworkManager
// adds to each request, and renews it when the server answers 401.
package com.salesforce.marketingcloud.sfmcsdk.components.http;

import kotlin.Pair;

public abstract class Authenticator {
    /** The stored header (name, value), or null when there is none. */
    public abstract Pair<String, String> getCachedTokenHeader();

    /** Obtains a new token from the server; null when none could be had. */
    public abstract Pair<String, String> refreshAuthTokenHeader();

    public abstract void deleteCachedToken();
}
