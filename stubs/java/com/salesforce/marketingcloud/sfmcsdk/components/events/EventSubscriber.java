// Stand-in for the SFMC SDK core's event subscriber (see EventManager).
package com.salesforce.marketingcloud.sfmcsdk.components.events;

public interface EventSubscriber {
    void onEventPublished(Event... events);
}
