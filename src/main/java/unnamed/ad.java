package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/** A ComposeUiNode setter as layout emission code declares it (see ComposeNodeFns). */
public interface ad extends Function2<Object, Object, Object> {
    /** Alignment.Start as the (size, layoutDirection) -> offset function of SpacedAlignedArrangement. */
    ad l = (size, layoutDirection) -> Alignment.Companion.getStart().align(0, (Integer) size, (LayoutDirection) layoutDirection);
}
