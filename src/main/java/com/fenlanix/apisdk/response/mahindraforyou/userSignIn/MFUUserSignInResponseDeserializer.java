package com.fenlanix.apisdk.response.mahindraforyou.userSignIn;

import java.lang.reflect.Type;

import ko.o_2;

import mg.d_2;
import mg.g_2;
import mg.h_2;
import mg.i_2;

public final class MFUUserSignInResponseDeserializer implements h_2 {

    @Override
    public MFUUserSignInSignUpResponse deserialize(i_2 json, Type type, g_2 context) {
        // This is the same guard in nested form: json is checked before g() is called, and g() is
        // checked before A("data").
        Object fromJson = new d_2().k(json != null ? (json.g() != null ? json.g().A("data") : null) : null, MFUUserSignInSignUpResponse.class);
        o_2.f(fromJson, "Gson().fromJson(innerObj…gnUpResponse::class.java)");
        return (MFUUserSignInSignUpResponse) fromJson;
    }
}
