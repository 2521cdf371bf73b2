package unnamed;

/** Compose's scrolling logic as iu2 holds it: its current scope (h) and the scroll by an offset from a source (b). */
public abstract class lu2 {
    public Object h;

    public abstract void b(Object scope, long offset, int source);
}
