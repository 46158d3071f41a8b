/*
 * Sends a JSON array to a URL as a blocking HTTP POST using the Apache HttpClient and returns the
 * reply body as text. postJson sets JSON headers plus one header value read from the app's shared
 * preferences, sends the array as a UTF-8 body, and reads the reply line by line. Protocol and I/O
 * failures are turned into their toString() text and returned in place of a body. Callers
 * therefore always get a String or null and must tell an error from a reply by its content.
 */
package app.gson;

import com.fenlanix.Live.MApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

@SuppressWarnings("deprecation")
public abstract class HttpUtil {

    static String result;

    /**
     * Runs on the calling thread and blocks until the whole reply is read; returns null when
     * execute yields no response object.
     */
    public static String postJson(String url, JSONArray json) {
        InputStream is = null;
        String result = null;

        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(url);

        try {
            httppost.setHeader("Accept", "application/json");
            httppost.setHeader("Content-type", "application/json; charset=utf-8");
            // The value is read on every call, so a change in preferences applies to the next
            // post; the second argument is used when the key is absent.
            httppost.setHeader("Ocp-Apim-Subscription-Key", MApplication.getPreferences().getString("AZ_SUB_KEY",""));
            // This parameter is not what goes over the wire; the body comes from the StringEntity
            // set below.
            httppost.getParams().setParameter("postjson", json);
            StringEntity se = new StringEntity(json.toString(), "UTF-8");
            se.setContentType("application/json");

            httppost.setEntity(se);
            HttpResponse httpresponse = httpclient.execute(httppost);
            if (httpresponse != null) {
                HttpEntity he = httpresponse.getEntity();
                is = he.getContent();

                // No charset is given to the reader, so the reply is decoded with the platform
                // default charset.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuilder sb = new StringBuilder();
                String line = null;
                try {
                    while ((line = reader.readLine()) != null) {
                        // readLine strips "\n", "\r\n" and "\r", and a "\n" is appended after each
                        // line, so a reply of "a\r\nb" comes back as "a\nb\n".
                        sb.append(line + "\n");
                    }
                } catch (IOException e) {
                    return String.valueOf(e.toString());
                } finally {
                    try {
                        // A failure to close returns its message from the finally block, which
                        // replaces any body already read.
                        is.close();
                    } catch (IOException e) {
                        return String.valueOf(e.toString());
                    }
                }
                // Stored in a local variable for this call.
                result = sb.toString();
            }
        } catch (ClientProtocolException e) {
            return String.valueOf(e.toString());
        } catch (IOException e) {
            return String.valueOf(e.toString());

        }
        return result;
    }
}
