/*
 * Base for CDP events. The constructor assigns an id and then validates the event type and
 * attributes. A bad type throws IllegalArgumentException, while invalid attribute pairs are
 * dropped with a logged warning. Subclasses supply only the category, and the companion's
 * engagement, profile and consent factories build instances. getAdvertisingId is separate: it
 * looks up the device advertising id on a background thread.
 */
package com.salesforce.marketingcloud.cdp.events

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo
import com.salesforce.marketingcloud.cdp.consent.Consent
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import java.util.Locale
import java.util.UUID
import kotlin.concurrent.thread

/*
  Categories order events by precedence.

  From highest priority to lowest priority are categories:
  - Consent
  - Profile
  - Engagement
*/
public abstract class Event @JvmOverloads constructor(
    eventType: String,
    attributes: Map<String, Any?>? = null,
    private val allowReservedName: Boolean = false,
    id: String? = null
) {

    public enum class Category {
        ENGAGEMENT {
            override fun toString(): String = "engagement"
        },
        PROFILE {
            override fun toString(): String = "profile"
        },
        CONSENT {
            override fun toString(): String = "consent"
        };

        /**
         * A lower value means higher precedence: CONSENT at 0 comes before PROFILE at 10, which
         * comes before ENGAGEMENT at 20.
         */
        public val priority: Int
            get() = when (this) {
                CONSENT -> 0
                PROFILE -> 10
                ENGAGEMENT -> 20
            }
    }

    /**
     * Properties initialize in declaration order, so the id is set before validation runs. A
     * caller-given id is kept as is; otherwise a random UUID string is used.
     */
    public val id: String = id ?: UUID.randomUUID().toString()

    public val eventType: String = validatedEventType(eventType)

    public val attributes: Map<String, Any?>? = validatedEventAttributes(attributes)

    internal abstract val category: Category

    public companion object {

        private const val TAG = "~!Event"

        @JvmStatic
        public fun getAdvertisingId(context: Context, listener: (String) -> Unit) {
            // Runs on a new thread so the blocking Play services lookup stays off the caller's
            // thread. As a result, the listener is invoked on that background thread.
            thread {
                var id = ADVERTISER_ID_OPT_OUT
                try {
                    val adInfo = getAdvertisingIdInfo(context)
                    // When limited ad tracking is enabled, or when the lookup throws, the listener
                    // receives ADVERTISER_ID_OPT_OUT instead of the real id.
                    if (adInfo.isLimitAdTrackingEnabled.not()) {
                        id = adInfo.id.toString()
                    }
                } catch (e: Exception) {
                    CdpLogger.w(TAG) { "Failed to get an advertising Id" }
                } finally {
                    try {
                        // Called from finally so the listener runs exactly once whichever path was
                        // taken. Its own exceptions are logged rather than ending the thread.
                        listener(id)
                    } catch (e: Exception) {
                        CdpLogger.w(TAG) { "Failed to execute listener" }
                    }
                }
            }
        }

        internal const val ADVERTISER_ID_OPT_OUT: String = "00000000-0000-0000-0000-000000000000"

        @JvmStatic
        @JvmOverloads
        public fun engagement(
            eventType: String,
            attributes: Map<String, Any?>? = null,
            allowReservedName: Boolean = false,
            id: String? = null
        ): Event? = EngagementEvent.create(eventType, attributes, allowReservedName, id)

        @JvmStatic
        @JvmOverloads
        public fun profile(
            eventType: String,
            attributes: Map<String, Any?>? = null,
            id: String? = null
        ): Event? = ProfileEvent.create(eventType, attributes, id)

        internal fun consent(consent: Consent): Event = ConsentEvent(consent)

        // keys are lowercase as that is how keys are submitted for comparison
        private val reservedKeys = listOf(
            "deviceid",
            "eventid",
            "sessionid",
            "datetime",
            "eventtype",
            "category",
            "latitude",
            "longitude",
            "channel"
        )

        // event types are lowercase as that is how the event types are submitted for comparison
        private val reservedEventTypes = listOf(
            "appfirstlaunch",
            "applaunch",
            "appupdate",
            "screenview"
        )
    }

    // Allowed primitive types are as follows:
    // Byte
    // Short
    // Int
    // Long
    // Float
    // Double
    // Boolean
    // String
    // Char
    // Null
    private fun isValidEventAttributeValue(value: Any?): Boolean = when (value) {
        is Byte,
        is Short,
        is Int,
        is Long,
        is Float,
        is Double,
        is Boolean,
        is String,
        is Char,
        null -> true

        else -> false
    }

    /**
     * Example: ' color ' is trimmed to 'color', logged and kept. ' DeviceId' trims to 'DeviceId',
     * lowercases to 'deviceid', matches a reserved key and returns null.
     */
    private fun validatedEventAttributeKey(inputKey: String): String? {
        val allowedValues = reservedKeys.joinToString(",")
        val key = inputKey.trim()
        if (inputKey.isBlank()) {
            CdpLogger.w(TAG) { "Key '$inputKey' is invalid. Key cannot be empty. The key value pair was dropped." }
            return null
        }
        if (!reservedKeys.contains(key.lowercase(Locale.US))) {
            if (inputKey != key) {
                CdpLogger.w(TAG) { "The key '$inputKey' was trimmed to '$key'" }
                return key
            } else {
                return key
            }
        } else {
            CdpLogger.w(TAG) { "Key '$inputKey' is reserved. The key value pair was dropped. Other reserved keys: $allowedValues" }
            return null
        }
    }

    /**
     * Null and empty input both yield null, but a non-empty map whose every pair is dropped yields
     * an empty map.
     */
    private fun validatedEventAttributes(attributes: Map<String, Any?>?): Map<String, Any?>? {
        if (attributes == null) return null
        if (attributes.isEmpty()) return null

        val newMap = mutableMapOf<String, Any?>()
        // Two input keys that trim to the same key collide, and the later one in iteration order
        // overwrites the earlier. A reserved key is logged twice: once in key validation and once
        // below as dropped.
        attributes.forEach { (inputKey, value) ->
            val key = validatedEventAttributeKey(inputKey)

            // Only the primitive types listed above and null pass; a nested map, list or other
            // object drops the pair.
            if (isValidEventAttributeValue(value)
                    .not() || key == null
            ) {
                CdpLogger.w(TAG) { "The key '$inputKey' value '$value' pair was dropped" }
            } else {
                newMap[key] = value
            }
        }

        return newMap
    }

    /**
     * Example: ' AppLaunch ' trims to 'AppLaunch'. With allowReservedName false, its lowercase
     * form is reserved, so this throws. With allowReservedName true, the trimmed type is returned
     * with a trim warning.
     */
    private fun validatedEventType(eventType: String): String {
        if (eventType.isBlank()
                .not()
        ) {
            val trimmedEventType = eventType.trim()
            if (allowReservedName) {
                if (eventType != trimmedEventType) CdpLogger.w(TAG) { "The event type '$eventType' was trimmed to '$trimmedEventType'" }
                return trimmedEventType
            } else {
                if (!reservedEventTypes.contains(trimmedEventType.lowercase(Locale.US))) {
                    if (eventType == trimmedEventType) return trimmedEventType
                    if (eventType != trimmedEventType) CdpLogger.w(TAG) { "The event type '$eventType' was trimmed to '$trimmedEventType'" }
                    return trimmedEventType
                }
                // EngagementEvent.create catches this exception and returns null.
                throw IllegalArgumentException("Event Type '$trimmedEventType' is reserved. Other reserved event types: $reservedEventTypes")
            }
        }
        // Reached only for blank input, including the empty string.
        throw IllegalArgumentException("Event Type $eventType cannot be empty or consist of only whitespace characters.")
    }
}
