package com.fenlanix.apisdk.response.mahindraforyou.validateToken;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class MFUValidateTokenResponseDeserializer implements JsonDeserializer {

    @Override
    public MFUValidateTokenResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // Any null on the path to get("data") passes null to fromJson rather than throwing. The result
        // still goes through the Kotlin null check before the cast.
        Object response = new Gson().fromJson(json != null ? (json.getAsJsonObject() != null ? json.getAsJsonObject().get("data") : null) : null, MFUValidateTokenResponse.class);
        Intrinsics.checkNotNullExpressionValue(response, "Gson().fromJson(innerObj…okenResponse::class.java)");
        return (MFUValidateTokenResponse) response;
    }
}
