// Stand-in for the SFMC SDK core's event: a named set of attributes in a category, with its own id.
package com.salesforce.marketingcloud.sfmcsdk.components.events;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public class Event {
    public enum Category {
        ENGAGEMENT,
        IDENTITY
    }

    private final String id = UUID.randomUUID().toString();
    private final String name;
    private final Map<String, Object> attributes;
    private final Category category;

    public Event(String name, Map<String, Object> attributes, Category category) {
        this.name = name;
        this.attributes = attributes == null ? Collections.emptyMap() : attributes;
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public String name() {
        return name;
    }

    public Map<String, Object> attributes() {
        return attributes;
    }

    public Category getCategory() {
        return category;
    }
}
