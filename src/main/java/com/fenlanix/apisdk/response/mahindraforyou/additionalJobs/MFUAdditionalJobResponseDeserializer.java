/*
 * Turns an additional-jobs response into MFUAdditionalJobMasterResponse by binding only the object
 * under "data" with a plain Gson.
 */
package com.fenlanix.apisdk.response.mahindraforyou.additionalJobs;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Deserializer for MFU Additional Job API responses.
 */
public final class MFUAdditionalJobResponseDeserializer implements JsonDeserializer<MFUAdditionalJobMasterResponse> {

	/**
	 * The type parameter is written fully qualified here because java.lang.reflect.Type is not
	 * imported.
	 */
	@Override
	public MFUAdditionalJobMasterResponse deserialize(JsonElement rootElement,
													   java.lang.reflect.Type type,
													   JsonDeserializationContext context) {
		JsonObject jsonObject = null;
		if (rootElement != null) {
			jsonObject = rootElement.getAsJsonObject();
		}
		JsonObject innerObject = null;
		if (jsonObject != null) {
			// A null here, from a missing key or a null root, flows into fromJson and becomes the
			// null return value.
			innerObject = jsonObject.getAsJsonObject("data");
		}

		Gson gson = new Gson();
		MFUAdditionalJobMasterResponse response = gson.fromJson(
				innerObject, MFUAdditionalJobMasterResponse.class
		);
		return response;
	}
}
