/*
 * Provider that returns the application held by an AppModule, passing it through
 * checkNotNullProvides on each get.
 */
package app.splash.di;

import android.app.Application;

public final class ApplicationProvider implements app.inject.ProviderHandle {
  private final AppModule module;

  public ApplicationProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  /**
   * Same as the constructor; each get still asks the module again.
   */
  public static ApplicationProvider create(AppModule module) {
    return new ApplicationProvider(module);
  }

  public static Application provideApplication(AppModule instance) {
    return app.inject.Preconditions.checkNotNullProvides(instance.getApplication());
  }
}
