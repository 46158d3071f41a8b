/*
 * Receives messages from page JavaScript through a WebView interface and passes them to a
 * Callback2. Each message is parsed as JSON. A message whose "page" is "key_spec" (any case) goes
 * to onKeySpec as raw text. A message with no "page" key supplies category ids to
 * onCategorySelected. Any other "page" value is dropped, and malformed JSON is printed and
 * ignored.
 */
package app.webbridge;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {

    Callback2 listener;
    /**
     * These ids persist across calls on the same bridge.
     */
    String catId, subCatId, subCatSubId;

    public JsBridge(Callback2 listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void showMessageInAndroidNative(String message) {

        try {
            final JSONObject js = new JSONObject(message);
            // The branch is chosen by the presence of a "page" key in the parsed message.
            if (js.has("page")) {
                if (js.getString("page").equalsIgnoreCase("key_spec")) {
                    listener.onKeySpec(message);
                }
            } else {
                // getString throws if catId or subCatId is missing, so that message produces no
                // callback.
                catId = js.getString("catId");
                subCatId = js.getString("subCatId");
                // When the key is absent, the value from the previous message is kept and passed
                // on again.
                if (js.has("subCatSubId")) {
                    subCatSubId = js.getString("subCatSubId");
                }
                listener.onCategorySelected(catId, subCatId, subCatSubId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public interface Callback2 {
        void onKeySpec(String message);
        void onCategorySelected(String catId, String subCatId, String subCatSubId);
    }
}
