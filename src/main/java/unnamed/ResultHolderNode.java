package unnamed;

public final class ResultHolderNode extends BaseNode2 implements Transformer {
    public Object value;

    @Override
    public final Object resolve(Context2 injector, Object input) {
        return this;
    }
}
