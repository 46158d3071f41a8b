/*
 * Turns identity data carried in an SDK event's attributes into profile events. mapToProfileEvents
 * reads the "moduleIdentities" JSON object and first tries a party identification built from the
 * push module's profileId. When the CDP module's customProperties.attributes object is non-empty,
 * it also adds email, phone, address and identity events built from that same object. The contact
 * point builders return null when their required fields are absent, and all nulls are dropped from
 * the final list.
 */
@file:JvmName("ProfileEventKt")

package com.salesforce.marketingcloud.cdp.events

import com.salesforce.marketingcloud.cdp.flattenCamelCase
import com.salesforce.marketingcloud.cdp.getNonBlankStringOrNull
import com.salesforce.marketingcloud.cdp.getStringOrNull
import com.salesforce.marketingcloud.cdp.isNotEmpty
import com.salesforce.marketingcloud.cdp.toBooleanInt
import com.salesforce.marketingcloud.cdp.toMap
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event as SfmcEvent
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier
import org.json.JSONException
import org.json.JSONObject

fun getContactPointAddressEvent(json: JSONObject): Event? {
    val addressLine1: String
    val city: String
    val stateProvince: String
    val postalCode: String
    val country: String
    // All of these fields are required; the event is dropped if any is missing.
    try {
        addressLine1 = json.getString("addressLine1")
        city = json.getString("city")
        stateProvince = json.getString("stateProvince")
        postalCode = json.getString("postalCode")
        country = json.getString("country")
    } catch (ex: JSONException) {
        return null
    }
    val addressLine2 = json.getStringOrNull("addressLine2")
    val addressLine3 = json.getStringOrNull("addressLine3")
    val addressLine4 = json.getStringOrNull("addressLine4")
    val addressAttributes: Map<String, String> = mapOf(
        "addressLine1" to addressLine1,
        "city" to city,
        "stateProvince" to stateProvince,
        "postalCode" to postalCode,
        "country" to country
    ) + listOf("addressLine2" to addressLine2, "addressLine3" to addressLine3, "addressLine4" to addressLine4)
        .mapNotNull { (k, v) -> v?.let { k to it } }
    return ProfileEvent.create(
        "contactPointAddress",
        addressAttributes
    )
}

fun getContactPointEmailEvent(json: JSONObject): Event? {
    return json.getStringOrNull("email")?.let {
        ProfileEvent.create("contactPointEmail", mapOf("email" to it))
    }
}

fun getContactPointPhoneEvent(json: JSONObject): Event? {
    return json.getStringOrNull("phoneNumber")?.let {
        ProfileEvent.create("contactPointPhone", mapOf("phoneNumber" to it))
    }
}

/**
 * Every key of the attributes object is flattened into the result, and isAnonymous is then set
 * from toBooleanInt; because the right-hand map of + wins, it replaces any flattened isAnonymous
 * entry. The eventId passes through to ProfileEvent.create.
 */
fun getIdentityEvent(json: JSONObject, eventId: String? = null): Event? {
    val attributes =
        json.toMap().flattenCamelCase() + mapOf("isAnonymous" to json.getStringOrNull("isAnonymous").toBooleanInt())
    return ProfileEvent.create("identity", attributes, eventId)
}

/**
 * A null json, a missing push object or a blank profileId all give null; otherwise the profileId
 * becomes userId with fixed IDName and IDType labels.
 */
fun getPartyIdentification(json: JSONObject?): Event? =
    json?.optJSONObject(ModuleIdentifier.PUSH.name.lowercase())?.getNonBlankStringOrNull("profileId")
        ?.let {
            ProfileEvent.create(
                "partyIdentification",
                mapOf(
                    "userId" to it,
                    "IDName" to "MC Subscriber Key",
                    "IDType" to "Person Identifier"
                )
            )
        }

internal fun mapToProfileEvents(event: SfmcEvent): List<Event> {
    // The safe cast yields null when the attribute is absent or not a JSONObject, and
    // getPartyIdentification(null) then returns null.
    val moduleIdentities = event.attributes()["moduleIdentities"] as? JSONObject
    val events = mutableListOf(
        getPartyIdentification(moduleIdentities)
    )
    moduleIdentities?.optJSONObject(ModuleIdentifier.CDP.name.lowercase())
        ?.optJSONObject("customProperties")?.optJSONObject("attributes")?.let {
        // Without this check an empty attributes object would still produce an identity event,
        // since getIdentityEvent requires no field.
        if (it.isNotEmpty()) {
            // Events are appended in a fixed order: email, phone, address, identity.
            events.addAll(
                listOf(
                    getContactPointEmailEvent(it),
                    getContactPointPhoneEvent(it),
                    getContactPointAddressEvent(it),
                    getIdentityEvent(it, event.id)
                )
            )
        }
    }
    return events.filterNotNull()
}
