/*
 * Provider wrapping AppModule.provideCache. Each get builds a new API service through the module
 * and checks it with checkNotNullProvides.
 */
package app.splash.di;

import app.manual.network.DomApiService;

public final class CacheProvider implements app.inject.ProviderHandle {
  private final AppModule module;

  public CacheProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public DomApiService get() {
    return provideCache(module);
  }

  public static CacheProvider create(AppModule module) {
    return new CacheProvider(module);
  }

  public static DomApiService provideCache(AppModule instance) {
    return app.inject.Preconditions.checkNotNullProvides(instance.provideCache());
  }
}
