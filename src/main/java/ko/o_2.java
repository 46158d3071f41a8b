package ko;

import kotlin.jvm.internal.Intrinsics;

/** Hands the Kotlin null check that the Java deserializers call on to Kotlin's Intrinsics. */
public final class o_2 {
    private o_2() {}

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
