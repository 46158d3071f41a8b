/*
 * Unwraps the "data" member of a response and maps it onto BEVServiceStatusResponse.
 */
package com.fenlanix.apisdk.response.bev.serviceStatus;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class BEVServiceStatusResponseDeserializer implements JsonDeserializer<BEVServiceStatusResponse> {

    @Override
    public BEVServiceStatusResponse deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {

        // Stays null unless the input is a JSON object holding a "data" key with an object value.
        JsonObject innerObject = null;
        if (json != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            innerObject = jsonObject != null ? jsonObject.getAsJsonObject("data") : null;
        }

        // For example, {"data":{"x":1}} is mapped from {"x":1}. Keys the type lacks are dropped,
        // and fields with no key keep their defaults.
        BEVServiceStatusResponse evServiceStatusResponse = new Gson().fromJson(innerObject, BEVServiceStatusResponse.class);
        Intrinsics.checkNotNullExpressionValue(evServiceStatusResponse, "Gson().fromJson(innerObj…atusResponse::class.java)");
        // The value is non-null at this point, because the check above throws otherwise.
        return evServiceStatusResponse;
    }

}
