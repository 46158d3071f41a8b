package com.fenlanix.apisdk.response.mahindraforyou.viewRo;

import java.lang.reflect.Type;

import ko.o_2;

import mg.d_2;
import mg.g_2;
import mg.h_2;
import mg.i_2;

public final class MFUViewRoResponseDeserializer implements h_2 {

    @Override
    public MFUViewRoResponse deserialize(i_2 json, Type type,
                                         g_2 context) {
        // Passing null onward keeps a missing json or g() result from raising NullPointerException
        // here.
        Object fromJson = new d_2().k((json != null ? json.g() : null) != null ? json.g().A("data") : null, MFUViewRoResponse.class);
        o_2.f(fromJson, "Gson().fromJson(innerObj…ewRoResponse::class.java)");
        return (MFUViewRoResponse) fromJson;
    }
}
