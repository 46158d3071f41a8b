package app.env

import android.util.Log

/**
 * Debug log of the camera screens: formats the message with String.format and writes it under
 * one tag.
 */
class Logger(private val tag: String = "SymbolDetector") {
    fun d(format: String, vararg args: Any?) {
        Log.d(tag, String.format(format, *args))
    }
}
