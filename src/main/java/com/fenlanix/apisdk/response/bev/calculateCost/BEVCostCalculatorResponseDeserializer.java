/*
 * Pulls the "data" member out of a response object and binds it to BEVCostCalculatorResponse using
 * a plain Gson instance.
 */
package com.fenlanix.apisdk.response.bev.calculateCost;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class BEVCostCalculatorResponseDeserializer implements JsonDeserializer<BEVCostCalculatorResponse> {

    @Override
    public BEVCostCalculatorResponse deserialize(@Nullable JsonElement json, @Nullable Type typeOfT, @Nullable JsonDeserializationContext context) {

        JsonObject innerObject = null;
        if (json != null) {
            // Throws IllegalStateException when the top-level element is not a JSON object, for
            // example a bare array like [1,2].
            JsonObject jsonObject = json.getAsJsonObject();
            innerObject = jsonObject != null ? jsonObject.getAsJsonObject("data") : null;
        }
        // Keys in the nested object that match no field are skipped, and fields without a key keep
        // their Java defaults.
        BEVCostCalculatorResponse costCalculatorResponse = new Gson().fromJson(innerObject, BEVCostCalculatorResponse.class);
        Intrinsics.checkNotNullExpressionValue(costCalculatorResponse, "Gson().fromJson(innerObj…atorResponse::class.java)");
        return costCalculatorResponse;
    }
}
