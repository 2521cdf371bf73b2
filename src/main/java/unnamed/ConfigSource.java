package unnamed;

/**
 * Provides DatabaseConnection objects looked up by string.
 */
public interface ConfigSource {
    boolean isAvailable();

    DatabaseConnection getSource(String str);
}
