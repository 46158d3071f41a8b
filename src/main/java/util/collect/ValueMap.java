package util.collect;

import java.util.Map;

import lp.a_2;

/**
 * Map that also exposes getValue for a key.
 */
interface ValueMap extends Map, a_2 {
    Object getValue(Object key);
}
