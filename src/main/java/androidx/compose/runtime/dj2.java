package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A recompose scope whose restart block the shrunk code writes to its field d, a (Composer, Int) function. */
public final class dj2 {
    public Function2 d;

    dj2(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            if (d != null) {
                d.invoke(composer, changed);
            }
            return Unit.INSTANCE;
        });
    }
}
