/*
 * Immutable value describing one running process: its name, pid, importance and whether it is the
 * app's default process. Equality and hashing cover all four fields.
 */
package session;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {

    private final String processName;
    private final int pid;
    private final int importance;
    private final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        // A null processName is rejected here, so hashCode can call processName.hashCode() without
        // a null check.
        Intrinsics.checkNotNullParameter(processName, "processName");
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    public final int getImportance() {
        return this.importance;
    }

    public final int getPid() {
        return this.pid;
    }

    public final String getProcessName() {
        return this.processName;
    }

    public final boolean isDefaultProcess() {
        return this.isDefaultProcess;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // Intrinsics.areEqual compares the names with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.processName, processDetails.processName)) {
            return false;
        }
        if (this.pid != processDetails.pid) {
            return false;
        }
        if (this.importance != processDetails.importance) {
            return false;
        }
        return this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    public int hashCode() {
        // Uses the 31-multiplier scheme in field order; e.g. name hash h, pid 5 and importance 100
        // give ((h*31+5)*31+100)*31, plus 1 when isDefaultProcess is true.
        int hash = ((((this.processName.hashCode() * 31) + Integer.hashCode(this.pid)) * 31) + Integer.hashCode(this.importance)) * 31;
        int defaultFlag = this.isDefaultProcess ? 1 : 0;
        return hash + defaultFlag;
    }

    public String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ')';
    }
}
