/*
 * Holds one shared r0, created once when th2 is first initialised.
 */
package unnamed;

/** kotlin.random.Random.Default (shrunk). */
public final class th2 {
    public static final r0 a = new r0();

    private th2() {
    }
}
