package com.fenlanix.apisdk.response.bev.viewRo;

import java.lang.reflect.Type;

import mg.Gson;
import mg.JsonDeserializationContext;
import mg.JsonDeserializer;
import mg.JsonElement;
import mg.JsonObject;

/**
 * Deserializer for BEV View RO API responses.
 */
public final class BEVViewRoResponseDeserializer implements JsonDeserializer<BEVViewRoResponse> {

	@Override
	public BEVViewRoResponse deserialize(JsonElement rootElement,
										 Type type,
										 JsonDeserializationContext context) {
		JsonObject jsonObject = null;
		if (rootElement != null) {
			jsonObject = rootElement.g();
		}
		// A null root keeps this null without throwing.
		JsonObject innerObject = null;
		if (jsonObject != null) {
			innerObject = jsonObject.A("data");
		}

		// Using context here would re-enter this deserializer for BEVViewRoResponse if it is
		// registered for that type, so a new Gson is used.
		Gson gson = new Gson();
		BEVViewRoResponse response = gson.k(
				innerObject, BEVViewRoResponse.class
		);
		return response;
	}
}
