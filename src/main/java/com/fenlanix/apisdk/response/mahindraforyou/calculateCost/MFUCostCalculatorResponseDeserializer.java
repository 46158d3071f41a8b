/*
 * Converts a cost-calculator response into MFUCostCalculatorResponse from the object held under
 * its "data" key, ignoring everything beside it.
 */
package com.fenlanix.apisdk.response.mahindraforyou.calculateCost;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Deserializer for MFU Cost Calculator API response.
 */
public final class MFUCostCalculatorResponseDeserializer implements JsonDeserializer<MFUCostCalculatorResponse> {

	@Override
	public MFUCostCalculatorResponse deserialize(JsonElement rootElement,
																 Type type,
																 JsonDeserializationContext context) {
		JsonObject jsonObject = null;
		if (rootElement != null) {
			jsonObject = rootElement.getAsJsonObject();
		}
		JsonObject innerObject = null;
		if (jsonObject != null) {
			// Example: {"data":[]} fails here with a ClassCastException because the value is an
			// array, not an object.
			innerObject = jsonObject.getAsJsonObject("data");
		}

		// No custom adapters apply here, so nested types use Gson's default reflective binding.
		Gson gson = new Gson();
		MFUCostCalculatorResponse response = gson.fromJson(
				innerObject, MFUCostCalculatorResponse.class
		);
		return response;
	}
}
