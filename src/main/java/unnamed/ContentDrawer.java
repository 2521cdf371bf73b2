/*
 * Compose content lambda: each invocation draws the stored items as lanes at the stored scale
 * through NavigationRenderer.renderLanes. It passes ComposeUtils.interleaveBits(1) as the last
 * argument.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentDrawer implements Function2 {
    public final List items;
    public final float scale;

    public ContentDrawer(int i, float f, List list) {
        this.items = list;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        NavigationRenderer.renderLanes(this.items, this.scale, composer, ComposeUtils.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
