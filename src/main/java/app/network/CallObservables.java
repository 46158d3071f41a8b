/*
 * Turns a RestRequest into an RxJava Observable that runs the OkHttp call on the subscribing
 * thread, parses the response, and emits either one parsed result followed by completion or a
 * single error. asyncCall builds the call up front from the request's method code and stores it on
 * the request, and each subscription executes a clone. syncCall builds a multipart POST at
 * subscription time. Both paths give the observer a CallDisposable, emit nothing once the call is
 * cancelled, and close the response afterwards.
 */
package app.network;

import android.net.TrafficStats;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

import com.androidnetworking.common.ANResponse;
import com.androidnetworking.common.ConnectionClassManager;
import com.androidnetworking.error.ANError;
import com.androidnetworking.internal.InternalNetworking;
import com.androidnetworking.internal.RequestProgressBody;
import com.androidnetworking.utils.SourceCloseUtil;
import com.androidnetworking.utils.Utils;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class CallObservables {

    public static Observable syncCall(RestRequest restRequest) {
        return new SyncCallObservable(restRequest);
    }

    public static Observable asyncCall(RestRequest restRequest) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(restRequest.getUrl());
        InternalNetworking.addHeadersToRequestBuilder(builder, restRequest);
        // Method codes map 0 to GET, 1 to POST, 2 to PUT, 3 to DELETE, 4 to HEAD, 5 to PATCH and 6
        // to OPTIONS; any other value leaves OkHttp's default, GET.
        switch (restRequest.getMethod()) {
            case 0:
                builder = builder.get();
                break;
            case 1:
                builder = builder.post(restRequest.getRequestBody());
                break;
            case 2:
                builder = builder.put(restRequest.getRequestBody());
                break;
            case 3:
                builder = builder.delete(restRequest.getRequestBody());
                break;
            case 4:
                builder = builder.head();
                break;
            case 5:
                builder = builder.patch(restRequest.getRequestBody());
                break;
            case 6:
                builder = builder.method("OPTIONS", null);
                break;
            default:
                break;
        }
        if (restRequest.getCacheControl() != null) {
            builder.cacheControl(restRequest.getCacheControl());
        }
        Request request = builder.build();
        // A request-specific client is copied with the shared client's cache, so all responses use
        // one cache; without one, the shared InternalNetworking.sHttpClient makes the call.
        restRequest.setCall((restRequest.getOkHttpClient() != null ? restRequest.getOkHttpClient().newBuilder().cache(InternalNetworking.sHttpClient.cache()).build() : InternalNetworking.sHttpClient).newCall(request));
        return new AsyncCallObservable(restRequest);
    }

    static final class AsyncCallObservable extends Observable {
        private final Call call;
        private RestRequest request;

        AsyncCallObservable(RestRequest restRequest) {
            this.request = restRequest;
            this.call = restRequest.getCall();
        }

        protected void subscribeActual(Observer observer) {
            boolean responseDelivered;
            // An OkHttp Call can run only once, so each subscription executes a clone and the
            // Observable can be subscribed again; disposing cancels only that clone.
            Call call = this.call.clone();
            Response response = null;
            observer.onSubscribe(new CallDisposable(call));
            responseDelivered = false;
            try {
                long requestStart = System.currentTimeMillis();
                long startRxBytes = TrafficStats.getTotalRxBytes();
                response = call.execute();
                long requestTime = System.currentTimeMillis() - requestStart;
                // Bandwidth and analytics are recorded only for responses served from the network,
                // not from the cache.
                if (response.cacheResponse() == null) {
                    long endRxBytes;
                    long packetReceivedLength;
                    if (startRxBytes == -1) {
                        endRxBytes = -1;
                    } else {
                        endRxBytes = TrafficStats.getTotalRxBytes();
                    }
                    // TrafficStats reports -1 when unsupported, and then the body's declared
                    // length is used instead. E.g. 10000 total received bytes before and 14096
                    // after give 4096 bytes over requestTime ms.
                    if (startRxBytes == -1 || endRxBytes == -1) {
                        packetReceivedLength = response.body().contentLength();
                    } else {
                        packetReceivedLength = endRxBytes - startRxBytes;
                    }
                    ConnectionClassManager.getInstance().updateBandwidth(packetReceivedLength, requestTime);
                    request.getAnalyticsListener();
                    // The request body size is reported as -1 when there is no body or it is
                    // empty.
                    Utils.sendAnalytics(request.getAnalyticsListener(), requestTime, (request.getRequestBody() == null || request.getRequestBody().contentLength() == 0) ? -1 : request.getRequestBody().contentLength(), response.body().contentLength(), false);
                } else {
                    request.getAnalyticsListener();
                }
                // A status of 400 or above becomes a server error without parsing; a cancelled
                // call emits nothing.
                if (response.code() >= 400) {
                    if (call.isCanceled()) {
                        return;
                    }
                    ANError error = new ANError(response);
                    observer.onError(Utils.getErrorForServerResponse(error, request, response.code()));
                    return;
                }
                ANResponse parseResponse = request.parseResponse(response);
                if (parseResponse.isSuccess()) {
                    // Each event is checked against cancellation separately, so disposing during
                    // delivery stops any further events.
                    if (!call.isCanceled()) {
                        observer.onNext(parseResponse.getResult());
                    }
                    if (!call.isCanceled()) {
                        // Set just before onComplete, so an exception thrown from it goes to
                        // RxJavaPlugins instead of a second terminal event to the observer.
                        responseDelivered = true;
                        observer.onComplete();
                        return;
                    }
                    return;
                }
                if (call.isCanceled()) {
                    return;
                }
                observer.onError(parseResponse.getError());

            } catch (IOException ioException) {
                if (!call.isCanceled()) {
                    observer.onError(Utils.getErrorForConnection(new ANError(ioException)));
                }
            } catch (Exception e) {
                // Fatal errors are rethrown; others become a connection error unless the stream
                // already completed or the call was cancelled.
                Exceptions.throwIfFatal(e);
                if (responseDelivered) {
                    RxJavaPlugins.onError(e);
                } else if (!call.isCanceled()) {
                    try {
                        observer.onError(Utils.getErrorForConnection(new ANError(e)));
                    } catch (Exception inner) {
                        Exceptions.throwIfFatal(inner);
                        // When the observer's own onError throws, both throwables are passed to
                        // RxJavaPlugins together.
                        RxJavaPlugins.onError(new CompositeException(e, inner));
                    }
                }
            } finally {
                // Runs on every path, including cancelled and error returns, so the response is
                // always handed to SourceCloseUtil.
                SourceCloseUtil.close(response, request);
            }

        }
    }

    static final class SyncCallObservable extends Observable {
        private final RestRequest request;

        SyncCallObservable(RestRequest restRequest) {
            this.request = restRequest;
        }

        /**
         * Unlike asyncCall, the request is built at subscription time, always as POST, with the
         * body from getMultiPartRequestBody() wrapped in RequestProgressBody.
         */
        protected void subscribeActual(Observer observer) {
            boolean responseDelivered = false;
            Response response = null;
            Call okCall = null;
            try {
                okhttp3.Request.Builder request = new okhttp3.Request.Builder()
                        .url(this.request.getUrl());
                InternalNetworking.addHeadersToRequestBuilder(request, this.request);
                RequestBody body = this.request.getMultiPartRequestBody();
                body.contentLength();
                request.post(new RequestProgressBody(body, this.request.getUploadProgressListener()));
                if (this.request.getCacheControl() != null) {
                    request.cacheControl(this.request.getCacheControl());
                }
                // Same client choice as asyncCall, but each subscription builds a fresh call, so
                // no clone is needed.
                okCall = (this.request.getOkHttpClient() != null
                        ? this.request.getOkHttpClient().newBuilder().cache(InternalNetworking.sHttpClient.cache()).build()
                        : InternalNetworking.sHttpClient).newCall(request.build());
                // The call is stored on the request, and the Disposable and every cancellation
                // check below use this subscription's own call.
                this.request.setCall(okCall);
                observer.onSubscribe(new CallDisposable(okCall));
                long requestStart = System.currentTimeMillis();
                response = okCall.execute();
                long requestTime = System.currentTimeMillis() - requestStart;
                this.request.getAnalyticsListener();
                // Unlike asyncCall, no bandwidth or analytics data is recorded on this path.
                if (response.code() >= 400) {
                    if (okCall.isCanceled()) {
                        return;
                    }
                    ANError error = new ANError(response);
                    observer.onError(Utils.getErrorForServerResponse(error, this.request, response.code()));
                    return;
                }
                ANResponse parseResponse = this.request.parseResponse(response
                );
                if (parseResponse.isSuccess()) {
                    if (!okCall.isCanceled()) {
                        observer.onNext(parseResponse.getResult());
                    }
                    if (!okCall.isCanceled()) {
                        responseDelivered = true;
                        observer.onComplete();
                        return;
                    }
                    return;
                }
                if (okCall.isCanceled()) {
                    return;
                }
                observer.onError(parseResponse.getError());
            } catch (IOException ioException) {
                // A failure while building the request arrives here with okCall still null, and is
                // still reported as an error.
                if (okCall == null || !okCall.isCanceled()) {
                    observer.onError(Utils.getErrorForConnection(new ANError(ioException)));
                }
            } catch (Exception e) {
                Exceptions.throwIfFatal(e);
                if (responseDelivered) {
                    RxJavaPlugins.onError(e);
                } else if (okCall == null || !okCall.isCanceled()) {
                    try {
                        observer.onError(Utils.getErrorForConnection(new ANError(e)));
                    } catch (Exception inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(e, inner));
                    }
                }
            } finally {
                SourceCloseUtil.close(response, this.request);
            }
        }
    }

    /**
     * Links RxJava disposal to the OkHttp call: dispose cancels it, and isDisposed turns true once
     * the call is cancelled by any means.
     */
    private static final class CallDisposable implements Disposable {
        private final Call call;

        private CallDisposable(Call call) {
            this.call = call;
        }

        public void dispose() {
            this.call.cancel();
        }

        public boolean isDisposed() {
            return this.call.isCanceled();
        }
    }
}
