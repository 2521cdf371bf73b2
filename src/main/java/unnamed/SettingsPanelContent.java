/*
 * Composable body with two forms over the same three click callbacks. Type 0 lays out a horizontal
 * row of three labelled icon buttons for settings, records and supplementary material. Type 1
 * hands the whole panel to WhitePoints.settingsPanel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SettingsPanelContent implements Function2 {
    public final int type;
    public final ContentProvider onSettingsClick;
    public final ContentProvider onRecordsClick;
    public final ContentProvider onSupplementClick;

    /**
     * The three-argument constructor selects type 0, the row layout.
     */
    public SettingsPanelContent(final ContentProvider function0, final ContentProvider function2, final ContentProvider onSupplementClick) {
        this.type = 0;
        this.onSettingsClick = function0;
        this.onRecordsClick = function2;
        this.onSupplementClick = onSupplementClick;
    }

    /**
     * The four-argument constructor always selects type 1, whatever its last argument.
     */
    public SettingsPanelContent(final ContentProvider onSettingsClick, final ContentProvider onRecordsClick, final ContentProvider onSupplementClick, final int type) {
        this.type = 1;
        this.onSettingsClick = onSettingsClick;
        this.onRecordsClick = onRecordsClick;
        this.onSupplementClick = onSupplementClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.type) {
            case 0: {
                final Composer composer = (Composer) o;
                // When the low two flag bits equal 2 and the composer is skipping, nothing is
                // emitted and the group is skipped.
                if ((((Integer) o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Modifier baseModifier = Modifier2.INSTANCE;
                    // The row modifier starts from the base modifier and is built with 1.0f, then
                    // 12.0f and 8.0f.
                    final Modifier paddedModifier = androidx.compose.foundation.layout.a.k(
                            androidx.compose.foundation.layout.d.e(baseModifier, 1.0f), 12.0f, 8.0f);
                    // The measure policy spaces children 4.0f apart and centres them vertically.
                    final MeasurePolicy row = ComposeStateHolder.remember(new SpacedAlignedArrangement(4.0f), PushRegistrationHelper.CenterVertically, composer, 0x36);
                    final int compoundKeyHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    final Modifier modifierMaterializeModifier = Arrays2.materializeModifier(composer, paddedModifier);
                    DefaultsHolder.defaultValue.getClass();
                    final ContentSlot setTo = ComposeNodeFns.factory;
                    // A new layout node is created on first insertion and reused afterwards; the
                    // endNode below must pair with this start.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(setTo);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, ComposeNodeFns.setMeasurePolicy, row);
                    BaseNode.set(composer, ComposeNodeFns.setCompositionContext, compositionContext);
                    final CompositionKey setCompositeKey = ComposeNodeFns.setCompositeKey;
                    // The key hash is written on insertion or when it no longer matches the
                    // remembered value.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        CommonUtils2.setIndexedMark(compoundKeyHash, composer, compoundKeyHash, setCompositeKey);
                    }
                    BaseNode.set(composer, ComposeNodeFns.setModifier, modifierMaterializeModifier);
                    final ImageVector settingsIcon = Icons.settingsIcon();
                    final ModifierWeights rowScope = ModifierWeights.INSTANCE;
                    // Each of the three buttons gets the same weight of 1.0f, applied to the
                    // unweighted base modifier.
                    final Modifier modifier = ModifierWeights.weight(rowScope, baseModifier, 1.0f);
                    // The buttons appear in the order settings, records, supplement, each with its
                    // own icon and callback and the same flag value 0x6.
                    WhitePoints.actionButton("\u8bbe\u7f6e", settingsIcon, this.onSettingsClick, modifier, composer, 0x6);
                    final ImageVector recordsIcon = RecordsIcons.recordsIcon();
                    final Modifier modifier2 = ModifierWeights.weight(rowScope, baseModifier, 1.0f);
                    WhitePoints.actionButton("\u8bb0\u5f55", recordsIcon, this.onRecordsClick, modifier2, composer, 0x6);
                    final ImageVector supplementIcon = ColorSpaceConverter.supplementIcon();
                    final Modifier modifier3 = ModifierWeights.weight(rowScope, baseModifier, 1.0f);
                    WhitePoints.actionButton("\u8865\u5145\u8d44\u6599", supplementIcon, this.onSupplementClick, modifier3, composer, 0x6);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer) o;
                ((Integer) o2).getClass();
                // Fresh changed flags come from interleaveBits on a fixed constant rather than
                // from the caller's flags.
                final int changed = ComposeUtils.interleaveBits(0x1B7);
                WhitePoints.settingsPanel(this.onSettingsClick, this.onRecordsClick, this.onSupplementClick, composer2, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
