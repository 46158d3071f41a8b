package coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class b_2 implements Key {
    private final Key topmostKey;
    private final Function1 safeCast;

    public b_2(Key baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        // Chains collapse to the root: if C is built on B, and B on A, C stores A, so a() matches
        // A at any depth.
        this.topmostKey = baseKey instanceof b_2 ? ((b_2)baseKey).topmostKey : baseKey;
    }

    // True when the key is this one or the base key it was built on.
    public final boolean a(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return key == this || this.topmostKey == key;
    }

    // Passes the element through the cast function given at construction.
    public final Element b(Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return (Element)this.safeCast.invoke(element);
    }
}
