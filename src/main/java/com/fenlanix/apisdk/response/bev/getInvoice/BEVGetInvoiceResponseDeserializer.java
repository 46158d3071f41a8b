/*
 * Extracts the "data" object of a response and maps it to BEVGetInvoiceResponse.
 */
package com.fenlanix.apisdk.response.bev.getInvoice;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class BEVGetInvoiceResponseDeserializer implements JsonDeserializer<BEVGetInvoiceResponse> {

	@Override
	public BEVGetInvoiceResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		JsonObject innerObject = null;
		if (json != null) {
			JsonObject jsonObject = json.getAsJsonObject();
			// The null test on jsonObject guards the result; getAsJsonObject itself throws,
			// instead of returning null, when the element is not an object.
			innerObject = jsonObject != null ? jsonObject.getAsJsonObject("data") : null;
		}
		BEVGetInvoiceResponse getInvoiceCostResponse = new Gson().fromJson(innerObject, BEVGetInvoiceResponse.class);
		Intrinsics.checkNotNullExpressionValue(getInvoiceCostResponse, "Gson().fromJson(innerObj…oiceResponse::class.java)");
		// Returns a non-null instance, and any field absent from "data" holds its default.
		return getInvoiceCostResponse;
	}
}
