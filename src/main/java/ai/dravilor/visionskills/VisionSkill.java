/*
 * Abstract base for a skill instance. Construction reserves an io index from the configuration and
 * registers the instance with VisionSkillsManager, and close deallocates it. Each runAsync call
 * that is accepted under mLock starts a worker thread, which runs runInternal, then counts down a
 * latch and calls the finish callback. waitForRunAsyncFinish blocks on that latch, and
 * cancelRunAsync clears mRunning and releases the latch so the worker skips the callback.
 */
package ai.dravilor.visionskills;

import java.util.concurrent.CountDownLatch;

public abstract class VisionSkill implements AutoCloseable {
    private static final String TAG = "VisionSkill";

    // Whether the skill runs locally or remotely
    enum RunMode {
        LOCAL,
        REMOTE
    }

    public interface OnRunAsyncFinished {
        void onFinish();
    }

    protected ConfigurationBase mConfigBase;
    protected VisionSkillVariableList mInstanceVars;
    protected int mIoIdx;
    /**
     * Latch for the current run. A new one is made for each runAsync call, which lets a worker
     * tell whether its run was replaced.
     */
    private CountDownLatch mRunAsyncDone;
    private volatile Boolean mRunning;
    private OnRunAsyncFinished mRunAsyncFinisher;
    private final Object mLock = new Object();

    public VisionSkill(ConfigurationBase configBase) {
        mConfigBase = configBase;
        mIoIdx = configBase.getNextIoIdx();
        VisionSkillsManager.createInstance(mConfigBase.skillIndex(), mIoIdx, this);
        mInstanceVars = new VisionSkillVariableList();
        mRunning = new Boolean(false);
    }

    /**
     * Releases any waiter at once. The worker keeps running, but its finally block sees mRunning
     * false and skips onFinish.
     */
    public void cancelRunAsync() {
        synchronized (mLock) {
            mRunning = false;
            if (mRunAsyncDone != null) {
                mRunAsyncDone.countDown();
            }
        }
    }

    public void close() {
        VisionSkillsManager.deallocateSkill(mConfigBase.skillIndex(), mIoIdx);
    }

    protected ConfigurationBase getConfigBase() {
        return mConfigBase;
    }

    // Call for each frame, will return immediately;
    // completion is reported in callback onFinish
    public void runAsync(OnRunAsyncFinished onRunAsyncFinished) {
        synchronized (mLock) {
            // A call made while a run is active is dropped, and its callback with it.
            if (mRunning) { // already running
                return;
            }
            mRunning = true;

            mRunAsyncDone = new CountDownLatch(1);
            mRunAsyncFinisher = onRunAsyncFinished;

            // The runnable reads mRunAsyncDone in its field initializer, so the latch must be
            // created before this line.
            VisionSkillRunnable visionSkillRunnable = new VisionSkillRunnable(this);

            // create thread and run
            Thread thread = new Thread(visionSkillRunnable);
            thread.start();
        }
    }

    protected void runBase() {
        // copy new input data
        VisionSkillsManager.setInputVars(mConfigBase.skillIndex(), mIoIdx, mInstanceVars);

        VisionSkillsManager.skillInstanceRun(mConfigBase.skillIndex(), mIoIdx);

        // Mark all output vars as not synchronized
        for (Variable v : mInstanceVars._list) {
            if (v.usage() != Variable.eUsage.eUsageOutput) {
                continue;
            }

            v.clearSynchronized();
        }
    }

    /**
     * Hook that the worker thread calls; by default it only runs runBase.
     */
    protected void runInternal() {
        runBase();
    }

    protected void syncBoundInputs() {
        VisionSkillsManager.getBoundInputVars(mInstanceVars);
    }

    // Call after calling runAsync function.
    // Will block thread until done
    public void waitForRunAsyncFinish() {
        synchronized (mLock) {
            if (!mRunning) { // is still idle
                return;
            }
        }

        try {

            // Waits outside mLock so the worker can still take the lock to count down. An
            // interrupt restores the flag and returns early.
            mRunAsyncDone.await();

        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        }
    }

    private class VisionSkillRunnable implements Runnable {
        private VisionSkill mInstance;
        private final CountDownLatch mLatch = mRunAsyncDone;

        public VisionSkillRunnable(VisionSkill instance) {
            mInstance = instance;
        }

        public void run() {
            try {
                mInstance.runInternal();
            } finally {
                synchronized (mLock) {
                    // Skips completion if the run was cancelled or if a newer runAsync replaced
                    // the latch.
                    if (!mRunning || mRunAsyncDone != mLatch)
                        return;

                    mRunAsyncDone.countDown();
                    if (mRunAsyncFinisher != null) {
                        // onFinish runs on the worker thread while the run lock is held.
                        mRunAsyncFinisher.onFinish();
                    }
                    // Cleared only after onFinish. A runAsync called from inside the callback runs
                    // on the same thread and re-enters the lock, so it returns early.
                    mRunning = false;
                }
            }
        }
    }
}
