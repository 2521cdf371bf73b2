/*
 * Function1 that feeds its argument to a Consumer2 in one of two ways chosen by mode, and returns
 * Unit either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda3 extends TaggedSerializable implements Function1 {
    public final int mode;
    public final Consumer2 consumer;

    public ActionLambda3(Consumer2 consumer, int mode) {
        super(1);
        this.mode = mode;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Consumer2 consumer = this.consumer;
        switch (mode) {
            case 0:
                // Mode 0 expects a ValueHolder and passes only its a field on.
                consumer.a(((ValueHolder) p0).a);
                return unit;
            default:
                // Any nonzero mode expects a Candidate: the Filters.x result goes to consumer.e
                // first, and candidate.a() is called after that.
                Candidate candidate = (Candidate) p0;
                consumer.e(Filters.x(candidate, false));
                candidate.a();
                return unit;
        }
    }
}
