/*
 * Sends debug, info, warning and error messages to Android Log under one shared tag, and only the
 * error method also accepts an optional Throwable.
 */
package com.fenlanix.apisdk.utils

import android.util.Log

object Logger {
    private const val TAG = "M4U_API_SDK"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(message: String, e: Throwable? = null) {
        Log.e(TAG, message, e)
    }

    fun i(message: String) {
        Log.i(TAG, message)
    }

    fun w(message: String) {
        Log.w(TAG, message)
    }
}
