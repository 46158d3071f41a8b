// Stand-in for the SFMC SDK core's catalog event: an engagement event about one catalog object.
package com.salesforce.marketingcloud.sfmcsdk.components.events;

public final class CatalogEvent extends Event {
    private final CatalogObject catalogObject;

    public CatalogEvent(String name, CatalogObject catalogObject) {
        super(name, null, Category.ENGAGEMENT);
        this.catalogObject = catalogObject;
    }

    public CatalogObject getCatalogObject() {
        return catalogObject;
    }
}
