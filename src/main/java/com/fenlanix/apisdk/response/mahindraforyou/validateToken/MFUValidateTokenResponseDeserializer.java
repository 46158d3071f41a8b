package com.fenlanix.apisdk.response.mahindraforyou.validateToken;

import java.lang.reflect.Type;

import ko.o_2;

import mg.d_2;
import mg.g_2;
import mg.h_2;
import mg.i_2;

public final class MFUValidateTokenResponseDeserializer implements h_2 {

    @Override
    public MFUValidateTokenResponse deserialize(i_2 json, Type type, g_2 context) {
        // Any null on the path to A("data") passes null to k rather than throwing. The result
        // still goes through o_2.f before the cast.
        Object fromJson = new d_2().k(json != null ? (json.g() != null ? json.g().A("data") : null) : null, MFUValidateTokenResponse.class);
        o_2.f(fromJson, "Gson().fromJson(innerObj…okenResponse::class.java)");
        return (MFUValidateTokenResponse) fromJson;
    }
}
