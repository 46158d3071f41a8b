package com.fenlanix.apisdk.response.bev.updatePrimaryVehicle;

import java.lang.reflect.Type;

import mg.Gson;
import mg.JsonDeserializationContext;
import mg.JsonDeserializer;
import mg.JsonElement;
import mg.JsonObject;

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
			jsonObject = rootElement.g();
		}
		// Each step stays null if the one before it is null.
		JsonObject innerObject = null;
		if (jsonObject != null) {
			innerObject = jsonObject.A("data");
		}

		// A new Gson instead of context, which would loop back into this deserializer for
		// BEVUpdatePrimaryVehicleResponse if it is registered for that type.
		Gson gson = new Gson();
		BEVUpdatePrimaryVehicleResponse response = gson.k(
				innerObject, BEVUpdatePrimaryVehicleResponse.class
		);
		return response;
	}
}
