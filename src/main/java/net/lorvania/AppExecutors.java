/*
 * Holds the process-wide ExecutorSet. Companion.getInstance creates one AppExecutors lazily, and
 * that instance builds a DefaultAppExecutors once at construction, so all callers share the same
 * executors.
 */
package net.lorvania;

import kotlin.jvm.internal.DefaultConstructorMarker;


public final class AppExecutors {
    public static final AppExecutors.Companion Companion = new AppExecutors.Companion(null);
    private static AppExecutors instance;
    /**
     * Fixed for the life of the instance; it changes only if setInstance swaps in a whole new
     * instance.
     */
    private final ExecutorSet executors = (ExecutorSet) (new DefaultAppExecutors());

    private AppExecutors() {
    }

    public AppExecutors(DefaultConstructorMarker marker) {
        this();
    }

    public static final AppExecutors getInstance() {
        return instance;
    }

    public static final void setInstance(AppExecutors appExecutors) {
        instance = appExecutors;
    }

    public final ExecutorSet getExecutors() {
        return this.executors;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The check runs twice, the second time under the class lock, so threads racing on first
         * use create a single instance.
         */
        public final AppExecutors getInstance() {
            if (AppExecutors.getInstance() == null) {
                synchronized (AppExecutors.class) {
                    if (AppExecutors.getInstance() == null) {
                        AppExecutors.setInstance(new AppExecutors((DefaultConstructorMarker) null));
                    }
                }
            }

            return AppExecutors.getInstance();
        }
    }
}
