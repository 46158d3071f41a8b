// Stand-in for the SFMC SDK core's callback of NetworkManager.executeAsync.
package com.salesforce.marketingcloud.sfmcsdk.components.http;

public interface Callback {
    void onResponse(Request request, Response response);
}
