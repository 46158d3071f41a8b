/*
 * Reads a view RO response by taking the "data" object under the root and handing it to a separate
 * default Gson for binding to BEVViewRoResponse.
 */
package com.fenlanix.apisdk.response.bev.viewRo;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
			jsonObject = rootElement.getAsJsonObject();
		}
		JsonObject innerObject = null;
		if (jsonObject != null) {
			innerObject = jsonObject.getAsJsonObject("data");
		}

		// Keys inside "data" with no matching field are ignored, and fields absent from "data"
		// keep their default values.
		Gson gson = new Gson();
		BEVViewRoResponse response = gson.fromJson(
				innerObject, BEVViewRoResponse.class
		);
		return response;
	}
}
