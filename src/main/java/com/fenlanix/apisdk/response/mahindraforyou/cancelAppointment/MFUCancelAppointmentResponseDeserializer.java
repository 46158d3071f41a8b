package com.fenlanix.apisdk.response.mahindraforyou.cancelAppointment;

import java.lang.reflect.Type;

import mg.Gson;
import mg.JsonDeserializationContext;
import mg.JsonDeserializer;
import mg.JsonElement;
import mg.JsonObject;

/**
 * Deserializer for MFU Cancel Appointment API responses.
 */
public final class MFUCancelAppointmentResponseDeserializer implements JsonDeserializer<MFUCancelAppointmentResponse> {

	@Override
	public MFUCancelAppointmentResponse deserialize(JsonElement rootElement,
													 Type type,
													 JsonDeserializationContext context) {
		JsonObject jsonObject = null;
		if (rootElement != null) {
			jsonObject = rootElement.g();
		}
		// Stays null for a null root, so the lookup is skipped.
		JsonObject innerObject = null;
		if (jsonObject != null) {
			innerObject = jsonObject.A("data");
		}

		// A fresh Gson, since context would send MFUCancelAppointmentResponse back into this
		// deserializer if it is registered for that type.
		Gson gson = new Gson();
		MFUCancelAppointmentResponse response = gson.k(
				innerObject, MFUCancelAppointmentResponse.class
		);
		return response;
	}
}
