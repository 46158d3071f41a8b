/*
 * Answers two questions for the view models: whether the active network reports itself connected,
 * and how a thrown error maps to a NetworkErrorInfo code and message.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import network.NetworkErrorInfo;
import retrofit2.HttpException;

/**
 * Connectivity check and error classification for the view models: -1 for a failed connection,
 * the HTTP status for a server reply, 0 for anything else.
 */
public final class NetworkHelper {
    private final Context context;

    public NetworkHelper(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service, the network is treated as unavailable.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // networkInfo is null when there is no default network, for example in airplane mode.
        return networkInfo != null && networkInfo.isConnected();
    }

    public NetworkErrorInfo getErrorInfo(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // message() is the HTTP reason phrase, for example 404 paired with "Not Found".
            return new NetworkErrorInfo(httpException.code(), httpException.message());
        }
        // Checked after HttpException. IOException covers timeouts and failed connections.
        if (throwable instanceof IOException) {
            return new NetworkErrorInfo(-1, throwable.getMessage());
        }
        return new NetworkErrorInfo(0, throwable.getMessage());
    }
}
