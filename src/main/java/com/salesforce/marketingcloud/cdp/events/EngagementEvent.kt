/*
 * Engagement-category event that can only be built through create, which turns a validation
 * failure thrown by the Event base class into a null result.
 */
package com.salesforce.marketingcloud.cdp.events

internal class EngagementEvent private constructor(
    type: String,
    attributes: Map<String, Any?>? = null,
    allowReservedName: Boolean = false,
    id: String? = null
) : Event(eventType = type, attributes = attributes, allowReservedName = allowReservedName, id = id) {

    override val category: Category = Category.ENGAGEMENT

    companion object {
        fun create(
            eventType: String,
            attributes: Map<String, Any?>? = null,
            allowReservedName: Boolean = false,
            id: String? = null
        ): Event? = try {
            // The Event base constructor throws IllegalArgumentException when the event type is
            // blank, or when it is reserved and allowReservedName is false.
            EngagementEvent(eventType, attributes, allowReservedName, id)
        } catch (e: IllegalArgumentException) {
            // Invalid events are dropped: null is returned instead of the exception being thrown.
            null
        }
    }
}
