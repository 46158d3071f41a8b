package app.splash.di;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;
import app.network.NetworkHelper;
import app.rx.SchedulerProvider;
import app.splash.SplashViewModel;

import io.reactivex.disposables.CompositeDisposable;

public abstract class SplashViewModelFactory implements io.b_2 {
    /**
     * Static provider for SplashViewModel. It delegates to
     * ViewModelProviders.createSplashViewModel with the arguments in the same order.
     */
    public static SplashViewModel provideSplashViewModel(
            ViewModelProviders viewModelProviders, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable, NetworkHelper networkHelper,
            RentaNixRepository splashRepository, OwnerManualRepository commonRepository) {
        return (SplashViewModel) io.d_2.e(viewModelProviders.createSplashViewModel(schedulerProvider,
                compositeDisposable, networkHelper, splashRepository, commonRepository));
    }
}
