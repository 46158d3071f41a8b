/*
 * Dependency-injection factory that builds a RentaNixRepository from three Providers. get reads
 * one value from each provider and casts them in order to DomApiService, AppDatabase and
 * AppPreferences. It then passes them to provideRepository, so every get call constructs a new
 * repository. create wraps the constructor, and provideRepository lets callers build one directly
 * from ready values.
 */
package app.di;

import com.fenlanix.digitalownersmanual.data.local.db.AppDatabase;

import app.manual.network.DomApiService;
import app.preferences.AppPreferences;
import app.inject.ProviderHandle;

import javax.inject.Provider;

public final class RentaNixRepositoryFactory implements ProviderHandle {

    /**
     * Provider order is fixed: the first must yield the network service, the second the database
     * and the third the preferences, or the casts in get fail.
     */
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;

    public RentaNixRepositoryFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static RentaNixRepositoryFactory create(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new RentaNixRepositoryFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static RentaNixRepository provideRepository(DomApiService networkService, AppDatabase database, AppPreferences preferences) {
        return new RentaNixRepository(networkService, database, preferences);
    }

    @Override
    public RentaNixRepository get() {
        // Each provider is asked once per call, so the repository gets whatever scoping those
        // providers apply.
        return RentaNixRepositoryFactory.provideRepository((DomApiService)this.firstProvider.get(), (AppDatabase)this.secondProvider.get(), (AppPreferences)this.thirdProvider.get());
    }
}
