package unnamed;

/**
 * Produces a DatabaseConnection for each newSession call.
 */
public interface SessionFactory2 {
    DatabaseConnection newSession();
}
