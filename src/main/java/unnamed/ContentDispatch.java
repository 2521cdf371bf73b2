/*
 * Replays one of six CallbackComposables functions with a stored callback and flags, chosen by
 * variant. Invoke does nothing with the incoming change flags beyond unboxing or null-checking
 * them, so a null second argument throws before any call. Each branch sets bit 0 on the stored
 * flags and converts them with BitFlags.interleaveBits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentDispatch implements Function2 {

    /**
     * Values 0 to 4 pick a specific function; any other value goes to callbackList.
     */
    public final int variant;

    public final Function1 callback;

    public final int flags;

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Function1 callback = this.callback;
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        switch (variant) {
            case 0:
                changed.intValue();
                // For stored flags 4, interleaveBits receives 5.
                CallbackComposables.callbackContent(callback, composer, BitFlags.interleaveBits(flags | 1));
                return unit;
            case 1:
                changed.intValue();
                CallbackComposables.callbackSection(callback, composer, BitFlags.interleaveBits(flags | 1));
                return unit;
            case 2:
                changed.intValue();
                CallbackComposables.callbackPanel(callback, composer, BitFlags.interleaveBits(flags | 1));
                return unit;
            case 3:
                changed.getClass();
                CallbackComposables.callbackRow(callback, composer, BitFlags.interleaveBits(flags | 1));
                return unit;
            case 4:
                changed.intValue();
                CallbackComposables.callbackCard(callback, composer, BitFlags.interleaveBits(flags | 1));
                return unit;
            default:
                changed.intValue();
                CallbackComposables.callbackList(callback, composer, BitFlags.interleaveBits(flags | 1));
                return unit;
        }
    }

    public ContentDispatch(Function1 callback, int flags, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.flags = flags;
    }
}
