/*
 * Reaches Throwable.addSuppressed and getSuppressed through reflection, so that suppressed
 * exceptions can be attached only where the runtime provides the method. The methods are looked up
 * once, in the static initializer of the nested holder class. That lookup runs the first time one
 * of its fields is read. addSuppressedSafely reads the cached addSuppressed method and does
 * nothing when the method was not found. Anything thrown during that call is rethrown unchanged
 * through rethrowUnchecked. createDefaultStrategy separately supplies a Kotlin Random.
 */
package app.util;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public abstract class ThrowableSupport {

    private static final class SuppressionReflection {
        /**
         * Its static initializer runs when one of the holder's fields is first read.
         */
        public static final SuppressionReflection INSTANCE = new SuppressionReflection();

        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            // getMethods lists public methods, including inherited ones, so both lookups scan this
            // single array.
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(throwableMethods);
            int length = throwableMethods.length;
            Method found;
            int index = 0;
            while (true) {
                if (index >= length) {
                    found = null;
                    break;
                }

                Method it = throwableMethods[index];
                boolean matches = false;
                if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                    Class[] parameterTypes = it.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    // singleOrNull yields null unless there is exactly one parameter, so only the
                    // overload taking a single Throwable matches.
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                        matches = true;
                    }
                }

                if (matches) {
                    found = it;
                    break;
                }

                ++index;
            }

            // Left null when no match exists; callers must check before invoking.
            addSuppressedMethod = found;
            index = 0;

            while (true) {
                if (index >= length) {
                    found = null;
                    break;
                }

                Method it = throwableMethods[index];
                // Matches on name alone, taking the first public method called getSuppressed.
                if (Intrinsics.areEqual(it.getName(), "getSuppressed")) {
                    found = it;
                    break;
                }

                ++index;
            }

            getSuppressedMethod = found;
        }

        private SuppressionReflection() {
        }
    }

    public kotlin.random.Random createDefaultStrategy() {
        // Returns a new Random instance on every call.
        return new kotlin.random.FallbackThreadLocalRandom();
    }

    public void addSuppressedSafely(Throwable cause, Throwable exception) {

        try {
            // The null checks sit inside the try, so their exceptions also leave through
            // rethrowUnchecked unchanged.
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method addSuppressed = SuppressionReflection.addSuppressedMethod;
            if (addSuppressed != null) {
                // A failure inside addSuppressed arrives as InvocationTargetException and is
                // rethrown as that wrapper, not unwrapped.
                addSuppressed.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Written as a throw so the compiler sees this path end, even though rethrowUnchecked
            // never returns normally.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is,
        // including checked exceptions that are not declared.
        throw (T) thrown;
    }
}
