/*
 * Captures the arguments of one of five composable calls so that the call can be replayed later as
 * a two-argument function of composer and change flags. The chosen constructor sets kind and
 * stores up to six objects, one boolean and an int of flags in generic slots. Invoke casts the
 * slots back to the types that constructor took and forwards them. Four kinds only re-call their
 * target with the stored flags. Kind 1 instead emits a layout node itself and then calls
 * ComposeFunctions.handles and, conditionally, cursorHandle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeLambda extends TaggedSerializable implements Function2 {

    /**
     * Change flags of the captured call; each forwarding kind sets bit 0 on them and converts them
     * with BitFlags.interleaveBits before passing them on.
     */
    public final int flags;

    /**
     * What each slot holds depends on kind, and the constructors do not fill slots in declaration
     * order; for example, kind 4 puts its second content lambda in fifth and its first in sixth.
     */
    public final Object first;

    /**
     * Set only by the constructors, to a value from 0 to 4, and chooses the branch in invoke; kind
     * 4 lands in the default branch.
     */
    public final int kind;

    public final Object second;

    public final Object third;

    public final Object fifth;

    public final Object fourth;

    public final Object sixth;

    /**
     * Boolean argument of the captured call; kind 1 also uses it to gate handle visibility and the
     * cursor handle.
     */
    public final boolean flag;

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        int kind = this.kind;
        int flags = this.flags;
        Unit unit = Unit.INSTANCE;
        boolean visible = true;
        boolean flag = this.flag;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                ComposeScope scope = (ComposeScope) first;
                Modifier3 modifier = (Modifier3) second;
                ShapeSpec shape = (ShapeSpec) third;
                BorderSpec border = (BorderSpec) fourth;
                String label = (String) fifth;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) sixth;
                // For stored flags 6, interleaveBits receives 7; bit 0 is set whatever was stored.
                int changed = BitFlags.interleaveBits(flags | 1);
                androidx.compose.animation.a.b(scope, flag, modifier, shape, border, label, content, composer, changed);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                ConfigProvider provider = (ConfigProvider) first;
                PlaybackState state = (PlaybackState) second;
                // Skips the whole body only when the incoming flags' low two bits equal 2 and the
                // composer can skip; in that case the handles are not recomposed either.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The node's measure policy is built from the playback state, callback,
                    // snapshot, mapping, context and stored flags.
                    ComposeLambda2 measurePolicy = new ComposeLambda2(state, (Function1) third, (TextSnapshot) fourth,
                            (InputMapping) fifth, (Context2) sixth, flags);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // The node gets only the shared empty modifier, resolved against this
                    // composer.
                    Modifier3 modifier = ComposerKt.materialize(composer, Modifier2.EMPTY);
                    ComposeUtils.COMPANION.getClass();
                    ContentSlot constructor = ComposeNodeFns.CONSTRUCTOR;
                    // Creates the node on insertion and reuses it otherwise; the property setters
                    // below act on that node and must stay before endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtilsHelper.set(composer, ComposeNodeFns.SET_MEASURE_POLICY, measurePolicy);
                    ComposeUtilsHelper.set(composer, ComposeNodeFns.SET_COMPOSITION_LOCALS, locals);
                    NodeUpdater setKeyHash = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
                    // The key hash is applied only on insertion or when the remembered value
                    // differs.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CommonUtils2.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }

                    ComposeUtilsHelper.set(composer, ComposeNodeFns.SET_MODIFIER, modifier);
                    composer.endNode();
                    PlaybackSource source = state.getSource();
                    PlaybackSource none = PlaybackSource.None;
                    // visible stays true only if the source is not None, a color space exists, it
                    // is active and flag is set; for example, an active color space with flag
                    // false gives false.
                    if (source != none && state.getColorSpace() != null) {
                        ColorSpace2 colorSpace = state.getColorSpace();
                        colorSpace.getClass();
                        if (!colorSpace.isActive() || !flag) {
                            visible = false;
                        }
                    } else {
                        visible = false;
                    }

                    ComposeFunctions.handles(provider, visible, composer, 0);
                    // The cursor handle is emitted only for a Cursor source with flag set; the two
                    // branches use different replace-group keys, so the composer keeps their
                    // contents apart when the condition flips.
                    if (state.getSource() == PlaybackSource.Cursor && flag) {
                        composer.startReplaceGroup(-2032274);
                        ComposeFunctions.cursorHandle(provider, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group keeps the group structure at this position consistent
                        // when no cursor handle is shown.
                        composer.startReplaceGroup(-1955394);
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) sixth;
                ContentProvider onClick = (ContentProvider) first;
                Modifier3 modifier = (Modifier3) second;
                Function2 trailing = (Function2) third;
                ContentProducer producer = (ContentProducer) fourth;
                Alignment2 alignment = (Alignment2) fifth;
                int changed = BitFlags.interleaveBits(flags | 1);
                // The argument order differs from the slot order: content comes first and the
                // boolean sits fifth.
                ClickableComposables.clickableItem(content, onClick, modifier, trailing, flag, producer, alignment, composer, changed);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                ContentProvider onRefresh = (ContentProvider) first;
                Modifier3 modifier = (Modifier3) second;
                FloatEmitter emitter = (FloatEmitter) third;
                Config config = (Config) fourth;
                Function3 indicator = (Function3) fifth;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) sixth;
                int changed = BitFlags.interleaveBits(flags | 1);
                // For this target the boolean is the first argument.
                PullToRefreshBox.box(flag, onRefresh, modifier, emitter, config, indicator, content, composer, changed);
                return unit;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                ProgressController controller = (ProgressController) first;
                Modifier3 modifier = (Modifier3) second;
                ColorStateHolder colorState = (ColorStateHolder) third;
                ChannelHolder channel = (ChannelHolder) fourth;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) sixth;
                androidx.compose.runtime.internal.ComposableLambda secondContent = (androidx.compose.runtime.internal.ComposableLambda) fifth;
                int changed = BitFlags.interleaveBits(flags | 1);
                // fifth holds the second content lambda, which is passed after the first one from
                // sixth.
                ProgressComposables.progressLayout(controller, modifier, flag, colorState, channel, content, secondContent, composer, changed);
                return unit;
            }
        }
    }

    /**
     * Kind 0 constructor; the 2 given to the base is the value that getType reports.
     */
    public ComposeLambda(ComposeScope scope, boolean flag, Modifier3 modifier, ShapeSpec shape, BorderSpec border, String label, androidx.compose.runtime.internal.ComposableLambda content, int flags) {
        super(2);
        this.kind = 0;
        this.first = scope;
        this.flag = flag;
        this.second = modifier;
        this.third = shape;
        this.fourth = border;
        this.fifth = label;
        this.sixth = content;
        this.flags = flags;
    }

    /**
     * Kind 1 constructor; here sixth holds a Context2 rather than a content lambda.
     */
    public ComposeLambda(ConfigProvider provider, PlaybackState state, boolean flag, Function1 callback, TextSnapshot snapshot, InputMapping mapping, Context2 context, int flags) {
        super(2);
        this.kind = 1;
        this.first = provider;
        this.second = state;
        this.flag = flag;
        this.third = callback;
        this.fourth = snapshot;
        this.fifth = mapping;
        this.sixth = context;
        this.flags = flags;
    }

    public ComposeLambda(androidx.compose.runtime.internal.ComposableLambda content, ContentProvider onClick, Modifier3 modifier, Function2 trailing, boolean flag, ContentProducer producer, Alignment2 alignment, int flags) {
        super(2);
        this.kind = 2;
        this.sixth = content;
        this.first = onClick;
        this.second = modifier;
        this.third = trailing;
        this.flag = flag;
        this.fourth = producer;
        this.fifth = alignment;
        this.flags = flags;
    }

    public ComposeLambda(boolean flag, ContentProvider onRefresh, Modifier3 modifier, FloatEmitter emitter, Config config, Function3 indicator, androidx.compose.runtime.internal.ComposableLambda content, int flags) {
        super(2);
        this.kind = 3;
        this.flag = flag;
        this.first = onRefresh;
        this.second = modifier;
        this.third = emitter;
        this.fourth = config;
        this.fifth = indicator;
        this.sixth = content;
        this.flags = flags;
    }

    public ComposeLambda(ProgressController controller, Modifier3 modifier, boolean flag, ColorStateHolder colorState, ChannelHolder channel, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.internal.ComposableLambda secondContent, int flags) {
        super(2);
        this.kind = 4;
        this.first = controller;
        this.second = modifier;
        this.flag = flag;
        this.third = colorState;
        this.fourth = channel;
        this.sixth = content;
        this.fifth = secondContent;
        this.flags = flags;
    }
}
