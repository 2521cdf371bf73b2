/*
 * Stores the arguments for one of three composable bodies in shared Object slots. When Compose
 * calls invoke with a Composer and a boxed changed-flags Integer, it casts the slots back and runs
 * the body that switchCase selects. The constructor that is called fixes switchCase at 0, 1 or 2
 * and decides which slot holds which argument, so each branch of invoke must read the slots in the
 * same pattern its constructor wrote them. Cases 0 and 2 forward everything to
 * VehicleDataUi.VehicleDataContent and TripDetailUi.TripDetailContent. Case 1 builds a draggable
 * column holding a handle and a title, then emits a lazy list whose content lambda is remembered.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

/** Composable lambda shared by three call sites; {@code switchCase} selects which body runs. */
public final class SwitchLambda implements Function2 {
    /**
     * Set only by the constructors to 0, 1 or 2; invoke runs case 0 or case 1 directly, and any
     * other value falls to the default branch that serves case 2.
     */
    public final int switchCase;
    /**
     * The ten captured slots are untyped and their meaning depends on switchCase; slot order does
     * not follow parameter order, so for case 2 the fifth slot holds firstText and the fourth
     * holds secondText.
     */
    public final java.lang.Object capturedFirst;
    public final java.lang.Object capturedSecond;
    public final java.lang.Object capturedThird;
    public final java.lang.Object capturedFourth;
    public final java.lang.Object capturedSeventh;
    public final java.lang.Object capturedEighth;
    public final java.lang.Object capturedNinth;
    public final java.lang.Object capturedTenth;
    public final java.lang.Object capturedSixth;
    public final java.lang.Object capturedFifth;
    /**
     * Both flags are passed unchanged to the callee in every branch; in case 1 they are also keys
     * for the remembered list content.
     */
    public final boolean flagC;
    public final boolean flagE;
    /**
     * Kept as a typed field because all three branches pass it on directly without a cast.
     */
    public final Function0 primaryAction;

    /**
     * Captures for case 2: record, the two lists, the two texts, the actions, three callbacks and
     * the modifier, with the modifier placed in the seventh slot.
     */
    public SwitchLambda(HistoryRecord record, boolean flagC, List entries, List extraEntries, boolean flagE, String firstText, String secondText, Function0 primaryAction, Function0 secondaryAction, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Modifier modifier, int changed) {
        this.switchCase = 2;
        this.capturedFirst = record;
        this.flagC = flagC;
        this.capturedSecond = entries;
        this.capturedThird = extraEntries;
        this.flagE = flagE;
        this.capturedFifth = firstText;
        this.capturedFourth = secondText;
        this.primaryAction = primaryAction;
        this.capturedSixth = secondaryAction;
        this.capturedEighth = firstCallback;
        this.capturedNinth = secondCallback;
        this.capturedTenth = thirdCallback;
        this.capturedSeventh = modifier;
    }

    /**
     * Captures for case 1: three states that drive the drag, the list state, and the values that
     * feed the list content. The first slot is later cast to MutableState, so deltaState must be a
     * MutableState at runtime, or invoke throws ClassCastException.
     */
    public SwitchLambda(State deltaState, State startState, State stopState, LazyListState listState, boolean flagC, String firstText, String secondText, List entries, HistoryRecord record, Function0 primaryAction, boolean flagE, TripRouteDerivedMetrics metrics, List extraEntries) {
        this.switchCase = 1;
        this.capturedFirst = deltaState;
        this.capturedSecond = startState;
        this.capturedThird = stopState;
        this.capturedFourth = listState;
        this.flagC = flagC;
        this.capturedFifth = firstText;
        this.capturedSixth = secondText;
        this.capturedSeventh = entries;
        this.capturedEighth = record;
        this.primaryAction = primaryAction;
        this.flagE = flagE;
        this.capturedNinth = metrics;
        this.capturedTenth = extraEntries;
    }

    /**
     * Captures for case 0; maintenanceRepository goes to the fifth slot, listState to the fourth
     * and tertiaryAction to the seventh, and invoke reads them back in that same pattern.
     */
    public SwitchLambda(Pan3Repository pan3Repository, Pan3ApiClient pan3ApiClient, VehicleTrafficQuery vehicleTrafficQuery, MaintenanceRepository maintenanceRepository, LazyListState listState, boolean flagC, boolean flagE, Function0 primaryAction, Function0 secondaryAction, Function1 firstCallback, Function0 tertiaryAction, Function1 secondCallback, Function1 thirdCallback, int changed) {
        this.switchCase = 0;
        this.capturedFirst = pan3Repository;
        this.capturedSecond = pan3ApiClient;
        this.capturedThird = vehicleTrafficQuery;
        this.capturedFifth = maintenanceRepository;
        this.capturedFourth = listState;
        this.flagC = flagC;
        this.flagE = flagE;
        this.primaryAction = primaryAction;
        this.capturedSixth = secondaryAction;
        this.capturedEighth = firstCallback;
        this.capturedSeventh = tertiaryAction;
        this.capturedNinth = secondCallback;
        this.capturedTenth = thirdCallback;
    }

    /**
     * Always returns Unit.INSTANCE, whichever branch runs; a composerArg that is not a Composer or
     * a changedArg that is not an Integer fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int switchCase = this.switchCase;
        Unit unit = Unit.INSTANCE;
        switch (switchCase) {
            case 0:
                Pan3Repository pan3Repository = (Pan3Repository) capturedFirst;
                Pan3ApiClient pan3ApiClient = (Pan3ApiClient) capturedSecond;
                VehicleTrafficQuery vehicleTrafficQuery = (VehicleTrafficQuery) capturedThird;
                MaintenanceRepository maintenanceRepository = (MaintenanceRepository) capturedFifth;
                LazyListState listState = (LazyListState) capturedFourth;
                Function0 secondaryAction = (Function0) capturedSixth;
                Function1 firstCallback = (Function1) capturedEighth;
                Function0 tertiaryAction = (Function0) capturedSeventh;
                Function1 secondCallback = (Function1) capturedNinth;
                Function1 thirdCallback = (Function1) capturedTenth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The callee receives flags from updateChangedFlags(1) instead of the value
                // unboxed from changedArg.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                VehicleDataUi.VehicleDataContent(pan3Repository, pan3ApiClient, vehicleTrafficQuery, maintenanceRepository, listState, this.flagC, this.flagE, this.primaryAction, secondaryAction, firstCallback, tertiaryAction, secondCallback, thirdCallback, composer, changedFlags);
                return unit;
            case 1:
                MutableState deltaState = (MutableState) capturedFirst;
                State startState = (State) capturedSecond;
                State stopState = (State) capturedThird;
                LazyListState listState2 = (LazyListState) capturedFourth;
                String str = (String) capturedFifth;
                String str2 = (String) capturedSixth;
                List entries = (List) capturedSeventh;
                HistoryRecord record = (HistoryRecord) capturedEighth;
                TripRouteDerivedMetrics metrics = (TripRouteDerivedMetrics) capturedNinth;
                List extraEntries = (List) capturedTenth;
                Composer composer2 = (Composer) composerArg;
                // The low two bits equal to 2 mean no parameter changed; if the composer also
                // allows skipping, the whole group is skipped and the previous UI stays as it was.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier modifierRoot = EmptyModifier.INSTANCE;
                    Modifier columnModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifierRoot, 1.0f), 74.0f);
                    boolean deltaChanged = composer2.changed(deltaState);
                    Object deltaValue = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Standard remember step: a new FieldUpdater is built and stored when
                    // deltaState is a different instance or the slot is still empty, and otherwise
                    // the stored one is reused.
                    if (deltaChanged || deltaValue == empty) {
                        deltaValue = new FieldUpdater(deltaState, 27);
                        composer2.updateRememberedValue(deltaValue);
                    }
                    Function1 onDelta = (Function1) deltaValue;
                    // Wraps the handler in state, so readers always see the handler from the
                    // latest composition even when they were created earlier.
                    State latestDelta = SnapshotStateKt.rememberUpdatedState(onDelta, composer2, 0);
                    Object dragValue = composer2.rememberedValue();
                    // Built only on the first composition, with no key; because it reads the
                    // handler through latestDelta, the drag state survives recomposition and still
                    // calls the newest handler.
                    if (dragValue == empty) {
                        Function1 stateProvider = new FieldUpdater((MutableState) latestDelta, 27);
                        ConnectionSource connectionSource = new ConnectionSource(stateProvider);
                        composer2.updateRememberedValue(connectionSource);
                        dragValue = connectionSource;
                    }
                    DragState dragState = (DragState) dragValue;
                    boolean startChanged = composer2.changed(startState);
                    Object startValue = composer2.rememberedValue();
                    // Rebuilt only when startState changes identity; stopState below follows the
                    // same rule.
                    if (startChanged || startValue == empty) {
                        startValue = new ScopedSuspendBlock(startState, null, 2);
                        composer2.updateRememberedValue(startValue);
                    }
                    Function3 onDragStarted = (Function3) startValue;
                    boolean stopChanged = composer2.changed(stopState);
                    Object stopValue = composer2.rememberedValue();
                    if (stopChanged || stopValue == empty) {
                        stopValue = new ScopedBlock(stopState, null, 1);
                        composer2.updateRememberedValue(stopValue);
                    }
                    Function3 onDragStopped = (Function3) stopValue;
                    // Attaches vertical dragging to the column modifier, so drags report through
                    // dragState and the start and stop blocks fire around each gesture.
                    Modifier draggableModifier = DragModifiers.draggable(columnModifier, dragState, DragOrientation.Vertical, false, null, false, onDragStarted, onDragStopped, false, 156);
                    Alignment.Horizontal horizontalAlignment = Alignments.centerHorizontally;
                    MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer2, 48);
                    int keyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(composer2, draggableModifier);
                    UiNodeRef.companion.getClass();
                    NodeFactory nodeFactory = ComposeNodeFns.constructor;
                    // Node emission must run in this order: start a reusable node, create it when
                    // inserting or reuse the existing one, then set the measure policy, the
                    // locals, the key hash and finally the materialized modifier.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
                    NodeUpdater.set(composer2, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = ComposeNodeFns.setLocals;
                    NodeUpdater.set(composer2, setLocals, localMap);
                    NodeSetter setKeyHash = ComposeNodeFns.setKeyHash;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, which avoids rewriting an unchanged node.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        NodeKeyHelper.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodeFns.setModifier;
                    NodeUpdater.set(composer2, setModifier, columnMaterialized);
                    // Row that holds the drag handle; the box policy centers its single child.
                    Modifier handleRowModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifierRoot, 1.0f), 28.0f);
                    MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
                    int keyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ModifierMaterializer.materialize(composer2, handleRowModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer2, setLocals, localMap2);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash2)) {
                        NodeKeyHelper.applyKeyHash(keyHash2, composer2, keyHash2, setKeyHash);
                    }
                    NodeUpdater.set(composer2, setModifier, boxMaterialized);
                    // Drag handle bar
                    Boxes.box(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(modifierRoot, 42.0f), 5.0f), Shapes.rounded), ColorMath.withAlpha(0.35f, ((ThemeColors) composer2.consume(ThemeLocals.colorScheme)).outline), RectangleShapes.rectangle), composer2, 0);
                    // Closes the handle box, so the title that follows becomes the column's second
                    // child rather than a child of the box.
                    composer2.endNode();
                    Modifier titleModifier = androidx.compose.foundation.layout.d.e(modifierRoot, 1.0f);
                    FontWeight titleWeight = FontWeight.Companion.getBold();
                    TextViews.text("行程概览", titleModifier, 0L, TextUnits.sp(18), titleWeight, null, 0L, r83.a(3), 0L, 0, false, 0, 0, null, null, composer2, 199734, 0, 130516);
                    // Closes the column node; the lazy list after it is emitted outside the
                    // draggable column.
                    composer2.endNode();
                    Modifier listModifier = InsetModifiers.applyInsets(androidx.compose.foundation.layout.d.e(modifierRoot, 1.0f));
                    // Content padding uses the values 20, 18, 20 and 32, and items are spaced by
                    // 18.
                    PaddingSpec contentPadding = new PaddingSpec(20.0f, 18.0f, 20.0f, 32.0f);
                    oj itemSpacing = new oj(18.0f);
                    boolean flagC = this.flagC;
                    // A bitwise OR is used instead of a short-circuit one so that every changed
                    // and changedInstance call runs on every pass, which keeps the composer's slot
                    // reads aligned from one recomposition to the next.
                    boolean inputsChanged = composer2.changed(flagC) | composer2.changed(str) | composer2.changed(str2) | composer2.changedInstance(entries) | composer2.changedInstance(record);
                    Function0 primaryAction = this.primaryAction;
                    boolean actionChanged = inputsChanged | composer2.changed(primaryAction);
                    boolean flagE = this.flagE;
                    boolean anyChanged = actionChanged | composer2.changed(flagE) | composer2.changedInstance(metrics) | composer2.changedInstance(extraEntries);
                    Object listContent = composer2.rememberedValue();
                    // The list content lambda is rebuilt if any of the nine inputs changed or
                    // nothing is stored yet; for example, a new record instance alone forces a new
                    // SectionLambda.
                    if (anyChanged || listContent == empty) {
                        listContent = new SectionLambda(flagC, str, str2, entries, record, primaryAction, flagE, metrics, extraEntries);
                        composer2.updateRememberedValue(listContent);
                    }
                    // The scroll position lives in listState2, which the caller supplies, so it is
                    // kept across recompositions of this lambda.
                    LazyLists.lazyColumn(listModifier, listState2, contentPadding, itemSpacing, null, null, false, (Function1) listContent, composer2, 24576, 232);
                }
                return unit;
            default:
                // Handles switchCase 2, the only value the remaining constructor sets, and reads
                // the slots in the order that constructor wrote them.
                HistoryRecord historyRecord = (HistoryRecord) capturedFirst;
                List list = (List) capturedSecond;
                List list2 = (List) capturedThird;
                String str3 = (String) capturedFifth;
                String str4 = (String) capturedFourth;
                Function0 secondaryAction2 = (Function0) capturedSixth;
                Function1 firstCallback2 = (Function1) capturedEighth;
                Function1 secondCallback2 = (Function1) capturedNinth;
                Function1 thirdCallback2 = (Function1) capturedTenth;
                Modifier modifier2 = (Modifier) capturedSeventh;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // str3 is firstText and str4 is secondText, so they reach TripDetailContent in the
                // same order the constructor received them.
                TripDetailUi.TripDetailContent(historyRecord, this.flagC, list, list2, this.flagE, str3, str4, this.primaryAction, secondaryAction2, firstCallback2, secondCallback2, thirdCallback2, modifier2, composer3, changedFlags2);
                return unit;
        }
    }
}
