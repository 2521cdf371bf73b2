package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** kotlinx.serialization's unknown-field failure under the holder's name: always throws. */
public final class DecodingFailures {
    private DecodingFailures() {
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
