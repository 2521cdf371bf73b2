package unnamed;

public final class TextSupplier implements Function0 {
    public final int variant;
    public final String text;

    public TextSupplier(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // Each call creates a new state holding text with the default policy, whatever the
        // variant.
        switch (this.variant) {
            case 0:
                return StateFactory.create(this.text, StatePolicies.DEFAULT);
            default:
                return StateFactory.create(this.text, StatePolicies.DEFAULT);
        }
    }
}
