/*
 * Compose content lambda taking a scope, a Composer and an int of change flags. The variant picks
 * the body: 4 draws one menu item per NavigationApp entry, 3 draws a title and two image action
 * buttons with a spacer, and any other value draws a charging status card. The five captured
 * Object slots are cast differently in each branch, so which slot holds what depends on the
 * constructor used. Each branch skips its body when the flags and composer allow it. Click actions
 * are cached through rememberedValue and updateRememberedValue and rebuilt only when a compared
 * input has changed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.RealtimeChargeStatusDTO;
import com.dream.pan3car.VehicleInfoDTO;

import java.time.ZoneId;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlinx.coroutines.CoroutineScope;

public final class ComposableLambda implements Function3 {
    // Selects which of the bodies in invoke runs.
    public final int variant;
    /**
     * Slot contents depend on the constructor. For example, fifth holds the callback-side
     * MutableState in variant 4 but the vehicle state in variant 5.
     */
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * Variant-4 layout: state in fifth, context in first, geoPoint in second, name in fourth and
     * callback in third.
     */
    public ComposableLambda(MutableState state, Context context, GeoPoint geoPoint, String name, Function1 callback) {
        this.variant = 4;
        this.fifth = state;
        this.first = context;
        this.second = geoPoint;
        this.fourth = name;
        this.third = callback;
    }

    @Override // unnamed.ThreeArgAction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // This sentinel is what rememberedValue returns for a slot that has never been filled, so
        // comparing against it detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        Object fourth = this.fourth;
        Object third = this.third;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 4:
                {
                    MutableState state = (MutableState) fifth;
                    Context context = (Context) first;
                    GeoPoint geoPoint = (GeoPoint) second;
                    String name = (String) fourth;
                    Function1 callback = (Function1) third;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // getClass throws NullPointerException if the scope is null, failing before
                    // any drawing.
                    scope.getClass();
                    // The test passes only when bit 0x10 is set and bit 0x01 is clear. For
                    // example, flags 0x10 give 16 and allow skipping, while 0x11 gives 17 and
                    // forces the body to run.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The manual index exists so each entry knows whether it is the last one.
                        // The index < 0 check catches int wrap-around after 2^31 entries.
                        Iterator iterator = NavigationApp.entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            NavigationApp navigationApp = (NavigationApp) next;
                            String label = navigationApp.label;
                            ImageVector icon = navigationApp.icon;
                            // True for every entry but the final one. With three entries, indices
                            // 0 and 1 give true and index 2 gives false.
                            boolean notLast = index < CollectionsKt.getLastIndex(NavigationApp.entries);
                            // Non-short-circuit | makes every changed call run, so the composer
                            // compares each input on every pass.
                            boolean invalid = composer.changed(state) | composer.changedInstance(context)
                                    | composer.changed(navigationApp.ordinal()) | composer.changed(geoPoint)
                                    | composer.changed(name) | composer.changed(callback);
                            // Each loop iteration reads the next remembered slot in order, so one
                            // cached action is kept per entry.
                            Object actionValue = composer.rememberedValue();
                            if (invalid || actionValue == empty) {
                                actionValue = new NfcWriteAction(context, navigationApp, geoPoint, name, callback, state);
                                composer.updateRememberedValue(actionValue);
                            }
                            VehicleUiKt.GlassMenuItem(label, icon, notLast, (Function0) actionValue, composer, 0);
                            index = nextIndex;
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    // Variant-3 layout: taskScope in first, context in second, bitmap in third,
                    // callback in fourth and state in fifth.
                    CoroutineScope taskScope = (CoroutineScope) first;
                    Context context = (Context) second;
                    Bitmap bitmap = (Bitmap) third;
                    Function1 callback = (Function1) fourth;
                    MutableState state = (MutableState) fifth;
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = EmptyModifier.INSTANCE;
                        TextUi.Text("\u56fe\u7247\u64cd\u4f5c", androidx.compose.foundation.layout.a.k(modifier, 22.0F, 8.0F), 0L,
                                Units.sp(18), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131028);
                        // The state slot is passed to the task but is not among the compared
                        // inputs, so only the four listed inputs trigger a rebuild.
                        boolean invalid = composer.changedInstance(taskScope) | composer.changedInstance(context)
                                | composer.changedInstance(bitmap) | composer.changed(callback);
                        Object firstAction = composer.rememberedValue();
                        if (invalid || firstAction == empty) {
                            // Both buttons get a BitmapSaveTask built from the same inputs. Only
                            // the final argument differs, 0 here and 1 for the second button.
                            BitmapSaveTask action = new BitmapSaveTask(taskScope, state, context, bitmap, callback, 0);
                            composer.updateRememberedValue(action);
                            firstAction = action;
                        }
                        UiKit.ActionButton((Function0) firstAction,
                                androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.e(modifier, 1.0F),
                                18.0F, 6.0F), false, null, null, null, null, null, ImageMenuContent.primaryContent, composer, 805306416, 508);
                        boolean invalid2 = composer.changedInstance(taskScope) | composer.changedInstance(context)
                                | composer.changedInstance(bitmap) | composer.changed(callback);
                        // This second read takes the following remembered slot, so the two reads
                        // must stay in this order across recompositions.
                        Object secondAction = composer.rememberedValue();
                        if (invalid2 || secondAction == empty) {
                            BitmapSaveTask action = new BitmapSaveTask(taskScope, state, context, bitmap, callback, 1);
                            composer.updateRememberedValue(action);
                            secondAction = action;
                        }
                        UiKit.ActionButton((Function0) secondAction,
                                androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.e(modifier, 1.0F),
                                18.0F, 6.0F), false, null, null, null, null, null, ImageMenuContent.secondaryContent, composer, 805306416, 508);
                        Spacers.Spacer(composer, androidx.compose.foundation.layout.a.n(modifier, 0.0F, 0.0F, 0.0F, 12.0F, 7));
                    }
                    return unit;
                }
            default:
                {
                    // Default layout, matching the five-argument constructor: the record in first,
                    // the set in second, the charge state in third, the state in fourth and the
                    // vehicle state in fifth.
                    HistoryRecord historyRecord = (HistoryRecord) first;
                    Set set = (LinkedHashSet) second;
                    State vehicleState = (MutableState) fifth;
                    State chargeState = (MutableState) third;
                    MutableState state = (MutableState) fourth;
                    LazyItemScope itemScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    itemScope.getClass();
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VehicleInfoDTO vehicleInfoDTO = (VehicleInfoDTO) vehicleState.getValue();
                        RealtimeChargeStatusDTO realtimeChargeStatusDTO = (RealtimeChargeStatusDTO) chargeState.getValue();
                        Modifier modifier = androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE, 20.0F, 0.0F, 2);
                        // The card receives true only when the set holds the exact string
                        // "stop-charging".
                        boolean contains = set.contains("stop-charging");
                        Object stopValue = composer.rememberedValue();
                        // No inputs are compared here, so the ChargeStopAction created on first
                        // composition is reused for as long as this slot lives.
                        if (stopValue == empty) {
                            stopValue = new ChargeStopAction(state, 7);
                            composer.updateRememberedValue(stopValue);
                        }
                        VehicleUiKt.ChargingStatusCard(vehicleInfoDTO, historyRecord, realtimeChargeStatusDTO, modifier, contains,
                                (Function0) stopValue, composer, HistoryRecord.$stable << 3 | 0x30c00);
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets variant 5, which invoke handles in its default branch.
     */
    public ComposableLambda(HistoryRecord historyRecord, LinkedHashSet set, MutableState vehicleState, MutableState chargeState, MutableState state) {
        this.variant = 5;
        this.first = historyRecord;
        this.second = set;
        this.fifth = vehicleState;
        this.third = chargeState;
        this.fourth = state;
    }

    /**
     * Variants 0 to 2 stand in ComposableLambdaUnreached; here every variant but 3 (the remote camera frame's image actions) and 4 runs the default branch.
     */
    public ComposableLambda(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        // Captures are stored as given. The caller must match the slot layout the chosen variant
        // casts to, or invoke throws ClassCastException.
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
