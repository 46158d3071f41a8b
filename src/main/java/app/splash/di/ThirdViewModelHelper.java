/*
 * Gives static access to the fragment-scoped InteriorAndExteriorViewModel from a
 * ViewModelProviders2, running the result through app.inject.Preconditions.checkNotNullProvides.
 */
package app.splash.di;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;

import app.guide.InteriorAndExteriorViewModel;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

import app.scheduler.SchedulerProvider;

import app.network.NetworkHelper;

public abstract class ThirdViewModelHelper implements app.inject.ProviderHandle {
   @NotNull
   public static InteriorAndExteriorViewModel getThirdViewModel(
           @NotNull ViewModelProviders2 providers,
           @NotNull SchedulerProvider schedulerProvider, @NotNull CompositeDisposable compositeDisposable,
           @NotNull NetworkHelper networkHelper, @NotNull RentaNixRepository splashRepository, @NotNull OwnerManualRepository commonRepository) {
      // Calling this with a null providers throws NullPointerException. Otherwise the arguments
      // pass through in order, and the getter checks each of them for null before any lookup.
      return app.inject.Preconditions.checkNotNullProvides(providers
              .getThirdViewModel(schedulerProvider, compositeDisposable, networkHelper, splashRepository, commonRepository));
   }
}
