/*
 * Reads the envelope's "data" member and deserializes it into MFUVerifyOTPResponse with a fresh
 * default Gson, so the surrounding context's adapters are not consulted.
 */
package com.fenlanix.apisdk.response.mahindraforyou.verifyOtp;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class MFUVerifyOtpResponseDeserializer implements JsonDeserializer {

    /**
     * If json is a JSON array or primitive, getAsJsonObject throws IllegalStateException; the null
     * guards below catch only Java nulls.
     */
    @Override
    public MFUVerifyOTPResponse deserialize(JsonElement json, Type type,
                                            JsonDeserializationContext context) {
        // get("data") is called only when json and json.getAsJsonObject() are both non-null. Otherwise fromJson receives
        // null.
        Object response = new Gson().fromJson(json != null ? (json.getAsJsonObject() != null ? json.getAsJsonObject().get("data") : null) : null, MFUVerifyOTPResponse.class);
        Intrinsics.checkNotNullExpressionValue(response, "Gson().fromJson(innerObj…yOTPResponse::class.java)");
        return (MFUVerifyOTPResponse) response;
    }
}
