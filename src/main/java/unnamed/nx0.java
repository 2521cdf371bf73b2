package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under its shrunk name: the app's lambdas implement {@code e}. */
public interface nx0 extends Function3 {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
