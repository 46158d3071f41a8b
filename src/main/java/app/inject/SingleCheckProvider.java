/*
 * Provider wrapper that calls the wrapped factory once and returns the cached result on every
 * later get. of rejects a null factory and returns an existing SingleCheckProvider unchanged
 * instead of wrapping it again.
 */
package app.inject;

/** A provider that memoizes the result of another provider. */
public final class SingleCheckProvider implements javax.inject.Provider {
    /**
     * Sentinel meaning "not computed yet", kept separate from null so that a null result is cached
     * as well.
     */
    private static final Object UNINITIALIZED = new Object();

    private volatile javax.inject.Provider factory;
    private volatile Object cachedValue = SingleCheckProvider.UNINITIALIZED;

    private SingleCheckProvider(javax.inject.Provider factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider of(javax.inject.Provider factory) {
        Preconditions.checkNotNull(factory);
        return factory instanceof SingleCheckProvider ? factory : new SingleCheckProvider(factory);
    }

    /**
     * Runs after factory.get returns. If that call re-entered get on the same thread and already
     * stored a value, both results must be the same object or this throws.
     */
    private static Object checkNotReentrant(Object cachedValue, Object result) {
        if (cachedValue != UNINITIALIZED && cachedValue != result) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + cachedValue
                            + " & "
                            + result
                            + ". This is likely due to a "
                            + "circular dependency.");
        }
        return result;
    }

    @Override
    public Object get() {
        // Double-checked locking: the wrapped factory runs at most once and is then released.
        Object result = cachedValue;
        // The fast path reads the volatile field without locking; only an empty cache takes the
        // lock and then re-checks.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = cachedValue;
                if (result == UNINITIALIZED) {
                    result = factory.get();
                    cachedValue = checkNotReentrant(cachedValue, result);
                    factory = null;
                }
            }
        }
        return result;
    }
}
