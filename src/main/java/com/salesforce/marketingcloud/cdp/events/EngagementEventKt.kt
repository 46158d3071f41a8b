/*
 * Converts an SDK event into a list of engagement events. mapToEngagementEvents picks a mapper by
 * the event's runtime type, and each mapper builds its events through EngagementEvent.create,
 * keeping only non-null results. Cart and order mappers emit a parent event plus one child per
 * line item, and each child is linked to the parent through the parent's id. Catalog and custom
 * mappers emit at most one event.
 */
@file:JvmName("EngagementEventKt")

package com.salesforce.marketingcloud.cdp.events

import com.salesforce.marketingcloud.cdp.flattenCamelCase
import com.salesforce.marketingcloud.sfmcsdk.components.events.CartEvent
import com.salesforce.marketingcloud.sfmcsdk.components.events.CatalogEvent
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event as SFMcSdkEvent
import com.salesforce.marketingcloud.sfmcsdk.components.events.LineItem
import com.salesforce.marketingcloud.sfmcsdk.components.events.OrderEvent

/**
 * The type checks run in order, so any event that is none of the three commerce types falls
 * through to the custom mapping.
 */
internal fun mapToEngagementEvents(event: SFMcSdkEvent): List<Event> = when (event) {
    is CartEvent -> cartEventToCDPEvents(event)
    is CatalogEvent -> catalogObjectEventToCDPEvents(event)
    is OrderEvent -> orderEventToCDPEvents(event)
    else -> customEngagementEventToCDPEvents(event)
}

// region MapCartEvent
internal fun cartEventToCDPEvents(cartEvent: CartEvent) : List<Event> {
    val cartEventCDPEvent = EngagementEvent.create(
            eventType = "cart",
            attributes = mapOf("interactionName" to cartEvent.name()),
            allowReservedName = false,
            id = cartEvent.id
        )

    // Each item carries the parent's id as cartEventId. If the parent was rejected, that value is
    // null but the items are still built, so a cart with two line items yields up to three events.
    val cartItems = cartEvent.getLineItems().map { EngagementEvent.create(
        eventType = "cartItem",
        attributes = getLineItemFields(it) + mapOf("cartEventId" to cartEventCDPEvent?.id)
    ) }

    return listOfNotNull(cartEventCDPEvent) + cartItems.filterNotNull()
}
// endregion

// region MapCatalogObjectEvent
internal fun catalogObjectEventToCDPEvents(catalogObjectEvent: CatalogEvent) : List<Event> {
    // The keys from the final mapOf come last in the + chain, so they replace any same-named keys
    // coming from the flattened maps.
    return listOfNotNull(EngagementEvent.create(
        eventType = "catalog",
        attributes = flattenCamelCase(catalogObjectEvent.getCatalogObject().getAttributes(), "attribute") +
                flattenCamelCase(catalogObjectEvent.getCatalogObject().getRelatedCatalogObjects(), "relatedCatalogObject") +
                mapOf("interactionName" to catalogObjectEvent.name(), "id" to catalogObjectEvent.getCatalogObject().getId(), "type" to catalogObjectEvent.getCatalogObject().getType()),
        allowReservedName = false,
        id = catalogObjectEvent.id
    ))
}
// endregion

// region MapCustomEngagementEvent
internal fun customEngagementEventToCDPEvents(event: SFMcSdkEvent) : List<Event> {
    // The SDK event's name becomes the event type, so a blank or reserved name makes create return
    // null and leaves the list empty.
    return listOfNotNull(EngagementEvent.create(
        eventType =  event.name(),
        attributes = flattenCamelCase(event.attributes()),
        allowReservedName = false,
        id = event.id
    ))
}
// endregion

// region MapOrderEvent
internal fun orderEventToCDPEvents(orderEvent: OrderEvent) : List<Event> {
    val orderEventCDPEvent = EngagementEvent.create(
        eventType =  "order",
        attributes = flattenCamelCase(orderEvent.getOrder().getAttributes(), "attribute") + mapOf("interactionName" to orderEvent.name(),
            "orderId" to orderEvent.getOrder().getId(), "orderCurrency" to orderEvent.getOrder().getCurrency(), "orderTotalValue" to orderEvent.getOrder().getTotalValue()),
        allowReservedName = false,
        id = orderEvent.id
    )

    // Works like the cart mapping: items link back through orderEventId, which is null when the
    // order event itself was rejected.
    val orderItems = orderEvent.getOrder().getLineItems().map { EngagementEvent.create(
        eventType = "orderItem",
        attributes = getLineItemFields(it) + mapOf("orderEventId" to orderEventCDPEvent?.id)
    ) }

    return listOfNotNull(orderEventCDPEvent) + orderItems.filterNotNull()
}
// endregion

private fun getLineItemFields(lineItem: LineItem): Map<String, Any?>{
    // The flattened line item attributes are added last, so a flattened key equal to one of the
    // five fixed keys replaces it.
    return mapOf(
        "catalogObjectType" to lineItem.getCatalogObjectType(),
        "catalogObjectId" to lineItem.getCatalogObjectId(),
        "quantity" to lineItem.getQuantity(),
        "price" to lineItem.getPrice(),
        "currency" to lineItem.getCurrency())+ flattenCamelCase(lineItem.getAttributes(), "attribute")
}
