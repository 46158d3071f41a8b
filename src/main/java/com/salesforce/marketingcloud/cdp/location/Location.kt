/*
 * Holds a coordinate pair with an expiry time in epoch milliseconds, stored as a JSON string under
 * the latitude, longitude and expiration keys.
 */
package com.salesforce.marketingcloud.cdp.location

import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import org.json.JSONObject

internal data class Location(val latitude: Double, val longitude: Double, val expirationTimestamp: Long) {

    private val isExpired: Boolean
        get() = expirationTimestamp < System.currentTimeMillis()

    /**
     * Range bounds are inclusive, so latitude 90.0 passes, and expiry is checked against the clock
     * on each read, so a location can turn invalid later.
     */
    internal val isValid: Boolean
        get() = latitude in -90.0..90.0 && longitude in -180.0..180.0 && !isExpired

    fun toJsonString(): String = JSONObject().apply {
        put(KEY_LATITUDE, latitude)
        put(KEY_LONGITUDE, longitude)
        put(KEY_EXPIRATION, expirationTimestamp)
    }.toString()

    companion object {
        private const val TAG = "~!Location"
        const val KEY_LOCATION = "location"
        const val KEY_LATITUDE = "latitude"
        const val KEY_LONGITUDE = "longitude"
        const val KEY_EXPIRATION = "expiration"

        // A malformed string, a missing key or a non-numeric value is logged and yields null;
        // ranges and expiry are not checked here.
        fun fromJsonString(json: String): Location? = try {
            JSONObject(json).let {
                Location(
                    it.getDouble(KEY_LATITUDE),
                    it.getDouble(KEY_LONGITUDE),
                    it.getLong(KEY_EXPIRATION)
                )
            }
        } catch (e: Exception) {
            CdpLogger.e(TAG) { "Error while decoding json to location: ${e.message}" }
            null
        }
    }
}
