// Stand-in for the SFMC SDK core's listener of SFMCSdk.mp (see SFMCSdk).
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

public interface PushModuleReadyListener {
    void ready(PushModuleInterface module);
}
