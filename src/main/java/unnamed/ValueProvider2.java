/*
 * Value provider over the default content slot that owns a fresh SlotHolder and wraps each value,
 * flagging nulls.
 */
package unnamed;

public final class ValueProvider2 extends ValueProviderBase {

    public final SlotHolder holder;

    public ValueProvider2() {
        super(ContentSlot.DEFAULT);
        this.holder = new SlotHolder();
    }

    @Override
    public final WrappedValue wrap(Object obj) {
        return new WrappedValue(this, obj, obj == null, null, true);
    }

    @Override
    public final SlotProvider getHolder() {
        return this.holder;
    }
}
