package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.filled.BoltKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** rememberInfiniteTransition and its animateFloat, which the shrunk calls start from 0. */
public final class jf1 {
    private jf1() {
    }

    /** The bolt icon of energy and power. */
    public static androidx.compose.ui.graphics.vector.ImageVector n() {
        return androidx.compose.material.icons.filled.BoltKt.getBolt(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The climate schedule card's trailing chevron. */
    public static ImageVector p() {
        return androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE);
    }

    public static InfiniteTransition J(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    public static State e(InfiniteTransition transition, float targetValue, InfiniteRepeatableSpec spec, String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, 0.0f, targetValue, spec, label, composer, changed, defaults);
    }
}
