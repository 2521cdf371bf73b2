package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * items(list)'s item content by index. Its one user is FieldUpdater's last branch, which no code
 * constructs; the row that kind drew is not in the recovered code, so an item draws nothing.
 */
public final class ItemContentLambda implements Function4 {
    public final int kind;
    public final List items;

    public ItemContentLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
