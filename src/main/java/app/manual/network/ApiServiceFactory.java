/*
 * Builds a Retrofit implementation of DomApiService on top of an OkHttp client. The client has a
 * disk cache, follows redirects, logs headers and uses 180-second read and write timeouts, while
 * Gson handles bodies and RxJava2 wraps each call in a Single. The factory keeps no state, so
 * every call to createService builds a separate client, cache and service.
 */
package app.manual.network;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceFactory {

    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    private ApiServiceFactory() {
    }

    /**
     * Retrofit rejects a baseUrl that has path segments but does not end in "/". The DomApiService
     * paths are then resolved relative to that URL.
     */
    public final DomApiService createService(String baseUrl, File cacheDir, long cacheSize) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
        OkHttpClient.Builder okhttpbuilder = (new OkHttpClient.Builder())
                .cache(new Cache(cacheDir, cacheSize))
                .followRedirects(true)
                .followSslRedirects(true);

        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // HEADERS logs request and response headers only; the Authorization header is redacted.
        logInterceptor.level(HttpLoggingInterceptor.Level.HEADERS);
        // Keep auth tokens out of the log
        logInterceptor.redactHeader("Authorization");
        okhttpbuilder.addInterceptor(logInterceptor);
        // Timeouts apply per read or write, not to the whole call, so a slow but steady response
        // can take longer than 180 seconds in total.
        okhttpbuilder.readTimeout(180, TimeUnit.SECONDS);
        okhttpbuilder.writeTimeout(180, TimeUnit.SECONDS);
        builder.client(okhttpbuilder.build());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Object service = builder.build().create(DomApiService.class);
        return (DomApiService) service;
    }


}
