/*
 * Converts an update-primary-vehicle response by stepping past the envelope into its "data" object
 * and binding that object by reflection onto BEVUpdatePrimaryVehicleResponse.
 */
package com.fenlanix.apisdk.response.bev.updatePrimaryVehicle;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Deserializer for BEV Update Primary Vehicle API responses.
 */
public final class BEVUpdatePrimaryVehicleResponseDeserializer
		implements JsonDeserializer<BEVUpdatePrimaryVehicleResponse> {

	@Override
	public BEVUpdatePrimaryVehicleResponse deserialize(JsonElement rootElement,
													   Type type,
													   JsonDeserializationContext context) {
		JsonObject jsonObject = null;
		if (rootElement != null) {
			jsonObject = rootElement.getAsJsonObject();
		}
		// Stays null unless the root was an object, so the lookup below is skipped for a null
		// root.
		JsonObject innerObject = null;
		if (jsonObject != null) {
			innerObject = jsonObject.getAsJsonObject("data");
		}

		Gson gson = new Gson();
		BEVUpdatePrimaryVehicleResponse response = gson.fromJson(
				innerObject, BEVUpdatePrimaryVehicleResponse.class
		);
		// May be null, so callers need to check it before reading fields.
		return response;
	}
}
