package mivilio;

import com.squareup.wire.ProtoAdapter;

import java.util.List;

public abstract class WireHelper {
    /**
     * Every method here only forwards. Adapter lookup and fillList go to ReflectionUtils; the rest
     * go to InternalUtils, so behaviour changes belong there.
     */
    public static final ProtoAdapter adapterFor(Class cls) {
        return ReflectionUtils.adapterFor(cls);
    }

    public static final int compareValues(Object obj, Object obj2) {
        return InternalUtils.compareValues(obj, obj2);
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

    public static final String escapeName(String str) {
        return InternalUtils.escapeName(str);
    }

    /**
     * The first four values are passed as separate parameters, and any extra values go through
     * objArr. All of them reach InternalUtils unchanged.
     */
    public static final int hashValues(Object obj, Object obj2, Object obj3, Object obj4, Object... objArr) {
        return InternalUtils.hashValues(obj, obj2, obj3, obj4, objArr);
    }

    public static final boolean equalValues(Object a, Object objB) {
        return InternalUtils.equalValues(a, objB);
    }
}
