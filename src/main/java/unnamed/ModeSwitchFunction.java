package unnamed;

public final class ModeSwitchFunction implements ThreeArgAction {
    public final int mode;
    public final ComposableBody delegate;

    public ModeSwitchFunction(ComposableBody body, int i) {
        this.mode = i;
        this.delegate = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Mode 0 renders the delegate with a zero changed mask. The Integer and the receiver are
        // only null-checked. Any other mode wraps the delegate in a card section.
        switch (this.mode) {
            case 0:
                ContentReceiver receiver = (ContentReceiver) obj;
                r10 composer = (r10) obj2;
                ((Integer) obj3).getClass();
                receiver.getClass();
                Integer zero = 0;
                this.delegate.j(composer, zero);
                break;
            default:
                WrapTransformers wrapTransformers = (WrapTransformers) obj;
                r10 composer2 = (r10) obj2;
                int changed = (Integer) obj3;
                wrapTransformers.getClass();
                // skip the content when nothing changed and the composer allows skipping
                if ((changed & 0x11) == 16 && composer2.E()) {
                    composer2.T();
                } else {
                    AppHelpers.cardSection(null, false, this.delegate, composer2, 0, 3);
                }
                break;
        }
        return ak3.a;
    }
}
