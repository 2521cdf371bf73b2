/*
 * A coroutine context element that is also its own kind of key, with two shared instances. Every
 * method behaves the same for both kinds except getKey. For kind 0, getKey reports DEFAULT as the
 * key, and any other kind reports itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKey implements ContextElement, ContextKey {
    public static final CoroutineContextKey DEFAULT = new CoroutineContextKey(0);
    public static final CoroutineContextKey ALTERNATE = new CoroutineContextKey(1);
    public final int kind;

    public CoroutineContextKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object fold(final Object initial, final Function2 operation) {
        switch (kind) {
            case 0: {
                return operation.invoke(initial, this);
            }
            default: {
                return operation.invoke(initial, this);
            }
        }
    }

    @Override
    public final ContextElement get(final ContextKey key) {
        switch (kind) {
            case 0: {
                return CommonUtils.get(this, key);
            }
            default: {
                return CommonUtils.get(this, key);
            }
        }
    }

    /**
     * Kotlin's default element logic returns the empty context when key matches this element's
     * key, and this element otherwise.
     */
    @Override
    public final CoroutineContext minusKey(final ContextKey key) {
        switch (kind) {
            case 0: {
                return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
            }
            default: {
                return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
            }
        }
    }

    @Override
    public final ContextKey getKey() {
        switch (kind) {
            case 0: {
                return DEFAULT;
            }
            default: {
                return this;
            }
        }
    }

    /**
     * Kotlin's default merge combines this element with context, and elements of context replace
     * any element under the same key.
     */
    @Override
    public final CoroutineContext plus(final CoroutineContext context) {
        switch (kind) {
            case 0: {
                return CoroutineContext.Element.DefaultImpls.plus(this, context);
            }
            default: {
                return CoroutineContext.Element.DefaultImpls.plus(this, context);
            }
        }
    }
}
