/*
 * Holds newline and indent strings plus a trim flag. The constructor rejects any newline
 * containing characters other than \r and \n, and any indent containing characters other than
 * spaces and tabs.
 */
package unnamed;

public final class IndentSettings {
    public static final IndentSettings DEFAULT = new IndentSettings("", "", false);

    public final String newline;

    public final String indent;

    public final boolean trimIndent;

    static {
        new IndentSettings("\n", "  ", true);
    }

    public IndentSettings(String newline, String indent, boolean trimIndent) {
        super();
        // Because the patterns use *, empty strings pass; "\r\n" passes while "\n-" fails.
        if (!newline.matches("[\r\n]*")) {
            Logger2.throwIllegalArgument("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }
        if (!indent.matches("[ \t]*")) {
            Logger2.throwIllegalArgument("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
        this.newline = newline;
        this.indent = indent;
        this.trimIndent = trimIndent;
    }
}
