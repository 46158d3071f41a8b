/*
 * Maps the "data" member of the top-level JSON object onto MFUUploadOwnedVehicleDocumentResponse.
 * It uses a new default Gson rather than the passed context, so adapters registered on the calling
 * Gson do not apply inside.
 */
package com.fenlanix.apisdk.response.mahindraforyou.uploadOwnedVehicleDocument;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class MFUUploadOwnedVehicleDocumentResponseDeserializer implements JsonDeserializer {

    @Override
    public MFUUploadOwnedVehicleDocumentResponse deserialize(JsonElement json, Type type,
                                                             JsonDeserializationContext context) {
        // A null json or a null getAsJsonObject() result sends null to fromJson. get("data") runs only after both checks
        // pass.
        Object response = new Gson().fromJson((json != null ? json.getAsJsonObject() : null) != null ? json.getAsJsonObject().get("data") : null, MFUUploadOwnedVehicleDocumentResponse.class);
        // A missing "data" key makes get return null and fromJson return null, so this check
        // throws and the method never returns null.
        Intrinsics.checkNotNullExpressionValue(response, "Gson().fromJson(innerObj…mentResponse::class.java)");
        return (MFUUploadOwnedVehicleDocumentResponse) response;
    }
}
