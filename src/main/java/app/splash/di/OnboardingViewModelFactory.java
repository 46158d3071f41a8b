/*
 * Static entry point that gets an OnboardingViewModel through ViewModelProviders, passing all five
 * dependencies straight through. The view model is scoped to the ViewModelProviders activity, so
 * later calls for that activity return the first instance, and their arguments go unused.
 */
package app.splash.di;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;
import app.network.NetworkHelper;
import app.onboarding.OnboardingViewModel;
import app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public abstract class OnboardingViewModelFactory implements app.inject.ProviderHandle {
    public static OnboardingViewModel provideOnboardingViewModel(ViewModelProviders viewModelProviders, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
        return app.inject.Preconditions.checkNotNullProvides(viewModelProviders.createOnboardingViewModel(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository));
    }
}
