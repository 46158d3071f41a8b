// Stand-in for the SFMC SDK core's listener of SFMCSdk.requestSdk (see SFMCSdk).
package com.salesforce.marketingcloud.sfmcsdk;

public interface SFMCSdkReadyListener {
    void ready(SFMCSdk sdk);
}
