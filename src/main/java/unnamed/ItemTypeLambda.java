package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** items(list)'s content type by index with the default contentType, which gives null for every element. */
public final class ItemTypeLambda implements Function1 {
    public final int kind;
    public final List items;

    public ItemTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
