// Stand-in for the SFMC SDK core's behavior manager. Watches the app's activities: the first started
// activity means the app came to the foreground, the last stopped one that it went to the background,
// each resumed activity is a screen entry. A version name different from the one stored at the last
// run is reported, before the first foreground, as a version change. Listeners hear the types they
// registered for, on the main thread.
package com.salesforce.marketingcloud.sfmcsdk.components.behaviors;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BehaviorManager {
    private final Map<BehaviorListener, EnumSet<BehaviorType>> listeners = new LinkedHashMap<>();
    private final String appName;
    private final String appVersion;
    private Behavior pendingVersionChange;
    private int startedActivities;

    public BehaviorManager(Context context) {
        String name = null;
        String version = null;
        try {
            name = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
            // Name and version stay unknown.
        }
        appName = name;
        appVersion = version;
        SharedPreferences prefs = context.getSharedPreferences("sfmcsdk_behaviors", Context.MODE_PRIVATE);
        String previous = prefs.getString("appVersion", null);
        if (previous != null && !previous.equals(version)) {
            pendingVersionChange = new Behavior.AppVersionChanged(appName, appVersion, previous);
        }
        prefs.edit().putString("appVersion", version).apply();
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new Callbacks());
        }
    }

    public void registerForBehaviors(EnumSet<BehaviorType> types, BehaviorListener listener) {
        synchronized (listeners) {
            EnumSet<BehaviorType> current = listeners.get(listener);
            if (current == null) {
                listeners.put(listener, EnumSet.copyOf(types));
            } else {
                current.addAll(types);
            }
        }
    }

    public void unregisterForAllBehaviors(BehaviorListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private void dispatch(Behavior behavior) {
        Map<BehaviorListener, EnumSet<BehaviorType>> copy;
        synchronized (listeners) {
            copy = new LinkedHashMap<>(listeners);
        }
        for (Map.Entry<BehaviorListener, EnumSet<BehaviorType>> entry : copy.entrySet()) {
            if (entry.getValue().contains(behavior.getType())) {
                entry.getKey().onBehavior(behavior);
            }
        }
    }

    private final class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            if (startedActivities++ == 0) {
                if (pendingVersionChange != null) {
                    dispatch(pendingVersionChange);
                    pendingVersionChange = null;
                }
                dispatch(new Behavior.AppForegrounded(appName, appVersion));
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            dispatch(new Behavior.ScreenEntry(appName, appVersion, activity.getClass().getSimpleName()));
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (startedActivities > 0 && --startedActivities == 0) {
                dispatch(new Behavior.AppBackgrounded(appName, appVersion));
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
