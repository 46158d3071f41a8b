/*
 * Turns a response whose payload sits under "data" into MFUViewRoResponse by handing that member
 * to a newly built Gson; the outer object's other members are ignored.
 */
package com.fenlanix.apisdk.response.mahindraforyou.viewRo;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class MFUViewRoResponseDeserializer implements JsonDeserializer {

    /**
     * Each call allocates a new Gson, so no configuration is shared between calls or with the Gson
     * that invoked this deserializer.
     */
    @Override
    public MFUViewRoResponse deserialize(JsonElement json, Type type,
                                         JsonDeserializationContext context) {
        // Passing null onward keeps a missing json or getAsJsonObject() result from raising NullPointerException
        // here.
        Object response = new Gson().fromJson((json != null ? json.getAsJsonObject() : null) != null ? json.getAsJsonObject().get("data") : null, MFUViewRoResponse.class);
        Intrinsics.checkNotNullExpressionValue(response, "Gson().fromJson(innerObj…ewRoResponse::class.java)");
        return (MFUViewRoResponse) response;
    }
}
