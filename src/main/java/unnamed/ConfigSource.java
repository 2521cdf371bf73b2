/*
 * Reports whether it is available and returns an SQLiteConnection for a string argument.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public interface ConfigSource {
    boolean isAvailable();

    SQLiteConnection getSource(String str);
}
