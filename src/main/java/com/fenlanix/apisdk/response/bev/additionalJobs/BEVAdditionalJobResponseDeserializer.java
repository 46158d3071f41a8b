/*
 * Unwraps the object held under the top-level "data" key of a response and maps its fields onto
 * BEVAdditionalJobMasterResponse, so callers get the payload without the surrounding envelope.
 */
package com.fenlanix.apisdk.response.bev.additionalJobs;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class BEVAdditionalJobResponseDeserializer implements JsonDeserializer<BEVAdditionalJobMasterResponse> {

    @Override
    public BEVAdditionalJobMasterResponse deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {
        JsonObject innerObject = null;
        // A null element leaves innerObject null, so the Gson call below returns null and the
        // check after it throws.
        if (json != null) {
            JsonObject jsonObject = json.getAsJsonObject();
            innerObject = jsonObject != null ? jsonObject.getAsJsonObject("data") : null;
        }

        // Keys that sit beside "data" at the top level are never read.
        BEVAdditionalJobMasterResponse evAdditionalJobMasterResponse = new Gson().fromJson(innerObject, BEVAdditionalJobMasterResponse.class);
        Intrinsics.checkNotNullExpressionValue(evAdditionalJobMasterResponse, "Gson().fromJson(innerObj…sterResponse::class.java)");
        return evAdditionalJobMasterResponse;
    }
}
