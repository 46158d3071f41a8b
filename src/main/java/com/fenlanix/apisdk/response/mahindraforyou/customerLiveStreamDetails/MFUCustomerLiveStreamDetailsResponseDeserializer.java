/*
 * Takes a customer live-stream details response, steps into its "data" object and binds that
 * object onto MFUCustomerLiveStreamDetailsResponse; a null root or a missing "data" yields null.
 */
package com.fenlanix.apisdk.response.mahindraforyou.customerLiveStreamDetails;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Deserializer for MFU Customer Live Stream Details API responses.
 */
public final class MFUCustomerLiveStreamDetailsResponseDeserializer implements JsonDeserializer<MFUCustomerLiveStreamDetailsResponse> {

	@Override
	public MFUCustomerLiveStreamDetailsResponse deserialize(JsonElement rootElement,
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

		// A separate default Gson is used rather than the context, so this call does not dispatch
		// back to the deserializer registered for the same class.
		Gson gson = new Gson();
		MFUCustomerLiveStreamDetailsResponse response = gson.fromJson(
				innerObject, MFUCustomerLiveStreamDetailsResponse.class
		);
		return response;
	}
}
