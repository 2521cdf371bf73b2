/*
 * Four choices for a conflicting entry: replace, keep, append, or append-or-replace.
 */
package unnamed;

public enum ConflictPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
