package app.di;

import com.fenlanix.digitalownersmanual.data.local.db.AppDatabase;

import app.manual.network.DomApiService;
import app.preferences.AppPreferences;
import app.inject.b_2;

import uo.a_2;

public final class VehicleRepositoryFactory implements b_2 {

    private final a_2 firstProvider;
    private final a_2 secondProvider;
    private final a_2 thirdProvider;

    public VehicleRepositoryFactory(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static VehicleRepositoryFactory create(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider) {
        return new VehicleRepositoryFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Each call builds a new repository; nothing is cached.
     */
    public static OwnerManualRepository provideRepository(DomApiService networkService, AppDatabase database, AppPreferences preferences) {
        return new OwnerManualRepository(networkService, database, preferences);
    }

    @Override
    public OwnerManualRepository get() {
        // Provider order is fixed: network service, database, preferences. Swapping them fails
        // with a ClassCastException here.
        return VehicleRepositoryFactory.provideRepository((DomApiService)this.firstProvider.get(), (AppDatabase)this.secondProvider.get(), (AppPreferences)this.thirdProvider.get());
    }
}
