package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** The empty set. */
public final class dp0 {
    public static final Set a = SetsKt.emptySet();

    private dp0() {
    }
}
