/*
 * Base for coroutine context elements: it stores the key given at construction and passes fold,
 * get, minusKey and plus to the standard library's default Element behavior, which treats the
 * element as a context that holds only itself.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextElement implements Element {
    private final Key key;

    public AbstractCoroutineContextElement(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public Key getKey() {
        return this.key;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public Element get(Key key) {
        // Yields this element when key is the stored key, and null otherwise.
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return Element.DefaultImpls.plus(this, context);
    }
}
