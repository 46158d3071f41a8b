package com.fenlanix.apisdk.response.mahindraforyou.verifyVinOrChassis;

import java.lang.reflect.Type;

import ko.o_2;

import mg.d_2;
import mg.g_2;
import mg.h_2;
import mg.i_2;

public final class MFUVerifyVinOrChassisNumberAgainstDMSResponseDeserializer implements h_2 {

    @Override
    public MFUVerifyVinOrChassisNumberAgainstDMSResponse deserialize(i_2 json, Type type,
                                                                     g_2 context) {
        // The guard short-circuits: a null json skips g(), a null g() skips A("data"), and k is
        // then handed null.
        Object fromJson = new d_2().k((json != null ? json.g() : null) != null ? json.g().A("data") : null, MFUVerifyVinOrChassisNumberAgainstDMSResponse.class);
        o_2.f(fromJson, "Gson().fromJson(innerObj…tDMSResponse::class.java)");
        // The cast requires k's result to be an MFUVerifyVinOrChassisNumberAgainstDMSResponse.
        return (MFUVerifyVinOrChassisNumberAgainstDMSResponse) fromJson;
    }
}
