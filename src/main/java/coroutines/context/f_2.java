package coroutines.context;

import jp.Function2;

import kp.Intrinsics;

import wo.Result;
import wo.Unit;

public abstract class f_2 {
    /**
     * Starts block by resuming the continuation built from it with Unit. Unlike bq.a_2.c, a throw
     * here goes straight to the caller.
     */
    public static final void a(Function2 block, Object receiver, Continuation completion) {
        Intrinsics.g(block, "<this>");
        Intrinsics.g(completion, "completion");
        Continuation continuation = cp.b_2.b(cp.b_2.a(block, receiver, completion));
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.a(Unit.INSTANCE));
    }
}
