package com.fenlanix.apisdk.response.bev.shieldScheme;

import java.lang.reflect.Type;

import mg.Gson;
import mg.JsonDeserializationContext;
import mg.JsonDeserializer;
import mg.JsonElement;
import mg.JsonObject;

/**
 * Deserializer for BEV Shield Schemes API responses.
 */
public final class BEVShieldSchemesResponseDeserializer implements JsonDeserializer<BEVShieldSchemesResponse> {

    @Override
    public BEVShieldSchemesResponse deserialize(JsonElement rootElement,
                                                Type type,
                                                JsonDeserializationContext context) {
        JsonObject jsonObject = null;
        if (rootElement != null) {
            jsonObject = rootElement.g();
        }
        // Stays null when the root is null, so a null root does not throw here.
        JsonObject innerObject = null;
        if (jsonObject != null) {
            innerObject = jsonObject.A("data");
        }

        // A new Gson is used rather than context, which would send BEVShieldSchemesResponse back
        // into this deserializer if it is registered for that type.
        Gson gson = new Gson();
        BEVShieldSchemesResponse response = gson.k(
                innerObject, BEVShieldSchemesResponse.class
        );
        return response;
    }
}
