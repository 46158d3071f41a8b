/*
 * Static entry point that gets a LandingViewModel through ViewModelProviders and passes the
 * scheduler, disposable container, network helper and both repositories straight through.
 * ViewModelProviders uses a ViewModelProvider scoped to its activity. Repeated calls for the same
 * activity therefore return the existing view model, and the dependencies passed in are used only
 * when it is first created.
 */
package app.splash.di;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;
import app.landing.LandingViewModel;
import app.network.NetworkHelper;
import app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public abstract class LandingViewModelFactory implements app.inject.ProviderHandle {
    public static LandingViewModel provideLandingViewModel(ViewModelProviders viewModelProviders, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
        return app.inject.Preconditions.checkNotNullProvides(viewModelProviders.createLandingViewModel(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository));
    }
}
