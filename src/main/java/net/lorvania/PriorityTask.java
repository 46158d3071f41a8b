/*
 * Wraps a DownloadRunnable in a FutureTask that orders itself by the runnable's priority and
 * sequence, so a priority queue hands out the most urgent work first.
 */
package net.lorvania;

import java.util.concurrent.FutureTask;

import download.DownloadRunnable;
import kotlin.jvm.internal.Intrinsics;
import model.Priority;

public final class PriorityTask extends FutureTask implements Comparable {
    private final DownloadRunnable task;

    public PriorityTask(DownloadRunnable downloadRunnable) {
        super((Runnable) downloadRunnable, (Object) null);
        Intrinsics.checkNotNullParameter(downloadRunnable, "downloadRunnable");
        this.task = downloadRunnable;
    }

    public int comparePriority(PriorityTask other) {
        Priority priority = this.task.getPriority();
        Priority otherPriority = null;
        if (other != null) {
            DownloadRunnable otherTask = other.task;
            if (otherTask != null) otherPriority = otherTask.getPriority();
        }
        Intrinsics.checkNotNull(otherPriority);
        // A higher ordinal sorts first: ordinals 2 against 0 give 0 - 2 = -2, so this task leads.
        // Equal priorities fall back to sequence, so 5 against 7 gives -2 and the earlier task
        // leads.
        return priority == otherPriority ? this.task.getSequence() - other.task.getSequence() : otherPriority.ordinal() - priority.ordinal();
    }

    @Override
    public int compareTo(Object other) {
        return this.comparePriority((PriorityTask) other);
    }
}
