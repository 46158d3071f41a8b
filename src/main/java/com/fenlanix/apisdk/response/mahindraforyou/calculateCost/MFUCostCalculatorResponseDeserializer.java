package com.fenlanix.apisdk.response.mahindraforyou.calculateCost;

import java.lang.reflect.Type;

import mg.Gson;
import mg.JsonDeserializationContext;
import mg.JsonDeserializer;
import mg.JsonElement;
import mg.JsonObject;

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
			jsonObject = rootElement.g();
		}
		// Each stage stays null if the stage before it is null.
		JsonObject innerObject = null;
		if (jsonObject != null) {
			innerObject = jsonObject.A("data");
		}

		// A new Gson rather than context, which would re-enter this deserializer for
		// MFUCostCalculatorResponse if it is registered for that type.
		Gson gson = new Gson();
		MFUCostCalculatorResponse response = gson.k(
				innerObject, MFUCostCalculatorResponse.class
		);
		return response;
	}
}
