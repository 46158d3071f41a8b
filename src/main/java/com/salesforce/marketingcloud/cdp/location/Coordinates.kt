package com.salesforce.marketingcloud.cdp.location

/**
 * A latitude and longitude in degrees, as given to CdpSdk.setLocation and added to queued events.
 */
data class Coordinates(val latitude: Double, val longitude: Double)
