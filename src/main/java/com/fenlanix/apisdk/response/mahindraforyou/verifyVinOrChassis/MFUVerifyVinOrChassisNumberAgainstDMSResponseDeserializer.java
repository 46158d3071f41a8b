package com.fenlanix.apisdk.response.mahindraforyou.verifyVinOrChassis;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class MFUVerifyVinOrChassisNumberAgainstDMSResponseDeserializer implements JsonDeserializer {

    @Override
    public MFUVerifyVinOrChassisNumberAgainstDMSResponse deserialize(JsonElement json, Type type,
                                                                     JsonDeserializationContext context) {
        // The guard short-circuits: a null json skips getAsJsonObject(), a null getAsJsonObject() skips get("data"), and fromJson is
        // then handed null.
        Object response = new Gson().fromJson((json != null ? json.getAsJsonObject() : null) != null ? json.getAsJsonObject().get("data") : null, MFUVerifyVinOrChassisNumberAgainstDMSResponse.class);
        Intrinsics.checkNotNullExpressionValue(response, "Gson().fromJson(innerObj…tDMSResponse::class.java)");
        // The cast requires fromJson's result to be an MFUVerifyVinOrChassisNumberAgainstDMSResponse.
        return (MFUVerifyVinOrChassisNumberAgainstDMSResponse) response;
    }
}
