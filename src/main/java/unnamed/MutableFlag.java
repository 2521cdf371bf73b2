package unnamed;

/** A boolean that a function and the lambdas it creates share and change (a captured Kotlin var). */
public final class MutableFlag {
    public boolean value;
    /** The same kind of flag where the cockpit's sensors record that they are registered. */
    public boolean registered;
}
