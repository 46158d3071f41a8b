package com.fenlanix.apisdk.response.mahindraforyou.updatePrimaryVehicle;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class MFUUpdatePrimaryVehicleResponseDeserializer implements JsonDeserializer {

    @Override
    public MFUUpdatePrimaryVehicleResponse deserialize(JsonElement json, Type type,
                                                       JsonDeserializationContext context) {
        // Both null checks guard the get("data") call. A null json or a null getAsJsonObject() result hands null
        // to fromJson instead of throwing NullPointerException.
        Object response = new Gson().fromJson((json != null ? json.getAsJsonObject() : null) != null ? json.getAsJsonObject().get("data") : null, MFUUpdatePrimaryVehicleResponse.class);
        Intrinsics.checkNotNullExpressionValue(response, "Gson().fromJson(innerObj…icleResponse::class.java)");
        return (MFUUpdatePrimaryVehicleResponse) response;
    }
}
