package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** items(list, key)'s key by index, as LazyDsl's inline items builds it: the key of the element at that index. */
public final class ItemKeyLambda implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public ItemKeyLambda(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
