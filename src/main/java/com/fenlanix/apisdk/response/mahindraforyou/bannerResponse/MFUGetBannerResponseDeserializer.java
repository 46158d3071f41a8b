/*
 * Reads a banner response by pulling out its "data" object and letting a fresh Gson map that
 * object onto MFUGetBannerResponse.
 */
package com.fenlanix.apisdk.response.mahindraforyou.bannerResponse;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Deserializer for MFU Banner API responses.
 */
public final class MFUGetBannerResponseDeserializer implements JsonDeserializer<MFUGetBannerResponse> {

	@Override
	public MFUGetBannerResponse deserialize(JsonElement rootElement,
											 Type type,
											 JsonDeserializationContext context) {
		JsonObject jsonObject = null;
		if (rootElement != null) {
			jsonObject = rootElement.getAsJsonObject();
		}
		// The "data" lookup runs only when a root object exists, so a null root never reaches
		// getAsJsonObject.
		JsonObject innerObject = null;
		if (jsonObject != null) {
			innerObject = jsonObject.getAsJsonObject("data");
		}

		Gson gson = new Gson();
		MFUGetBannerResponse response = gson.fromJson(
				innerObject, MFUGetBannerResponse.class
		);
		// Null when the root or "data" is missing.
		return response;
	}
}
