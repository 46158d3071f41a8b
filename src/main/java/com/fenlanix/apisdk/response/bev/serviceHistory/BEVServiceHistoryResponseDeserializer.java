/*
 * Reads a response by taking its "data" object and binding it to BEVServiceHistoryResponse through
 * a standalone Gson.
 */
package com.fenlanix.apisdk.response.bev.serviceHistory;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * Implements Gson's JsonDeserializer hook, so it runs wherever this adapter is registered for
 * BEVServiceHistoryResponse.
 */
public final class BEVServiceHistoryResponseDeserializer implements JsonDeserializer<BEVServiceHistoryResponse> {

    @Override
    public BEVServiceHistoryResponse deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
        JsonObject innerObject = null;
        if (json != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            innerObject = jsonObject != null ? jsonObject.getAsJsonObject("data") : null;
        }
        // Every field of BEVServiceHistoryResponse comes from the inner object, and none is taken
        // from the outer response.
        BEVServiceHistoryResponse serviceHistoryResponse = new Gson().fromJson(innerObject, BEVServiceHistoryResponse.class);
        Intrinsics.checkNotNullExpressionValue(serviceHistoryResponse, "Gson().fromJson(innerObj…toryResponse::class.java)");
        return serviceHistoryResponse;
    }

}
