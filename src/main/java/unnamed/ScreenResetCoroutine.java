/*
 * Coroutine body that resets the screen state when shouldReset is true. It switches the page to
 * Profile, hides the dialog, clears the selected trip, charge and vehicle, sets screenKey to
 * maintenance and then calls onComplete. With shouldReset false it returns at once and changes
 * nothing. It contains no suspension point, so invoke runs it to completion on the calling thread.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ScreenResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean shouldReset;
    public final ContentProvider onComplete;
    public final MutableState pageState;
    public final MutableState dialogVisible;
    public final MutableState selectedTrip;
    public final MutableState selectedCharge;
    public final MutableState selectedVehicle;
    public final MutableState screenKey;

    public ScreenResetCoroutine(boolean shouldReset, ContentProvider onComplete, MutableState pageState, MutableState dialogVisible, MutableState selectedTrip, MutableState selectedCharge, MutableState selectedVehicle, MutableState screenKey, Continuation continuation) {
        super(2, continuation);
        this.shouldReset = shouldReset;
        this.onComplete = onComplete;
        this.pageState = pageState;
        this.dialogVisible = dialogVisible;
        this.selectedTrip = selectedTrip;
        this.selectedCharge = selectedCharge;
        this.selectedVehicle = selectedVehicle;
        this.screenKey = screenKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invoke runs a fresh copy made by create with the given continuation. The result is
        // always Unit because the body never suspends.
        ScreenResetCoroutine coroutine = (ScreenResetCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState selectedVehicle = this.selectedVehicle;
        MutableState screenKey = this.screenKey;

        // The copy carries over all seven captured values and only swaps in the new continuation.
        return new ScreenResetCoroutine(this.shouldReset, this.onComplete, this.pageState, this.dialogVisible, this.selectedTrip, this.selectedCharge, selectedVehicle, screenKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(obj);
        boolean shouldReset = this.shouldReset;
        Unit unit = Unit.INSTANCE;
        if (!shouldReset) {
            return unit;
        }
        PageType profilePage = PageType.Profile;
        int zeroIndex = HistoryScreenKt.zeroIndex;
        // Every state write happens before onComplete runs, so the callback sees the reset values.
        this.pageState.setValue(profilePage);
        this.dialogVisible.setValue(Boolean.FALSE);
        this.selectedTrip.setValue(null);
        this.selectedCharge.setValue(null);
        this.selectedVehicle.setValue(null);
        this.screenKey.setValue("maintenance");
        this.onComplete.provide();
        return unit;
    }
}
