package com.fenlanix.apisdk.response.mahindraforyou.userSignIn;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class MFUUserSignInResponseDeserializer implements JsonDeserializer {

    @Override
    public MFUUserSignInSignUpResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // This is the same guard in nested form: json is checked before getAsJsonObject() is called, and getAsJsonObject() is
        // checked before get("data").
        Object response = new Gson().fromJson(json != null ? (json.getAsJsonObject() != null ? json.getAsJsonObject().get("data") : null) : null, MFUUserSignInSignUpResponse.class);
        Intrinsics.checkNotNullExpressionValue(response, "Gson().fromJson(innerObj…gnUpResponse::class.java)");
        return (MFUUserSignInSignUpResponse) response;
    }
}
