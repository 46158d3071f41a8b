/*
 * Unwraps the "data" object of an add-owned-vehicle response and binds it onto
 * MFUAddOwnedVehicleResponse through a default Gson instance.
 */
package com.fenlanix.apisdk.response.mahindraforyou.addOwnedVehicle;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Deserializer for MFU Add Owned Vehicle API responses.
 */
public final class MFUAddOwnedVehicleResponseDeserializer implements JsonDeserializer<MFUAddOwnedVehicleResponse> {

	@Override
	public MFUAddOwnedVehicleResponse deserialize(JsonElement rootElement,
												   Type type,
												   JsonDeserializationContext context) {
		// Example: {"data":{}} gives a response with every field at its default, while {} gives
		// null.
		JsonObject jsonObject = null;
		if (rootElement != null) {
			jsonObject = rootElement.getAsJsonObject();
		}
		JsonObject innerObject = null;
		if (jsonObject != null) {
			innerObject = jsonObject.getAsJsonObject("data");
		}

		// A new instance is built on each call, so no state is shared between calls.
		Gson gson = new Gson();
		MFUAddOwnedVehicleResponse response = gson.fromJson(
				innerObject, MFUAddOwnedVehicleResponse.class
		);
		return response;
	}
}
