/*
 * Sends io work to RxJava's shared I/O pool and ui work to Android's main thread, the usual pair
 * for subscribeOn and observeOn.
 */
package app.rx;

import app.scheduler.SchedulerProvider;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulerProvider implements SchedulerProvider {
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
