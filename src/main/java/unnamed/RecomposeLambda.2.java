/*
 * Restart lambda shared by two composables: the constructor that is used sets switchId, and invoke
 * dispatches on it. Switch 0 calls Strings.render again with a click provider, slots, border,
 * theme and state, and switch 1 calls CloseableUtils.connectDevice again with Bluetooth, target,
 * payload, options and a callback. The generic fields first to fourth and callback hold different
 * types in each case, so the casts in invoke are correct only for the constructor that set
 * switchId.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda extends TaggedSerializable implements Function2 {
    /**
     * Set to 0 by the render constructor and to 1 by the connectDevice constructor; any other
     * value would fall into the default branch.
     */
    public final int switchId;
    public final Object first;
    /**
     * Holds the Modifier3 in both cases, despite its name.
     */
    public final Modifier3 composition;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final TransitionHolder state;
    public final LambdaFunction callback;
    public final int changedBits;
    public final int defaultBits;

    public RecomposeLambda(Function0 onClick, Modifier3 modifier, boolean enabledFlag, ContentSlot contentSlot, Slot slot, BorderSpec border, TransitionHolder holder, Theme theme, int changed, int defaults) {
        super(2);
        switchId = 0;
        first = onClick;
        composition = modifier;
        enabled = enabledFlag;
        second = contentSlot;
        third = slot;
        fourth = border;
        state = holder;
        callback = theme;
        changedBits = changed;
        defaultBits = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int caseId = this.switchId;
        Unit unit = Unit.INSTANCE;
        int changedBits = this.changedBits;
        LambdaFunction callback = this.callback;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    Function0 provider = (Function0) first;
                    ContentSlot slot = (ContentSlot) second;
                    Slot innerSlot = (Slot) third;
                    BorderSpec border = (BorderSpec) fourth;
                    Theme theme = (Theme) callback;
                    // The outer changed argument is only unboxed, never used. Bit 0 is set on the
                    // captured flags before ComposeUtils.interleaveBits, and defaultBits pass
                    // through unchanged.
                    int changed = ComposeUtils.interleaveBits(changedBits | 1);
                    int defaults = this.defaultBits;
                    Strings.render(provider, this.composition, enabled, slot, innerSlot, border, this.state, theme, composer, changed, defaults);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    Bluetooth bluetooth = (Bluetooth) first;
                    DelayedCallTarget target = (DelayedCallTarget) second;
                    Payload payload = (Payload) third;
                    Options options = (Options) fourth;
                    Function1 function = (Function1) callback;
                    int changed = ComposeUtils.interleaveBits(changedBits | 1);
                    int defaults = this.defaultBits;
                    // The argument order differs from the constructor's: the modifier and
                    // bluetooth come first, and state comes ahead of target.
                    CloseableUtils.connectDevice(this.composition, bluetooth, this.state, target, payload, options, enabled, function, composer, changed, defaults);
                    return unit;
                }
        }
    }

    /**
     * Fills the same fields in a different layout: first holds the Bluetooth, second the target,
     * third the payload, fourth the options, and callback the Function1.
     */
    public RecomposeLambda(Modifier3 modifier, Bluetooth bluetooth, TransitionHolder holder, DelayedCallTarget target, Payload payload, Options options, boolean enabledFlag, Function1 function, int changed, int defaults) {
        super(2);
        switchId = 1;
        composition = modifier;
        first = bluetooth;
        state = holder;
        second = target;
        third = payload;
        fourth = options;
        enabled = enabledFlag;
        callback = function;
        changedBits = changed;
        defaultBits = defaults;
    }
}
