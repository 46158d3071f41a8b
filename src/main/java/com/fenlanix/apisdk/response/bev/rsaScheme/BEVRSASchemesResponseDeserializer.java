/*
 * Turns the "data" object of a response into a BEVRSASchemesResponse and ignores everything else
 * at the top level.
 */
package com.fenlanix.apisdk.response.bev.rsaScheme;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class BEVRSASchemesResponseDeserializer implements JsonDeserializer<BEVRSASchemesResponse> {

    @Override
    public BEVRSASchemesResponse deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
        JsonObject innerObject = null;
        if (json != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            // A top-level {"data":null} makes this throw ClassCastException, because the JSON null
            // member is cast to JsonObject.
            innerObject = jsonObject != null ? jsonObject.getAsJsonObject("data") : null;
        }
        BEVRSASchemesResponse rsaSchemesResponse = new Gson().fromJson(innerObject, BEVRSASchemesResponse.class);
        // This succeeds only when innerObject was non-null, since Gson turns a null tree into a
        // null result.
        Intrinsics.checkNotNullExpressionValue(rsaSchemesResponse, "Gson().fromJson(innerObj…emesResponse::class.java)");
        return rsaSchemesResponse;
    }

}
