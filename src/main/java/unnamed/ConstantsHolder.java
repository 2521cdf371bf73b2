/*
 * Holds one shared marker object; as a plain Object it equals only itself.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final Object DEFAULT_LIST_KEY = new Object();
}
