// Stand-in for the SFMC SDK core's cart event: an engagement event carrying line items.
package com.salesforce.marketingcloud.sfmcsdk.components.events;

import java.util.List;

public final class CartEvent extends Event {
    private final List<LineItem> lineItems;

    public CartEvent(String name, List<LineItem> lineItems) {
        super(name, null, Category.ENGAGEMENT);
        this.lineItems = lineItems;
    }

    public List<LineItem> getLineItems() {
        return lineItems;
    }
}
