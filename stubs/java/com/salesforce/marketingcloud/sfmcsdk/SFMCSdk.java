// Stand-in for the core of the Salesforce Marketing Cloud SDK (SFMCSdk, not served by Maven Central).
// configure() builds the shared components once per process, starts the CDP module through its
// config (the module hands itself back through ModuleReadyListener) and the push module; requestSdk()
// and mp() hand the SDK and the push module to their listeners on the main thread once they exist.
// Only the members the app and the cdp module call are here.
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity;
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel;
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import java.util.ArrayList;
import java.util.List;

public final class SFMCSdk {
    private static final Object LOCK = new Object();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<SFMCSdkReadyListener> SDK_REQUESTS = new ArrayList<>();
    private static SFMCSdk instance;
    private static LogLevel logLevel = LogLevel.NONE;
    private static LogListener logListener;

    private final List<ModuleInterface> modules = new ArrayList<>();
    private final List<PushModuleReadyListener> pushRequests = new ArrayList<>();
    private final Identity identity;
    private PushModuleInterface pushModule;

    private SFMCSdk(SFMCSdkComponents components) {
        identity = new Identity(components, modules);
    }

    public static void setLogging(LogLevel level, LogListener listener) {
        logLevel = level;
        logListener = listener;
    }

    /** Writes through the listener given to setLogging when the level is enabled. */
    public static void log(LogLevel level, String tag, String message, Throwable throwable) {
        LogListener listener = logListener;
        if (listener != null && level.ordinal() >= logLevel.ordinal()) {
            listener.out(level, tag, message, throwable);
        }
    }

    /** Only the first call of a process configures; later calls are ignored. */
    public static void configure(Context context, SFMCSdkModuleConfig config) {
        Context app = context.getApplicationContext();
        List<SFMCSdkReadyListener> waiting;
        SFMCSdk sdk;
        synchronized (LOCK) {
            if (instance != null) {
                log(LogLevel.WARN, "~$SFMCSdk", "Already configured; ignoring configure().", null);
                return;
            }
            SFMCSdkComponents components = new SFMCSdkComponents(app);
            sdk = new SFMCSdk(components);
            if (config.getPushModuleConfig() != null) {
                sdk.setPushModule(new PushModuleInterface(new PushMessageManager(app)));
            }
            if (config.getCdpModuleConfig() != null) {
                config.getCdpModuleConfig().init(app, components, module -> {
                    synchronized (sdk.modules) {
                        sdk.modules.add(module);
                    }
                });
            }
            instance = sdk;
            waiting = new ArrayList<>(SDK_REQUESTS);
            SDK_REQUESTS.clear();
        }
        for (SFMCSdkReadyListener listener : waiting) {
            MAIN.post(() -> listener.ready(sdk));
        }
    }

    public static void requestSdk(SFMCSdkReadyListener listener) {
        synchronized (LOCK) {
            if (instance == null) {
                SDK_REQUESTS.add(listener);
                return;
            }
        }
        SFMCSdk sdk = instance;
        MAIN.post(() -> listener.ready(sdk));
    }

    public Identity getIdentity() {
        return identity;
    }

    /** Hands over the push module; waits for it when none was configured yet. */
    public void mp(PushModuleReadyListener listener) {
        PushModuleInterface module;
        synchronized (pushRequests) {
            module = pushModule;
            if (module == null) {
                pushRequests.add(listener);
                return;
            }
        }
        MAIN.post(() -> listener.ready(module));
    }

    private void setPushModule(PushModuleInterface module) {
        List<PushModuleReadyListener> waiting;
        synchronized (pushRequests) {
            pushModule = module;
            waiting = new ArrayList<>(pushRequests);
            pushRequests.clear();
        }
        for (PushModuleReadyListener listener : waiting) {
            MAIN.post(() -> listener.ready(module));
        }
    }
}
