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

/**
 * One Function2 serves several call sites: index picks the behavior and items holds the shared
 * data. Every case except 7 treats o as the Composer. Case 7 treats o as text and o2 as a start
 * index.
 */
public final class CarStatusPanel implements Function2 {
    public final int index;
    public final List items;

    public CarStatusPanel(final int index, final List items) {
        this.index = index;
        this.items = items;
    }

    public CarStatusPanel(final List items, final int n, final int index) {
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o, final Object o2) {
        int index = this.index;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    StatusCards.summaryCard(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    StatusCards.detailCard(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    StatusCards.listCard(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    StatusCards.listCard(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    StatusCards.gridCard(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    StatusCards.tableCard(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) o;
                    StatusCards.tableCard(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    // Finds the first of the given strings in the text from a start index;
                    // returns its position and length, or null
                    CharSequence text = (CharSequence) o;
                    int startIndex = (Integer) o2;
                    Collection strings = (Collection) items;
                    int count = strings.size();
                    ValuePair result = null;
                    ValuePair match;
                    search: {
                        // With exactly one string, the whole search goes to StringMatching.indexOf
                        // from startIndex.
                        if (count == 1) {
                            Iterable iterable = (Iterable) strings;
                            Object single;
                            if (iterable instanceof List) {
                                List list = (List) iterable;
                                int listSize = list.size();
                                if (listSize == 0) {
                                    CollectionErrors.noSuchElement("List is empty.");
                                    return result;
                                }
                                if (listSize != 1) {
                                    Logger2.invalidArgument("List has more than one element.");
                                    return result;
                                }
                                single = list.get(0);
                            } else {
                                Iterator iterator = iterable.iterator();
                                if (!iterator.hasNext()) {
                                    CollectionErrors.noSuchElement("Collection is empty.");
                                    return result;
                                }
                                single = iterator.next();
                                if (iterator.hasNext()) {
                                    Logger2.invalidArgument("Collection has more than one element.");
                                    return result;
                                }
                            }
                            String needle = (String) single;
                            int found = StringMatching.indexOf(text, needle, startIndex, false, 4);
                            // A negative result means not found, which leaves match null.
                            if (found >= 0) {
                                Integer position = found;
                                match = new ValuePair(position, needle);
                            } else {
                                match = null;
                            }
                        } else {
                            // With several strings, a negative start is clamped to 0 and every
                            // position up to text.length() is tried in order. An empty collection
                            // matches nothing, so the result is null.
                            NumberProgression range = new NumberRange(startIndex = startIndex < 0 ? 0 : startIndex, text.length(), 1);
                            boolean isString = text instanceof String;
                            int step = range.step;
                            int last = range.last;
                            // A String can use String.regionMatches directly. Other CharSequences
                            // go through StringMatching.regionMatches.
                            if (isString) {
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    while (true) {
                                        // At each position the strings are tried in collection
                                        // order, and the first one that matches wins, not the
                                        // longest. For example, text "abcd" with strings ["b",
                                        // "bc"] and start 0 matches "b" at position 1, so the
                                        // result is (1, 1).
                                        Iterator iterator = ((Iterable) strings).iterator();
                                        Object candidate;
                                        String value;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            value = (String) candidate;
                                        } while (!value.regionMatches(0, (String) text, startIndex, value.length()));
                                        String matched = (String) candidate;
                                        if (matched != null) {
                                            Integer position = startIndex;
                                            match = new ValuePair(position, matched);
                                            break search;
                                        }
                                        // last is included; the loop stops after trying it.
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = ((Iterable) strings).iterator();
                                    Object candidate;
                                    String value;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        value = (String) candidate;
                                    } while (!StringMatching.regionMatches(value, 0, text, startIndex, value.length(), false));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        Integer position = startIndex;
                                        match = new ValuePair(position, matched);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // The result pairs the match position with the matched string's length, not
                    // with the string itself.
                    if (match != null) {
                        Object position = match.first;
                        Integer length = ((String) match.second).length();
                        result = new ValuePair(position, length);
                    }
                    return result;
                }
            case 8:
                {
                    Composer composer = (Composer) o;
                    ItemCards.itemList(items, composer, ComposeFlags.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) o;
                    // Low bits equal to 2 mean no input changed. If the composer also allows
                    // skipping, the whole group is skipped.
                    if ((((Integer) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The box fills the width, is 248 high and has 24 padding.
                        UiModifier boxModifier = PaddingKt.padding(SizeKt.height(SizeKt.fillMaxWidth(modifier,
                                1.0F), 248.0F), 24.0F, 24.0F);
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = Arrays2.materializeModifier(composer, boxModifier);
                        NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
                        composer.startReusableNode();
                        // A new node is created only while inserting; otherwise the existing node
                        // is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, UiNodeSetters.measurePolicySetter, measurePolicy);
                        NodeUpdater.set(composer, UiNodeSetters.localMapSetter, localMap);
                        KeyHashSetter keyHashSetter = UiNodeSetters.keyHashSetter;
                        // The key hash is written only for a new node or when the remembered value
                        // differs.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashUpdater.apply(keyHash, composer, keyHash, keyHashSetter);
                        }
                        NodeUpdater.set(composer, UiNodeSetters.modifierSetter, materialized);
                        Painter carPainter = Painters.painterResource(R.drawable.car_top_no_door, composer);
                        BiasBoxAlignment imageAlignment = Alignments.carImageAlignment;
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The car image is 116 by 128, faded to alpha 0.18 and tinted with the
                        // theme's imageTint.
                        UiModifier imageModifier = ModifierEffects.alpha(SizeKt.size(boxScope.align(modifier, imageAlignment), 116.0F, 128.0F), 0.18F);
                        long tint = ((TextStyleValue) composer.consume(LocalContentColor.CURRENT)).imageTint;
                        ImageViews.image(carPainter, null, imageModifier, null, null, 0.0F, new TintColorFilter(tint, 5, ColorFilters.INSTANCE.create(tint, 5)), composer, 48, 56);
                        composer.startReplaceGroup(1781251106);
                        // Each item is (title, value, alignment). Labels aligned to sideStart or
                        // sideEnd get the side flag set.
                        for (ValueTriple label : (List<ValueTriple>) items) {
                            String title = (String) label.first;
                            String value = (String) label.second;
                            BoxAlignment alignment = (BoxAlignment) label.third;
                            StatusWidgets.positionedLabel(title, value, boxScope.align(modifier, alignment), Intrinsics.areEqual(alignment, Alignments.sideStart) || Intrinsics.areEqual(alignment, Alignments.sideEnd), composer, 0);
                        }
                        // end(false) closes the replace group and end(true) closes the box node.
                        // Both must stay paired with their starts.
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
                        // A column with 16 padding and 12 spacing. Its rows come from
                        // groupIntoRows over items.
                        UiModifier columnModifier = PaddingKt.padding(modifier, 16.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0F), Alignments.columnAlignment, composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = Arrays2.materializeModifier(composer, columnModifier);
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
                        ArrayList rows = ListOps.groupIntoRows((Iterable) items);
                        int rowCount = rows.size();
                        int rowIndex = 0;
                        while (rowIndex < rowCount) {
                            Object rowObject = rows.get(rowIndex);
                            rowIndex++;
                            List row = (List) rowObject;
                            // Each row is its own node, built with the same create-or-reuse and
                            // key-hash steps as the column.
                            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F), Alignments.rowAlignment, composer, 6);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            UiModifier rowModifier = Arrays2.materializeModifier(composer, modifier);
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
                            composer.startReplaceGroup(1820913134);
                            Iterator iterator = ((Iterable) row).iterator();
                            RowScopeImpl rowScope;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                rowScope = RowScopeImpl.INSTANCE;
                                if (!hasNext) {
                                    break;
                                }
                                // Each entry is (title, state, isLeft).
                                ValueTriple entry = (ValueTriple) iterator.next();
                                String title = (String) entry.first;
                                String state = (String) entry.second;
                                boolean isLeft = (Boolean) entry.third;
                                // The escaped state string picks the warning icon and style.
                                // Otherwise the icon follows isLeft.
                                StatusIcon icon = Intrinsics.areEqual(state, "\u5f00\u542f") ? StatusIcon.CarWindowWarning
                                        : isLeft ? StatusIcon.CarWindowLeft : StatusIcon.CarWindowRight;
                                StatusStyle style = Intrinsics.areEqual(state, "\u5f00\u542f") ? WarningStyles.warning() : Intrinsics.areEqual(state, "--") ? NeutralStyles.neutral() : NormalStyles.normal();
                                // "--" replaces the side icon with InfoCircle, and it gets the
                                // neutral style.
                                if (Intrinsics.areEqual(state, "--")) {
                                    icon = StatusIcon.InfoCircle;
                                }
                                StatusWidgets.statusTile(title, state, style, icon, StatusWidgets.valueColor(state, composer), RowScopeImpl.weight(rowScope, modifier, 1.0F), composer, 0);
                            }
                            composer.endReplaceGroup();
                            if (row.size() == 1) {
                                // A single entry keeps half the row width by filling the rest with a spacer
                                composer.startReplaceGroup(1820948793);
                                Spacers.spacer(composer, RowScopeImpl.weight(rowScope, modifier, 1.0F));
                            } else {
                                // The two branches use distinct group keys, so the composer can
                                // tell a padded row from a full one when a row's size changes.
                                composer.startReplaceGroup(595336164);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                        }
                        // Closes the rows' replace group and then the column node.
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
