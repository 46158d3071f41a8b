/*
 * Copies a collection's elements into an array the way Collection.toArray does, while tolerating a
 * size change during iteration. The reported size only sets the first allocation: the array grows
 * if more elements appear and is trimmed if fewer do. The second form fills the caller's array
 * when it is large enough and writes a null after the last element if room remains.
 */
@file:JvmName("CollectionToArray")

package kp

import java.util.Arrays

fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY
    val iterator: Iterator<*> = collection.iterator()
    // A nonzero size with an empty iterator still yields the shared empty array.
    if (!iterator.hasNext()) return EMPTY
    var i = 0
    var result = arrayOfNulls<Any?>(size)
    while (true) {
        @Suppress("UNCHECKED_CAST")
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by about half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1) ushr 1
            // Example: with 4 slots filled, (4*3+1) ushr 1 gives 6. If the multiplication
            // overflows, the result can fall to i or below, so the size is pinned just under
            // Int.MAX_VALUE.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(
                result,
                newSize
            )
        } else if (!iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            return result.copyOf(i)
        }
    }
}

fun collectionToArray(collection: Collection<*>, target: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        if (target.isNotEmpty()) target[0] = null
        return target
    }
    val iterator: Iterator<*> = collection.iterator()
    if (!iterator.hasNext()) {
        if (target.isNotEmpty()) target[0] = null
        return target
    }
    var i = 0
    // A target that is too small is replaced by a new array of the same element type.
    var result = if (size <= target.size) target else {
        java.lang.reflect.Array.newInstance(target.javaClass.componentType, size) as Array<Any?>
    }
    while (true) {
        @Suppress("UNCHECKED_CAST")
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by about half, capped just below Int.MAX_VALUE
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(
                result,
                newSize
            )
        } else if (!iterator.hasNext()) {
            // The null marks where the copied elements end inside the caller's larger array.
            if (result === target) {
                target[i] = null
                return target
            } else {
                @Suppress("UNCHECKED_CAST")
                return result.copyOf(i)
            }
        }
    }
}

private val EMPTY = emptyArray<Any?>()
