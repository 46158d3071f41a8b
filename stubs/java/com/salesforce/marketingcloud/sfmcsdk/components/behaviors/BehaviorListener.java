// Stand-in for the SFMC SDK core's behavior listener (see BehaviorManager).
package com.salesforce.marketingcloud.sfmcsdk.components.behaviors;

public interface BehaviorListener {
    void onBehavior(Behavior behavior);
}
