package com.fenlanix.apisdk.response.mahindraforyou.whatsppLink;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class MFUSendWhatsappLinkResponseDeserializer implements JsonDeserializer {

    @Override
    public MFUSendWhatsappLinkResponse deserialize(JsonElement json, Type type,
                                                   JsonDeserializationContext context) {
        // A null json and a null json.getAsJsonObject() lead to the same call: fromJson with null.
        Object response = new Gson().fromJson((json != null ? json.getAsJsonObject() : null) != null ? json.getAsJsonObject().get("data") : null, MFUSendWhatsappLinkResponse.class);
        Intrinsics.checkNotNullExpressionValue(response, "Gson().fromJson(innerObj…LinkResponse::class.java)");
        // The cast relies on fromJson honouring the class argument.
        return (MFUSendWhatsappLinkResponse) response;
    }
}
