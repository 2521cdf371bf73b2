/*
 * Holds one shared `ShortcutMap` built once in the static initializer.
 */
package unnamed;

public abstract class Defaults3 {
    public static final ShortcutMap defaultSpec;

    static {
        int i = ShortcutConstants.INITIAL;
        defaultSpec = new ShortcutMap(new SharedLambda(24), 17);
    }
}
