/*
 * Unwraps the "data" object of a response and deserializes it into BEVMobileNumberCheckResponse.
 */
package com.fenlanix.apisdk.response.bev.mobileNumberCheck;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * Holds no state, so one instance can serve any number of deserialize calls.
 */
public final class BEVMobileNumberCheckResponseDeserializer implements JsonDeserializer<BEVMobileNumberCheckResponse> {
    @Override
    public BEVMobileNumberCheckResponse deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
        JsonObject innerObject = null;
        if (json != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            // For {"data":{...}}, innerObject becomes that inner object; for {} it stays null.
            innerObject = jsonObject != null ? jsonObject.getAsJsonObject("data") : null;
        }
        BEVMobileNumberCheckResponse mobileNumberCheckResponse = new Gson().fromJson(innerObject, BEVMobileNumberCheckResponse.class);
        // Throws when innerObject was null, since Gson maps a null tree to null.
        Intrinsics.checkNotNullExpressionValue(mobileNumberCheckResponse, "Gson().fromJson(innerObj…heckResponse::class.java)");
        return mobileNumberCheckResponse;
    }

}
