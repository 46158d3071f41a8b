/*
 * Builds an OkHttp request from a method, a URL, an optional JSON body and headers, then enqueues
 * it on one shared client. The two static helpers apply the bit flags in defaults and then call
 * request. request may show a progress dialog. deliver hides that dialog and calls one listener
 * method on the main looper. The listener is fixed per client, so every request a client sends
 * reports to the same listener.
 */
package app.remote;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fenlanix.Live.MApplication;
import com.fenlanix.apisdk.utils.Constants;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import app.util2.ProgressHelper;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends one JSON request and hands the reply body, or the HTTP code of a failed reply, to its
 * listener on the main thread. A path starting with "/" is sent to the main API's base URL; a full
 * URL is sent as it is. A failure without a reply is reported as code 0.
 */
public final class RemoteApiClient {

    /**
     * onError receives the reply's HTTP status, or 0 when no reply was read.
     */
    public interface RemoteResponseListener {
        void onError(Integer responseCode);

        void onSuccess(String response);
    }

    /**
     * One client for all instances, so every request shares its connection pool and threads.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final RemoteResponseListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RemoteApiClient(RemoteResponseListener listener) {
        this.listener = listener;
    }

    /**
     * Bit 8 leaves the headers out.
     */
    public static void sendRequest(RemoteApiClient client, HttpMethod method, String url, JSONObject body, Map<String, String> headers, Activity activity, int defaults, Object marker) {
        // For example, defaults 8 or 9 drops the headers and defaults 0 keeps them. Requests sent
        // from here never show a dialog or add the token.
        client.request(method, url, body, (defaults & 8) != 0 ? null : headers, activity, false, false);
    }

    /**
     * Bit 8 leaves the headers out and bit 32 sends without the progress dialog.
     */
    public static void requestWithDefaults(RemoteApiClient client, HttpMethod method, String url, JSONObject body, Map<String, String> headers, Activity activity, boolean showProgress, boolean authorized, int defaults, Object marker) {
        // For example, defaults 40 (8 plus 32) drops both the headers and the dialog. Defaults 32
        // keeps the headers but suppresses the dialog.
        client.request(method, url, body, (defaults & 8) != 0 ? null : headers, activity, (defaults & 32) != 0 ? false : showProgress, authorized);
    }

    /**
     * authorized adds the stored auth token as a bearer token.
     */
    public final void request(HttpMethod method, String url, JSONObject body, Map<String, String> headers, Activity activity, boolean showProgress, boolean authorized) {
        // Trailing slashes of the base URL are stripped before the path is joined, so a base
        // ending "api/" plus "/x" gives "api/x".
        String fullUrl = url.startsWith("/") ? Constants.Companion.getBaseUrl().replaceFirst("/+$", "") + url : url;
        RequestBody requestBody = body == null ? null : RequestBody.create(body.toString(), JSON);
        // OkHttp requires a body for POST and PUT, so an empty JSON body is sent when none was
        // given.
        if (requestBody == null && (method == HttpMethod.POST || method == HttpMethod.PUT)) {
            requestBody = RequestBody.create("", JSON);
        }
        Request.Builder builder = new Request.Builder().url(fullUrl);
        switch (method) {
            case POST:
                builder.post(requestBody);
                break;
            case PUT:
                builder.put(requestBody);
                break;
            case DELETE:
                // A DELETE carries the body if one was given and is sent without one otherwise.
                if (requestBody != null) {
                    builder.delete(requestBody);
                } else {
                    builder.delete();
                }
                break;
            // GET and any other method land here, and a body given with them is dropped.
            default:
                builder.get();
                break;
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header() replaces any earlier value with the same name.
                builder.header(header.getKey(), header.getValue());
            }
        }
        if (authorized) {
            // Added after the caller's headers, so it overrides any Authorization header they
            // passed.
            builder.header("Authorization", "Bearer " + MApplication.getPrefHelperInstance().getString("CN_AUTH_TOKEN", ""));
        }
        // A dialog needs an activity, so with no activity the request runs without one.
        final ProgressHelper progress = showProgress && activity != null ? new ProgressHelper(activity) : null;
        if (progress != null) {
            progress.showProgress("");
        }
        HTTP_CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(progress, null, 0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read here, off the main thread, because string() blocks and can
                    // be read only once.
                    String text = response.body() != null ? response.body().string() : "";
                    // A non-2xx reply discards its body and reports only its status code.
                    deliver(progress, response.isSuccessful() ? text : null, response.code());
                } catch (IOException e) {
                    deliver(progress, null, 0);
                } finally {
                    // Closes the reply whatever happened, releasing its connection.
                    response.close();
                }
            }
        });
    }

    private void deliver(final ProgressHelper progress, final String body, final int code) {
        // OkHttp calls back on its own threads, so posting moves the dialog and listener work to
        // the main thread.
        mainHandler.post(() -> {
            if (progress != null) {
                progress.hideProgress();
            }
            if (body != null) {
                listener.onSuccess(body);
            } else {
                listener.onError(code);
            }
        });
    }
}
