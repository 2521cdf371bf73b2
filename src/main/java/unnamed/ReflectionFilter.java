/*
 * Gson TypeAdapterFactory that decides for each type whether a DelegatingTypeAdapter2 wraps it,
 * based on whether the raw class is anonymous or local. The shared EMPTY instance has no enter or
 * exit hooks. clone returns a shallow copy, which shares the hook lists with the original.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class ReflectionFilter implements TypeAdapterFactory, Cloneable {
    public static final ReflectionFilter EMPTY;
    public List enterHooks;
    public List exitHooks;

    static {
        ReflectionFilter filter = new ReflectionFilter();
        filter.exitHooks = filter.enterHooks = Collections.EMPTY_LIST;
        EMPTY = filter;
    }

    /**
     * Modifier bit 8 is static, so this is true only for classes that are not enums, not static,
     * and are anonymous or local.
     */
    public static boolean isAnonymousOrLocal(Class type) {
        return !Enum.class.isAssignableFrom(type) && (type.getModifiers() & 8) == 0
                && (type.isAnonymousClass() || type.isLocalClass());
    }

    @Override
    public final JsonCodec2 create(Gson gson, TypeToken type) {
        // For ordinary types both hook lists are run and null is returned, which lets Gson try
        // other factories. Anonymous or local types get an adapter with both flags set.
        boolean local = isAnonymousOrLocal(type.rawType);
        boolean enterFlag;
        if (!local) {
            invokeHooks(true);
            enterFlag = false;
        } else {
            enterFlag = true;
        }
        boolean exitFlag;
        if (!local) {
            invokeHooks(false);
            exitFlag = false;
        } else {
            exitFlag = true;
        }
        if (!enterFlag && !exitFlag) {
            return null;
        }
        return new DelegatingTypeAdapter2(this, exitFlag, enterFlag, gson, type);
    }

    public final void invokeHooks(boolean enter) {
        // An empty list, as in EMPTY, runs nothing. Otherwise only the first hook is null-checked
        // before AlignmentSlot.verify is called.
        Iterator iterator = (enter ? enterHooks : exitHooks).iterator();
        if (!iterator.hasNext()) {
            return;
        }
        iterator.next().getClass();
        AlignmentSlot.verify();
    }

    @Override
    public final Object clone() {
        try {
            return (ReflectionFilter) super.clone();
        } catch (CloneNotSupportedException e) {
            Logger2.logError(e);
            return null;
        }
    }
}
