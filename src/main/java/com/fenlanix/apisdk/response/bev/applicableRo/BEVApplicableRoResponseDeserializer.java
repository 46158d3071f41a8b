/*
 * Deserializes a BEVApplicableRoResponse from the object nested under "data" and discards the
 * outer wrapper.
 */
package com.fenlanix.apisdk.response.bev.applicableRo;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class BEVApplicableRoResponseDeserializer implements JsonDeserializer<BEVApplicableRoResponse> {

    @Override
    public BEVApplicableRoResponse deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
        JsonObject innerObject = null;
        if (json != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            // getAsJsonObject("data") returns null when the key is absent. It throws a
            // ClassCastException when "data" holds an array, a string or JSON null, because the
            // member is cast to JsonObject.
            innerObject = jsonObject != null ? jsonObject.getAsJsonObject("data") : null;
        }
        BEVApplicableRoResponse applicableRoResponse = new Gson().fromJson(innerObject, BEVApplicableRoResponse.class);
        // This check rejects a null result, so the method either returns a non-null value or
        // throws.
        Intrinsics.checkNotNullExpressionValue(applicableRoResponse, "Gson().fromJson(innerObj…leRoResponse::class.java)");
        return applicableRoResponse;
    }
}
