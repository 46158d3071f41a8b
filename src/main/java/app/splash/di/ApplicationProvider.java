package app.splash.di;

import android.app.Application;

/**
 * get() and the static provideApplication both return the application object held by the
 * AppModule.
 */
public final class ApplicationProvider implements io.b_2 {
  private final AppModule module;

  public ApplicationProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationProvider create(AppModule module) {
    return new ApplicationProvider(module);
  }

  public static Application provideApplication(AppModule instance) {
    return (Application) io.d_2.e(instance.getApplication());
  }
}
