/*
 * Forwards each call unchanged to ReflectionUtils or InternalUtils, giving callers one static
 * entry point for Wire protobuf helpers. adapterFor and fillList go to ReflectionUtils, and every
 * other method goes to InternalUtils. No state is held here, so the order of calls does not
 * matter.
 */
package mivilio;

import com.squareup.wire.ProtoAdapter;

import java.util.List;

public abstract class WireHelper {
    public static final ProtoAdapter adapterFor(Class cls) {
        return ReflectionUtils.adapterFor(cls);
    }

    public static final int compareValues(Object a, Object b) {
        return InternalUtils.compareValues(a, b);
    }

    public static final List copyList(List list) {
        return InternalUtils.copyList(list);
    }

    public static final void fillList(List list, ProtoAdapter mapper) {
        ReflectionUtils.fillList(list, mapper);
    }

    public static final List findField(String name, List fields) {
        return InternalUtils.findField(name, fields);
    }

    public static final List mapList(List list, ProtoAdapter mapper) {
        return InternalUtils.mapList(list, mapper);
    }

    public static final String toWireName(String name) {
        return InternalUtils.toWireName(name);
    }

    public static final void sortList(List list) {
        InternalUtils.sortList(list);
    }

    public static final List emptyList() {
        return InternalUtils.emptyList();
    }

    public static final String escapeName(String name) {
        return InternalUtils.escapeName(name);
    }

    /**
     * The first four values are passed as separate parameters, and any extra values go through
     * rest. All of them reach InternalUtils unchanged.
     */
    public static final int hashValues(Object first, Object second, Object third, Object fourth, Object... rest) {
        // rest travels as a single array argument, so a call with exactly four values, such as
        // hashValues(a, b, c, d), passes an empty rest array.
        return InternalUtils.hashValues(first, second, third, fourth, rest);
    }

    public static final boolean equalValues(Object a, Object b) {
        return InternalUtils.equalValues(a, b);
    }
}
