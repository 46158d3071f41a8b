/*
 * Provider that returns the module's application as a Context. Each get goes through
 * AppModule.getContext and checkNotNullProvides, so every call yields the same application object.
 */
package app.splash.di;

import android.content.Context;

public final class ContextProvider implements app.inject.ProviderHandle {
  private final AppModule module;

  public ContextProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextProvider create(AppModule module) {
    return new ContextProvider(module);
  }

  public static Context provideContext(AppModule instance) {
    return app.inject.Preconditions.checkNotNullProvides(instance.getContext());
  }
}
