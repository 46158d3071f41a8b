/*
 * Builds each outgoing OkHttp request again without its if-none-match header, so the server cannot
 * answer with a not-modified response based on a cached ETag.
 */
package app.util2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;

// Removes the if-none-match header from every request.
public final class NoEtagInterceptor implements Interceptor {

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      // Kotlin runtime check that throws when chain is null.
      Intrinsics.checkNotNullParameter(chain, "chain");
      Request request = chain.request();
      // OkHttp matches header names case-insensitively, so "If-None-Match" is removed as well.
      return chain.proceed(request.newBuilder().removeHeader("if-none-match").build());
   }
}
