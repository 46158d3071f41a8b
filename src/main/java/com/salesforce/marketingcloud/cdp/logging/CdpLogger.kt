package com.salesforce.marketingcloud.cdp.logging

import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener

/**
 * Log output of the CDP module. A message is built only when its level is at or above the set level
 * and a listener is set; each redacted value (the app id and endpoint) is masked in it.
 */
object CdpLogger {
    @Volatile
    private var logLevel: LogLevel = LogLevel.NONE

    @Volatile
    private var listener: LogListener? = null

    @Volatile
    private var redactedValues: List<String> = emptyList()

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    fun setListener(listener: LogListener?) {
        this.listener = listener
    }

    fun setRedactedValues(values: List<String>) {
        redactedValues = values.filter { it.isNotEmpty() }
    }

    @JvmOverloads
    fun d(tag: String, throwable: Throwable? = null, message: () -> String) = out(LogLevel.DEBUG, tag, throwable, message)

    @JvmOverloads
    fun w(tag: String, throwable: Throwable? = null, message: () -> String) = out(LogLevel.WARN, tag, throwable, message)

    @JvmOverloads
    fun e(tag: String, throwable: Throwable? = null, message: () -> String) = out(LogLevel.ERROR, tag, throwable, message)

    private fun out(level: LogLevel, tag: String, throwable: Throwable?, message: () -> String) {
        val target = listener ?: return
        if (level < logLevel) return
        var text = message()
        redactedValues.forEach { text = text.replace(it, "<redacted>") }
        target.out(level, tag, text, throwable)
    }
}
