/*
 * Strips the "data" envelope from a response and maps the inner object to
 * BEVCancelAppointmentResponse.
 */
package com.fenlanix.apisdk.response.bev.cancelAppointment;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class BEVCancelAppointmentResponseDeserializer implements JsonDeserializer<BEVCancelAppointmentResponse> {

    @Override
    public BEVCancelAppointmentResponse deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
        JsonObject innerObject = null;
        if (json != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            innerObject = jsonObject != null ? jsonObject.getAsJsonObject("data") : null;
        }
        // A new default Gson maps the nested object, so type adapters or naming settings
        // registered on the Gson that invoked this method do not apply to its fields.
        BEVCancelAppointmentResponse cancelAppointmentResponse = new Gson().fromJson(innerObject, BEVCancelAppointmentResponse.class);
        Intrinsics.checkNotNullExpressionValue(cancelAppointmentResponse, "Gson().fromJson(innerObj…mentResponse::class.java)");
        // The value cannot be null here, because the check above throws first.
        return cancelAppointmentResponse;
    }
}
