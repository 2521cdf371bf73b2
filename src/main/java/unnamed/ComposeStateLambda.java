/*
 * Zero-argument callback bound to a ComposeStateNode. The arity field picks the action: 0 calls
 * the owner's M0, and any other value publishes the holder found through the owner's c lookup into
 * the owner's TrackedStateSource. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeStateLambda extends TaggedSerializable implements ix0 {

    public final int arity;
    public final ComposeStateNode owner;

    public ComposeStateLambda(ComposeStateNode owner, int arity) {
        super(0);
        this.arity = arity;
        this.owner = owner;
    }
    @Override
    public final Object a() {
        switch (arity) {
            case 0: {
                owner.M0();
                return Unit.INSTANCE;
            }

            default: {
                StateSource source = owner.n;
                // getClass() throws a NullPointerException if the owner has no source, and the
                // cast on the next line then requires a TrackedStateSource.
                source.getClass();
                TrackedStateSource tracked = (TrackedStateSource) source;
                ComposeStateHolder holder = (ComposeStateHolder) owner.c(HolderLocals.a);
                // The old holder is read from tracked.a before either write, so b receives the
                // pairing of old then new and c receives the pairing of new then old.
                ComposeStateHolder previous = tracked.a;
                HolderChange change = new HolderChange(previous, holder);
                tracked.b.setValue(change);
                HolderSwap swap = new HolderSwap(holder, previous);
                tracked.c.setValue(swap);
                return Unit.INSTANCE;
            }
        }

    }
}
