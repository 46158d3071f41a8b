// Stand-in for the SFMC SDK core's shared components (see SFMCSdk): executors, secure storage,
// encryption, app behaviors, the event bus and network managers, one set per configure().
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;

import com.salesforce.marketingcloud.sfmcsdk.components.behaviors.BehaviorManager;
import com.salesforce.marketingcloud.sfmcsdk.components.encryption.EncryptionManager;
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager;
import com.salesforce.marketingcloud.sfmcsdk.components.http.Authenticator;
import com.salesforce.marketingcloud.sfmcsdk.components.http.NetworkManager;
import com.salesforce.marketingcloud.sfmcsdk.components.storage.StorageManager;
import com.salesforce.marketingcloud.sfmcsdk.components.utils.SdkExecutors;

public final class SFMCSdkComponents {
    private final Context context;
    private final SdkExecutors executors = new SdkExecutors();
    private final EventManager eventManager = new EventManager();
    private final StorageManager storageManager;
    private final EncryptionManager encryptionManager = new EncryptionManager();
    private final BehaviorManager behaviorManager;

    SFMCSdkComponents(Context context) {
        this.context = context;
        storageManager = new StorageManager(context);
        behaviorManager = new BehaviorManager(context);
    }

    public Context getContext() {
        return context;
    }

    public SdkExecutors getExecutors() {
        return executors;
    }

    public EventManager getEventManager() {
        return eventManager;
    }

    public StorageManager getStorageManager() {
        return storageManager;
    }

    public EncryptionManager getEncryptionManager() {
        return encryptionManager;
    }

    public BehaviorManager getBehaviorManager() {
        return behaviorManager;
    }

    public NetworkManager createNetworkManager() {
        return new NetworkManager(executors.getNetworkIO(), null);
    }

    /** Requests of this manager carry the authenticator's token header, refreshed once on a 401. */
    public NetworkManager createNetworkManager(Authenticator authenticator) {
        return new NetworkManager(executors.getNetworkIO(), authenticator);
    }
}
