/*
 * Starts a coroutine so that its first step goes through the context's dispatcher with
 * cancellation honored. A failure during that start is reported both to the completion and to the
 * caller, and both startCoroutineCancellable overloads use dispatcherFailure for this.
 */
package bq;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CancellableStart {
    // Resumes the completion with the failure, then rethrows it.
    private static final void dispatcherFailure(Continuation completion, Throwable exception) {
        try {
            completion.resumeWith(ResultKt.createFailure(exception));
            throw exception;
        } catch (Throwable thrown) {
            // The catch lets a Throwable leave a method that has no throws clause; anything that
            // resumeWith itself throws is also caught and replaces the original exception.
            throw rethrow(thrown);
        }
    }

    public static final void startCoroutineCancellable(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
        try {
            // intercepted wraps the new continuation with the context's interceptor, so
            // resumeCancellableWith can dispatch the first step instead of running it inline.
            Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            DispatchedContinuationKt.resumeCancellableWith(continuation, Unit.INSTANCE, onCancellation);
        } catch (Throwable e) {
            dispatcherFailure(completion, e);
        }

    }

    // Drops onCancellation when bit 4 of the mask is set.
    public static void startCoroutineCancellableDefault(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object unused) {
        if ((mask & 4) != 0) {
            onCancellation = null;
        }

        startCoroutineCancellable(block, receiver, completion, onCancellation);
    }

    public static final void startCoroutineCancellable(Continuation continuation, Continuation completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable e) {
            dispatcherFailure(completion, e);
        }

    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked; the RuntimeException return type lets
        // callers write throw rethrow(x), and no value is ever returned.
        throw (T) thrown;
    }
}
