package com.fenlanix.apisdk.response.mahindraforyou.addOwnedVehicle;

import java.lang.reflect.Type;

import mg.Gson;
import mg.JsonDeserializationContext;
import mg.JsonDeserializer;
import mg.JsonElement;
import mg.JsonObject;

/**
 * Deserializer for MFU Add Owned Vehicle API responses.
 */
public final class MFUAddOwnedVehicleResponseDeserializer implements JsonDeserializer<MFUAddOwnedVehicleResponse> {

	@Override
	public MFUAddOwnedVehicleResponse deserialize(JsonElement rootElement,
												   Type type,
												   JsonDeserializationContext context) {
		JsonObject jsonObject = null;
		if (rootElement != null) {
			jsonObject = rootElement.g();
		}
		// Left null when the root is null, so no lookup is attempted.
		JsonObject innerObject = null;
		if (jsonObject != null) {
			innerObject = jsonObject.A("data");
		}

		// Context is bypassed because it would route MFUAddOwnedVehicleResponse back into this
		// deserializer if it is registered for that type.
		Gson gson = new Gson();
		MFUAddOwnedVehicleResponse response = gson.k(
				innerObject, MFUAddOwnedVehicleResponse.class
		);
		return response;
	}
}
