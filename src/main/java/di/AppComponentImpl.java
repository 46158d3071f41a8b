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

import network.NetworkHelper;

import scheduler.SchedulerProvider;

import schedulerfactory.SchedulerProviderFactory;

/**
 * Providers set up once in the constructor back the repository and network helper getters.
 * Disposables and the scheduler provider come straight from the module on every call.
 */
public final class AppComponentImpl implements AppComponent {
    private final AppModule module;
    private uo.a_2 factoryProvider;
    private uo.a_2 useCaseProvider;
    private uo.a_2 apiProvider;
    private uo.a_2 repositoryProvider;
    private uo.a_2 dataSourceProvider;
    private uo.a_2 disposablesProvider;
    private uo.a_2 preferencesProvider;
    private uo.a_2 schedulerProvider;
    private uo.a_2 viewModelFactoryProvider;
    private uo.a_2 sessionProvider;

    private AppComponentImpl(AppModule module) {
        this.module = module;
        initialize(module);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Order matters here. useCaseProvider needs dataSourceProvider, and both repository providers
     * need factoryProvider, preferencesProvider and useCaseProvider. Each must be assigned first,
     * or a null dependency is passed in.
     */
    private void initialize(AppModule module) {
        // Field names do not follow what they hold; go by the create call on the right.
        this.repositoryProvider = io.a_2.a(ApplicationProvider.create(module));
        this.apiProvider = io.a_2.a(ContextProvider.create(module));
        this.preferencesProvider = io.a_2.a(DatabaseProvider.create(module));
        this.dataSourceProvider = io.a_2.a(SharedPreferencesProvider.create(module));
        this.disposablesProvider = io.a_2.a(NetworkHelperProvider.create(module));
        this.factoryProvider = io.a_2.a(CacheProvider.create(module));
        this.useCaseProvider = io.a_2.a(AppPreferencesFactory.create(this.dataSourceProvider));
        this.viewModelFactoryProvider = io.a_2.a(VehicleRepositoryFactory.create(this.factoryProvider, this.preferencesProvider, this.useCaseProvider));
        this.sessionProvider = io.a_2.a(RentaNixRepositoryFactory.create(this.factoryProvider, this.preferencesProvider, this.useCaseProvider));
        this.schedulerProvider = io.a_2.a(SchedulerProviderFactory.create());
    }

    @Override
    public void injectApplication(BaseApplication arg0) {
    }

    @Override
    public OwnerManualRepository getViewModelFactory() {
        // Backed by VehicleRepositoryFactory, despite the getter's name.
        return (OwnerManualRepository) viewModelFactoryProvider.get();
    }

    @Override
    public RentaNixRepository getRepository() {
        return (RentaNixRepository) sessionProvider.get();
    }

    @Override
    public NetworkHelper getPreferences() {
        // Backed by NetworkHelperProvider through disposablesProvider.
        return (NetworkHelper) disposablesProvider.get();
    }

    @Override
    public CompositeDisposable getDisposables() {
        return CompositeDisposableProvider.provideCompositeDisposable(module);
    }

    @Override
    public SchedulerProvider getApiService() {
        return SchedulerProviderModule.provideSchedulerProvider(module);
    }

    public static final class AppComponentBuilder {
        private AppModule module;

        private AppComponentBuilder() {
        }

        public AppComponentBuilder module(AppModule module) {
            this.module = io.d_2.b(module);
            return this;
        }

        /**
         * A module is required; build() passes it to io.d_2.a before constructing.
         */
        public AppComponent build() {
            io.d_2.a(module, AppModule.class);
            return new AppComponentImpl(module);
        }
    }
}
