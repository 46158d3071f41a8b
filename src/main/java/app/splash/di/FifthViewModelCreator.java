/*
 * A no-argument Kotlin function that captures five dependencies and builds a new WiDetailViewModel
 * from them when invoked. ViewModelProviders2.getFifthViewModel creates one on each call and hands
 * it to ViewModelFactory together with the view model's Kotlin class.
 */
package app.splash.di;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

import app.widetail.WiDetailViewModel;

import app.scheduler.SchedulerProvider;

import app.network.NetworkHelper;

final class FifthViewModelCreator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final SchedulerProvider schedulerProvider;
   final CompositeDisposable compositeDisposable;
   final NetworkHelper networkHelper;
   final RentaNixRepository splashRepository;
   final OwnerManualRepository commonRepository;
   FifthViewModelCreator(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable,
                         NetworkHelper networkHelper,
                         RentaNixRepository splashRepository,
                         OwnerManualRepository commonRepository) {
      // Arity 0 matches Function0: invoke takes no arguments, so everything the view model needs
      // must be captured here.
      super(0);
      this.schedulerProvider = schedulerProvider;
      this.compositeDisposable = compositeDisposable;
      this.networkHelper = networkHelper;
      this.splashRepository = splashRepository;
      this.commonRepository = commonRepository;
   }

   @Override
   @NotNull
   public final WiDetailViewModel invoke() {
      // Each invoke returns a new instance that shares the captured references, passed in the
      // order the constructor takes them.
      return new WiDetailViewModel(this.schedulerProvider, this.compositeDisposable, this.networkHelper,
              this.splashRepository
              , this.commonRepository);
   }
}
