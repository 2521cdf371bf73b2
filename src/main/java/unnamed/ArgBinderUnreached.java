package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;

/**
 * ArgBinder's kind 1 (a list section). No code of the recovered app constructs it, and no file holds the
 * ListSectionKt it calls, so it stands here, out of the build (build/excluded-sources.txt).
 */
final class ArgBinderUnreached {
    final long timeMs;

    ArgBinderUnreached(long timeMs) {
        this.timeMs = timeMs;
    }

    Object j(Object currentSubject, Object currentContext, Object composer, Object changed, int currentFlags) {
        Unit unit = Unit.INSTANCE;
        switch (1) {
            case 1: {
                Composer listComposer = (Composer) composer;
                ((Integer) changed).getClass();
                int ifDirtyInt = ComposeUtils.interleaveBits(currentFlags | 1);
                ListSectionKt.ListSection((List) currentSubject, this.timeMs, (Modifier) currentContext, listComposer, ifDirtyInt);
                return unit;
            }
        }
        return unit;
    }
}
