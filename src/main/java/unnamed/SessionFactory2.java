/*
 * Single-method factory declaring newSession, which returns an SQLiteConnection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public interface SessionFactory2 {
    SQLiteConnection newSession();
}
