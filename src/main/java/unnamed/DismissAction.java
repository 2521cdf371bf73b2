/*
 * invoke sets the shared visible state to false, so a composable that reads this state stops
 * showing the prompt when it next recomposes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dismissing the follow prompt hides it; nothing is stored. */
public final class DismissAction implements Function0 {
    public final MutableState visible;
    public final int site;

    public DismissAction(MutableState visible, int site) {
        this.visible = visible;
        this.site = site;
    }

    @Override
    public Object invoke() {
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
