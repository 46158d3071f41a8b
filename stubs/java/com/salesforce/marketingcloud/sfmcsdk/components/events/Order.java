// Stand-in for the SFMC SDK core's order of an order event.
package com.salesforce.marketingcloud.sfmcsdk.components.events;

import java.util.List;
import java.util.Map;

public final class Order {
    private final String id;
    private final List<LineItem> lineItems;
    private final Double totalValue;
    private final String currency;
    private final Map<String, Object> attributes;

    public Order(String id, List<LineItem> lineItems, Double totalValue, String currency, Map<String, Object> attributes) {
        this.id = id;
        this.lineItems = lineItems;
        this.totalValue = totalValue;
        this.currency = currency;
        this.attributes = attributes;
    }

    public String getId() {
        return id;
    }

    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public Double getTotalValue() {
        return totalValue;
    }

    public String getCurrency() {
        return currency;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
