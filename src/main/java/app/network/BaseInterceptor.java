/*
 * Package-private abstract OkHttp Interceptor that adds no members of its own.
 */
package app.network;

import okhttp3.Interceptor;

abstract class BaseInterceptor implements Interceptor {
}
