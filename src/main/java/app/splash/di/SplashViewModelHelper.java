/*
 * Static bridge from caller-supplied dependencies to the SplashViewModel held by a fragment, going
 * through ViewModelProviders2.getSplashViewModel.
 */
package app.splash.di;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

import app.splash.SplashViewModel;

import app.scheduler.SchedulerProvider;

import app.network.NetworkHelper;

/**
 * Static accessor for the splash view model provided by {@link ViewModelProviders2}.
 */
public abstract class SplashViewModelHelper implements app.inject.ProviderHandle {
   @NotNull
   public static SplashViewModel getSplashViewModel(
           @NotNull ViewModelProviders2 providers,
           @NotNull SchedulerProvider schedulerProvider, @NotNull CompositeDisposable compositeDisposable, @NotNull NetworkHelper networkHelper, @NotNull RentaNixRepository splashRepository, @NotNull OwnerManualRepository commonRepository) {
      // An already stored SplashViewModel comes back as it is, so the dependencies given here
      // matter only while the fragment's store holds none. A null providers throws
      // NullPointerException.
      return app.inject.Preconditions.checkNotNullProvides(providers
              .getSplashViewModel(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository));
   }
}
