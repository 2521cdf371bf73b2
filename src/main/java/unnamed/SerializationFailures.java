package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** kotlinx.serialization's unknown-field failure under the holder's name: always throws. */
public final class SerializationFailures {
    private SerializationFailures() {
    }

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
