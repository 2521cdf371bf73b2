/*
 * Renders the body of a status card inside a column. First comes a guide header with the title,
 * start time, status and remaining time. Next is a row with a status icon beside a weighted column
 * of start and end charge values plus an icon label, and last an action row with an energy metric.
 * Compose calls invoke with the column scope, the composer and a change bitmask, and all work is
 * skipped when nothing changed. Each startReusableNode needs its matching endNode and each replace
 * group its endReplaceGroup, so the call order must be kept.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.dream.pan3car.HistoryRecord;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

public final class StatusCardContent implements Function3 {
    public final CardState state;
    public final Long endSoc;
    public final boolean highlighted;
    /**
     * Only whether this is null is used. When it is non-null, the action row gets a remembered
     * IndexedAction built from viewModel instead.
     */
    public final ContentProvider onClick;
    public final HistoryRecord record;
    /**
     * The value "--" marks the remaining time as unknown and selects the fixed fallback text.
     */
    public final String remainingText;
    public final String title;
    public final String unit;
    /**
     * Passed with index 15 to IndexedAction to build the click action.
     */
    public final MutableState viewModel;

    public StatusCardContent(CardState cardState, HistoryRecord historyRecord, String str, String str2, boolean z, ContentProvider function0, String str3, Long l, MutableState controlViewModel) {
        this.state = cardState;
        this.record = historyRecord;
        this.remainingText = str;
        this.unit = str2;
        this.highlighted = z;
        this.onClick = function0;
        this.title = str3;
        // A null value shows "--" and leaves out the percent sign.
        this.endSoc = l;
        this.viewModel = controlViewModel;
    }

    @Override // unnamed.ComposableLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardState cardState = this.state;
        ImageVector icon = cardState.icon;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // Compose's change bitmask. Only bits 1 and 16 are tested below.
        int changed = (Integer) obj3;
        columnScope.getClass();
        // The skip requires bit 16 set and bit 1 clear. For example, changed 16 masks to 16 and
        // skips if the composer allows it, while 17 masks to 17 and always renders.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String cardTitle = cardState.title;
            HistoryRecord historyRecord = this.record;
            // Puts a fixed label in front of the record's time range.
            String startedAt = CommonUtils2.concat("\u5f00\u59cb\u4e8e ", historyRecord.getTimeRange());
            String status = historyRecord.getStatus();
            long color = cardState.color;
            String duration = this.remainingText;
            // When remainingText is "--", a fixed placeholder is shown. Otherwise the value
            // follows a fixed prefix, so "35 min" is shown as that prefix plus "35 min".
            AddressFormatter.showGuideCard(cardTitle, startedAt, status, icon, color,
                    !duration.equals("--") ? "\u5269\u4f59 ".concat(duration) : "\u5269\u4f59\u65f6\u95f4\u5f85\u540c\u6b65",
                    CardIcons.defaultBadge(), null, composer, 0, 384);

            // Outer row: status icon beside the value column
            Alignment.Vertical top = PushRegistrationHelper.CenterVertically;
            // Builds the outer row's measure policy from a 16-unit spaced arrangement with
            // vertical centering.
            ColumnContent rowPolicy = ComposeStateHolder.remember(new SpacedAlignedArrangement(16.0F), top, composer, 54);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = Arrays2.materialize(composer, modifier);
            DefaultsHolder.defaultValue.getClass();
            NodeConstructor constructor = ComposeNodeFns.constructor;
            // When inserting, a new node is created from constructor; otherwise the existing node
            // at this position is reused. Measure policy, locals, key hash and modifier are then
            // applied in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ContentSlot setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
            BaseNode.set(composer, setMeasurePolicy, rowPolicy);
            ContentSlot setLocalMap = ComposeNodeFns.setLocalMap;
            BaseNode.set(composer, setLocalMap, rowLocals);
            ContentSlot setKeyHash = ComposeNodeFns.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current compound key, which avoids rewriting it on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                CommonUtils2.setIndexedMark(rowKey, composer, rowKey, setKeyHash);
            }
            ContentSlot setModifier = ComposeNodeFns.setModifier;
            BaseNode.set(composer, setModifier, rowModifier);
            // The status icon is the outer row's first child, placed before the weighted column.
            AddressFormatter.showStatusIcon(icon, cardState.color, composer, 0);

            float weight = 1.0F;
            ContentProvider onClickAction = null;
            if (!(1.0F > 0.0)) {
                Logger2.fail(CommonUtils2.floatMessage("invalid weight ", 1.0F, "; must be greater than zero"));
                return null;
            }
            // Weight 1 with fill set to true makes the column take the row width that is left
            // after the icon.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);

            // Weighted column with the state-of-charge texts
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(new SpacedAlignedArrangement(9.0F), PushRegistrationHelper.Start, composer, 6);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // The column's modifier carries the weight element, unlike the outer row and value
            // row, which use the empty modifier.
            Modifier columnModifier = Arrays2.materialize(composer, weightElement);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseNode.set(composer, setMeasurePolicy, columnPolicy);
            BaseNode.set(composer, setLocalMap, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                CommonUtils2.setIndexedMark(columnKey, composer, columnKey, setKeyHash);
            }
            BaseNode.set(composer, setModifier, columnModifier);
            Number startSoc = historyRecord.getStartSoc();
            // A known start value is shown as a whole percent between fixed words, so 20 appears
            // as "20%". A null start value shows a fixed placeholder.
            String startText = startSoc != null ? "\u4ece " + startSoc.longValue() + "% \u5f00\u59cb"
                    : "\u8d77\u59cb\u7535\u91cf\u5f85\u540c\u6b65";
            long smallSize = TextUnits.sp(12);
            FontWeight mediumWeight = FontWeights.MEDIUM;
            ProvidableCompositionLocal localColors = ThemeLocals.localColors;
            // Small 12sp medium-weight text in the theme's muted color.
            TextComposables.text(startText, null, ((ThemeColors) composer.consume(localColors)).mutedText, smallSize, mediumWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);

            // Row with the end value and its percent sign
            MeasurePolicy valueRowPolicy = CommonUtils2.rowPolicy(4.0F, PushRegistrationHelper.CenterVertically, composer, 54);
            int valueRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap valueRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier valueRowModifier = Arrays2.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            BaseNode.set(composer, setMeasurePolicy, valueRowPolicy);
            BaseNode.set(composer, setLocalMap, valueRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), valueRowKey)) {
                CommonUtils2.setIndexedMark(valueRowKey, composer, valueRowKey, setKeyHash);
            }
            BaseNode.set(composer, setModifier, valueRowModifier);
            Long endSoc = this.endSoc;
            String endText;
            // When endSoc is null, endText falls back to "--", matching the placeholder used
            // elsewhere on the card.
            if (endSoc == null || (endText = endSoc.toString()) == null) {
                endText = "--";
            }
            // The end value is the card's largest text: 36sp bold.
            TextComposables.text(endText, null, 0L, TextUnits.sp(36), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null,
                    new TextStyleSpec(0L, 0L, null, 0L, 0, 0L, 16777151), composer, 199680, 1572864, 65494);
            // Each branch gets its own replace-group key, so switching endSoc between null and
            // non-null replaces only the percent-sign group.
            if (endSoc != null) {
                composer.startReplaceGroup(-1406508023);
                TextComposables.text("%", androidx.compose.foundation.layout.a.n(modifier, 0.0F, 0.0F, 0.0F, 5.0F, 7), ((ThemeColors) composer.consume(localColors)).mutedText, 0L,
                        mediumWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196662, 0, 131032);
            } else {
                composer.startReplaceGroup(-1499425408);
            }
            composer.endReplaceGroup();
            // Closes the value row. The two endNode calls further down close the weighted column
            // and then the outer row, in reverse order of opening.
            composer.endNode();
            ImageVector metricIcon = CardIcons.secondaryIcon();
            long iconColor = cardState.color;
            TintColor tint = new TintColor(iconColor);
            // The icon label sits inside the weighted column, below the value row, using the card
            // color both as its color and as its tint.
            AddressFormatter.showIconLabel(metricIcon, this.title, iconColor, tint, Integer.MAX_VALUE, composer, 24576, 0);
            composer.endNode();
            composer.endNode();

            long actionColor = cardState.color;
            String secondaryMetric = historyRecord.getSecondaryMetric();
            // A metric of "--" is treated like a missing one. Null shows "--" directly, and any
            // other value goes through formatEnergy.
            if (Intrinsics.areEqual(secondaryMetric, "--")) {
                secondaryMetric = null;
            }
            String metricText = secondaryMetric != null ? AddressFormatter.formatEnergy(secondaryMetric) : "--";
            if (this.onClick == null) {
                // Distinct group keys for the null and non-null click branches keep their
                // remembered slots apart.
                composer.startReplaceGroup(859329135);
            } else {
                composer.startReplaceGroup(859329136);
                Object remembered = composer.rememberedValue();
                // The IndexedAction is created only when the slot holds the empty sentinel, so it
                // is built once and then reused on later recompositions.
                if (remembered == RememberSentinel.EMPTY) {
                    remembered = new IndexedAction(this.viewModel, 15);
                    composer.updateRememberedValue(remembered);
                }
                onClickAction = (ContentProvider) remembered;
            }
            composer.endReplaceGroup();
            // onClickAction stays null when onClick is null, so the action row then gets no
            // action.
            AddressFormatter.showActionRow(actionColor, this.unit, metricText, this.highlighted, onClickAction, composer, 0);
        }

        // Unit2.INSTANCE is returned both after a skip and after a full render.
        return Unit2.INSTANCE;
    }
}
