package com.fenlanix.apisdk.response.mahindraforyou.userProfile;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class MFUUserProfileResponseDeserializer implements JsonDeserializer {

    @Override
    public MFUUserProfileResponse deserialize(JsonElement json, Type type,
                                              JsonDeserializationContext context) {
        Object response = new Gson().fromJson((json != null ? json.getAsJsonObject() : null) != null ? json.getAsJsonObject().get("data") : null, MFUUserProfileResponse.class);
        Intrinsics.checkNotNullExpressionValue(response, "Gson().fromJson(innerObj…fileResponse::class.java)");
        // The cast assumes fromJson returned an instance of MFUUserProfileResponse, the class passed to
        // it. Any other type fails with ClassCastException.
        return (MFUUserProfileResponse) response;
    }
}
