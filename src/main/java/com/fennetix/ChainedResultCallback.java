package com.fennetix;

import com.fennetix.promise.Promise;

/**
 * One round of a PromiseChain loop is done: a present result settles the loop's promise, an
 * empty one starts the next round with the same input.
 */
public class ChainedResultCallback implements ResultCallback<MaybeResult, Object> {
    public final PromiseChain chain;
    public final Object input;

    public ChainedResultCallback(PromiseChain owner, PromiseChain chain, Object input) {
        this.chain = chain;
        this.input = input;
    }

    @Override
    public Object onSuccess(MaybeResult result) {
        if (result.present) {
            chain.promise.resolveDirect(result.value);
        } else {
            chain.promises[0] = Promise.ofResolved(input).thenMap(chain);
        }
        return null;
    }
}
