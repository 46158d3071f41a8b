/*
 * Unwraps the JSON object stored under the "data" key of a response and binds its fields onto
 * BEVShieldSchemesResponse, dropping every sibling key of the envelope.
 */
package com.fenlanix.apisdk.response.bev.shieldScheme;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Deserializer for BEV Shield Schemes API responses.
 */
public final class BEVShieldSchemesResponseDeserializer implements JsonDeserializer<BEVShieldSchemesResponse> {

    @Override
    public BEVShieldSchemesResponse deserialize(JsonElement rootElement,
                                                Type type,
                                                JsonDeserializationContext context) {
        // A null root leaves both objects null, and that null carries through to a null result.
        JsonObject jsonObject = null;
        if (rootElement != null) {
            jsonObject = rootElement.getAsJsonObject();
        }
        JsonObject innerObject = null;
        if (jsonObject != null) {
            innerObject = jsonObject.getAsJsonObject("data");
        }

        // A fresh Gson with no registered adapters binds purely by reflection and does not
        // re-enter this deserializer.
        Gson gson = new Gson();
        BEVShieldSchemesResponse response = gson.fromJson(
                innerObject, BEVShieldSchemesResponse.class
        );
        return response;
    }
}
