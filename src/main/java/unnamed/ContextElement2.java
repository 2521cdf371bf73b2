package unnamed;

/**
 * Context element whose fold applies the operation exactly once, to this element.
 */
public final class ContextElement2 implements n60 {
    /**
     * Every instance returns this one shared key object.
     */
    public static final y72 key = new y72(12);
    public final r60 value;

    public ContextElement2(r60 value) {
        this.value = value;
    }

    @Override
    public final o60 getKey() {
        return key;
    }

    @Override
    public final n60 Q(o60 key) {
        return CommonUtils.getElementByKey(this, key);
    }

    @Override
    public final Object M(Object initial, mx0 operation) {
        return operation.j(initial, this);
    }

    @Override
    public final p60 N(p60 context) {
        return CommonUtils.plusIfNotEmpty(this, context);
    }

    @Override
    public final p60 x(o60 key) {
        return CommonUtils.minusKey(this, key);
    }
}
