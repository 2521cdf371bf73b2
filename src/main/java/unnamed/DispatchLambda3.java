/*
 * Packs the arguments of one of five composable calls into a single Function2 and replays that
 * call when invoked. Each constructor fixes variant and spreads its arguments over the shared
 * value, content, modifier and extra slots. invoke switches on variant and casts each slot back to
 * the type its target expects, so the meaning of a slot depends on variant. The first argument of
 * invoke is the Composer; the second is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda3 extends TaggedSerializable implements Function2 {
    /**
     * Selects the branch in invoke. The ScreenHelper constructor sets 1, the PositionProvider
     * constructor sets 2, the HeadlineRenderer constructor sets 3, and the general constructor
     * sets whatever it is given.
     */
    public final int variant;
    /**
     * Holds changed, except for variant 3, where it holds mode and is passed to headline as a
     * plain argument.
     */
    public final int flags;
    public final Object value;
    public final Object content;
    public final Object modifier;
    public final Object extra;

    public DispatchLambda3(ScreenHelper screenHelper, ContentProvider contentProvider, Modifier3 modifier3, ContentBlock contentBlock, int changed) {
        super(2);
        this.variant = 1;
        this.value = screenHelper;
        this.content = contentProvider;
        this.modifier = modifier3;
        this.extra = contentBlock;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                // Variant 0 reads value as ControlState and extra as ComposableBody, so a
                // general-constructor caller choosing 0 must pass a ControlState as third.
                PanelWidgets.panel((ContentProvider) this.content, (Modifier3) this.modifier, (ControlState) this.value, (ComposableBody) this.extra, composer, ComposeUtils.interleaveBits(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) p1;
                // Variants 0, 1, 2 and the default branch all pass flags | 1 through
                // interleaveBits.
                ObjectsUtil.render((ScreenHelper) this.value, (ContentProvider) this.content, (Modifier3) this.modifier, (ContentBlock) this.extra, composer2, ComposeUtils.interleaveBits(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) p1;
                int interleaveBits = ComposeUtils.interleaveBits(this.flags | 1);
                ContextMenuPopups.popup((PositionProvider) this.modifier, (ContentProvider) this.content, (ContextMenuColors) this.value, (ContentBlock) this.extra, composer3, interleaveBits);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) p1;
                HeadlineRenderer renderer = (HeadlineRenderer) this.content;
                Long l = (Long) this.value;
                DateFormatter formatter = (DateFormatter) this.extra;
                Modifier3 modifier3 = (Modifier3) this.modifier;
                // Variant 3 takes its bits from the constant 27649, because flags already carries
                // mode here.
                int interleaveBits2 = ComposeUtils.interleaveBits(27649);
                renderer.headline(l, this.flags, formatter, modifier3, composer4, interleaveBits2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer5 = (Composer) p1;
                // Any variant outside 0 to 3 lands here. It expects a ScopeModifier as second and
                // an Appearance as third.
                Arrays2.listItem((ContentProvider) this.content, (ScopeModifier) this.modifier, (Appearance) this.value, (ComposableBody) this.extra, composer5, ComposeUtils.interleaveBits(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public DispatchLambda3(HeadlineRenderer renderer, Long l, int mode, DateFormatter formatter, Modifier3 modifier3, int changed) {
        super(2);
        this.variant = 3;
        this.content = renderer;
        this.value = l;
        this.flags = mode;
        this.extra = formatter;
        this.modifier = modifier3;
    }

    public DispatchLambda3(PositionProvider positionProvider, ContentProvider contentProvider, ContextMenuColors contextMenuColors, ContentBlock contentBlock, int changed) {
        super(2);
        this.variant = 2;
        this.modifier = positionProvider;
        this.content = contentProvider;
        this.value = contextMenuColors;
        this.extra = contentBlock;
        this.flags = changed;
    }

    public DispatchLambda3(ContentProvider contentProvider, Object second, Object third, ComposableBody body, int changed, int variant) {
        super(2);
        // No type checks run here. A slot whose type does not fit the chosen variant fails only
        // later, with a ClassCastException when invoke runs.
        this.variant = variant;
        this.content = contentProvider;
        this.modifier = second;
        this.value = third;
        this.extra = body;
        this.flags = changed;
    }
}
