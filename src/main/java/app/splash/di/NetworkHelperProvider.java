/*
 * Provider that asks AppModule for a NetworkHelper on each get. The module builds a new helper
 * around the application every time, and checkNotNullProvides checks the result.
 */
package app.splash.di;

import app.network.NetworkHelper;

public final class NetworkHelperProvider implements app.inject.ProviderHandle {
  private final AppModule module;

  public NetworkHelperProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkHelper get() {
    return provideNetworkHelper(module);
  }

  public static NetworkHelperProvider create(AppModule module) {
    return new NetworkHelperProvider(module);
  }

  public static NetworkHelper provideNetworkHelper(AppModule instance) {
    return app.inject.Preconditions.checkNotNullProvides(instance.provideNetworkHelper());
  }
}
