/*
 * Property-reference object whose get reads the receiver held in b. Kind 2 returns the receiver's
 * simple class name, and every other kind returns the State's current value.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ValueSupplier2 extends ig2 implements df1 {
    public final int kind;

    public ValueSupplier2(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        // ig2 takes the same values in a different order: receiver, owner, name, signature, flags.
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Invoking the reference does the same as get().
        return get();
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object receiver = this.b;
        switch (kind) {
            case 0:
                return ((State) receiver).getValue();
            case 1:
                return ((State) receiver).getValue();
            case 2:
                return receiver.getClass().getSimpleName();
            default:
                return ((State) receiver).getValue();
        }
    }

    @Override
    public final we1 c() {
        vj2.a.getClass();
        return this;
    }
}
