package app.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import xc.a_2
import xc.e_2
import xc.j_2

/**
 * Awaits for completion of the task without blocking a thread.
 *
 * This suspending function is cancellable.
 * If the [Job] of the current coroutine is cancelled or completed while this suspending function is waiting, this function
 * *immediately* resumes with [CancellationException].
 */
suspend fun <T> j_2<T>.await(): T {
    return awaitInternal(this,null)
}

/**
 * Both paths read an outcome the same way: a non-null m() is thrown, otherwise p() true means
 * cancellation, otherwise n() is the value.
 */
private suspend fun <T> awaitInternal(task: j_2<T>, cancellationTokenSource: a_2?): T {
    // fast path
    if (task.q()) {
        val e = task.m()
        return if (e == null) {
            if (task.p()) {
                // Nothing is suspended yet, so there is no continuation to cancel and the
                // exception is thrown directly.
                throw CancellationException("Task $task was cancelled normally.")
            } else {
                task.n()
            }
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        task.b(ListenerExecutor, e_2 {
            val e = it.m()
            if(e ==  null){
                if(it.p()){
                    // Cancelling the continuation makes the suspended caller see
                    // CancellationException, as on the fast path.
                    cont.cancel()
                }else{
                    cont.resume(it.n())
                }
            }else{
                cont.resumeWithException(e)
            }
        })
    }
}
