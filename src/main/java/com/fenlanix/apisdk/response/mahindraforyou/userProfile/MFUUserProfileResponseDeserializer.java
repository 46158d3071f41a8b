package com.fenlanix.apisdk.response.mahindraforyou.userProfile;

import java.lang.reflect.Type;

import ko.o_2;

import mg.d_2;
import mg.g_2;
import mg.h_2;
import mg.i_2;

public final class MFUUserProfileResponseDeserializer implements h_2 {

    @Override
    public MFUUserProfileResponse deserialize(i_2 json, Type type,
                                              g_2 context) {
        Object fromJson = new d_2().k((json != null ? json.g() : null) != null ? json.g().A("data") : null, MFUUserProfileResponse.class);
        o_2.f(fromJson, "Gson().fromJson(innerObj…fileResponse::class.java)");
        // The cast assumes k returned an instance of MFUUserProfileResponse, the class passed to
        // it. Any other type fails with ClassCastException.
        return (MFUUserProfileResponse) fromJson;
    }
}
