/*
 * Builds the two POST requests the SDK sends. Both start from a builder with JSON content-type and
 * accept headers and a User-Agent. The User-Agent combines the device's OS release, manufacturer
 * and model with a fixed SDK version string and the host app's package and version names. The auth
 * request posts appSourceId and deviceId as JSON to the endpoint's /authentication path. The event
 * request posts a body supplied by the caller to /events under the name EVENT, with an optional
 * tag.
 */
package com.salesforce.marketingcloud.cdp.http;

import android.os.Build;

import com.salesforce.marketingcloud.cdp.CdpConfig;
import com.salesforce.marketingcloud.sfmcsdk.components.http.Request;

import org.json.JSONObject;

/**
 * Helper class to generate requests for the CDP SDK.
 */
public final class CdpRequestHelper {
    public static final String EVENT_REQUEST_NAME = "EVENT";
    public static final CdpRequestHelper INSTANCE = new CdpRequestHelper();

    private CdpRequestHelper() {}

    private Request.Builder baseCdpRequestBuilder(CdpConfig config) {
        Request.Builder builder = new Request.Builder();
        builder.addOrReplaceHeader("Content-Type", "application/json");
        builder.addOrReplaceHeader("Accept", "application/json");
        builder.addOrReplaceHeader("User-Agent", getUserAgent(config));
        return builder;
    }

    private String getUserAgent(CdpConfig config) {
        // The result has the form "CdpSdk/2.0.2 (Android <release>; <manufacturer>; <model>)
        // <package>/<versionName>".
        String osInfo = "Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + "; " + Build.MODEL;
        String sdkVersion = "CdpSdk/2.0.2";

        return sdkVersion + " (" + osInfo + ") " + config.getAppPackageName$cdp_release() + "/"
                + config.getAppVersionName$cdp_release();
    }

    public final Request generateAuthRequest(CdpConfig config, String deviceId) {
        try {
            Request.Builder builder = baseCdpRequestBuilder(config);
            builder.method("POST");
            builder.url(config.getEndpoint(), "/authentication");
            builder.requestBody(new JSONObject().put("appSourceId", config.getAppId()).put("deviceId", deviceId)
                    .toString());
            builder.name("AUTH");
            return builder.build();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final Request generateEventRequest(CdpConfig config, String body, String tag) {
        Request.Builder builder = baseCdpRequestBuilder(config);
        builder.method("POST");
        builder.url(config.getEndpoint(), "/events");
        builder.requestBody(body);
        builder.name(EVENT_REQUEST_NAME);
        // A null tag leaves the builder's tag unset.
        if (tag != null) {
            builder.tag(tag);
        }
        return builder.build();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
