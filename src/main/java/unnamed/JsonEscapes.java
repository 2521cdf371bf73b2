/*
 * Re-exports kotlinx-serialization's internal JSON string escaping: its lookup tables and its
 * quoting writer.
 */
package unnamed;

import kotlinx.serialization.json.internal.StringOpsKt;

/** The escape tables of kotlinx-serialization's JSON writer. */
public final class JsonEscapes {
    public static final byte[] escapeMarkers = StringOpsKt.getESCAPE_MARKERS();
    public static final String[] escapeStrings = StringOpsKt.getESCAPE_STRINGS();

    /**
     * Appends value to sb in double quotes, escaping characters as JSON requires.
     */
    public static void printQuoted(StringBuilder sb, String value) {
        StringOpsKt.printQuoted(sb, value);
    }
}
