package ai.dravilor;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

class JsonUtils {
    /** The stream's UTF-8 text as a JSON object; a read or parse error becomes a RuntimeException. */
    static JSONObject loadJson(InputStream inputStream) {
        try {
            return new JSONObject(new String(IOUtils.readAllBytes(inputStream), StandardCharsets.UTF_8));
        } catch (IOException | JSONException ex) {
            throw new RuntimeException(ex);
        }
    }
}
