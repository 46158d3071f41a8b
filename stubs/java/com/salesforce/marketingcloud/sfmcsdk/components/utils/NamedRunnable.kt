// Stand-in for the SFMC SDK core's namedRunnable helper: runs the block on the executor, on a thread
// renamed after the task while it runs, and logs (rather than throws) what the block throws.
package com.salesforce.marketingcloud.sfmcsdk.components.utils

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import java.util.concurrent.Executor

fun namedRunnable(executor: Executor, name: String, block: () -> Unit) {
    executor.execute {
        val thread = Thread.currentThread()
        val originalName = thread.name
        thread.name = name
        try {
            block()
        } catch (e: Exception) {
            SFMCSdk.log(LogLevel.ERROR, "~\$namedRunnable", "Task $name failed", e)
        } finally {
            thread.name = originalName
        }
    }
}
