/*
 * Abstract at1 implementation whose four overridden methods, b, d, f and h, each throw
 * IllegalStateException with the message given at construction.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedIntrinsicPolicy implements at1 {
    public final String message;

    public UnsupportedIntrinsicPolicy(String str) {
        this.message = str;
    }

    @Override
    public final int b(IntrinsicScope scope, List list, int i) {
        // A null message turns this into a NullPointerException from toString.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int d(IntrinsicScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int f(IntrinsicScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int h(IntrinsicScope scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
