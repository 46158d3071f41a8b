/*
 * Hands out one shared factory through create(). Each get() on that factory returns a new
 * RxSchedulerProvider, so callers share the factory but not the providers.
 */
package schedulerfactory;

import app.inject.ProviderHandle;
import app.rx.RxSchedulerProvider;
import app.scheduler.SchedulerProvider;

/**
 * Each get() builds a new RxSchedulerProvider.
 */
public final class SchedulerProviderFactory implements ProviderHandle {
    private static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();

    public static SchedulerProviderFactory create() {
        return INSTANCE;
    }

    @Override
    public SchedulerProvider get() {
        return new RxSchedulerProvider();
    }
}
