package com.fenlanix.apisdk.response.mahindraforyou.updatePrimaryVehicle;

import java.lang.reflect.Type;

import ko.o_2;

import mg.d_2;
import mg.g_2;
import mg.h_2;
import mg.i_2;

public final class MFUUpdatePrimaryVehicleResponseDeserializer implements h_2 {

    @Override
    public MFUUpdatePrimaryVehicleResponse deserialize(i_2 json, Type type,
                                                       g_2 context) {
        // Both null checks guard the A("data") call. A null json or a null g() result hands null
        // to k instead of throwing NullPointerException.
        Object fromJson = new d_2().k((json != null ? json.g() : null) != null ? json.g().A("data") : null, MFUUpdatePrimaryVehicleResponse.class);
        o_2.f(fromJson, "Gson().fromJson(innerObj…icleResponse::class.java)");
        return (MFUUpdatePrimaryVehicleResponse) fromJson;
    }
}
