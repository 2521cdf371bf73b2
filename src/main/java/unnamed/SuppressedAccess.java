package unnamed;

import java.lang.reflect.Method;

/** Throwable.addSuppressed looked up by reflection, for platforms whose API level predates it; null where absent. */
public final class SuppressedAccess {
    public static final Method addSuppressedMethod = find();

    private SuppressedAccess() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
