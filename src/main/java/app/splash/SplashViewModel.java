package app.splash;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;
import app.network.NetworkHelper;
import app.rentanix.RentaNixViewModel;
import app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * View model of the owner's manual splash step, built by the view model providers of di; its
 * requests and results are those of RentaNixViewModel.
 */
public final class SplashViewModel extends RentaNixViewModel {
  public SplashViewModel(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
    super(schedulerProvider, compositeDisposable, networkHelper, commonRepository);
  }

  @Override
  public void onDataReady() {}
}
