/*
 * Forwards a float to the repository's suspending e call and reports either suspension or
 * completion.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FloatEmitter {
    public static final h34 CONVERTER;
    public final hd repository;

    public FloatEmitter(final hd repository) {
        this.repository = repository;
    }

    public final Object emitFloat(final float n, final SuspendLambda continuation) {
        final Object e = this.repository.e(continuation, (Object) n);
        // The suspension marker is returned unchanged so the caller's coroutine suspends; any
        // other result is replaced by Unit.
        if (e == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return e;
        }
        return Unit.INSTANCE;
    }

    static {
        final h34 defaultSpec = us2.a;
        CONVERTER = new h34(8, fk1.j_2, ni1.E);
    }
}
