/*
 * Provider for the Room database. Each get calls AppModule.provideDatabase, which builds a new
 * database instance, so one shared database depends on the caller keeping the result.
 */
package app.splash.di;

import com.fenlanix.digitalownersmanual.data.local.db.AppDatabase;

public final class DatabaseProvider implements app.inject.ProviderHandle {
  private final AppModule module;

  public DatabaseProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(module);
  }

  public static DatabaseProvider create(AppModule module) {
    return new DatabaseProvider(module);
  }

  public static AppDatabase provideDatabase(AppModule instance) {
    return app.inject.Preconditions.checkNotNullProvides(instance.provideDatabase());
  }
}
