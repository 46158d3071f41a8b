package com.fenlanix.apisdk.response.mahindraforyou.warrantyDetails;

import java.lang.reflect.Type;

import ko.o_2;

import mg.d_2;
import mg.g_2;
import mg.h_2;
import mg.i_2;

public final class MFUVehicleWarrantyDetailsResponseDeserializer implements h_2 {

    @Override
    public MFUVehicleWarrantyDetailsResponse deserialize(i_2 json, Type type,
                                                         g_2 context) {
        // Both null checks must stay ahead of A("data"). Dropping either one lets a null receiver
        // throw.
        Object fromJson = new d_2().k((json != null ? json.g() : null) != null ? json.g().A("data") : null, MFUVehicleWarrantyDetailsResponse.class);
        o_2.f(fromJson, "Gson().fromJson(innerObj…ailsResponse::class.java)");
        // The cast holds only if k returns the class it was passed.
        return (MFUVehicleWarrantyDetailsResponse) fromJson;
    }
}
