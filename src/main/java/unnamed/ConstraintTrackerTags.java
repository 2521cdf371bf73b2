/*
 * Holds one log tag, created once during class initialization by Logger3.createTag.
 */
package unnamed;

public abstract class ConstraintTrackerTags {
    public static final String TAG;

    static {
        TAG = Logger3.createTag("BrdcstRcvrCnstrntTrckr");
    }
}
