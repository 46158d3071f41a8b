/*
 * Maps the nested "data" object of a response onto BEVDocumentStatusResponse with its own Gson
 * instance.
 */
package com.fenlanix.apisdk.response.bev.documentStatus;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class BEVDocumentStatusResponseDeserializer implements JsonDeserializer<BEVDocumentStatusResponse> {

    @Override
    public BEVDocumentStatusResponse deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
        JsonObject innerObject = null;
        // Only a non-null element is unwrapped. Otherwise fromJson receives null, and the not-null
        // check rejects the result.
        if (json != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            innerObject = jsonObject != null ? jsonObject.getAsJsonObject("data") : null;
        }
        // The inner object is read as an already parsed tree, so no raw text is parsed here.
        BEVDocumentStatusResponse documentStatusResponse = new Gson().fromJson(innerObject, BEVDocumentStatusResponse.class);
        Intrinsics.checkNotNullExpressionValue(documentStatusResponse, "Gson().fromJson(innerObj…atusResponse::class.java)");
        return documentStatusResponse;
    }

}
