package unnamed;

/** String concatenation that the shrinker moved out of its callers. */
public final class StringHelper {
    public static StringBuilder concat(String prefix, String key, String suffix) {
        return CommonUtils2.newConcatBuilder(prefix, key, suffix);
    }
}
