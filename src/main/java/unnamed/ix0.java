package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under its shrunk name: the app's lambdas implement {@code a}. */
public interface ix0 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
