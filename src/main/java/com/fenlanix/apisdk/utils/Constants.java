package com.fenlanix.apisdk.utils;

import com.fenlanix.apisdk.ApiSdk;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class Constants {
    public static final String MESSAGE = "message";

    /**
     * The real server URLs stay the defaults. The system property "backend.url" (for example
     * http://127.0.0.1:8080) replaces the scheme and host of each URL, keeping its path, so a run
     * is pointed at another server without a code edit.
     */
    public static String backendUrl(String url) {
        String backend = System.getProperty("backend.url");
        return backend == null || backend.isEmpty() ? url : url.replaceFirst("^https?://[^/]+", backend.replaceFirst("/+$", ""));
    }
    public static final Companion Companion = new Companion(null);
    /**
     * Keys must match the env-source-type form built in getBaseUrl exactly; any other combination
     * makes getBaseUrl throw.
     */
    private static final Map<String, String> BASE_URLS = MapsKt.mapOf(new Pair("PROD-BEV-EV", "https://api.vendor.example/"), new Pair("PROD-WYH_CA-CV", "https://api.vendor.example/cv/"), new Pair("PROD-WYH_CA-PV", "https://api.vendor.example/pv/"), new Pair("DEV-BEV-EV", "https://dev.vendor.example/"), new Pair("DEV-WYH_CA-CV", "https://dev.vendor.example/cv/"), new Pair("DEV-WYH_CA-PV", "https://uat.vendor.example/pv/"));

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getBaseUrl() {
            String envKey = ApiSdk.Companion.getEnv$ApiSdk_release();
            String source = ApiSdk.Companion.getSource$ApiSdk_release();
            String type = ApiSdk.Companion.getType$ApiSdk_release();
            // Lookup key joins env, source and type with hyphens, e.g. "PROD-WYH_CA-CV".
            String key = envKey + '-' + source + '-' + type;

            String baseUrl = Constants.BASE_URLS.get(key);

            if (baseUrl != null) {
                return backendUrl(baseUrl);
            }
            // An unknown key throws the checked InitializationException from a method with no
            // throws clause; the message names source and type but not env.
            throw sneakyThrow(new InitializationException("Invalid source and type: " + source + '-' + type));
        }

        // Throws a checked exception without declaring it in a throws clause
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
