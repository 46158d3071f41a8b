package app.di;

import com.fenlanix.digitalownersmanual.data.local.db.AppDatabase;

import app.manual.network.DomApiService;
import app.preferences.AppPreferences;
import app.inject.b_2;

import uo.a_2;

public final class RentaNixRepositoryFactory implements b_2 {

    private final a_2 firstProvider;
    private final a_2 secondProvider;
    private final a_2 thirdProvider;

    public RentaNixRepositoryFactory(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static RentaNixRepositoryFactory create(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider) {
        return new RentaNixRepositoryFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Static, so a repository can be built directly without providers.
     */
    public static RentaNixRepository provideRepository(DomApiService networkService, AppDatabase database, AppPreferences preferences) {
        return new RentaNixRepository(networkService, database, preferences);
    }

    @Override
    public RentaNixRepository get() {
        // Providers must supply network service, database and preferences in that order, or the
        // casts fail. Each call yields a new instance.
        return RentaNixRepositoryFactory.provideRepository((DomApiService)this.firstProvider.get(), (AppDatabase)this.secondProvider.get(), (AppPreferences)this.thirdProvider.get());
    }
}
