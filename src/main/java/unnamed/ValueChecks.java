package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics.areEqual under the name the version row calls it by. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
