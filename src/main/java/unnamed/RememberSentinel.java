package unnamed;

import androidx.compose.runtime.Composer;

/** The slot table's empty marker (Composer.Empty) under the name the charging card compares with. */
public final class RememberSentinel {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private RememberSentinel() {
    }
}
