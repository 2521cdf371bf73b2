/*
 * Adapts a single provide method to ix0; both a and invoke delegate to it.
 */
package unnamed;

public interface ContentProvider extends ix0 {
    Object provide();

    @Override
    default Object a() {
        return provide();
    }

    @Override
    default Object invoke() {
        return provide();
    }
}
