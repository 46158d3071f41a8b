package com.fenlanix.apisdk.response.mahindraforyou.bannerResponse;

import java.lang.reflect.Type;

import mg.Gson;
import mg.JsonDeserializationContext;
import mg.JsonDeserializer;
import mg.JsonElement;
import mg.JsonObject;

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
			jsonObject = rootElement.g();
		}
		// A null root leaves this null without throwing.
		JsonObject innerObject = null;
		if (jsonObject != null) {
			innerObject = jsonObject.A("data");
		}

		// Context would route MFUGetBannerResponse back into this deserializer if it is registered
		// for that type, so a fresh Gson is built each call.
		Gson gson = new Gson();
		MFUGetBannerResponse response = gson.k(
				innerObject, MFUGetBannerResponse.class
		);
		return response;
	}
}
