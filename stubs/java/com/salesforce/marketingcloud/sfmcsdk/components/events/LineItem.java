// Stand-in for the SFMC SDK core's line item of a cart or order event.
package com.salesforce.marketingcloud.sfmcsdk.components.events;

import java.util.Map;

public final class LineItem {
    private final String catalogObjectType;
    private final String catalogObjectId;
    private final int quantity;
    private final Double price;
    private final String currency;
    private final Map<String, Object> attributes;

    public LineItem(String catalogObjectType, String catalogObjectId, int quantity, Double price, String currency,
            Map<String, Object> attributes) {
        this.catalogObjectType = catalogObjectType;
        this.catalogObjectId = catalogObjectId;
        this.quantity = quantity;
        this.price = price;
        this.currency = currency;
        this.attributes = attributes;
    }

    public String getCatalogObjectType() {
        return catalogObjectType;
    }

    public String getCatalogObjectId() {
        return catalogObjectId;
    }

    public int getQuantity() {
        return quantity;
    }

    public Double getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
