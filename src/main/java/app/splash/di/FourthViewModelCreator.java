/*
 * Captures the five dependencies of a SubCategoryViewModel in a no-argument Kotlin function. This
 * lets ViewModelProviders2.getFourthViewModel pass construction to ViewModelFactory as a value
 * instead of building the view model itself.
 */
package app.splash.di;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;

import app.viewmodel.SubCategoryViewModel;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

import app.scheduler.SchedulerProvider;

import app.network.NetworkHelper;

final class FourthViewModelCreator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final SchedulerProvider schedulerProvider;
   final CompositeDisposable compositeDisposable;
   final NetworkHelper networkHelper;
   final RentaNixRepository splashRepository;
   final OwnerManualRepository commonRepository;
   FourthViewModelCreator(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
                          NetworkHelper networkHelper,
                          RentaNixRepository splashRepository ,OwnerManualRepository commonRepository) {
      // The 0 passed to Lambda is its arity and must match Function0, whose invoke takes nothing;
      // the fields are its only input.
      super(0);
      this.schedulerProvider = schedulerProvider;
      this.compositeDisposable = compositeDisposable;
      this.networkHelper = networkHelper;
      this.splashRepository = splashRepository;
      this.commonRepository = commonRepository;
   }

   @Override
   @NotNull
   public final SubCategoryViewModel invoke() {
      // Builds a new SubCategoryViewModel on each invoke from the stored references, in
      // constructor order: scheduler, disposables, network helper, then the two repositories.
      return new SubCategoryViewModel(this.schedulerProvider, this.compositeDisposable, this.networkHelper,
              this.splashRepository, this.commonRepository);
   }
}
