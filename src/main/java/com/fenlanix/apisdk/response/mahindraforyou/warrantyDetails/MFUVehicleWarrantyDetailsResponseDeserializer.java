package com.fenlanix.apisdk.response.mahindraforyou.warrantyDetails;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class MFUVehicleWarrantyDetailsResponseDeserializer implements JsonDeserializer {

    @Override
    public MFUVehicleWarrantyDetailsResponse deserialize(JsonElement json, Type type,
                                                         JsonDeserializationContext context) {
        // Both null checks must stay ahead of get("data"). Dropping either one lets a null receiver
        // throw.
        Object response = new Gson().fromJson((json != null ? json.getAsJsonObject() : null) != null ? json.getAsJsonObject().get("data") : null, MFUVehicleWarrantyDetailsResponse.class);
        Intrinsics.checkNotNullExpressionValue(response, "Gson().fromJson(innerObj…ailsResponse::class.java)");
        // The cast holds only if fromJson returns the class it was passed.
        return (MFUVehicleWarrantyDetailsResponse) response;
    }
}
