package com.fenlanix.apisdk.response.mahindraforyou.uploadOwnedVehicleDocument;

import java.lang.reflect.Type;

import ko.o_2;

import mg.d_2;
import mg.g_2;
import mg.h_2;
import mg.i_2;

public final class MFUUploadOwnedVehicleDocumentResponseDeserializer implements h_2 {

    @Override
    public MFUUploadOwnedVehicleDocumentResponse deserialize(i_2 json, Type type,
                                                             g_2 context) {
        // A null json or a null g() result sends null to k. A("data") runs only after both checks
        // pass.
        Object fromJson = new d_2().k((json != null ? json.g() : null) != null ? json.g().A("data") : null, MFUUploadOwnedVehicleDocumentResponse.class);
        o_2.f(fromJson, "Gson().fromJson(innerObj…mentResponse::class.java)");
        return (MFUUploadOwnedVehicleDocumentResponse) fromJson;
    }
}
