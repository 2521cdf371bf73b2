/*
 * Wraps an r60 value as a single coroutine context element under a shared static key, so it can be
 * stored in and looked up from a CoroutineContext. Lookup, combination and removal use the
 * library's default element behaviour.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement2 implements CoroutineContext.Element {
    /**
     * Every instance shares this key, so a context holds at most one such element, and adding
     * another replaces it.
     */
    public static final y72 key = new y72(12);
    public final r60 value;

    public ContextElement2(r60 value) {
        this.value = value;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folding visits only this element and applies operation exactly once.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
