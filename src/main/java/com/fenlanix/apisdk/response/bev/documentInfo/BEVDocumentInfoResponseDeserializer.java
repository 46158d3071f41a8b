/*
 * Reads the object under "data" and turns it into a BEVDocumentInfoResponse, leaving the outer
 * response keys behind.
 */
package com.fenlanix.apisdk.response.bev.documentInfo;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class BEVDocumentInfoResponseDeserializer implements JsonDeserializer<BEVDocumentInfoResponse> {

    @Override
    public BEVDocumentInfoResponse deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {

        JsonObject innerObject = null;
        // For example, {"data":{}} sets innerObject to {}, which maps to a BEVDocumentInfoResponse
        // with every field at its default. A missing "data" instead ends in an exception below.
        if (json != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            innerObject = jsonObject != null ? jsonObject.getAsJsonObject("data") : null;
        }
        BEVDocumentInfoResponse documentInfoResponse = new Gson().fromJson(innerObject, BEVDocumentInfoResponse.class);
        // Throws when the payload was absent.
        Intrinsics.checkNotNullExpressionValue(documentInfoResponse, "Gson().fromJson(innerObj…InfoResponse::class.java)");
        return documentInfoResponse;
    }

}
