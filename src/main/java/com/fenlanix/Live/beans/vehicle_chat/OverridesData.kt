/*
 * Nullable fuel type, model, transmission type and carModel values; carModel defaults to null.
 */
package com.fenlanix.Live.beans.vehicle_chat

data class OverridesData(
    var fuel_type:String?,
    var model:String?,
    var transmission_type:String?,
    var carModel:String?=null)
