/*
 * Compose State that adds a single boolean query, isAvailable.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface ConnectionAvailability extends State {
    boolean isAvailable();
}
