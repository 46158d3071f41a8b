package com.fenlanix.apisdk.response.mahindraforyou.verifyOtp;

import java.lang.reflect.Type;

import ko.o_2;

import mg.d_2;
import mg.g_2;
import mg.h_2;
import mg.i_2;

public final class MFUVerifyOtpResponseDeserializer implements h_2 {

    @Override
    public MFUVerifyOTPResponse deserialize(i_2 json, Type type,
                                            g_2 context) {
        // A("data") is called only when json and json.g() are both non-null. Otherwise k receives
        // null.
        Object fromJson = new d_2().k(json != null ? (json.g() != null ? json.g().A("data") : null) : null, MFUVerifyOTPResponse.class);
        o_2.f(fromJson, "Gson().fromJson(innerObj…yOTPResponse::class.java)");
        return (MFUVerifyOTPResponse) fromJson;
    }
}
