package com.fenlanix.apisdk.response.mahindraforyou;

import ah.d_2;
import ah.g_2;
import ah.h_2;
import ah.i_2;
import ah.l_2;

import java.lang.reflect.Type;

import kp.o;

/**
 * Reads only the "data" member of the incoming JSON object and converts it to the class given at
 * construction.
 */
public final class BaseResponseDeserializer<T> implements h_2 {
    private final Class<T> type;

    public BaseResponseDeserializer(Class<T> type) {
        o.g(type, "type");
        this.type = type;
    }

    @Override
    public T deserialize(i_2 json, Type typeOfT, g_2 context) {
        // With a null json, or no object from it, null is passed on in place of the "data" member.
        l_2 jsonObject = json != null ? json.g() : null;
        return (T) new d_2().h(jsonObject != null ? jsonObject.B("data") : null, this.type);
    }
}
