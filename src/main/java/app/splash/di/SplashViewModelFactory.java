/*
 * Static entry point that gets a SplashViewModel through ViewModelProviders, passing all five
 * dependencies straight through. The view model is scoped to the ViewModelProviders activity, so
 * only the first call for that activity creates it, and later calls return that instance whatever
 * arguments they pass.
 */
package app.splash.di;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;
import app.network.NetworkHelper;
import app.scheduler.SchedulerProvider;
import app.splash.SplashViewModel;

import io.reactivex.disposables.CompositeDisposable;

public abstract class SplashViewModelFactory implements app.inject.ProviderHandle {
    public static SplashViewModel provideSplashViewModel(
            ViewModelProviders viewModelProviders, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable, NetworkHelper networkHelper,
            RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
        return app.inject.Preconditions.checkNotNullProvides(viewModelProviders.createSplashViewModel(schedulerProvider,
                compositeDisposable, networkHelper, splashRepository, commonRepository));
    }
}
