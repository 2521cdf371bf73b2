package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;

/**
 * ArgBinder's kind 1: the restart lambda of ListSectionKt.ListSection(items, colour, modifier), which only that
 * composable would build. No file holds ListSection and no first-commit line calls it; no running page draws a list
 * by (items, colour, modifier) (the trip and charge pages' charts and rows are PowerChart, HistoryRecordRow and
 * IconCaption, each under its own name), so it stands here, out of the build (build/excluded-sources.txt).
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
