/*
 * Maps a survey details envelope to BEVSurveyDetailsResponse by reading only its "data" object and
 * letting a plain Gson match that object's keys to the class fields.
 */
package com.fenlanix.apisdk.response.bev.surveyDetails;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Deserializer for BEV Survey Details API responses.
 */
public final class BEVSurveyDetailsResponseDeserializer implements JsonDeserializer<BEVSurveyDetailsResponse> {

    @Override
    public BEVSurveyDetailsResponse deserialize(JsonElement rootElement,
                                                Type type,
                                                JsonDeserializationContext context) {
        JsonObject jsonObject = null;
        if (rootElement != null) {
            // Throws IllegalStateException when the root is a JSON array or primitive rather than
            // an object.
            jsonObject = rootElement.getAsJsonObject();
        }
        JsonObject innerObject = null;
        if (jsonObject != null) {
            // Returns null when "data" is absent, and a "data" value that is not an object makes
            // this cast fail.
            innerObject = jsonObject.getAsJsonObject("data");
        }

        Gson gson = new Gson();
        BEVSurveyDetailsResponse response = gson.fromJson(
                innerObject, BEVSurveyDetailsResponse.class
        );
        return response;
    }
}
