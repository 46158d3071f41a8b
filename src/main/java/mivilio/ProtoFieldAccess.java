/*
 * Declares access to a protobuf field through Wire types: getting, setting the tag of and clearing
 * a message's value, encoding one value to a ByteString, and reading into a builder. It also
 * reports the type name, syntax, field map and Lookup.
 */
package mivilio;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Syntax;

import java.util.Map;

import lookup.Lookup;

import okio.ByteString;

public interface ProtoFieldAccess {
    void clearField(Object obj);

    Map getFieldMap();

    Object getFieldValue(Object message);

    Lookup getLookup();

    Syntax getSchema();

    int getTagNumber(Object message);

    String getTypeName();

    ByteString encodeField(Object fieldValue);

    void readField(Object builder, int tag, FieldEncoding protoReader, Object fieldValue);

    void setTag(Object message, int tag);

    Object newBuilder();
}
