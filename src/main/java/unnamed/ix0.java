package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under its shrunk name: the app's lambdas implement {@code a}. */
public interface ix0 extends Function0, ValueProvider {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }

    /** The same call under ValueProvider's name, as the digital-key page's buttons take their actions. */
    @Override
    default Object get() {
        return a();
    }
}
