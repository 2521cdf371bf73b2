package unnamed;

/**
 * Contract for restoring values by key, checking storability, and creating keyed sessions.
 */
public interface SessionFactory {

    Object restore(String key);

    boolean canStore(Object value);

    Session createSession(String key, ContentProvider contentProvider);
}
