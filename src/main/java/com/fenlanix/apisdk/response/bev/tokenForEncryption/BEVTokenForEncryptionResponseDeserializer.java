/*
 * Extracts the "data" object from a token-for-encryption response and converts it with a default
 * Gson into BEVTokenForEncryptionResponse.
 */
package com.fenlanix.apisdk.response.bev.tokenForEncryption;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Deserializer for BEV Token For Encryption API responses.
 */
public final class BEVTokenForEncryptionResponseDeserializer implements JsonDeserializer<BEVTokenForEncryptionResponse> {

    @Override
    public BEVTokenForEncryptionResponse deserialize(JsonElement rootElement,
                                                     Type type,
                                                     JsonDeserializationContext context) {
        // For input {"status":"ok","data":{...}}, only the inner object reaches fromJson, and
        // "status" is dropped.
        JsonObject jsonObject = null;
        if (rootElement != null) {
            jsonObject = rootElement.getAsJsonObject();
        }
        JsonObject innerObject = null;
        if (jsonObject != null) {
            innerObject = jsonObject.getAsJsonObject("data");
        }

        Gson gson = new Gson();
        // Gson.fromJson returns null for a null element, so a missing root or a missing "data"
        // gives a null response rather than an empty object.
        BEVTokenForEncryptionResponse response = gson.fromJson(
                innerObject, BEVTokenForEncryptionResponse.class
        );
        return response;
    }
}
