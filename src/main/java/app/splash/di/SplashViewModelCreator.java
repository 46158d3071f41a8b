/*
 * Holds what a SplashViewModel needs and builds one when its no-argument invoke is called.
 * ViewModelProviders2.getSplashViewModel creates a new creator for each lookup and passes it to
 * ViewModelFactory with the SplashViewModel Kotlin class.
 */
package app.splash.di;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

import app.splash.SplashViewModel;

import app.scheduler.SchedulerProvider;

import app.network.NetworkHelper;

final class SplashViewModelCreator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final SchedulerProvider schedulerProvider;
   final CompositeDisposable compositeDisposable;
   final NetworkHelper networkHelper;
   final RentaNixRepository splashRepository;
   final OwnerManualRepository commonRepository;

   SplashViewModelCreator(
           SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper,
           RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
      // Lambda(0) declares zero parameters, consistent with Function0.
      super(0);
      this.schedulerProvider = schedulerProvider;
      this.compositeDisposable = compositeDisposable;
      this.networkHelper = networkHelper;
      this.splashRepository = splashRepository;
      this.commonRepository = commonRepository;
   }

   @Override
   @NotNull
   public final SplashViewModel invoke() {
      // Nothing is cached here: every invoke constructs another SplashViewModel, and only the
      // fragment's store keeps one instance per class.
      return new SplashViewModel(this.schedulerProvider, this.compositeDisposable, this.networkHelper, this.splashRepository, this.commonRepository);
   }
}
