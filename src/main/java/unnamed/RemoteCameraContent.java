/*
 * Draws one of two Compose layouts from a single function object: j reads kind and casts the
 * shared slots back to the types that kind's constructor stored. Kind 0 lays out a column with
 * VehicleHeader and VehicleControls, a reminder card chosen by whether a ChargeSchedule exists,
 * and a row of reminder buttons driven by a ChargeScheduleManager's isBusy. Kind 1 lays out a
 * camera panel: one chip per camera, a framed Bitmap or placeholder text, optional capture and
 * streaming captions, and two action buttons, all read from a CameraUiState held in a State.
 * Layout nodes are opened with startReusableNode and closed with endNode in strict nesting, and
 * remembered values are read in a fixed order so the slots match on every recomposition.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.VehicleInfoDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

/**
 * One mx0 whose j draws one of three layouts, chosen by kind. The ten fields are shared slots
 * whose meaning changes with kind. j casts each slot to the type its kind stores, so a slot filled
 * by one constructor and read under another kind throws ClassCastException.
 * Kind 0 is the charge assistant's card (AddressFormatter.ChargeDetailCard builds it); kind 2, which nothing
 * constructs, stands in RemoteCameraContentUnreached.
 */
public final class RemoteCameraContent implements mx0 {
    /**
     * Only the two constructors set this, to 1 or 0; j's default branch returns Unit without
     * emitting anything for any other value.
     */
    public final int kind;
    /**
     * Kind 0: the VehicleInfoDTO shown in the header and passed to the controls. Kind 1: the List
     * of Pair(id, name) entries, one chip per entry.
     */
    public final Object payload;
    /**
     * Kind 0: the VehicleControlRepository handed to VehicleControls. Kind 1: the
     * CameraPreviewModel captured by every remembered click handler.
     */
    public final Object client;
    /**
     * Kind 0: passed straight to VehicleControls. Kind 1: required for the fetch button to be
     * enabled, and for the toggle button when it is not streaming.
     */
    public final boolean showOverlay;
    /**
     * Kind 0: the constructor's record argument, passed to VehicleControls. Kind 1: the overlay
     * callback that the fetch handler captures together with the model.
     */
    public final Function1 onAction;
    /**
     * Kind 0: a Function1 passed as VehicleControls' fifth argument. Kind 1: the State of
     * CameraUiState that drives every flag and label.
     */
    public final Object callback;
    /**
     * Kind 0: the nullable ChargeSchedule that selects the reminder card and button set. Kind 1:
     * the camera name String used in the loading label.
     */
    public final Object record;
    /**
     * Kind 0: the ChargeScheduleManager whose isBusy drives the buttons. Kind 1: the MutableState
     * captured by the start/stop handler.
     */
    public final Object info;
    /**
     * Kind 0: the MutableState bound into the main reminder button's click lambda. Kind 1: the
     * MutableState bound into the first image click lambda.
     */
    public final Object onClose;
    /**
     * Kind 0: the MutableState bound into the remove-reminder click lambda. Kind 1: the
     * MutableState bound into the second image click lambda.
     */
    public final Object onRetry;


    /**
     * Builds kind 1. context becomes showOverlay, which gates both action buttons. captureState
     * goes into callback, which case 1 casts to State and reads as CameraUiState.
     */
    public RemoteCameraContent(List cameras, CameraPreviewModel model, MutableState captureState, MutableState preview, MutableState progress, String cameraName, Function1 overlay, boolean context, MutableState latestFrame) {
        this.kind = 1;
        this.payload = cameras;
        this.client = model;
        this.callback = captureState;
        // preview lands in onClose and progress in onRetry. case 1 casts both back to MutableState
        // and gives each to its own PreviewLambda.
        this.onClose = preview;
        this.onRetry = progress;
        this.record = cameraName;
        this.onAction = overlay;
        this.showOverlay = context;
        // latestFrame ends up in info, which case 1 passes to CallbackTask for the start/stop
        // button.
        this.info = latestFrame;
    }

    /**
     * Builds kind 0. Parameter names do not match the slots they fill: record goes to onAction,
     * onClose to callback, the ChargeSchedule to record, the manager to info, callback to onClose
     * and mutableState3 to onRetry. case 0 reads them back by slot, so changing any assignment
     * here means changing the matching cast in j.
     */
    public RemoteCameraContent(VehicleInfoDTO info, VehicleControlRepository h, boolean showOverlay, Function1 record, Function1 onClose, ChargeSchedule onRetry, ChargeScheduleManager onAction, MutableState callback, MutableState mutableState3) {
        this.kind = 0;
        this.payload = info;
        this.client = h;
        this.showOverlay = showOverlay;
        this.onAction = record;
        this.callback = onClose;
        this.record = onRetry;
        this.info = onAction;
        this.onClose = callback;
        this.onRetry = mutableState3;
    }

    /**
     * a1 must be the Composer and a2 an Integer of change flags, or the casts throw. The result is
     * Unit after drawing or skipping. In case 0 it can also be null, when result is cleared.
     */
    @Override
    public final Object j(Object a1, Object a2) {
        int i = this.kind;
        // Remembered slots are compared to this marker by identity, so a handler is built on first
        // composition even when no tracked argument changed.
        Object emptyMarker = Composer.Companion.getEmpty();
        gv1 modifier = gv1.a;
        Unit result = Unit.INSTANCE;
        // The locals rename the slots after kind 1's meaning for some of them, but not for all.
        // onClose holds callback, onOverlay holds onClose, latestFrame holds record and captureId
        // holds info, and each case casts them to its own types.
        Object onClose = this.callback;
        Object onRetry = this.onRetry;
        Object onOverlay = this.onClose;
        Object captureId = this.info;
        Object latestFrame = this.record;
        Object previewModel = this.client;
        Object cameras = this.payload;
        // kind 0: vehicle overview with reminder, 1: remote camera panel, otherwise: history detail
        switch (i) {
            case 0 -> {
                VehicleInfoDTO v = (VehicleInfoDTO)cameras;
                VehicleControlRepository h = (VehicleControlRepository)previewModel;
                Function1 c = (Function1)onClose;
                ChargeSchedule s = (ChargeSchedule)latestFrame;
                ChargeScheduleManager m = (ChargeScheduleManager)captureId;
                MutableState t1 = (MutableState) onOverlay;
                MutableState t2 = (MutableState) onRetry;
                Composer r = (Composer)a1;
                // The low two bits of a2 equal to 2 mean no argument changed, so the body is
                // skipped only when the composer also allows skipping. Example: a2 = 2 while
                // skipping goes to skipToGroupEnd, and a2 = 3 always draws.
                if ((((Integer)a2).intValue() & 3) != 2 || !r.getSkipping()) {
                    Modifier mod = androidx.compose.foundation.layout.a.j(modifier, 18.0F);
                    wy columnPolicy = uy.a(new oj(18.0F), vh2.n, r, 6);
                    int i1 = r.getCompoundKeyHash();
                    CompositionLocalMap localMap = r.getCurrentCompositionLocalMap();
                    Modifier mod2 = d24.s0(r, mod);
                    b20 composeNodeFactory = f10.b;
                    // Opens the outer column node. It stays open through the header, cards and
                    // button row, and is closed by the second endNode at the end of this branch.
                    r.startReusableNode();
                    // When inserting, a fresh node is created from the factory. Otherwise the
                    // existing node at this position is reused.
                    if (r.getInserting()) {
                        r.createNode(composeNodeFactory);
                    } else {
                        r.useNode();
                    }
                    ha0.E(r, f10.e, columnPolicy);
                    ha0.E(r, f10.d, localMap);
                    ad set = f10.f;
                    // Runs only when inserting, or when the remembered value differs from this
                    // node's compound key hash, so the work is not repeated on an unchanged
                    // recomposition.
                    if(r.getInserting() || !Intrinsics.areEqual(r.rememberedValue(), i1)) {
                        z32.t(i1, r, i1, set);
                    }
                    ha0.E(r, f10.c, mod2);
                    VehicleUi.VehicleHeader(v, false, r, 0, 2);
                    VehicleUi.VehicleControls(h, v, this.showOverlay, this.onAction, c, r, 0);
                    iy3.a(0.0F, 0, fy.b(0.08F, ky.getQ((ColorScheme) r.consume(ly.a))), r, null);
                    AddressFormatter.ReminderHeader(0, r);
                    // Each branch uses its own replace-group key, so switching between a present
                    // and an absent schedule swaps the card's group instead of reusing the other
                    // card's slots.
                    if(s != null) {
                        r.startReplaceGroup(1627000516);
                        AddressFormatter.ReminderCard(s, r, 0);
                        r.endReplaceGroup();
                    } else {
                        r.startReplaceGroup(1627093020);
                        AddressFormatter.EmptyReminderCard(0, r);
                        r.endReplaceGroup();
                    }

                    // Opens a second node nested in the column to hold the reminder buttons. It is
                    // closed by the first of the two endNode calls.
                    fr2 container = er2.a(new oj(12.0F), vh2.k, r, 6);
                    int i2 = r.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = r.getCurrentCompositionLocalMap();
                    Modifier mod3 = d24.s0(r, modifier);
                    r.startReusableNode();
                    if (r.getInserting()) {
                        r.createNode(composeNodeFactory);
                    } else {
                        r.useNode();
                    }

                    ha0.E(r, f10.e, container);
                    ha0.E(r, f10.d, rowLocalMap);
                    if (r.getInserting() || !Intrinsics.areEqual(r.rememberedValue(), i2)) {
                        z32.t(i2, r, i2, set);
                    }

                    ha0.E(r, f10.c, mod3);
                    String modeId;
                    // The label is one of two fixed strings: the first when no schedule exists,
                    // the second when one does.
                    if (s == null) {
                        modeId = "\u8bbe\u7f6e\u63d0\u9192";
                    } else {
                        modeId = "\u4fee\u6539\u63d0\u9192";
                    }

                    // Both flags come from the same isBusy call pattern. While the manager is
                    // busy, the button is disabled and shows progress, and when it is idle the
                    // opposite holds.
                    boolean enabled = !m.isBusy();
                    boolean showProgress = m.isBusy();
                    if (1.0F > 0.0F) {
                        // Weight 1.0 with fill set to true, clamped to Float.MAX_VALUE. The main
                        // button therefore shares the row's width with any other weighted sibling.
                        LayoutWeightElement mod4 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // The click lambda is rebuilt only when the t1 state object changes or the
                        // slot is empty. Otherwise the same Function0 instance is reused across
                        // recompositions.
                        boolean dismissed = r.changed(t1);
                        Object rememberedValue = r.rememberedValue();
                        if (dismissed || rememberedValue == emptyMarker) {
                            rememberedValue = new BoundLambda(t1, 11);
                            r.updateRememberedValue(rememberedValue);
                        }

                        Function0 onClick = (Function0) rememberedValue;
                        AddressFormatter.ReminderButton(modeId, enabled, showProgress, mod4, onClick, r, 0);
                        // The remove button appears only when a schedule exists. Both branches
                        // open a replace group, and the single endReplaceGroup after the if/else
                        // closes whichever one was opened.
                        if(s != null) {
                            r.startReplaceGroup(1217546838);
                            // isBusy and its negation are passed as the first two arguments, so
                            // the remove button follows the same busy state as the main button.
                            boolean disabled = m.isBusy();
                            enabled = !m.isBusy();
                            dismissed = r.changed(t2);
                            rememberedValue = r.rememberedValue();
                            // This remembered read comes after the one for t1. Keeping this order
                            // keeps the slot positions stable across recompositions.
                            if (dismissed || rememberedValue == emptyMarker) {
                                rememberedValue = new BoundLambda(t2, 12);
                                r.updateRememberedValue(rememberedValue);
                            }

                            onClick = (Function0) rememberedValue;
                            AddressFormatter.RemoveReminderButton(disabled, enabled, onClick, r, 0);
                        } else {
                            r.startReplaceGroup(1184934776);
                        }

                        r.endReplaceGroup();
                        // The first endNode closes the button row and the second closes the outer
                        // column, matching the two startReusableNode calls above.
                        r.endNode();
                        r.endNode();
                    } else {
                        j.s(z32.k("invalid weight ", 1.0F, "; must be greater than zero"));
                        result = null;
                    }
                } else {
                    // Nothing is re-emitted. The composer keeps the previous content of this
                    // group.
                    r.skipToGroupEnd();
                }

                return result;
            }
            case 1 -> {
                List options = (List)cameras;
                CameraPreviewModel viewModel = (CameraPreviewModel)previewModel;
                State state = (State)onClose;
                MutableState overlayVisible = (MutableState)onOverlay;
                MutableState latestFrameUpdate = (MutableState) onRetry;
                String cameraName = (String)latestFrame;
                MutableState onDismiss = (MutableState)captureId;
                Composer composer = (Composer)a1;
                int changed = (Integer)a2;
                kn drawerPosition = vh2.k;
                // This uses the same skip rule as kind 0: draw unless the low flag bits equal 2
                // and the composer can skip.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    wy columnPolicy = uy.a(new oj(18.0F), vh2.n, composer, 6);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = d24.s0(composer, modifier);
                    b20 nodeFactory = f10.b;
                    // Opens the panel's outer column. It holds the header, chip row, frame box,
                    // captions and button row, and is closed by the last endNode of this branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ha0.E(composer, f10.e, columnPolicy);
                    ha0.E(composer, f10.d, columnLocals);
                    ad setHash = f10.f;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        z32.t(columnHash, composer, columnHash, setHash);
                    }

                    ha0.E(composer, f10.c, columnModifier);
                    // Rounded.PhotoCamera icon, built once and cached
                    ImageVector cameraIcon = so.h;
                    // so.h is a static cache shared by every instance. Only the first composition
                    // that finds it null builds the vector, and later passes reuse it.
                    if (cameraIcon == null) {
                        a81 builder = new a81("Rounded.PhotoCamera", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int group = ll3.a;
                        z03 primary = new z03(fy.b);
                        ArrayList node = new ArrayList(32);
                        node.add(new h82(12.0F, 12.0F));
                        node.add(new p82(-3.0F, 0.0F));
                        node.add(new l82(3.0F, 3.0F, 0.0F, true, true, 6.0F, 0.0F));
                        node.add(new l82(3.0F, 3.0F, 0.0F, true, true, -6.0F, 0.0F));
                        a81.a(builder, node, 0, primary);
                        z03 bodyFill = new z03(fy.b);
                        vz0 bodyPath = new vz0(1);
                        bodyPath.l(20.0F, 4.0F);
                        bodyPath.i(-3.17F);
                        bodyPath.k(-1.24F, -1.35F);
                        bodyPath.g(-0.37F, -0.41F, -0.91F, -0.65F, -1.47F, -0.65F);
                        bodyPath.j(9.88F, 2.0F);
                        bodyPath.g(-0.56F, 0.0F, -1.1F, 0.24F, -1.48F, 0.65F);
                        bodyPath.j(7.17F, 4.0F);
                        bodyPath.j(4.0F, 4.0F);
                        bodyPath.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        bodyPath.q(12.0F);
                        bodyPath.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        bodyPath.i(16.0F);
                        bodyPath.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        bodyPath.j(22.0F, 6.0F);
                        bodyPath.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        bodyPath.e();
                        bodyPath.l(12.0F, 17.0F);
                        bodyPath.g(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                        bodyPath.n(2.24F, -5.0F, 5.0F, -5.0F);
                        bodyPath.n(5.0F, 2.24F, 5.0F, 5.0F);
                        bodyPath.n(-2.24F, 5.0F, -5.0F, 5.0F);
                        bodyPath.e();
                        a81.a(builder, bodyPath.a, 0, bodyFill);
                        cameraIcon = builder.b();
                        so.h = cameraIcon;
                    }

                    // The same cached icon is passed every time. The two header strings are fixed
                    // literals.
                    VehicleUi.SectionHeader("\u8fdc\u7a0b\u5f71\u50cf", "\u624b\u52a8\u83b7\u53d6\u8f66\u8f86\u6444\u50cf\u5934\u6700\u65b0\u56fe\u7247", cameraIcon, AppPalette.primary, composer, 3126);
                    fr2 chipRowPolicy = z32.A(8.0F, drawerPosition, composer, 6);
                    int chipRowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap chipRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier chipRowModifier = d24.s0(composer, modifier);
                    // Opens the chip row, which is closed right after the loop by endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ha0.E(composer, f10.e, chipRowPolicy);
                    ha0.E(composer, f10.d, chipRowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipRowHash)) {
                        z32.t(chipRowHash, composer, chipRowHash, setHash);
                    }

                    ha0.E(composer, f10.c, chipRowModifier);
                    // A single replace group wraps the whole loop, so the number of chips can
                    // change between compositions without moving the slots that follow.
                    composer.startReplaceGroup(-836757116);

                    Iterator iterator = options.iterator();
                    while(iterator.hasNext()) {
                        Pair cam = (Pair) iterator.next();
                        String camId = (String)cam.getFirst();
                        String camName = (String)cam.getSecond();
                        // A chip is selected when the state's cameraId equals this entry's id by
                        // equals. At most one chip is highlighted, unless ids repeat in the list.
                        boolean selected = ((CameraUiState)state.getValue()).cameraId.equals(camId);
                        // Chips stay enabled unless a one-shot load is running. Example: loading =
                        // true with ready = false disables them, and loading = true with ready =
                        // true keeps them enabled.
                        boolean enabled = !((CameraUiState)state.getValue()).loading || ((CameraUiState)state.getValue()).ready;
                        // The select handler is rebuilt when the model instance or the chip's id
                        // changes, and otherwise reused from its slot.
                        boolean argsChanged = composer.changedInstance(viewModel) | composer.changed(camId);
                        Object selectHandler = composer.rememberedValue();
                        if (argsChanged || selectHandler == emptyMarker) {
                            selectHandler = new TaskRunner(21, viewModel, camId);
                            composer.updateRememberedValue(selectHandler);
                        }

                        iv.b(selected, (Function0) selectHandler, ay3.U(2111457758, new TextLambda(camName, 9), composer), null, enabled, null, null, null, null, composer, 384);
                    }

                    composer.endReplaceGroup();
                    composer.endNode();
                    // Builds the full-width frame container with the color from the theme's color
                    // scheme and an 18-unit rounded shape. Its node is closed right after the
                    // image or placeholder.
                    Modifier frameBoxBase = androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.d.e(modifier, 1.0F));
                    long containerColor = ky.getR((ColorScheme) composer.consume(ly.a));
                    Modifier frameBoxModifier = androidx.compose.foundation.a.b(frameBoxBase, containerColor, xq2.a(18.0F));
                    at1 boxPolicy = yo.d(vh2.f, false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = d24.s0(composer, frameBoxModifier);
                    b20 boxNodeFactory = f10.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(boxNodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ha0.E(composer, f10.e, boxPolicy);
                    ha0.E(composer, f10.d, boxLocals);
                    ad boxSetHash = f10.f;
                    if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                        z32.t(boxHash, composer, boxHash, boxSetHash);
                    }

                    ha0.E(composer, f10.c, boxModifier);
                    // The frame is read once here. The image and both click handlers all use this
                    // same Bitmap reference.
                    Bitmap frame = ((CameraUiState)state.getValue()).frame;

                    Unit frameShown;
                    // frameShown stays null only when no Bitmap exists. The check below uses that
                    // to decide whether to draw the placeholder text.
                    if (frame == null) {
                        composer.startReplaceGroup(1147171449);
                        composer.endReplaceGroup();
                        frameShown = null;
                    } else {
                        composer.startReplaceGroup(1147171450);
                        ImageBitmap imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(frame);
                        Modifier imageModifier = androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.d.e(modifier, 1.0F));
                        // Both click handlers are keyed only on the Bitmap instance, so a new
                        // frame rebuilds them and an unchanged frame reuses them.
                        boolean frameChanged = composer.changedInstance(frame);
                        Object clickHandler = composer.rememberedValue();
                        if (frameChanged || clickHandler == emptyMarker) {
                            // The first handler gets overlayVisible with mode 0, and the second
                            // below gets latestFrameUpdate with mode 1. Both go together into the
                            // image's clickable modifier.
                            clickHandler = new PreviewLambda(frame, overlayVisible, 0);
                            composer.updateRememberedValue(clickHandler);
                        }

                        Function0 onImageClick = (Function0) clickHandler;
                        frameChanged = composer.changedInstance(frame);
                        clickHandler = composer.rememberedValue();
                        if (frameChanged || clickHandler == emptyMarker) {
                            clickHandler = new PreviewLambda(frame, latestFrameUpdate, 1);
                            composer.updateRememberedValue(clickHandler);
                        }

                        so.e(imageBitmap, "\u8fdc\u7a0b\u6444\u50cf\u5934\u6293\u62cd\uff0c\u70b9\u51fb\u5168\u5c4f\u9884\u89c8", androidx.compose.foundation.a.h(imageModifier, onImageClick, (Function0) clickHandler, 47), composer);
                        composer.endReplaceGroup();
                        frameShown = result;
                    }

                    // Exactly one of the two groups runs. The placeholder text is drawn only when
                    // there was no frame, and the other branch opens an empty group so the group
                    // structure stays the same.
                    if (frameShown == null) {
                        composer.startReplaceGroup(1561042436);
                        oa3.b("\u6682\u65e0\u8fdc\u7a0b\u5f71\u50cf", null, ky.getS((ColorScheme) composer.consume(ly.a)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1561025820);
                        composer.endReplaceGroup();
                    }

                    composer.endNode();
                    // The capture caption appears only after a capture has a positive timestamp.
                    // With capturedAtMs at 0, the branch opens an empty group instead.
                    if (((CameraUiState)state.getValue()).capturedAtMs > 0L) {
                        composer.startReplaceGroup(-1822602180);
                        iterator = options.iterator();
                        // Find the camera entry whose id matches the last capture
                        Object match;
                        // This is a linear search that stops at the first Pair whose first element
                        // equals the current cameraId. match ends up null when no entry matches or
                        // the list is empty.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!Intrinsics.areEqual(((Pair) match).getFirst(), ((CameraUiState)state.getValue()).cameraId));

                        Pair matchedCamera = (Pair) match;
                        String side;
                        if (matchedCamera != null) {
                            side = (String)matchedCamera.getSecond();
                        } else {
                            side = null;
                        }

                        // When no camera matches, the name falls back to an empty string, so the
                        // caption still shows the fixed text and the timestamp.
                        if(side == null) {
                            side = "";
                        }

                        // The timestamp is formatted as year-month-day and 24-hour time in the
                        // device's default locale. A new SimpleDateFormat is built on every
                        // composition.
                        String captureLabel = z32.m(side, "\u4fa7\u6444\u50cf\u5934 \u00b7 ", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(((CameraUiState)state.getValue()).capturedAtMs)));
                        long captionSize = px3.z(13);
                        oa3.b(captureLabel, null, ky.getS((ColorScheme) composer.consume(ly.a)), captionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    } else {
                        composer.startReplaceGroup(-1833737318);
                    }

                    composer.endReplaceGroup();
                    // The streaming caption is shown only while ready is true. When interval is
                    // null, a fixed fallback string follows the prefix instead of
                    // interval.shortLabel.
                    if(((CameraUiState)state.getValue()).ready) {
                        composer.startReplaceGroup(-1822148526);
                        FetchInterval interval = ((CameraUiState)state.getValue()).interval;
                        String fetchLabel = "\u8fde\u7eed\u83b7\u53d6\u4e2d \u00b7 ".concat(interval != null ? interval.shortLabel : "\u5b9e\u65f6");
                        long fontSize = px3.z(13);
                        FontWeight fontWeight = kw0.g;
                        oa3.b(fetchLabel, null, AppPalette.primary, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    } else {
                        composer.startReplaceGroup(-1833737318);
                    }

                    composer.endReplaceGroup();
                    Modifier buttonRowBase = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
                    fr2 buttonRowPolicy = z32.A(12.0F, drawerPosition, composer, 6);
                    int buttonRowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonRowModifier = d24.s0(composer, buttonRowBase);
                    b20 buttonRowNodeFactory = f10.b;
                    // Opens the full-width button row, which holds two buttons of weight 1 each.
                    // It is closed by the first of the two final endNode calls.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(buttonRowNodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ha0.E(composer, f10.e, buttonRowPolicy);
                    ha0.E(composer, f10.d, buttonRowLocals);
                    ad buttonRowSetHash = f10.f;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowHash)) {
                        z32.t(buttonRowHash, composer, buttonRowHash, buttonRowSetHash);
                    }

                    ha0.E(composer, f10.c, buttonRowModifier);
                    String fetchButtonLabel;
                    // The label that includes cameraName is used only during a one-shot load
                    // (loading and not ready). Otherwise the fixed fetch label is shown.
                    if (((CameraUiState)state.getValue()).loading && !((CameraUiState)state.getValue()).ready) {
                        fetchButtonLabel = z32.m("\u6b63\u5728\u83b7\u53d6", cameraName, "\u4fa7\u5f71\u50cf\u2026");
                    } else {
                        fetchButtonLabel = "\u83b7\u53d6\u6700\u65b0\u5f71\u50cf";
                    }

                    ImageVector refreshIcon = ws1.o();
                    long buttonColor = AppPalette.primary;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Function1 fetchCallback = this.onAction;
                    // The fetch handler captures both the model and onAction. It is rebuilt if
                    // either one changes identity.
                    boolean fetchArgsChanged = viewModelChanged | composer.changed(fetchCallback);
                    Object fetchHandler = composer.rememberedValue();
                    if (fetchArgsChanged || fetchHandler == emptyMarker) {
                        fetchHandler = new TaskRunner(22, viewModel, fetchCallback);
                        composer.updateRememberedValue(fetchHandler);
                    }

                    Function0 onFetch = (Function0) fetchHandler;
                    gr2 rowScope = gr2.a;
                    Modifier fetchModifier = gr2.a(rowScope, modifier, 1.0F);
                    boolean overlayEnabled = this.showOverlay;
                    // Fetch is enabled only when showOverlay is true, nothing is loading and
                    // streaming is off. Its progress flag is the one-shot loading state. Example:
                    // showOverlay = true, loading = false, ready = false enables it with no
                    // progress.
                    VehicleUi.ActionButton(fetchButtonLabel, refreshIcon, buttonColor, onFetch, fetchModifier,
                            overlayEnabled && !((CameraUiState)state.getValue()).loading && !((CameraUiState)state.getValue()).ready, true,
                            ((CameraUiState)state.getValue()).loading && !((CameraUiState)state.getValue()).ready, 0.0F, false, composer, 1573248, 768);
                    String toggleLabel;
                    // While ready is true, the toggle shows its stop label and the cached stop
                    // icon. Otherwise it shows the start label and the icon from f11.z.
                    if (((CameraUiState)state.getValue()).ready) {
                        toggleLabel = "\u505c\u6b62\u83b7\u53d6";
                    } else {
                        toggleLabel = "\u8fde\u7eed\u83b7\u53d6";
                    }

                    ImageVector toggleIcon;
                    if (((CameraUiState)state.getValue()).ready) {
                        // Rounded.Stop icon, built once and cached
                        toggleIcon = iy3.l;
                        // iy3.l is filled on first use, the same way as the camera icon, and then
                        // shared by every instance.
                        if (toggleIcon == null) {
                            a81 stopBuilder = new a81("Rounded.Stop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int stopGroup = ll3.a;
                            z03 stopFill = new z03(fy.b);
                            vz0 stopPath = new vz0(1);
                            stopPath.l(8.0F, 6.0F);
                            stopPath.i(8.0F);
                            stopPath.g(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                            stopPath.q(8.0F);
                            stopPath.g(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                            stopPath.h(8.0F);
                            stopPath.g(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            stopPath.p(8.0F);
                            stopPath.g(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                            stopPath.e();
                            a81.a(stopBuilder, stopPath.a, 0, stopFill);
                            toggleIcon = stopBuilder.b();
                            iy3.l = toggleIcon;
                        }
                    } else {
                        toggleIcon = f11.z();
                    }

                    // The toggle handler is keyed on the State object and the model instance, and
                    // it also captures onDismiss.
                    boolean toggleArgsChanged = composer.changed(state) | composer.changedInstance(viewModel);
                    Object toggleHandler = composer.rememberedValue();
                    if (toggleArgsChanged || toggleHandler == emptyMarker) {
                        toggleHandler = new CallbackTask(viewModel, state, onDismiss, 12);
                        composer.updateRememberedValue(toggleHandler);
                    }

                    // Java precedence reads this as ready || (showOverlay && !loading), so a
                    // running stream can always be stopped. Example: ready = true with showOverlay
                    // = false keeps the toggle enabled. Progress shows only while both ready and
                    // loading are true.
                    VehicleUi.ActionButton(toggleLabel, toggleIcon, buttonColor, (Function0) toggleHandler, gr2.a(rowScope, modifier, 1.0F),
                            ((CameraUiState)state.getValue()).ready || overlayEnabled && !((CameraUiState)state.getValue()).loading, false,
                            ((CameraUiState)state.getValue()).ready && ((CameraUiState)state.getValue()).loading, 0.0F, false, composer, 384, 832);
                    // The first endNode closes the button row and the second closes the outer
                    // column. Together with the earlier closes, every startReusableNode in this
                    // branch is balanced.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            // No layout is drawn here; the Composer is not touched and Unit is returned.
            default -> {
                return result;
            }
        }
    }
}
