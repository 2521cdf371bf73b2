package unnamed;

import java.util.Random;

/** kotlin.random.Random's platform default (shrunk): a() is the java.util.Random behind it. */
public final class r0 {
    private final Random random = new Random();

    public final Random a() {
        return random;
    }
}
