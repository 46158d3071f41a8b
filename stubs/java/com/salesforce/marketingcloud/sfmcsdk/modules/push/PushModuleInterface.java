// Stand-in for the SFMC SDK core's push module: gives access to its push message manager.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;

public final class PushModuleInterface {
    private final PushMessageManager pushMessageManager;

    public PushModuleInterface(PushMessageManager pushMessageManager) {
        this.pushMessageManager = pushMessageManager;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }
}
