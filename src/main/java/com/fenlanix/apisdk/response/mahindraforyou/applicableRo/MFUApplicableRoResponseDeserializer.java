package com.fenlanix.apisdk.response.mahindraforyou.applicableRo;

import java.lang.reflect.Type;

import mg.Gson;
import mg.JsonDeserializationContext;
import mg.JsonDeserializer;
import mg.JsonElement;
import mg.JsonObject;

/**
 * Deserializer for MFU Applicable RO API responses.
 */
public final class MFUApplicableRoResponseDeserializer implements JsonDeserializer<MFUApplicableRoResponse> {

	@Override
	public MFUApplicableRoResponse deserialize(JsonElement rootElement,
												Type type,
												JsonDeserializationContext context) {
		JsonObject jsonObject = null;
		if (rootElement != null) {
			jsonObject = rootElement.g();
		}
		// Null whenever the root is null, so no lookup is attempted.
		JsonObject innerObject = null;
		if (jsonObject != null) {
			innerObject = jsonObject.A("data");
		}

		// A separate Gson avoids context, which would call this deserializer again for
		// MFUApplicableRoResponse if it is registered for that type.
		Gson gson = new Gson();
		MFUApplicableRoResponse response = gson.k(
				innerObject, MFUApplicableRoResponse.class
		);
		return response;
	}
}
