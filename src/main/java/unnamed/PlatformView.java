/*
 * Holds a fixed width, height and extras map. b() passes layout coordinates from the host's node
 * to the callback. It uses the lookahead coordinates (K.i) when visibility.V() is true and K is
 * present, and otherwise the node's own i.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class PlatformView implements bt1 {
    public final int width;
    public final int height;
    public final Map extras;
    public final hh1 visibility;
    public final mh1 host;
    public final Function1 callback;

    @Override
    public final Map a() {
        return this.extras;
    }

    @Override
    public final void b() {
        wg1 nodeCoordinator = this.host.a;
        boolean lookahead = this.visibility.V();
        Function1 callback = this.callback;
        // When lookahead is requested but K is null, the code falls through to the regular
        // coordinates, so the callback is still invoked exactly once.
        if (lookahead) {
            eo1 lookaheadLayoutCoordinates = ((i91) nodeCoordinator.w.c).K;
            if (lookaheadLayoutCoordinates != null) {
                callback.invoke(lookaheadLayoutCoordinates.i);
                return;
            }
        }
        callback.invoke(((i91) nodeCoordinator.w.c).i);
    }

    @Override
    public final Function1 c() {
        return null;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    public PlatformView(int width, int height, Map extras, hh1 visibility, mh1 host, Function1 callback) {
        this.width = width;
        this.height = height;
        this.extras = extras;
        this.visibility = visibility;
        this.host = host;
        this.callback = callback;
    }
}
