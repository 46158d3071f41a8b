package com.fenlanix.apisdk.response.mahindraforyou.whatsppLink;

import java.lang.reflect.Type;

import ko.o_2;

import mg.d_2;
import mg.g_2;
import mg.h_2;
import mg.i_2;

public final class MFUSendWhatsappLinkResponseDeserializer implements h_2 {

    @Override
    public MFUSendWhatsappLinkResponse deserialize(i_2 json, Type type,
                                                   g_2 context) {
        // A null json and a null json.g() lead to the same call: k with null.
        Object fromJson = new d_2().k((json != null ? json.g() : null) != null ? json.g().A("data") : null, MFUSendWhatsappLinkResponse.class);
        o_2.f(fromJson, "Gson().fromJson(innerObj…LinkResponse::class.java)");
        // The cast relies on k honouring the class argument.
        return (MFUSendWhatsappLinkResponse) fromJson;
    }
}
