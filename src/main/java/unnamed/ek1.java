package unnamed;

import java.util.NoSuchElementException;

/** The stdlib's "no element matching the predicate" failure under its shrunk name. */
public final class ek1 {
    public static void j(String message) {
        throw new NoSuchElementException(message);
    }

    private ek1() {
    }
}
