package unnamed;

import java.util.Arrays;
import java.util.List;

/** kotlin's listOf(vararg) under the shrunk holder's name. */
public final class Lists {
    private Lists() {
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
