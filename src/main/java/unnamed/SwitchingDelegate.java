/*
 * MeasureResult wrapper that forwards a, c, width and height unchanged to delegate. b records
 * index on owner, runs target.b() and then does a follow-up step chosen by kind. Both kinds
 * forward the other members in the same way; only b differs.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class SwitchingDelegate implements MeasureResult {
    /**
     * 0 selects the pendingIndex path in b; any other value selects the currentIndex path.
     */
    public final int kind;
    public final SubcompositionState owner;
    public final int index;
    public final MeasureResult target;
    public final MeasureResult delegate;

    public SwitchingDelegate(MeasureResult delegate, SubcompositionState owner, int index, MeasureResult target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final Map a() {
        switch (this.kind) {
            case 0:
                return this.delegate.a();
            default:
                return this.delegate.a();
        }
    }

    @Override
    public final void b() {
        switch (this.kind) {
            case 0:
                // pendingIndex is set before target.b() runs. Afterwards every entry of
                // owner.nodeMap is passed to a SwitchLambda (variant 20) bound to owner.
                this.owner.pendingIndex = this.index;
                this.target.b();
                Iterable iterable = (Iterable) this.owner.nodeMap.entrySet();
                SwitchLambda callback = new SwitchLambda(this.owner, 20);
                // getClass() makes a null entry set fail before any processing.
                iterable.getClass();
                CollectionUtil.processAll(iterable, callback);
                return;
            default:
                this.owner.currentIndex = this.index;
                this.target.b();
                // applyIndex reads currentIndex back from owner, not from the index field, so any
                // change made during target.b() is the value applied.
                this.owner.applyIndex(this.owner.currentIndex);
                return;
        }
    }

    @Override
    public final Function1 c() {
        switch (this.kind) {
            case 0:
                return this.delegate.c();
            default:
                return this.delegate.c();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                return this.delegate.getHeight();
            default:
                return this.delegate.getHeight();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return this.delegate.getWidth();
            default:
                return this.delegate.getWidth();
        }
    }
}
