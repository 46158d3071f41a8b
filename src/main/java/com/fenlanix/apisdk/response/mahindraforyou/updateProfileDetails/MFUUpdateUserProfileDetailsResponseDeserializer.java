package com.fenlanix.apisdk.response.mahindraforyou.updateProfileDetails;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class MFUUpdateUserProfileDetailsResponseDeserializer implements JsonDeserializer {

    @Override
    public MFUUpdateUserProfileDetailsResponse deserialize(JsonElement json, Type type,
                                                           JsonDeserializationContext context) {
        // getAsJsonObject() runs twice in this line, so the guard holds only if the second call returns the same
        // non-null value as the first.
        Object response = new Gson().fromJson((json != null ? json.getAsJsonObject() : null) != null ? json.getAsJsonObject().get("data") : null, MFUUpdateUserProfileDetailsResponse.class);
        Intrinsics.checkNotNullExpressionValue(response, "Gson().fromJson(innerObj…ailsResponse::class.java)");
        return (MFUUpdateUserProfileDetailsResponse) response;
    }
}
