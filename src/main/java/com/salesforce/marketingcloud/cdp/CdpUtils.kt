package com.salesforce.marketingcloud.cdp

import com.salesforce.marketingcloud.cdp.storage.events.QueueEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

private const val ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

private fun iso8601Format() = SimpleDateFormat(ISO_8601, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

internal fun String.isValidUUID(): Boolean = try {
    UUID.fromString(this).toString().equals(this, ignoreCase = true)
} catch (e: IllegalArgumentException) {
    false
}

/** Null when the key is missing or holds JSON null. */
fun JSONObject.getStringOrNull(key: String): String? = if (has(key) && !isNull(key)) optString(key) else null

fun JSONObject.getNonBlankStringOrNull(key: String): String? = getStringOrNull(key)?.takeIf { it.isNotBlank() }

fun JSONObject.isNotEmpty(): Boolean = length() > 0

/** "true" (any case) is 1, anything else, null included, is 0. */
fun String?.toBooleanInt(): Int = if (this.toBoolean()) 1 else 0

/** Nested objects become maps and arrays lists; JSON null becomes null. */
fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith { toValue(opt(it)) }

private fun toValue(value: Any?): Any? = when (value) {
    is JSONObject -> value.toMap()
    is JSONArray -> (0 until value.length()).map { toValue(value.opt(it)) }
    JSONObject.NULL -> null
    else -> value
}

/**
 * Flattens nested maps into one level with camel-case keys: with prefix "attribute", {"size": {"max": 2}}
 * becomes {"attributeSizeMax": 2}. Lists become their comma-joined elements; null values are left out.
 */
fun flattenCamelCase(map: Map<String, Any?>?, prefix: String = ""): Map<String, Any> {
    val result = linkedMapOf<String, Any>()
    map?.forEach { (key, value) ->
        val name = if (prefix.isEmpty()) key else prefix + key.replaceFirstChar { it.titlecase(Locale.US) }
        when (value) {
            null -> {}
            is Map<*, *> -> result.putAll(flattenCamelCase(value.entries.associate { it.key.toString() to it.value }, name))
            is Collection<*> -> result[name] = value.filterNotNull().joinToString(",")
            else -> result[name] = value
        }
    }
    return result
}

fun Map<String, Any?>.flattenCamelCase(): Map<String, Any> = flattenCamelCase(this)

/** The event ids of the rows, as the JSON array that deserializeIds reads back. */
internal fun serializeAnalyticItemIds(queueEvents: List<QueueEvent>): String =
    JSONArray(queueEvents.map { it.eventId }).toString()

fun String.deserializeIds(): Array<String> = try {
    JSONArray(this).let { ids -> Array(ids.length()) { ids.getString(it) } }
} catch (e: Exception) {
    emptyArray()
}

/** UTC with milliseconds, so stored dates sort in time order as text. */
fun Date.asISO8601(): String = iso8601Format().format(this)

fun String.fromISO8601ToDate(): Date? = try {
    iso8601Format().parse(this)
} catch (e: Exception) {
    null
}
