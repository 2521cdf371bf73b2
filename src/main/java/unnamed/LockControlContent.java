/*
 * Renders one of four Compose content lambdas, chosen by mode: a lock-control sheet of channel
 * cards with two action buttons each, a button label that is either fixed text or text built
 * around a MutableIntState value, a pull-to-refresh indicator aligned to the top centre of a Box,
 * and a hero car section fed by a rounded float State. invoke receives the scope, the Composer and
 * the changed bitmask from its caller. payload is cast to whatever type the chosen mode needs, and
 * showAlternatives serves as that mode's boolean flag.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import java.util.List;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.BluetoothKt;
import androidx.compose.material.icons.rounded.CloudKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class LockControlContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0 is the lock sheet, 1 the button label, 2 the refresh
     * indicator, and any other value the car section.
     */
    public final int mode;
    /**
     * Meaning depends on mode. In 0 it chooses two channel cards or one channel-less card, and the
     * hint string. In 1 it chooses the fixed label or the counter label. In 2 and the default it
     * is passed through as the first boolean argument.
     */
    public final boolean showAlternatives;
    /**
     * Untyped. Its runtime type must match mode (Function2, MutableIntState, PullToRefreshState or
     * State), otherwise the cast in invoke throws ClassCastException.
     */
    public final Object payload;

    public LockControlContent(int mode, Object payload, boolean showAlternatives) {
        this.mode = mode;
        this.showAlternatives = showAlternatives;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Modifier.Companion modifier = Modifier.Companion;
        // Used only by mode 2, as the bits OR-ed in when composer.changed reports the box scope
        // unchanged.
        int differentBits = 2;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        boolean allowExpanded = this.showAlternatives;

        switch (mode) {
            case 0: {
                // The handler is stored in each UnlockAction together with the channel and 0 or 1.
                // It is also passed to composer.changed so that a new handler rebuilds the
                // remembered actions.
                Function2 handler = (Function2) payload;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Alignment.Horizontal horizontalBias = Alignment.Companion.getStart();
                columnScope.getClass();
                // Skips only when the masked flags equal 16 (bit 0x10 set, bit 0x01 clear) and the
                // composer allows skipping. For example, changed 16 or 18 may skip, while 17
                // always recomposes.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier padModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.l(
                            oq2.Q(androidx.compose.foundation.layout.d.e(modifier, 1.0F),
                                    oq2.J(composer)),
                            22.0F, 0.0F, 2), 0.0F, 6.0F, 0.0F, 22.0F, 5);
                    // Measure policy for the outer column node. Its compound key, composition
                    // locals and materialized modifier are read before startReusableNode because
                    // the node setup below applies them.
                    MeasurePolicy measureColumnPolicy = CommonUtils2.createAnimation(20.0F, horizontalBias, composer, 6);
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnContext = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = d24.s0(composer, padModifier);
                    ContentSlot constructor = ComposeNodeFns.CONSTRUCTOR;
                    // Node lifecycle: open a reusable node, create it on first insertion or reuse
                    // the existing one on recomposition. Every such start needs a matching
                    // endNode; this outer column is closed by the last endNode in the branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    CompositionKey setMeasurePolicy = ComposeNodeFns.SET_MEASURE_POLICY;
                    BaseNode.set(composer, setMeasurePolicy, measureColumnPolicy);
                    CompositionKey setCompositionContext = ComposeNodeFns.SET_COMPOSITION_CONTEXT;
                    BaseNode.set(composer, setCompositionContext, columnContext);
                    CompositionKey setCompoundKey = ComposeNodeFns.SET_COMPOUND_KEY;

                    // The compound key is written only on insertion or when the remembered value
                    // differs, so an unchanged key causes no update on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        CommonUtils2.setIndexedMark(columnKey, composer, columnKey, setCompoundKey);
                    }

                    CompositionKey setModifier = ComposeNodeFns.SET_MODIFIER;
                    BaseNode.set(composer, setModifier, columnModifier);

                    // Header column nested inside the outer column. It holds the title and the
                    // hint text and is closed by the first endNode below.
                    MeasurePolicy columnPolicy = uy.a(oj.a(4.0F), horizontalBias, composer, 6);
                    int headerKey = composer.getCompoundKeyHash();
                    CompositionLocalMap compContext = composer.getCurrentCompositionLocalMap();
                    Modifier headerModifier = d24.s0(composer, modifier);

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    BaseNode.set(composer, setMeasurePolicy, columnPolicy);
                    BaseNode.set(composer, setCompositionContext, compContext);

                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                        CommonUtils2.setIndexedMark(headerKey, composer, headerKey, setCompoundKey);
                    }

                    BaseNode.set(composer, setModifier, headerModifier);
                    // Fixed title string in bold. The trailing int arguments are passed through
                    // unchanged.
                    oa3.b("\u95e8\u9501\u63a7\u5236", null, 0L, px3.z(23), FontWeight.Companion.getBold(), null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    // showAlternatives selects one of two fixed hint strings: one for the
                    // two-channel layout, the other for the single channel-less card.
                    String hint = allowExpanded
                            ? "\u9009\u62e9\u672c\u6b21\u63a7\u5236\u65b9\u5f0f\uff0c\u4e0d\u6539\u53d8\u9ed8\u8ba4\u504f\u597d\u3002"
                            : "\u5f53\u524d\u95e8\u9501\u72b6\u6001\u65e0\u6cd5\u786e\u8ba4\uff0c\u8bf7\u9009\u62e9\u89e3\u9501\u6216\u9501\u8f66\u3002";
                    oa3.b(hint, null, fy.a(composer.consume(ContentColorKt.getLocalContentColor())),
                            CommonUtils.packIntFloat(13), null, null, 0L, null, CommonUtils.packIntFloat(18), 0, false, 0, 0,
                            null, null, composer, 3072, 6, 130034);
                    // Closes the header column, so the channel cards become siblings of the header
                    // inside the outer column.
                    composer.endNode();

                    ControlChannel network = ControlChannel.Network;
                    ControlChannel bluetooth = ControlChannel.Bluetooth;
                    // With showAlternatives the list is Bluetooth then Network, so two cards
                    // render in that order. Otherwise it holds a single null, which still renders
                    // one card with both buttons but no title row or description.
                    List channels = allowExpanded ? CollectionsKt.listOf(new ControlChannel[]{bluetooth, network}) : CollectionsKt.listOf((Object) null);

                    // A fixed-key replace group encloses the whole loop, so the one-or-two card
                    // layout recomposes as a single unit. It is closed by the endReplaceGroup
                    // after the loop.
                    composer.startReplaceGroup(958036233);
                    for (ControlChannel channel : (List<ControlChannel>) channels) {
                        long tint;
                        // Network cards use a fixed colour value. Bluetooth and the null card use
                        // a colour read through the composer from a ColorScheme local.
                        if (channel == network) {
                            tint = hy.a;
                        } else {
                            tint = ky.getS((ColorScheme) composer.consume(ly.a));
                        }

                        // Per-card column node. It is closed by the second of the two endNode
                        // calls at the end of the loop body.
                        MeasurePolicy itemPolicy = CommonUtils2.createAnimation(12.0F, horizontalBias, composer, 6);
                        int itemKey = composer.getCompoundKeyHash();
                        CompositionLocalMap itemContext = composer.getCurrentCompositionLocalMap();
                        Modifier itemModifier = d24.s0(composer, modifier);
                        ContentSlot itemConstructor = ComposeNodeFns.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(itemConstructor);
                        } else {
                            composer.useNode();
                        }

                        CompositionKey itemSetMeasurePolicy = ComposeNodeFns.SET_MEASURE_POLICY;
                        BaseNode.set(composer, itemSetMeasurePolicy, itemPolicy);
                        CompositionKey itemSetCompositionContext = ComposeNodeFns.SET_COMPOSITION_CONTEXT;
                        BaseNode.set(composer, itemSetCompositionContext, itemContext);
                        CompositionKey itemSetCompoundKey = ComposeNodeFns.SET_COMPOUND_KEY;

                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), itemKey)) {
                            CommonUtils2.setIndexedMark(itemKey, composer, itemKey, itemSetCompoundKey);
                        }

                        CompositionKey itemSetModifier = ComposeNodeFns.SET_MODIFIER;
                        BaseNode.set(composer, itemSetModifier, itemModifier);
                        // The title row and description exist only for a real channel. The null
                        // card instead opens a replace group with a different key, so the slot
                        // table never confuses the two shapes. The single endReplaceGroup after
                        // the if closes whichever group was opened.
                        if (channel != null) {
                            composer.startReplaceGroup(918426189);
                            // Row centred vertically that holds the icon and the label. It is
                            // closed by the endNode right after the label.
                            MeasurePolicy titleRowPolicy = CommonUtils2.floatTransition(8.0F, Alignment.Companion.getCenterVertically(), composer, 54);
                            int titleRowKey = composer.getCompoundKeyHash();
                            CompositionLocalMap titleRowContext = composer.getCurrentCompositionLocalMap();
                            Modifier titleRowModifier = d24.s0(composer, modifier);

                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(itemConstructor);
                            } else {
                                composer.useNode();
                            }

                            BaseNode.set(composer, itemSetMeasurePolicy, titleRowPolicy);
                            BaseNode.set(composer, itemSetCompositionContext, titleRowContext);

                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleRowKey)) {
                                CommonUtils2.setIndexedMark(titleRowKey, composer, titleRowKey, itemSetCompoundKey);
                            }

                            BaseNode.set(composer, itemSetModifier, titleRowModifier);
                            ImageVector icon;
                            // Only Bluetooth gets the Bluetooth icon. Network, the only other
                            // non-null value in the list, gets the cloud icon.
                            if (channel == bluetooth) {
                                icon = BluetoothKt.getBluetooth(Icons.Rounded.INSTANCE);
                            } else {
                                icon = CloudKt.getCloud(Icons.Rounded.INSTANCE);
                            }

                            j14.F(3120, 0, tint, composer, icon, androidx.compose.foundation.layout.d.m(modifier, 20.0F), null);
                            // The label text comes from the enum constant's label field, not from
                            // a string in this class.
                            oa3.b(channel.label, null, 0L, px3.z(14), FontWeight.Companion.getBold(), null, 0L, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 199680, 0, 131030);
                            composer.endNode();

                            // One fixed description string per channel, drawn with the same 13
                            // size and 18 line-height pair as the header hint.
                            String description = channel == bluetooth
                                    ? "\u5728\u8f66\u8f86\u9644\u8fd1\u4f7f\u7528\uff0c\u81ea\u52a8\u51c6\u5907\u5e76\u8fde\u63a5\u6570\u5b57\u94a5\u5319\u3002"
                                    : "\u901a\u8fc7\u7f51\u7edc\u8fdc\u7a0b\u63a7\u5236\u8f66\u8f86\u3002";
                            long descriptionSize = CommonUtils.packIntFloat(13);
                            long descriptionLineHeight = CommonUtils.packIntFloat(18);
                            oa3.b(description, null, fy.a(composer.consume(ContentColorKt.getLocalContentColor())),
                                    descriptionSize, null, null, 0L, null, descriptionLineHeight, 0, false, 0, 0, null, null, composer,
                                    3072, 6, 130034);
                        } else {
                            // An empty group with its own key keeps the group count balanced with
                            // the endReplaceGroup below.
                            composer.startReplaceGroup(907893877);
                        }

                        composer.endReplaceGroup();

                        // Button row below the title and description. It holds the two actions and
                        // is closed by the first of the two endNode calls.
                        MeasurePolicy buttonRowPolicy = er2.a(oj.a(10.0F), Alignment.Companion.getTop(), composer, 6);
                        int buttonRowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap buttonRowContext = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowModifier = d24.s0(composer, modifier);

                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(itemConstructor);
                        } else {
                            composer.useNode();
                        }

                        BaseNode.set(composer, itemSetMeasurePolicy, buttonRowPolicy);
                        BaseNode.set(composer, itemSetCompositionContext, buttonRowContext);

                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowKey)) {
                            CommonUtils2.setIndexedMark(buttonRowKey, composer, buttonRowKey, itemSetCompoundKey);
                        }

                        BaseNode.set(composer, itemSetModifier, buttonRowModifier);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Both buttons use weight 1.0 with fill, so the row's width is split
                        // equally between them.
                        Modifier unlockModifier = rowScope.weight(modifier, 1.0F, true);
                        boolean handlerChanged = composer.changed(handler);
                        // -1 stands in for the null card's ordinal in the change checks. Ordinals
                        // are never negative, so the null card never compares equal to a real
                        // channel.
                        int channelOrdinal = -1;
                        // The non-short-circuit | makes both composer.changed calls run every
                        // time. Each call reads and updates its own slot, so skipping one would
                        // shift the slots that later calls read.
                        boolean unlockChanged = handlerChanged | composer.changed(channel == null ? -1 : channel.ordinal());
                        Object unlockAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // getEmpty() marks a slot that has never been written. On first
                        // composition a new action is therefore always created and remembered;
                        // after that it is rebuilt only when the handler or the ordinal changed.
                        if (unlockChanged || unlockAction == empty) {
                            // Third argument 0 marks this button's action; the second button below
                            // uses 1 with the same handler and channel.
                            unlockAction = new UnlockAction(handler, channel, 0);
                            composer.updateRememberedValue(unlockAction);
                        }

                        // First button, using the card's tint and the remembered action as its
                        // ContentProvider.
                        ClimateScheduleUi.ToggleActionButton(390, 8, tint, composer, (ContentProvider) unlockAction, unlockModifier, "\u89e3\u9501", false, false);
                        Modifier lockModifier = rowScope.weight(modifier, 1.0F, true);
                        boolean handlerChangedAgain = composer.changed(handler);
                        // For the null card channelOrdinal stays -1, giving the same value the
                        // first check used.
                        if (channel != null) {
                            channelOrdinal = channel.ordinal();
                        }
                        // A second pair of changed calls is needed for the second remembered
                        // action. Reusing the first results would leave the composer's slot order
                        // out of step.
                        boolean lockChanged = handlerChangedAgain | composer.changed(channelOrdinal);
                        Object lockAction = composer.rememberedValue();
                        if (lockChanged || lockAction == empty) {
                            lockAction = new UnlockAction(handler, channel, 1);
                            composer.updateRememberedValue(lockAction);
                        }

                        // Second button, using the same tint and layout weight and its own
                        // remembered action.
                        ClimateScheduleUi.ToggleActionButton(390, 8, tint, composer, (ContentProvider) lockAction, lockModifier, "\u9501\u8f66", false, false);
                        // The first endNode closes the button row, the second closes the card
                        // column.
                        composer.endNode();
                        composer.endNode();
                    }
                    // Closes the loop's replace group, then the outer column opened at the start
                    // of the branch.
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return unit;
            }
            case 1: {
                // Reading getIntValue during composition makes this label recompose whenever the
                // state changes.
                MutableIntState session = (MutableIntState) payload;
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                rowScope.getClass();
                // Same skip rule as mode 0: the masked flags must equal 16 and the composer must
                // allow skipping.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // With showAlternatives the label is fixed. Otherwise the current counter
                    // value is placed between two fixed pieces of text, so a value of 5 appears
                    // inside the label and changes to 4 when the state drops.
                    oa3.b(allowExpanded ? "\u6211\u5df2\u77e5\u6653\u5e76\u7ee7\u7eed\u4f7f\u7528"
                            : "\u8bf7\u9605\u8bfb " + session.getIntValue() + " \u79d2\u540e\u7ee7\u7eed", null, 0L,
                            px3.z(16), FontWeight.Companion.getBold(), null, 0L, null, 0L, 2, false, 1, 0, null, null, composer,
                            199680, 3120, 120790);
                }
                return unit;
            }
            case 2: {
                PullToRefreshState refreshState = (PullToRefreshState) payload;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boxScope.getClass();
                // If bits 6 are unset, the scope's own change bits come from
                // composer.changed(boxScope): 4 if it changed, 2 if not. It skips only when the
                // result masked with 0x13 equals 18. For example, changed 0x10 with an unchanged
                // scope gives 0x12 and may skip; with a changed scope it gives 0x14, masks to 0x10
                // and recomposes.
                if ((((changed & 6) == 0 ? changed | (composer.changed(boxScope) ? 4 : differentBits) : changed) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The indicator is aligned to the top centre of the enclosing box.
                    // showAlternatives and the refresh state are passed to it unchanged.
                    AppHelpers.pullRefreshIndicator(allowExpanded, refreshState, boxScope.align(modifier, Alignment.Companion.getTopCenter()), composer, 0);
                }
                return unit;
            }
            default: {
                // The value is read during composition, so a change to this State recomposes the
                // list item.
                State progress = (State) payload;
                LazyItemScope lazyScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                lazyScope.getClass();
                // Same skip rule as modes 0 and 1. Kotlin roundToInt rounds to nearest, so 41.6
                // becomes 42 and 41.5 becomes 42; a NaN value makes it throw
                // IllegalArgumentException.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The progress value must be a Number. It is rounded to whole kilometres
                    // before it is passed on.
                    VehicleUiKt.HeroCarSection(MathKt.roundToInt(((Number) progress.getValue()).floatValue()), 0, composer, allowExpanded);
                }
                return unit;
            }
        }
    }
}
