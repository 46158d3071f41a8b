/*
 * Bundles a question, an id and optional OverridesData into one request object.
 */
package com.fenlanix.Live.beans.vehicle_chat

data class VehicleChatRequest(var question:String?,var id:String?,
                              var overrides: OverridesData?
)
