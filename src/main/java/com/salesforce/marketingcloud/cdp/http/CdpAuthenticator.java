/*
 * Supplies the auth header for the network layer by caching a token in SharedPreferences and
 * fetching a new one on request. A refresh needs a device id from the ConsentManager, so no token
 * is requested before consent has been OPT_IN at least once. It sends the auth request
 * synchronously and stores whatever token the body held, clearing the cache when there is none. It
 * also tells the listener when a 401 reports an unknown app source. The header name and the
 * preference key share the value "authToken".
 */
package com.salesforce.marketingcloud.cdp.http;

import android.content.SharedPreferences;

import com.salesforce.marketingcloud.cdp.CdpConfig;
import com.salesforce.marketingcloud.cdp.CdpUtilsKt;
import com.salesforce.marketingcloud.cdp.consent.ConsentManager;
import com.salesforce.marketingcloud.sfmcsdk.components.http.Authenticator;
import com.salesforce.marketingcloud.sfmcsdk.components.http.NetworkManager;
import com.salesforce.marketingcloud.sfmcsdk.components.http.Request;
import com.salesforce.marketingcloud.sfmcsdk.components.http.Response;

import kotlin.Pair;

import org.json.JSONObject;

/**
 * Handles obtaining auth tokens from the network
 */
public final class CdpAuthenticator extends Authenticator {
    public static final String AUTH_HEADER_KEY = "authToken";
    public static final String KEY_AUTH_TOKEN = AUTH_HEADER_KEY;
    public static final String TAG = "~!CdpAuthenticator";
    public static final Companion Companion = new Companion();

    private final CdpConfig config;
    private final NetworkManager networkManager;
    private final SharedPreferences networkPreferences;
    private final ConsentManager consentManager;
    private final CdpAuthenticatorListener cdpAuthenticatorListener;

    public CdpAuthenticator(CdpConfig config, NetworkManager networkManager, SharedPreferences networkPreferences,
            ConsentManager consentManager, CdpAuthenticatorListener cdpAuthenticatorListener) {
        super();
        this.config = config;
        this.networkManager = networkManager;
        this.networkPreferences = networkPreferences;
        this.consentManager = consentManager;
        this.cdpAuthenticatorListener = cdpAuthenticatorListener;
    }

    public interface CdpAuthenticatorListener {
        void onTenantDeprovisioned();
    }

    @Override
    public Pair<String, String> getCachedTokenHeader() {
        String token = networkPreferences.getString(KEY_AUTH_TOKEN, null);
        // A missing token gives null rather than a header with an empty value.
        return token != null ? new Pair<>(KEY_AUTH_TOKEN, token) : null;
    }

    private boolean isTenantDeprovisioned(Response response) {
        try {
            // Only 401 responses count. The body must be JSON whose errorCode is
            // APP_SOURCE_UNKNOWN.
            if (response.getCode() != 401) {
                return false;
            }
            String body = response.getBody();
            // A body that is not valid JSON makes JSONObject throw a JSONException, which rethrow
            // passes up unchanged out of the refresh.
            return body != null
                    && "APP_SOURCE_UNKNOWN".equals(CdpUtilsKt.getStringOrNull(new JSONObject(body), "errorCode"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final String parseAuthToken$cdp_release(Response response) {
        try {
            String body = response.getBody();
            if (body != null) {
                // Returns null when the JSON has no "token" field.
                return CdpUtilsKt.getStringOrNull(new JSONObject(body), "token");
            }
            return null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Pair<String, String> refreshAuthTokenHeader() {
        String deviceId = consentManager.getDeviceId();
        if (deviceId == null) {
            return null;
        }
        Request request = CdpRequestHelper.INSTANCE.generateAuthRequest(config, deviceId);
        Response response = networkManager.executeSync(request);
        String token = parseAuthToken$cdp_release(response);
        // Storing happens even when the token is null, so a failed refresh removes any previously
        // cached token.
        storeAuthToken$cdp_release(token);

        // The check runs after the cache is updated, so by the time the listener runs the stale
        // token is already gone.
        if (isTenantDeprovisioned(response)) {
            cdpAuthenticatorListener.onTenantDeprovisioned();
        }
        // Null tells the caller no auth header could be obtained.
        return token != null ? new Pair<>(AUTH_HEADER_KEY, token) : null;
    }

    @Override
    public void deleteCachedToken() {
        storeAuthToken$cdp_release(null);
    }

    public final void storeAuthToken$cdp_release(String authToken) {
        SharedPreferences.Editor editor = networkPreferences.edit();
        if (authToken == null) {
            editor.remove(KEY_AUTH_TOKEN);
        } else {
            editor.putString(KEY_AUTH_TOKEN, authToken);
        }
        editor.apply();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}
    }
}
