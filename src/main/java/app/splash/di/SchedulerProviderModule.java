package app.splash.di;

import app.rx.SchedulerProvider;

public abstract class SchedulerProviderModule implements io.b_2 {
  /**
   * Returns a new RxSchedulerProvider on each call.
   */
  public static SchedulerProvider provideSchedulerProvider(AppModule instance) {
    return (SchedulerProvider) io.d_2.e(instance.provideSchedulerProvider());
  }
}
