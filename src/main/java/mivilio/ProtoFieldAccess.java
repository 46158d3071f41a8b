package mivilio;

import com.squareup.wire.d_2;
import com.squareup.wire.x_2;

import java.util.Map;

import lookup.Lookup;

import okio.h_2;

/**
 * Messages and builders are typed as Object, so nothing checks at compile time that the instances
 * passed in match the implementation.
 */
public interface ProtoFieldAccess {
    void clearField(Object obj);

    Map getFieldMap();

    Object getFieldValue(Object message);

    Lookup getLookup();

    x_2 getSchema();

    int getTagNumber(Object message);

    String getTypeName();

    h_2 encodeField(Object fieldValue);

    void readField(Object builder, int tag, d_2 protoReader, Object fieldValue);

    void setTag(Object message, int tag);

    Object newBuilder();
}
