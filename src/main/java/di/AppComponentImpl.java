/*
 * Builds the app-wide dependencies from one AppModule and serves them through AppComponent's
 * getters. initialize() wraps each module-backed provider in SingleCheckProvider, then chains
 * them: AppPreferencesFactory takes the shared-preferences provider, and both repository factories
 * take the cache, database and app-preferences providers. Three getters read these providers,
 * while getDisposables and getApiService call module-level methods directly on every call.
 * Instances come only from builder().appModule(...).build().
 */
package di;

import app.core.BaseApplication;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;
import app.di.RentaNixRepositoryFactory;
import app.di.VehicleRepositoryFactory;

import app.preferences.AppPreferencesFactory;

import app.splash.di.ApplicationProvider;
import app.splash.di.AppModule;
import app.splash.di.CacheProvider;
import app.splash.di.CompositeDisposableProvider;
import app.splash.di.ContextProvider;
import app.splash.di.DatabaseProvider;
import app.splash.di.NetworkHelperProvider;
import app.splash.di.SchedulerProviderModule;
import app.splash.di.SharedPreferencesProvider;

import io.reactivex.disposables.CompositeDisposable;

import app.network.NetworkHelper;

import app.scheduler.SchedulerProvider;

import schedulerfactory.SchedulerProviderFactory;

public final class AppComponentImpl implements AppComponent {
    private final AppModule module;
    /**
     * Raw javax.inject.Provider fields, so get() yields Object and the getters cast; a provider
     * wired to the wrong factory fails with ClassCastException only when its getter runs.
     */
    private javax.inject.Provider factoryProvider;
    private javax.inject.Provider useCaseProvider;
    private javax.inject.Provider apiProvider;
    private javax.inject.Provider repositoryProvider;
    private javax.inject.Provider dataSourceProvider;
    /**
     * Holds what NetworkHelperProvider creates; getPreferences returns it as a NetworkHelper.
     */
    private javax.inject.Provider disposablesProvider;
    private javax.inject.Provider preferencesProvider;
    private javax.inject.Provider schedulerProvider;
    /**
     * Holds the VehicleRepositoryFactory output, which getViewModelFactory returns as an
     * OwnerManualRepository.
     */
    private javax.inject.Provider viewModelFactoryProvider;
    /**
     * Holds the RentaNixRepositoryFactory output, returned by getRepository.
     */
    private javax.inject.Provider sessionProvider;

    private AppComponentImpl(AppModule module) {
        this.module = module;
        // initialize runs inside the constructor, so every provider field is set before the object
        // can be used.
        initialize(module);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    private void initialize(AppModule module) {
        this.repositoryProvider = app.inject.SingleCheckProvider.of(ApplicationProvider.create(module));
        this.apiProvider = app.inject.SingleCheckProvider.of(ContextProvider.create(module));
        this.preferencesProvider = app.inject.SingleCheckProvider.of(DatabaseProvider.create(module));
        this.dataSourceProvider = app.inject.SingleCheckProvider.of(SharedPreferencesProvider.create(module));
        this.disposablesProvider = app.inject.SingleCheckProvider.of(NetworkHelperProvider.create(module));
        this.factoryProvider = app.inject.SingleCheckProvider.of(CacheProvider.create(module));
        // Must follow the assignment of dataSourceProvider, which is read here; moved earlier, it
        // would receive null.
        this.useCaseProvider = app.inject.SingleCheckProvider.of(AppPreferencesFactory.create(this.dataSourceProvider));
        // Needs factoryProvider, preferencesProvider and useCaseProvider already assigned; both
        // repository factories take these three providers in the same order.
        this.viewModelFactoryProvider = app.inject.SingleCheckProvider.of(VehicleRepositoryFactory.create(this.factoryProvider, this.preferencesProvider, this.useCaseProvider));
        this.sessionProvider = app.inject.SingleCheckProvider.of(RentaNixRepositoryFactory.create(this.factoryProvider, this.preferencesProvider, this.useCaseProvider));
        this.schedulerProvider = app.inject.SingleCheckProvider.of(SchedulerProviderFactory.create());
    }

    @Override
    public void injectApplication(BaseApplication arg0) {
    }

    @Override
    public OwnerManualRepository getViewModelFactory() {
        return (OwnerManualRepository) viewModelFactoryProvider.get();
    }

    @Override
    public RentaNixRepository getRepository() {
        return (RentaNixRepository) sessionProvider.get();
    }

    @Override
    public NetworkHelper getPreferences() {
        return (NetworkHelper) disposablesProvider.get();
    }

    @Override
    public CompositeDisposable getDisposables() {
        // Not held in a field: the module method runs on each call, so whether callers share one
        // CompositeDisposable is decided by that method.
        return CompositeDisposableProvider.provideCompositeDisposable(module);
    }

    @Override
    public SchedulerProvider getApiService() {
        // Also resolved from the module on each call.
        return SchedulerProviderModule.provideSchedulerProvider(module);
    }

    public static final class AppComponentBuilder {
        private AppModule module;

        private AppComponentBuilder() {
        }

        public AppComponentBuilder appModule(AppModule module) {
            this.module = app.inject.Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A module is required; build() passes it to Preconditions.checkSet before constructing.
         */
        public AppComponent build() {
            app.inject.Preconditions.checkSet(module, AppModule.class);
            return new AppComponentImpl(module);
        }
    }
}
