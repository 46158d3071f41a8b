// Stand-in for the SFMC SDK core's event bus: events published by the SDK (identity changes) or the
// app reach every subscriber, on the publishing thread.
package com.salesforce.marketingcloud.sfmcsdk.components.events;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventManager {
    private final CopyOnWriteArrayList<EventSubscriber> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(EventSubscriber subscriber) {
        subscribers.addIfAbsent(subscriber);
    }

    public void unsubscribe(EventSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void track(Event... events) {
        for (EventSubscriber subscriber : subscribers) {
            subscriber.onEventPublished(events);
        }
    }
}
