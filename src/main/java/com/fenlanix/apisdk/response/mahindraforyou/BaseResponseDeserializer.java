/*
 * Unwraps API responses whose payload sits under a top-level "data" member and converts that
 * member into the class given at construction.
 */
package com.fenlanix.apisdk.response.mahindraforyou;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class BaseResponseDeserializer<T> implements JsonDeserializer<T> {
    private final Class<T> type;

    public BaseResponseDeserializer(Class<T> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json != null ? json.getAsJsonObject() : null;
        // A null element or a missing "data" member yields null. The new Gson has none of the
        // outer instance's registered adapters.
        return new Gson().fromJson(jsonObject != null ? jsonObject.get("data") : null, this.type);
    }
}
