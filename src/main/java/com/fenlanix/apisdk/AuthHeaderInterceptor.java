/*
 * Stamps every outgoing request with JSON accept and SDK identity headers; values are read from
 * ApiSdk.Companion per request, so changes there apply to the next call.
 */
package com.fenlanix.apisdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // header() replaces any same-named header the caller already set; method and body are
        // carried over unchanged.
        return chain.proceed(request.newBuilder().header("accept", "application/json").header("Platform", ApiSdk.Companion.getPlatform$ApiSdk_release()).header("Source", ApiSdk.Companion.getSource$ApiSdk_release()).header("Type", ApiSdk.Companion.getType$ApiSdk_release()).header("AppVersion", ApiSdk.Companion.getAppVersion$ApiSdk_release()).header("SdkVersion", ApiSdk.Companion.getSdkVersion$ApiSdk_release()).header("x-api-key", ApiSdk.Companion.getClinetSecret$ApiSdk_release()).method(request.method(), request.body()).build());
    }
}
