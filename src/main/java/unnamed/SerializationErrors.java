package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** kotlinx.serialization's unknown-field failure under the holder's name: always throws. */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
