/*
 * Wrapper for getting a RentaNixViewModel from a ViewModelProviders2 through a static call. It
 * adds no state and, being abstract with only a static member, cannot be instantiated directly.
 */
package app.splash.di;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

import app.manual.RentaNixViewModel;

import app.scheduler.SchedulerProvider;

import app.network.NetworkHelper;

public abstract class SecondViewModelHelper implements app.inject.ProviderHandle {
   /**
    * Static form of ViewModelProviders2.getSecondViewModel that takes the provider first. The cast
    * throws ClassCastException if the result is not an RentaNixViewModel.
    */
   @NotNull
   public static RentaNixViewModel getSecondViewModel(
           @NotNull ViewModelProviders2 providers,
           @NotNull SchedulerProvider schedulerProvider,
           @NotNull CompositeDisposable compositeDisposable,
           @NotNull NetworkHelper networkHelper,
           @NotNull RentaNixRepository splashRepository,
           @NotNull OwnerManualRepository commonRepository) {
      // The dependencies pass through unchanged. The getter's own null checks run first, and its
      // result then goes through Preconditions.checkNotNullProvides.
      return app.inject.Preconditions.checkNotNullProvides(providers
              .getSecondViewModel(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository));
   }
}
