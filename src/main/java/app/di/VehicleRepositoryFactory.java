/*
 * Dependency-injection factory that builds an OwnerManualRepository from three Providers. get
 * reads one value from each provider and casts them in order to DomApiService, AppDatabase and
 * AppPreferences. It passes them to provideRepository, so every get call constructs a new
 * repository. create wraps the constructor, and provideRepository builds one directly from ready
 * values.
 */
package app.di;

import com.fenlanix.digitalownersmanual.data.local.db.AppDatabase;

import app.manual.network.DomApiService;
import app.preferences.AppPreferences;
import app.inject.ProviderHandle;

import javax.inject.Provider;

public final class VehicleRepositoryFactory implements ProviderHandle {

    /**
     * The first provider must yield the network service, the second the database and the third the
     * preferences; a different order makes the casts in get throw ClassCastException.
     */
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;

    public VehicleRepositoryFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static VehicleRepositoryFactory create(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new VehicleRepositoryFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static OwnerManualRepository provideRepository(DomApiService networkService, AppDatabase database, AppPreferences preferences) {
        return new OwnerManualRepository(networkService, database, preferences);
    }

    @Override
    public OwnerManualRepository get() {
        // The providers are queried on every call, so any caching is up to them.
        return VehicleRepositoryFactory.provideRepository((DomApiService)this.firstProvider.get(), (AppDatabase)this.secondProvider.get(), (AppPreferences)this.thirdProvider.get());
    }
}
