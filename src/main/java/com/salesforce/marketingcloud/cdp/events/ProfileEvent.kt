/*
 * Event subclass with the PROFILE category that can only be built through create, which returns
 * null instead of throwing when the Event constructor rejects its arguments.
 */
package com.salesforce.marketingcloud.cdp.events

/**
 * - Define a [ProfileEvent] in the Salesforce Marketing Cloud platform
 */
class ProfileEvent private constructor(
    eventType: String,
    attributes: Map<String, Any?>? = null,
    id: String? = null,
) : Event(eventType, attributes, id = id) {

    override val category: Category = Category.PROFILE

    companion object {
        /**
         * Callers such as trackIfChanged must handle the null result.
         */
        fun create(eventType: String, attributes: Map<String, Any?>? = null, id: String? = null): Event? {
            return try {
                ProfileEvent(eventType, attributes, id)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
