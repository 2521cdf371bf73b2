/*
 * Optional result holder in which present, not the nullness of value, tells whether a result
 * exists. A null value with present set to true therefore differs from EMPTY.
 */
package com.fennetix;

public class MaybeResult<R> {
    public static MaybeResult EMPTY = new MaybeResult();
    public final boolean present;
    public final R value;

    public MaybeResult() {
        this.present = false;
        this.value = null;
    }

    public MaybeResult(R r) {
        this.present = true;
        this.value = r;
    }
}
