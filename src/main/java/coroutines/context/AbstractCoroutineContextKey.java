package coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextKey implements Key {
    private final Key topmostKey;
    private final Function1 safeCast;

    public AbstractCoroutineContextKey(Key baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        // Chains collapse to the root: if C is built on B, and B on A, C stores A, so isSubKey() matches
        // A at any depth.
        this.topmostKey = baseKey instanceof AbstractCoroutineContextKey ? ((AbstractCoroutineContextKey)baseKey).topmostKey : baseKey;
    }

    // True when the key is this one or the base key it was built on.
    public final boolean isSubKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return key == this || this.topmostKey == key;
    }

    // Passes the element through the cast function given at construction.
    public final Element tryCast(Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return (Element)this.safeCast.invoke(element);
    }
}
