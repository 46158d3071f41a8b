package bq;

import aq.k_2;

import coroutines.context.Continuation;

import jp.Function1;
import jp.Function2;

import wo.Result;
import wo.ResultKt;
import wo.Unit;

/**
 * Start helpers that catch a failure raised while starting, report it to completion, and then
 * rethrow it.
 */
public abstract class a_2 {
    // Resumes the completion with the failure, then rethrows it.
    private static final void a(Continuation completion, Throwable exception) {
        try {
            Result.Companion companion = Result.Companion;
            completion.resumeWith(Result.a(ResultKt.createFailure(exception)));
            throw exception;
        } catch (Throwable thrown) {
            // rethrow always throws, so this outer throw is never reached; it only lets the method
            // end on a throw statement.
            throw rethrow(thrown);
        }
    }

    /**
     * A throw while creating or resuming the continuation reaches completion as a failure and is
     * then rethrown to the caller.
     */
    public static final void c(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
        try {
            Continuation continuation = cp.b_2.b(cp.b_2.a(block, receiver, completion));
            Result.Companion companion = Result.Companion;
            k_2.b(continuation, Result.a(Unit.INSTANCE), onCancellation);
        } catch (Throwable e) {
            a(completion, e);
        }

    }

    // Drops onCancellation when bit 4 of the mask is set.
    public static void d(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object unused) {
        if ((mask & 4) != 0) {
            onCancellation = null;
        }

        c(block, receiver, completion, onCancellation);
    }

    public static final void b(Continuation continuation, Continuation completion) {
        try {
            Continuation intercepted = cp.b_2.b(continuation);
            Result.Companion companion = Result.Companion;
            k_2.c(intercepted, Result.a(Unit.INSTANCE), null, 2, null);
        } catch (Throwable e) {
            a(completion, e);
        }

    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
