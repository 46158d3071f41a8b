/*
 * Unwraps a cancel-appointment response by taking the "data" object and binding it by reflection
 * onto MFUCancelAppointmentResponse with a default Gson.
 */
package com.fenlanix.apisdk.response.mahindraforyou.cancelAppointment;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Deserializer for MFU Cancel Appointment API responses.
 */
public final class MFUCancelAppointmentResponseDeserializer implements JsonDeserializer<MFUCancelAppointmentResponse> {

	@Override
	public MFUCancelAppointmentResponse deserialize(JsonElement rootElement,
													 Type type,
													 JsonDeserializationContext context) {
		// Both lookups are null-guarded in turn: the root is checked before conversion, and the
		// converted object is checked before the "data" lookup.
		JsonObject jsonObject = null;
		if (rootElement != null) {
			jsonObject = rootElement.getAsJsonObject();
		}
		JsonObject innerObject = null;
		if (jsonObject != null) {
			innerObject = jsonObject.getAsJsonObject("data");
		}

		Gson gson = new Gson();
		MFUCancelAppointmentResponse response = gson.fromJson(
				innerObject, MFUCancelAppointmentResponse.class
		);
		// A missing "data" key gives null here, not an empty response.
		return response;
	}
}
