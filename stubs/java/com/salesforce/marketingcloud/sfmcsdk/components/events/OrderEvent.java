// Stand-in for the SFMC SDK core's order event: an engagement event about one order.
package com.salesforce.marketingcloud.sfmcsdk.components.events;

public final class OrderEvent extends Event {
    private final Order order;

    public OrderEvent(String name, Order order) {
        super(name, null, Category.ENGAGEMENT);
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }
}
