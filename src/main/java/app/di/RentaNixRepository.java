/*
 * Holds the network API service, local database and preferences used for rental data. Kotlin
 * parameter checks reject a null for any of the three before a field is set.
 */
package app.di;

import com.fenlanix.digitalownersmanual.data.local.db.AppDatabase;

import app.manual.network.DomApiService;
import app.preferences.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RentaNixRepository {

    private final DomApiService networkService;
    private final AppDatabase database;
    private final AppPreferences preferences;

    public RentaNixRepository(DomApiService iNetworkService, AppDatabase appDatabase, AppPreferences appPreferences) {
        // checkNotNullParameter throws with the named parameter, so a null fails at construction
        // rather than at first use.
        Intrinsics.checkNotNullParameter(iNetworkService, "iNetworkService");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        this.networkService = iNetworkService;
        this.database = appDatabase;
        this.preferences = appPreferences;
    }
}
