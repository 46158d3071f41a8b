package app.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Awaits for completion of the task without blocking a thread.
 *
 * This suspending function is cancellable.
 * If the [Job] of the current coroutine is cancelled or completed while this suspending function is waiting, this function
 * *immediately* resumes with [CancellationException].
 */
suspend fun <T> Task<T>.await(): T {
    return awaitInternal(this,null)
}

/**
 * Both paths read an outcome the same way: a non-null exception is thrown, otherwise isCanceled
 * means cancellation, otherwise result is the value.
 */
private suspend fun <T> awaitInternal(task: Task<T>, cancellationTokenSource: CancellationTokenSource?): T {
    // fast path
    if (task.isComplete) {
        val e = task.exception
        return if (e == null) {
            if (task.isCanceled) {
                // Nothing is suspended yet, so there is no continuation to cancel and the
                // exception is thrown directly.
                throw CancellationException("Task $task was cancelled normally.")
            } else {
                task.result
            }
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener(ListenerExecutor, OnCompleteListener {
            val e = it.exception
            if(e ==  null){
                if(it.isCanceled){
                    // Cancelling the continuation makes the suspended caller see
                    // CancellationException, as on the fast path.
                    cont.cancel()
                }else{
                    cont.resume(it.result)
                }
            }else{
                cont.resumeWithException(e)
            }
        })
    }
}

/** Runs the completion listener on the thread that completes the task. */
private object ListenerExecutor : java.util.concurrent.Executor {
    override fun execute(command: Runnable) = command.run()
}
