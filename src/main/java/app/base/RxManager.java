package app.base;

import com.fenlanix.Live.MApplication;

import app.prefs.AppPreferences;
import data.repository.OfflineDataRepository;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the host reference and hands out schedulers and the shared disposable bag.
 */
public class RxManager {

    // current host
    private ActivityHost host;
    CompositeDisposable disposables;

    public RxManager() {
        // nothing to do here..
    }

    public RxManager(ActivityHost host) {
        this.host = host;
    }

    public OfflineDataRepository getAuthPrefs() {
        return MApplication.getLocalRepository();
    }

    /**
     * Same repository the base screens read, typed as AppPreferences.
     */
    public AppPreferences getApiPrefs() {
        return MApplication.getAppPreferences();
    }


    // get disposable bag owned by this manager
    public CompositeDisposable getDisposables() {
        // The bag belongs to this instance, so disposing it leaves other screens untouched.
        if (disposables == null)
            disposables = new CompositeDisposable();
        return disposables;
    }

    // io scheduler
    public Scheduler ioScheduler() {
        return Schedulers.io();
    }

    // main thread scheduler..
    public Scheduler mainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    // Clear subscriptions...
    public void dispose() {
        // The bag is disposed only if getDisposables was called; clearing host drops the reference
        // to the activity or fragment.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
        // set null
        if (host != null)
            host = null;
    }
}
