package com.fenlanix.apisdk.response.mahindraforyou.updateProfileDetails;

import java.lang.reflect.Type;

import ko.o_2;

import mg.d_2;
import mg.g_2;
import mg.h_2;
import mg.i_2;

public final class MFUUpdateUserProfileDetailsResponseDeserializer implements h_2 {

    @Override
    public MFUUpdateUserProfileDetailsResponse deserialize(i_2 json, Type type,
                                                           g_2 context) {
        // g() runs twice in this line, so the guard holds only if the second call returns the same
        // non-null value as the first.
        Object fromJson = new d_2().k((json != null ? json.g() : null) != null ? json.g().A("data") : null, MFUUpdateUserProfileDetailsResponse.class);
        o_2.f(fromJson, "Gson().fromJson(innerObj…ailsResponse::class.java)");
        return (MFUUpdateUserProfileDetailsResponse) fromJson;
    }
}
