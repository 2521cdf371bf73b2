package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under its shrunk name: the app's lambdas implement {@code f}. */
public interface kx0 extends Function1 {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
