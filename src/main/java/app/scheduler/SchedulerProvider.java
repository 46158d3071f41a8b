package app.scheduler;

import io.reactivex.Scheduler;

/**
 * Where repository work runs (io) and where its results are handled (ui).
 */
public interface SchedulerProvider {
    Scheduler io();

    Scheduler ui();
}
