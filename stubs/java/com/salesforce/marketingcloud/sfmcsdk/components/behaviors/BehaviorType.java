// Stand-in for the SFMC SDK core's behavior types (see BehaviorManager).
package com.salesforce.marketingcloud.sfmcsdk.components.behaviors;

public enum BehaviorType {
    APPLICATION_FOREGROUNDED,
    APPLICATION_BACKGROUNDED,
    SCREEN_ENTRY,
    APP_VERSION_CHANGED
}
