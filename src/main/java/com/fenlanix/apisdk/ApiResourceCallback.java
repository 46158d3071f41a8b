/*
 * Turns the outcome of a Retrofit call into a Resource and passes one Resource per outcome to the
 * stored callback. A 2xx response with a body becomes Success; anything else becomes an Error
 * carrying a message and, for HTTP responses, the status code. Transport failures are classified
 * by exception type. Failed HTTP responses take their message from the error body's JSON before
 * falling back to the raw response.
 */
package com.fenlanix.apisdk;

import com.fenlanix.apisdk.utils.Enums;
import com.fenlanix.apisdk.utils.Resource;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Internal callback handler that processes Retrofit responses and failures,
 * maps them to [Resource] states, and forwards them to the provided [callback].
 *
 * This class handles:
 * - Successful HTTP responses with non-null body
 * - HTTP error responses with error body parsing
 * - Network failures and SSL/TLS exceptions
 * - Certificate pinning failures
 */
public final class ApiResourceCallback implements Callback {
   final Function1 callback;

   ApiResourceCallback(Function1 callback) {
      this.callback = callback;
   }

   public void onFailure(Call call, Throwable t) {
      // OkHttp's certificate pinner signals a pin mismatch with SSLPeerUnverifiedException, so
      // this case is labelled as a pinning failure rather than a generic handshake error.
      if (t instanceof SSLPeerUnverifiedException) {
         this.callback.invoke(new Resource.Error(Enums.ErrorType.SSL_PINNING_FAILED + ": " + t.getMessage(), null, null, 6, null));
      } else if (t instanceof SSLHandshakeException) {
         this.callback.invoke(new Resource.Error(Enums.ErrorType.SSL_HANDSHAKE_FAILED + ": " + t.getMessage(), null, null, 6, null));
      } else {
         String message = t.getMessage();
         if (message == null) {
            message = "Unknown error occurred";
         }

         this.callback.invoke(new Resource.Error(message, null, null, 6, null));
      }
   }

   public void onResponse(Call call, Response response) {
      if (response.isSuccessful()) {
         Object body = response.body();
         if (body != null) {
            this.callback.invoke(new Resource.Success(body));
         } else {
            this.callback.invoke(new Resource.Error("Empty response body", response.code(), null, 4, null));
         }
      } else {
         try {
            ResponseBody errorBody = response.errorBody();
            // string() reads the error body, and an IO failure here lands in the catch below.
            String json = errorBody != null ? errorBody.string() : null;

            if (json == null) {
               // A missing error body becomes an empty object, so optString returns the default
               // message.
               json = "{}";
            }

            // A non-JSON body, such as an HTML error page, makes JSONObject throw and takes the
            // fallback path.
            String msg = (new JSONObject(json)).optString("message", "Unknown server error");
            this.callback.invoke(new Resource.Error(msg, response.code(), null, 4, null));
         } catch (Exception e) {
            // The fallback uses the HTTP reason phrase and status code of the raw response.
            okhttp3.Response raw = response.raw();
            String message;
            if (raw != null) {
               message = raw.message();
            } else {
               message = null;
            }

            if (message == null) {
               message = "Unknown error";
            }

            raw = response.raw();
            Integer code;
            if (raw != null) {
               code = raw.code();
            } else {
               code = null;
            }

            if (code == null) {
               code = response.code();
            }

            this.callback.invoke(new Resource.Error(message, code, null, 4, null));
         }
      }

   }
}
