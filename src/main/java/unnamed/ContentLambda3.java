/*
 * Restart lambda that repeats a CloseableUtils.LabeledSwitch call with the arguments captured at
 * construction each time Compose invokes it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final String label;
    public final long durationMs;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final Modifier3 modifier;
    public final String tag;
    public final Function0 content;
    public final int changedFlags;

    public ContentLambda3(String label, long durationMs, boolean enabled, boolean visible, boolean selected, Modifier3 modifier, String tag, Function0 content, int changedFlags) {
        this.label = label;
        this.durationMs = durationMs;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.modifier = modifier;
        this.tag = tag;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The changed argument is only type-checked: a null throws NullPointerException and a
        // non-Integer throws ClassCastException, and its value is then replaced by the stored
        // flags.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is forced on before interleaving, so stored flags of 6 become 7 before
        // ComposeUtils.interleaveBits runs.
        int changed = ComposeUtils.interleaveBits(this.changedFlags | 1);
        CloseableUtils.LabeledSwitch(label, durationMs, this.enabled, visible, selected, modifier, tag, content, composer, changed);
        return Unit.INSTANCE;
    }
}
