package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics.areEqual under the name the callers give it. */
public final class ObjectEquality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    private ObjectEquality() {
    }
}
