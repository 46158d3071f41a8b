/*
 * Unwraps the "data" member of the incoming JSON object and parses it as
 * MFUVehicleGptDetailsResponse with a new Gson on each call; the type and context arguments go
 * unused.
 */
package com.fenlanix.apisdk.response.mahindraforyou.vehicleGpt;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class MFUVehicleGptDetailsResponseDeserializer implements JsonDeserializer {

    @Override
    public MFUVehicleGptDetailsResponse deserialize(JsonElement json, Type type,
                                                    JsonDeserializationContext context) {
        // json.getAsJsonObject() is evaluated up to twice, and the guard depends on it staying non-null between
        // the two calls.
        Object response = new Gson().fromJson((json != null ? json.getAsJsonObject() : null) != null ? json.getAsJsonObject().get("data") : null, MFUVehicleGptDetailsResponse.class);
        // Gson's fromJson returns null for a null element, and this check turns that into an
        // exception instead of a null result.
        Intrinsics.checkNotNullExpressionValue(response, "Gson().fromJson(innerObj…ailsResponse::class.java)");
        return (MFUVehicleGptDetailsResponse) response;
    }
}
