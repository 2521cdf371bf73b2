package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin.collections' listOf(vararg) under the name the maintenance form calls. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List listOf(Object[] items) {
        return ArraysKt.asList(items);
    }
}
