/*
 * Composes a trip view inside a BoxWithConstraints: e draws the marker overlay, then a message row
 * when there are no track points and the trip is not active, then the trip detail content in a
 * sheet. It computes three density-scaled anchor offsets, creates int and float states plus two
 * per-record states, and builds four remembered callbacks. These callbacks, together with the
 * captured record, lists, strings and callback, are handed to TripDetailUi.TripDetailContent. The
 * two per-record states are recreated whenever the record id changes, so opening another record
 * starts them afresh.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

public final class TrackRouteContent implements nx0 {
    public final HistoryRecord record;
    public final List trackPoints;
    public final boolean isActive;
    public final boolean isLive;
    public final List markers;
    public final List segments;
    public final String routeHint;
    public final String label;
    public final Function0 callback;

    public TrackRouteContent(final HistoryRecord record, final List trackPoints, final boolean isActive, final boolean isLive, final List markers, final List segments, final String routeHint, final String label, final Function0 callback) {
        this.record = record;
        this.trackPoints = trackPoints;
        this.isActive = isActive;
        this.isLive = isLive;
        this.markers = markers;
        this.segments = segments;
        this.routeHint = routeHint;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object e(final Object o, final Object o2, final Object o3) {
        final BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) o;
        final Composer composer = (Composer) o2;
        // The third argument is the Compose changed mask; it is unboxed from an Integer, so a null
        // value throws.
        int i = (Integer) o3;
        boxWithConstraints.getClass();
        // When bits 0x6 are clear the caller gave no information about the scope, so it is
        // compared here: 4 means changed and 2 means unchanged.
        if ((i & 0x6) == 0x0) {
            i |= (composer.changed(boxWithConstraints) ? 4 : 2);
        }
        // Skips only when the scope was unchanged (bits 0x6 equal 2), bit 0x10 is set, bit 0x1 is
        // clear and the composer allows skipping. For example, 0x10 from the caller becomes 0x12
        // and skips, while 0 becomes 2 and composes.
        if ((i & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Density contents = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Sheet anchors at 30%, 50% and 80% of the available height.
            final float lowHeight = androidx.compose.foundation.layout.c.b(boxWithConstraints) * 0.3f;
            final float midHeight = androidx.compose.foundation.layout.c.b(boxWithConstraints) * 0.5f;
            final float highHeight = androidx.compose.foundation.layout.c.b(boxWithConstraints) * 0.8f;
            // Multiplies the fractional heights by density; if b returns 800 and the density is
            // 2.0, the offsets are 480, 800 and 1280.
            final float lowOffset = contents.getDensity() * lowHeight;
            final float midOffset = contents.getDensity() * midHeight;
            final float highOffset = contents.getDensity() * highHeight;
            final Float[] elements = { lowOffset, midOffset, highOffset };
            final List asList = CollectionsKt.listOf(elements);
            final HistoryRecord record = this.record;
            final Object[] elements2 = { record.getId() };
            // Each rememberedValue call reads the next slot in order, so these remember steps must
            // run in the same sequence on every composition; adding, removing or conditionally
            // skipping one shifts every later slot.
            Object initializer = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            // This initializer is remembered once and never refreshed, unlike the keyed values
            // below.
            if (initializer == empty) {
                initializer = new WorkerInfoProvider(9);
                composer.updateRememberedValue(initializer);
            }
            final MutableIntState deviceSession = (MutableIntState) oq2.I(elements2, null, (Function0) initializer, composer, 3072, 6);
            final boolean settleFlag = hp1.o(composer);
            final Object scopeHolder = composer.rememberedValue();
            final CoroutineScope coroutineScope = d20.a(scopeHolder == empty ? j73.j(v22.Q(composer), composer) : scopeHolder);
            // The distance between the 80% and 30% offsets; with the example above it is 800.
            final float dragRange = highOffset - lowOffset;
            final Object[] elements3 = { record.getId() };
            // The changed results are combined with the non-short-circuit |, so every changed call
            // runs and records its slot even when an earlier key has already changed.
            final boolean changed = composer.changed(highOffset);
            final boolean changed2 = composer.changed(asList);
            final boolean changed3 = composer.changed(deviceSession);
            Object calc = composer.rememberedValue();
            // ProgressCalculator is rebuilt when the top offset, the anchor list or the int state
            // changes, and on first composition.
            if (changed | changed2 | changed3 || calc == empty) {
                calc = new ProgressCalculator(highOffset, asList, deviceSession);
                composer.updateRememberedValue(calc);
            }
            final MutableFloatState floatState = (MutableFloatState) oq2.I(elements3, null, (Function0) calc, composer, 0, 6);
            final boolean changed4 = composer.changed(record.getId());
            Object offsetHolder = composer.rememberedValue();
            // A new float state starting at 0 is created whenever the record id changes, so a
            // different trip does not inherit the old value.
            if (changed4 || offsetHolder == empty) {
                int ignored = r3.b;
                offsetHolder = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(offsetHolder);
            }
            final MutableFloatState usePoints = (MutableFloatState) offsetHolder;
            final boolean changed5 = composer.changed(record.getId());
            Object mutableStateOf = composer.rememberedValue();
            // Likewise, a fresh nullable state starting at null is created for each record id.
            if (changed5 || mutableStateOf == empty) {
                mutableStateOf = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(mutableStateOf);
            }
            final MutableState mutableState = (MutableState) mutableStateOf;
            // The values 6 and 300 scaled by density; both are passed on to the settle handler.
            final float constrainHeight = contents.getDensity() * 6.0f;
            final float maxHeight = contents.getDensity() * 300.0f;
            // Picks one of two fixed labels for the overlay by comparing the record's status with
            // a fixed status string; areEqual also accepts a null status, which selects the second
            // label.
            final String title = Intrinsics.areEqual(record.getStatus(), "\u884c\u9a76\u4e2d") ? "\u5f53\u524d\u4f4d\u7f6e" : "\u7ec8\u70b9";
            final Modifier overlayModifier = boxWithConstraints.matchParentSize(gv1.a);
            final List trackPoints = this.trackPoints;
            // The overlay is drawn on every composition, even when the point list is empty.
            MapViewHelper.MarkersOverlay(trackPoints, title, overlayModifier, composer, 0);
            final boolean noPoints = trackPoints.isEmpty();
            final boolean isActive = this.isActive;
            final String routeHint = this.routeHint;
            final Modifier baseModifier = gv1.a;
            // The row appears only with no points and an inactive trip; an active trip with no
            // points still shows just the overlay and the sheet.
            if (noPoints && !isActive) {
                // Each branch makes exactly one composer.Z call with its own key, then reaches the
                // shared composer.endReplaceGroup() below. Keep that pairing when adding branches.
                composer.startReplaceGroup(-5127889);
                final Modifier clipped = oq2.o(androidx.compose.foundation.layout.a.l(boxWithConstraints.align(baseModifier, vh2.f), 24.0f, 0.0f, 2), xq2.a(24.0f));
                final ProvidableCompositionLocal local = ly.a;
                final Modifier background = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(clipped, fy.b(0.88f, ky.getP((ColorScheme) composer.consume(local))), oj2.a), 22.0f, 20.0f);
                final MeasurePolicy rowMeasurePolicy = z32.z(8.0f, vh2.o, composer, 54);
                final int compositeKeyHash = composer.getCompoundKeyHash();
                final CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                final Modifier modifier = d24.s0(composer, background);
                g10.m0.getClass();
                final Function0 factory = f10.b;
                // This is an inlined layout node: it is created only while inserting and reused
                // otherwise, then its measure policy, locals and modifier are set in place.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                }
                else {
                    composer.useNode();
                }
                ha0.E(composer, f10.e, rowMeasurePolicy);
                ha0.E(composer, f10.d, compositionContext);
                final Function2 setCompositeKeyHash = f10.f;
                // The compound key hash is written only on insertion or when the stored hash
                // differs from the current one.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    z32.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                ha0.E(composer, f10.c, modifier);
                final ImageVector icon = z04.D();
                j14.F(3504, 0, hy.c, composer, icon, androidx.compose.foundation.layout.d.m(baseModifier, 30.0f), null);
                final FontWeight bold = kw0.h;
                oa3.b("\u6682\u65e0\u8f68\u8ff9\u5750\u6807", null, 0L, px3.z(17), bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                String s2;
                // A null routeHint falls back to a fixed message, while any non-null hint, even an
                // empty one, is shown as is.
                if (routeHint == null) {
                    s2 = "\u6b64\u884c\u7a0b\u6682\u65f6\u6ca1\u6709\u53ef\u7ed8\u5236\u7684\u8f68\u8ff9\u70b9\u6216\u8d77\u7ec8\u70b9\u5750\u6807\u3002";
                }
                else {
                    s2 = routeHint;
                }
                oa3.b(s2, null, ky.getS((ColorScheme) composer.consume(local)), px3.z(13), null, null, 0L, r83.a(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546);
                // Closes the node opened by startReusableNode; this must happen before
                // endReplaceGroup.
                composer.endNode();
            }
            else {
                // An empty group with a different key keeps the group structure balanced when the
                // row is not shown.
                composer.startReplaceGroup(-25359791);
            }
            composer.endReplaceGroup();
            final boolean changed6 = composer.changed(mutableState);
            final boolean changed7 = composer.changed(deviceSession);
            final boolean changed8 = composer.changed(asList);
            final boolean changed9 = composer.changed(highOffset);
            final boolean changed10 = composer.changed(floatState);
            final boolean changed11 = composer.changed(usePoints);
            Object function = composer.rememberedValue();
            // The drag function is rebuilt when any of its six captured states or values changes.
            if (changed6 | changed7 | changed8 | changed9 | changed10 | changed11 || function == empty) {
                function = new SheetDragFunction(mutableState, floatState, asList, highOffset, deviceSession, usePoints);
                composer.updateRememberedValue(function);
            }
            final Function0 sheetDragFunction = (Function0) (tx0) function;
            final boolean changed12 = composer.changed(floatState);
            final boolean changed13 = composer.changed(dragRange);
            final boolean changed14 = composer.changed(usePoints);
            Object sheetDragHandler = composer.rememberedValue();
            if (changed12 | changed13 | changed14 || sheetDragHandler == empty) {
                sheetDragHandler = new SheetDragHandler(dragRange, floatState, usePoints);
                composer.updateRememberedValue(sheetDragHandler);
            }
            final Function1 sheetDragHandler2 = (Function1) (tx0) sheetDragHandler;
            final boolean changed15 = composer.changed(usePoints);
            final boolean changed16 = composer.changed(asList);
            final boolean changed17 = composer.changed(highOffset);
            final boolean changed18 = composer.changed(floatState);
            final boolean changed19 = composer.changed(deviceSession);
            final boolean changed20 = composer.changed(constrainHeight);
            final boolean changed21 = composer.changed(maxHeight);
            final boolean changed22 = composer.changed(mutableState);
            final boolean changed23 = composer.changed(settleFlag);
            final boolean changed24 = composer.changedInstance(coroutineScope);
            Object sheetSettleHandler = composer.rememberedValue();
            // The settle handler captures the most inputs; changedInstance compares the coroutine
            // scope by identity rather than by equality.
            if (changed15 | changed16 | changed17 | changed18 | changed19 | changed20 | changed21 | changed22 | changed23 | changed24 || sheetSettleHandler == empty) {
                sheetSettleHandler = new SheetSettleHandler(asList, constrainHeight, maxHeight, highOffset, settleFlag, coroutineScope, usePoints, floatState, deviceSession, mutableState);
                composer.updateRememberedValue(sheetSettleHandler);
            }
            final Function1 sheetSettleHandler2 = (Function1) (tx0) sheetSettleHandler;
            final boolean changed25 = composer.changed(floatState);
            final boolean changed26 = composer.changed(dragRange);
            Object sheetDeltaPredicate = composer.rememberedValue();
            if (changed25 | changed26 || sheetDeltaPredicate == empty) {
                sheetDeltaPredicate = new SheetDeltaPredicate(dragRange, floatState);
                composer.updateRememberedValue(sheetDeltaPredicate);
            }
            final Function1 sheetDeltaPredicate2 = (Function1) (tx0) sheetDeltaPredicate;
            // The sheet is aligned by vh2.i and sized with highHeight, the 80% value before
            // density scaling, not with highOffset.
            final Modifier sheetModifier = androidx.compose.foundation.layout.d.f(boxWithConstraints.align(baseModifier, vh2.i), highHeight);
            final boolean changed27 = composer.changed(floatState);
            Object layerBlock = composer.rememberedValue();
            // The layer block is rebuilt only when composer.changed reports a different
            // floatState.
            if (changed27 || layerBlock == empty) {
                layerBlock = new LayerTransform(floatState, 21);
                composer.updateRememberedValue(layerBlock);
            }
            final Modifier layeredModifier = androidx.compose.ui.graphics.a.a(sheetModifier, (Function1) layerBlock);
            // Every remembered callback, the layered modifier and the captured fields meet here;
            // the trailing 0 passes no changed information to the callee.
            TripDetailUi.TripDetailContent(record, this.isLive, this.markers, this.segments, isActive, routeHint, this.label, this.callback, sheetDragFunction, sheetDragHandler2, sheetSettleHandler2, sheetDeltaPredicate2, layeredModifier, composer, 0);
        }
        // Unit is returned whether the body was skipped or composed.
        return Unit.INSTANCE;
    }
}
