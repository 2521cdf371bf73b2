/*
 * Closeable database handle that can toggle write-ahead logging, report its name, and return an
 * ax0 through A().
 */
package unnamed;

import java.io.Closeable;

public interface z53 extends Closeable {
	void setWriteAheadLoggingEnabled(boolean enabled);

	ax0 A();

	String getDatabaseName();
}
