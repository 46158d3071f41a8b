/*
 * Unwraps "data" from a response and maps it onto BEVDocumentUploadResponse.
 */
package com.fenlanix.apisdk.response.bev.documentUpload;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class BEVDocumentUploadResponseDeserializer implements JsonDeserializer<BEVDocumentUploadResponse> {

    @Override
    public BEVDocumentUploadResponse deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
        JsonObject innerObject = null;
        if (json != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            // Both steps can fail. A top level that is not an object throws IllegalStateException,
            // and a "data" member that is not an object throws ClassCastException; only an absent
            // key gives null.
            innerObject = jsonObject != null ? jsonObject.getAsJsonObject("data") : null;
        }
        BEVDocumentUploadResponse documentStatusResponse = new Gson().fromJson(innerObject, BEVDocumentUploadResponse.class);
        // A null here means "data" was missing or the input was null, and the check throws rather
        // than passing null on.
        Intrinsics.checkNotNullExpressionValue(documentStatusResponse, "Gson().fromJson(innerObj…loadResponse::class.java)");
        return documentStatusResponse;
    }
}
