/*
 * Provider for the app's pref_hns preferences through AppModule. Android returns one instance per
 * preference name, so every get yields an object that shares the same stored values.
 */
package app.splash.di;

import android.content.SharedPreferences;

public final class SharedPreferencesProvider implements app.inject.ProviderHandle {
  private final AppModule module;

  public SharedPreferencesProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static SharedPreferencesProvider create(AppModule module) {
    return new SharedPreferencesProvider(module);
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance) {
    return app.inject.Preconditions.checkNotNullProvides(instance.provideSharedPreferences());
  }
}
