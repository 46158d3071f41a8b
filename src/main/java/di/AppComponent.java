/*
 * Exposes the five app-wide dependencies that the activity and fragment components pass to their
 * view-model factories, plus injectApplication; AppComponentImpl supplies them.
 */
package di;

import app.core.BaseApplication;

import app.di.OwnerManualRepository;
import app.di.RentaNixRepository;

import io.reactivex.disposables.CompositeDisposable;

import app.network.NetworkHelper;
import app.scheduler.SchedulerProvider;

public interface AppComponent {
    void injectApplication(BaseApplication application);

    OwnerManualRepository getViewModelFactory();

    RentaNixRepository getRepository();

    NetworkHelper getPreferences();

    CompositeDisposable getDisposables();

    SchedulerProvider getApiService();

}
