package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under its shrunk name: the app's lambdas implement {@code j}. */
public interface mx0 extends Function2<Object, Object, Object> {
    Object j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}
