/*
 * Lists this app's running processes and identifies the current one. getAppProcesses asks
 * ActivityManager for running processes, keeps those under the app's uid and wraps each one in a
 * ProcessDetails. getCurrentProcess searches that list for the current pid and, if it is not
 * there, builds details from getCurrentProcessName. Apart from the shared instance field, the
 * class holds no state.
 */
package session;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.util.ProcessUtils;

public final class ProcessHelper {

    /**
     * The only instance; the private constructor prevents any others.
     */
    public static final ProcessHelper instance = new ProcessHelper();

    private ProcessHelper() {
    }

    private final ProcessDetails createDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        return new ProcessDetails(processName, pid, importance, isDefaultProcess);
    }

    public final List getAppProcesses(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int uid = context.getApplicationInfo().uid;
        String defaultProcessName = context.getApplicationInfo().processName;
        // When the service is missing or is not an ActivityManager, or when it returns no list,
        // the loop runs over an empty list and the result is empty.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager == null ? null : activityManager.getRunningAppProcesses();
        ArrayList ownProcesses = new ArrayList();
        // null entries are dropped before filtering by uid
        for (Object next : (Iterable) kotlin.collections.CollectionsKt.filterNotNull((Iterable) (runningAppProcesses != null ? runningAppProcesses : kotlin.collections.CollectionsKt.emptyList()))) {
            // Keeps only the processes that run under the app's own uid.
            if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
                ownProcesses.add(next);
            }
        }
        // Sized to the filtered list's count, because each kept process yields exactly one
        // ProcessDetails.
        ArrayList details = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ownProcesses, 10));
        Iterator iterator = ownProcesses.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
            String processName = runningAppProcessInfo.processName;
            Intrinsics.checkNotNullExpressionValue(processName, "runningAppProcessInfo.processName");
            int pid = runningAppProcessInfo.pid;
            int importance = runningAppProcessInfo.importance;
            // isDefaultProcess is true only when the name equals the process name declared in the
            // application info.
            details.add(this.createDetails(processName, pid, importance, Intrinsics.areEqual(runningAppProcessInfo.processName, defaultProcessName)));
        }
        return details;
    }

    public final ProcessDetails getCurrentProcess(Context context) {
        Object match;
        Intrinsics.checkNotNullParameter(context, "context");
        int pid = Process.myPid();
        ProcessDetails fallbackDetails = null;
        // The first entry whose pid matches the current pid wins.
        Iterator it = getAppProcesses(context).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (((ProcessDetails) match).getPid() == pid) {
                break;
            }
        }
        ProcessDetails processDetails = (ProcessDetails) match;
        // If nothing matches, for example because the list is empty, fallback details are built
        // with importance 0 and isDefaultProcess false, so the result is never null.
        if (processDetails == null) {
            fallbackDetails = this.createDetails(getCurrentProcessName(), pid, 0, false);
        }
        return fallbackDetails == null ? processDetails : fallbackDetails;
    }

    /**
     * Uses Process.myProcessName on API 33 and up, then Application.getProcessName on 28 and up
     * when it is non-null, then ProcessUtils.getMyProcessName(). Returns an empty string when that is null too.
     */
    public final String getCurrentProcessName() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            String myProcessName = Process.myProcessName();
            // Throws if the platform returns null here.
            Intrinsics.checkNotNullExpressionValue(myProcessName, "myProcessName()");
            return myProcessName;
        }
        if (sdkInt >= 28) {
            String processName = Application.getProcessName();
            if (processName != null) {
                return processName;
            }
        }
        String fallbackName = ProcessUtils.getMyProcessName();
        return fallbackName == null ? "" : fallbackName;
    }
}
