package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local the cockpit map reads its host's lifecycle owner from. */
public final class MapLocals {
    public static final ProvidableCompositionLocal LOCAL_MAP_VIEW = LifecycleLocals.LOCAL_LIFECYCLE_OWNER;
}
