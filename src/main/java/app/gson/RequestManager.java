/*
 * Sends JSON POST requests through one Volley queue that the eager singleton keeps for the whole
 * process. The first sendRequest builds and starts the queue, and later calls reuse it. Each
 * request adds a header value read from shared preferences and sets a zero timeout, and it neither
 * reads nor writes the cache. The parsed reply or the VolleyError goes to the caller's
 * ResponseCallback, which Volley calls on the main thread.
 */
package app.gson;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenlanix.Live.MApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("ALL")
public class RequestManager {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static RequestManager instance = new RequestManager();
    private RequestQueue requestQueue;

    private RequestManager() {

    }

    public static RequestManager getInstance() {
        return instance;
    }

    public void sendRequest(Context context, String url, JSONObject jsonObject, ResponseCallback callback) {
        try {
            // Only the first call's Context supplies the cache directory; later Contexts are not
            // used for the queue.
            if (requestQueue == null) {
                // The disk cache is capped at 1024 * 1024 = 1,048,576 bytes.
                DiskBasedCache cache = new DiskBasedCache(context.getCacheDir(), 1024 * 1024);
                BasicNetwork network = new BasicNetwork(new HurlStack());
                requestQueue = new RequestQueue(cache, network);
                requestQueue.start();
            }

            Request request = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    callback.onSuccess(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onError(error);
                }
            }) {
                /**
                 * Passing some request headers
                 */
                @Override
                public Map getHeaders() {
                    // Built when Volley asks for the headers, so the preference value is read at
                    // dispatch time and not when sendRequest was called.
                    HashMap headers = new HashMap();
                    headers.put("Ocp-Apim-Subscription-Key", MApplication.getPreferences().getString("AZ_SUB_KEY",""));
                    return headers;
                }
            };
            // An initial timeout of 0 is passed by HurlStack to HttpURLConnection, which treats 0
            // as no limit; multiplying by the backoff factor keeps it 0 on retries.
            request.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            request.setShouldCache(false);
            requestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
