/*
 * Maps the object under "data" onto BEVPaymentMetaDetailsResponse, the type this deserializer is
 * declared for, and drops the wrapper around it.
 */
package com.fenlanix.apisdk.response.bev.paymentMetaData;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class BEVPaymentMetaDataResponseDeserializer implements JsonDeserializer<BEVPaymentMetaDetailsResponse> {

    @Override
    public BEVPaymentMetaDetailsResponse deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
        JsonObject innerObject = null;
        // Skipping the unwrapping on null input lets the null reach the check below, which turns
        // it into an exception.
        if (json != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            innerObject = jsonObject != null ? jsonObject.getAsJsonObject("data") : null;
        }
        // Uses a new default Gson, so adapters registered alongside this one are not applied to
        // the nested fields.
        BEVPaymentMetaDetailsResponse paymentMetaDetailsResponse = new Gson().fromJson(innerObject, BEVPaymentMetaDetailsResponse.class);
        Intrinsics.checkNotNullExpressionValue(paymentMetaDetailsResponse, "Gson().fromJson(innerObj…ailsResponse::class.java)");
        return paymentMetaDetailsResponse;
    }
}
