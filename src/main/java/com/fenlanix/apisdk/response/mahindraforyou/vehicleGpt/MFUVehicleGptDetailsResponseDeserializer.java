package com.fenlanix.apisdk.response.mahindraforyou.vehicleGpt;

import java.lang.reflect.Type;

import ko.o_2;

import mg.d_2;
import mg.g_2;
import mg.h_2;
import mg.i_2;

public final class MFUVehicleGptDetailsResponseDeserializer implements h_2 {

    @Override
    public MFUVehicleGptDetailsResponse deserialize(i_2 json, Type type,
                                                    g_2 context) {
        // json.g() is evaluated up to twice, and the guard depends on it staying non-null between
        // the two calls.
        Object fromJson = new d_2().k((json != null ? json.g() : null) != null ? json.g().A("data") : null, MFUVehicleGptDetailsResponse.class);
        o_2.f(fromJson, "Gson().fromJson(innerObj…ailsResponse::class.java)");
        return (MFUVehicleGptDetailsResponse) fromJson;
    }
}
