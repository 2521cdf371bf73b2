/*
 * Draws one of two Compose layouts as a content lambda that takes a Composer and change flags,
 * chosen by index: 9 draws a box with a faint car image and labels placed at alignments carried in
 * items, and any other index draws a padded column of rows of status tiles. What each ValueTriple
 * in items holds depends on the branch. Both branches skip all work when the composer reports
 * nothing changed. Each layout node is emitted in the same sequence: start a reusable node, create
 * or reuse it, set measure policy, locals, key hash and modifier, emit children, then end the
 * node.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.dream.pan3car.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

public final class CarStatusPanel implements Function2 {
    /**
     * Picks the layout in invoke: 9 gives the car box, every other value gives the tile column.
     */
    public final int index;
    /**
     * ValueTriple entries: for index 9 each holds a title, a value and an Alignment; otherwise a
     * title, a state string and a Boolean that picks the left or right icon.
     */
    public final List items;

    public CarStatusPanel(final int index, final List items) {
        this.index = index;
        this.items = items;
    }

    public CarStatusPanel(final List items, final int n, final int index) {
        this.index = index;
        this.items = items;
    }

    /**
     * o is the Composer and o2 the boxed change flags; both branches return Unit.
     */
    @Override
    public final Object invoke(Object o, final Object o2) {
        int index = this.index;
        Modifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        switch (index) {
            case 9:
                {
                    Composer composer = (Composer) o;
                    // Skips when the low two bits of the change flags equal 2 and the composer
                    // allows skipping; the current group is then kept as it is and no node is
                    // emitted.
                    if ((((Integer) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Starts from the full available width (fraction 1.0), then passes through
                        // two further helpers with 248 and with 24, 24.
                        Modifier boxModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.f(SizeKt.fillMaxWidth(modifier,
                                1.0F), 248.0F), 24.0F, 24.0F);
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Arrays2.materializeModifier(composer, boxModifier);
                        NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
                        // Must be balanced by the endNode below; createNode runs only while
                        // inserting, otherwise the existing node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.measurePolicySetter, measurePolicy);
                        NodeUpdater.set(composer, UiNodeSetters.localMapSetter, localMap);
                        KeyHashSetter keyHashSetter = UiNodeSetters.keyHashSetter;
                        // Writes the compound key hash only for a new node or when it differs from
                        // the remembered value, so an unchanged node is not updated again.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashUpdater.apply(keyHash, composer, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer, UiNodeSetters.modifierSetter, materialized);
                        Painter carPainter = Painters.painterResource(R.drawable.car_top_no_door, composer);
                        Alignment imageAlignment = Alignments.carImageAlignment;
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The car image is aligned inside the box and drawn at alpha 0.18, i.e.
                        // 18% opacity; the labels emitted after it are later children of the box
                        // and are drawn on top.
                        Modifier imageModifier = ModifierEffects.alpha(androidx.compose.foundation.layout.d.n(boxScope.align(modifier, imageAlignment), 116.0F, 128.0F), 0.18F);
                        // The tint comes from the value provided under LocalContentColor.CURRENT,
                        // so it follows whatever that composition local holds.
                        long tint = ((TextStyleValue) composer.consume(LocalContentColor.CURRENT)).imageTint;
                        ImageViews.image(carPainter, null, imageModifier, null, null, 0.0F, ColorFilterFactory.tint(tint), composer, 48, 56);
                        // Wraps the label loop in one replace group so a changing item count stays
                        // inside it; the group is closed before endNode.
                        composer.startReplaceGroup(1781251106);
                        for (ValueTriple label : (List<ValueTriple>) items) {
                            String title = (String) label.first;
                            String value = (String) label.second;
                            Alignment alignment = (Alignment) label.third;
                            // Each label is aligned by its own triple; the boolean argument is
                            // true only for the sideStart and sideEnd alignments.
                            StatusWidgets.positionedLabel(title, value, boxScope.align(modifier, alignment), Intrinsics.areEqual(alignment, Alignments.sideStart) || Intrinsics.areEqual(alignment, Alignments.sideEnd), composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Integer) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier columnModifier = androidx.compose.foundation.layout.a.j(modifier, 16.0F);
                        // Column children are separated by 12 and placed with columnAlignment.
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0F), Alignments.columnAlignment, composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Arrays2.materializeModifier(composer, columnModifier);
                        NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.measurePolicySetter, columnPolicy);
                        NodeUpdater.set(composer, UiNodeSetters.localMapSetter, localMap);
                        KeyHashSetter keyHashSetter = UiNodeSetters.keyHashSetter;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashUpdater.apply(keyHash, composer, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer, UiNodeSetters.modifierSetter, materialized);
                        composer.startReplaceGroup(-934022574);
                        // Items are split into rows by ListOps.groupIntoRows; each row becomes its
                        // own Row node inside the column.
                        ArrayList rows = ListOps.groupIntoRows((Iterable) items);
                        int rowCount = rows.size();
                        int rowIndex = 0;
                        while (rowIndex < rowCount) {
                            Object rowObject = rows.get(rowIndex);
                            rowIndex++;
                            List row = (List) rowObject;
                            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F), Alignments.rowAlignment, composer, 6);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            // Rows use the plain modifier, with no size or padding of their own.
                            Modifier rowModifier = Arrays2.materializeModifier(composer, modifier);
                            NodeFactory rowNodeFactory = UiNodeSetters.nodeFactory;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, UiNodeSetters.measurePolicySetter, rowPolicy);
                            NodeUpdater.set(composer, UiNodeSetters.localMapSetter, rowLocalMap);
                            KeyHashSetter rowKeyHashSetter = UiNodeSetters.keyHashSetter;
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                KeyHashUpdater.apply(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
                            }
                            NodeUpdater.set(composer, UiNodeSetters.modifierSetter, rowModifier);
                            // Groups the tiles of this row; it is closed right after the loop,
                            // before the spacer group opens.
                            composer.startReplaceGroup(1820913134);
                            Iterator iterator = ((Iterable) row).iterator();
                            RowScopeImpl rowScope;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                // rowScope is assigned before the hasNext test, so it is still set
                                // after the loop ends, where the spacer needs it.
                                rowScope = RowScopeImpl.INSTANCE;
                                if (!hasNext) {
                                    break;
                                }
                                ValueTriple entry = (ValueTriple) iterator.next();
                                String title = (String) entry.first;
                                String state = (String) entry.second;
                                boolean isLeft = (Boolean) entry.third;
                                // The icon is the warning one when the state equals the escaped
                                // string, otherwise left or right by the Boolean.
                                SfSymbolIcon icon = Intrinsics.areEqual(state, "\u5f00\u542f") ? SfSymbolIcon.CarWindowWarning
                                        : isLeft ? SfSymbolIcon.CarWindowLeft : SfSymbolIcon.CarWindowRight;
                                // Style follows the same state: the escaped string gives warning,
                                // "--" gives neutral, anything else normal.
                                ImageVector style = Intrinsics.areEqual(state, "\u5f00\u542f") ? WarningStyles.warning() : Intrinsics.areEqual(state, "--") ? NeutralStyles.neutral() : NormalStyles.normal();
                                // "--" overrides the icon chosen above: a state of "--" with
                                // isLeft true first picks CarWindowLeft, then ends with InfoCircle
                                // and the neutral style.
                                if (Intrinsics.areEqual(state, "--")) {
                                    icon = SfSymbolIcon.InfoCircle;
                                }
                                // Each tile gets weight 1, so the tiles in a row share its width
                                // equally; the value color is derived from the state.
                                StatusWidgets.statusTile(title, state, style, icon, StatusWidgets.valueColor(state, composer), RowScopeImpl.weight(rowScope, modifier, 1.0F), composer, 0);
                            }
                            composer.endReplaceGroup();
                            if (row.size() == 1) {
                                // A single entry keeps half the row width by filling the rest with a spacer
                                composer.startReplaceGroup(1820948793);
                                Spacers.spacer(composer, RowScopeImpl.weight(rowScope, modifier, 1.0F));
                            } else {
                                // Rows of any other size open an empty group under a different
                                // key, so the single endReplaceGroup below closes either branch
                                // and the composer can tell the two cases apart.
                                composer.startReplaceGroup(595336164);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                        }
                        // Closes the group opened before the row loop, then the column node.
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
