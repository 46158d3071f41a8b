package app.widetail;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;
import app.network.NetworkHelper;
import app.rentanix.RentaNixViewModel;
import app.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * View model of the owner's manual warning indicator screens (the list and an indicator's
 * details), built by the fragment view model providers of di; its requests and results are those
 * of RentaNixViewModel.
 */
public final class WiDetailViewModel extends RentaNixViewModel {
  private boolean loaded;
  private boolean fetchRequired;

  public WiDetailViewModel(SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
    super(schedulerProvider, compositeDisposable, networkHelper, commonRepository);
  }

  /** Set once the details screen has built its tabs and listeners. */
  public void setLoaded(boolean loaded) {
    this.loaded = loaded;
  }

  /** Set when the indicator list must be fetched again. */
  public void setFetchRequired(boolean fetchRequired) {
    this.fetchRequired = fetchRequired;
  }

  @Override
  public void onDataReady() {}
}
