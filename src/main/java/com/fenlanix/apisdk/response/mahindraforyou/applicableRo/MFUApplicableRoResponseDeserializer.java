/*
 * Binds the "data" object of an applicable-RO response onto MFUApplicableRoResponse, leaving the
 * surrounding envelope keys out of the result.
 */
package com.fenlanix.apisdk.response.mahindraforyou.applicableRo;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
			// Only JSON objects are accepted at the root; an array or string here raises
			// IllegalStateException.
			jsonObject = rootElement.getAsJsonObject();
		}
		JsonObject innerObject = null;
		if (jsonObject != null) {
			innerObject = jsonObject.getAsJsonObject("data");
		}

		Gson gson = new Gson();
		// Nested objects and arrays inside "data" are bound recursively by Gson to the matching
		// field types.
		MFUApplicableRoResponse response = gson.fromJson(
				innerObject, MFUApplicableRoResponse.class
		);
		return response;
	}
}
