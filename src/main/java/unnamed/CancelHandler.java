package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** On cancellation of a location wait: releases the session the holder has by then (none yet: nothing to do). */
public final class CancelHandler implements Function1<Throwable, Unit> {
    public final AtomicReference sessionReference;

    /** The int is the shrunk class's tag. */
    public CancelHandler(AtomicReference sessionReference, int tag) {
        this.sessionReference = sessionReference;
    }

    @Override
    public Unit invoke(Throwable cause) {
        LocationStarter session = (LocationStarter) sessionReference.get();
        if (session != null) {
            session.release();
        }
        return Unit.INSTANCE;
    }
}
