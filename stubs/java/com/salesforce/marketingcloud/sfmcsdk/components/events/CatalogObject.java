// Stand-in for the SFMC SDK core's catalog object of a catalog event.
package com.salesforce.marketingcloud.sfmcsdk.components.events;

import java.util.List;
import java.util.Map;

public final class CatalogObject {
    private final String type;
    private final String id;
    private final Map<String, Object> attributes;
    private final Map<String, List<String>> relatedCatalogObjects;

    public CatalogObject(String type, String id, Map<String, Object> attributes,
            Map<String, List<String>> relatedCatalogObjects) {
        this.type = type;
        this.id = id;
        this.attributes = attributes;
        this.relatedCatalogObjects = relatedCatalogObjects;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Map<String, List<String>> getRelatedCatalogObjects() {
        return relatedCatalogObjects;
    }
}
