/*
 * A closeable connection that prepares SQL statements and reports whether it is open.
 */
package unnamed;

public interface DatabaseConnection extends AutoCloseable {
   SqlStatement prepareStatement(String sql);

   boolean isOpen();
}
