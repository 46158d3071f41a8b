/*
 * Package-private map type that adds a getValue lookup by key.
 */
package util.collect;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

interface ValueMap extends Map, KMappedMarker {
    Object getValue(Object key);
}
