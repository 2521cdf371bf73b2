package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics.areEqual under the name the maintenance form calls. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
