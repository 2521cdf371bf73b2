package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** kotlinx.serialization's unknown-field failure under its shrunk name: always throws. */
public final class ft3 {
    private ft3() {
    }

    public static void c(int index) {
        throw new UnknownFieldException(index);
    }
}
