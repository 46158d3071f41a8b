/*
 * Static entry point that returns a new RxSchedulerProvider from the module, checked by
 * checkNotNullProvides.
 */
package app.splash.di;

import app.scheduler.SchedulerProvider;

public abstract class SchedulerProviderModule implements app.inject.ProviderHandle {
  public static SchedulerProvider provideSchedulerProvider(AppModule instance) {
    return app.inject.Preconditions.checkNotNullProvides(instance.provideSchedulerProvider());
  }
}
