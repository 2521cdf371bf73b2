package unnamed;

/** A boolean that a function and the lambdas it creates share and change (a captured Kotlin var). */
public final class MutableFlag {
    public boolean value;
}
