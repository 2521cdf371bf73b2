package unnamed;

/** Holder whose static field callers read only to load it (a shrinker leftover). */
public final class ItemKey {
    public static int marker;
}
