package app.manual;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;
import app.network.NetworkHelper;
import app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * View model of the owner's manual PDF screen (RentaNixFragment), built by the fragment view model
 * providers of di; its requests and results are those of app.rentanix.RentaNixViewModel.
 */
public final class RentaNixViewModel extends app.rentanix.RentaNixViewModel {
  public RentaNixViewModel(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
    super(schedulerProvider, compositeDisposable, networkHelper, commonRepository);
  }

  @Override
  public void onDataReady() {}
}
