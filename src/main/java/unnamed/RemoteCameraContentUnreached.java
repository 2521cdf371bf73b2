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

/**
 * RemoteCameraContent's kinds 0 (the charge assistant's vehicle overview with its reminder card) and 2 (the history
 * detail), with their constructors. No code of the recovered app constructs them, so they stand here, out of the
 * build (build/excluded-sources.txt); the camera panel (kind 1) stays in RemoteCameraContent.
 */
final class RemoteCameraContentUnreached {
    /**
     * Builds kind 2, the history detail. Each argument lands in the field of the same name, and
     * the trailing int is never read.
     */
    public RemoteCameraContent(Pan3Repository p, Pan3ApiClient client, HistoryRecord record, Bluetooth info, boolean showOverlay, Function0 onClose, Function2 onRetry, Function1 onAction, Function1 callback, int dummy) {
        this.kind = 2;
        this.payload = p;
        this.client = client;
        this.record = record;
        this.info = info;
        this.showOverlay = showOverlay;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.callback = callback;
    }

    /**
     * Builds kind 0. Parameter names do not match the fields they fill: record goes to onAction,
     * onClose to callback, onRetry to record, onAction to info, callback to onClose and
     * mutableState3 to onRetry. The casts in case 0 read the fields, so this mapping and those
     * casts must change together.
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

    static Object j(int i, Object a1, Object a2) {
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
                // The body runs unless the low two bits of a2 equal 2 and r.E() is true; in that
                // case only r.T() runs. a2 must be a non-null Integer, because unboxing throws
                // otherwise.
                if ((((Integer)a2).intValue() & 3) != 2 || !r.getSkipping()) {
                    jv1 mod = androidx.compose.foundation.layout.a.j(modifier, 18.0F);
                    wy columnPolicy = uy.a(new oj(18.0F), vh2.n, r, 6);
                    int i1 = r.getCompoundKeyHash();
                    CompositionLocalMap localMap = r.getCurrentCompositionLocalMap();
                    jv1 mod2 = d24.s0(r, mod);
                    b20 composeNodeFactory = f10.b;
                    // Every layout node here follows one fixed order. First d0, then m with the
                    // factory when r.O is set or l0 otherwise, then the measure policy, the
                    // locals, the hash and finally the modifier. Each node opened this way is
                    // closed later by an r(true), in reverse order of opening.
                    r.startReusableNode();
                    if (r.getInserting()) {
                        r.createNode(composeNodeFactory);
                    } else {
                        r.useNode();
                    }
                    ha0.E(r, f10.e, columnPolicy);
                    ha0.E(r, f10.d, localMap);
                    ad set = f10.f;
                    // The hash is written only while r.O is set or when the stored value differs
                    // from i1, so an unchanged node skips the write.
                    if(r.getInserting() || !Intrinsics.areEqual(r.rememberedValue(), i1)) {
                        z32.t(i1, r, i1, set);
                    }
                    ha0.E(r, f10.c, mod2);
                    VehicleUi.VehicleHeader(v, false, r, 0, 2);
                    VehicleUi.VehicleControls(h, v, this.showOverlay, this.onAction, c, r, 0);
                    iy3.a(0.0F, 0, fy.b(0.08F, ((ky)r.consume(ly.a))
                            .q), r, null);
                    AddressFormatter.ReminderHeader(0, r);
                    if(s != null) {
                        // Each branch opens a group with its own key and closes it with r(false)
                        // before leaving. This keeps opens and closes balanced whatever s is.
                        r.startReplaceGroup(1627000516);
                        AddressFormatter.ReminderCard(s, r, 0);
                        r.endReplaceGroup();
                    } else {
                        r.startReplaceGroup(1627093020);
                        AddressFormatter.EmptyReminderCard(0, r);
                        r.endReplaceGroup();
                    }

                    fr2 container = er2.a(new oj(12.0F), vh2.k, r, 6);
                    int i2 = r.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = r.getCurrentCompositionLocalMap();
                    jv1 mod3 = d24.s0(r, modifier);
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
                    // The button label is one of two fixed strings, chosen by whether a schedule
                    // exists.
                    if (s == null) {
                        modeId = "\u8bbe\u7f6e\u63d0\u9192";
                    } else {
                        modeId = "\u4fee\u6539\u63d0\u9192";
                    }

                    // Two separate isBusy reads drive the button: it is disabled and shows
                    // progress while m is busy.
                    boolean enabled = !m.isBusy();
                    boolean showProgress = m.isBusy();
                    if (1.0F > 0.0F) {
                        // The weight must be above zero and is clamped to Float.MAX_VALUE; the
                        // constant 1 passes unchanged, with fill set.
                        LayoutWeightElement mod4 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // The click lambda is rebuilt only when t1 changed or the slot still holds
                        // emptyMarker. Otherwise the stored instance is reused, so the button
                        // keeps the same handler across passes.
                        boolean dismissed = r.changed(t1);
                        Object rememberedValue = r.rememberedValue();
                        if (dismissed || rememberedValue == emptyMarker) {
                            rememberedValue = new BoundLambda(t1, 11);
                            r.updateRememberedValue(rememberedValue);
                        }

                        Function0 onClick = (Function0) rememberedValue;
                        AddressFormatter.ReminderButton(modeId, enabled, showProgress, mod4, onClick, r, 0);
                        // The remove button appears only when a schedule exists. The else branch
                        // still opens a group with a different key, so the r(false) below has a
                        // group to close in both cases.
                        if(s != null) {
                            r.startReplaceGroup(1217546838);
                            boolean disabled = m.isBusy();
                            enabled = !m.isBusy();
                            dismissed = r.changed(t2);
                            rememberedValue = r.rememberedValue();
                            if (dismissed || rememberedValue == emptyMarker) {
                                rememberedValue = new BoundLambda(t2, 12);
                                r.updateRememberedValue(rememberedValue);
                            }

                            onClick = (Function0) rememberedValue;
                            AddressFormatter.RemoveReminderButton(disabled, enabled, onClick, r, 0);
                        } else {
                            r.startReplaceGroup(1184934776);
                        }

                        // Closes, in order, the group opened just above, then the button row, then
                        // the column opened at the top of this case.
                        r.endReplaceGroup();
                        r.endNode();
                        r.endNode();
                    } else {
                        j.s(z32.k("invalid weight ", 1.0F, "; must be greater than zero"));
                        result = null;
                    }
                } else {
                    r.skipToGroupEnd();
                }

                return result;
            }
            default -> {
                Pan3Repository repository = (Pan3Repository)cameras;
                Pan3ApiClient apiClient = (Pan3ApiClient)previewModel;
                HistoryRecord historyRecord = (HistoryRecord)latestFrame;
                Bluetooth bluetooth = (Bluetooth)captureId;
                Function0 closeHandler = (Function0)onOverlay;
                Function2 retryHandler = (Function2)onRetry;
                Function1 callbackHandler = (Function1)onClose;
                Composer composer = (Composer)a1;
                ((Integer)a2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils.HistoryDetailScreen(repository, apiClient, historyRecord, bluetooth, this.showOverlay, closeHandler, retryHandler, this.onAction, callbackHandler, composer, updatedFlags);
            }
        }
    }
}
