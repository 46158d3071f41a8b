// Stand-in for the SFMC SDK core's executors: one thread for disk work (so database writes keep their
// order) and a small pool for network calls.
package com.salesforce.marketingcloud.sfmcsdk.components.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SdkExecutors {
    private final ExecutorService diskIO = Executors.newSingleThreadExecutor(r -> new Thread(r, "sfmcsdk_disk"));
    private final ExecutorService networkIO = Executors.newFixedThreadPool(3, r -> new Thread(r, "sfmcsdk_network"));

    public ExecutorService getDiskIO() {
        return diskIO;
    }

    public ExecutorService getNetworkIO() {
        return networkIO;
    }
}
