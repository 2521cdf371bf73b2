/*
 * Restores saved values by key, checks whether a value can be stored, and registers a provider
 * under a key as a registry entry.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

public interface SessionFactory {

    Object restore(String key);

    boolean canStore(Object value);

    SaveableStateRegistry.Entry createSession(String key, ContentProvider contentProvider);
}
