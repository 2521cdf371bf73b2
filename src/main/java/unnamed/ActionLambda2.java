/*
 * Packs one composable call into a two-argument function: kind picks which of six helpers runs,
 * first, second and flag hold its fixed arguments, and invoke supplies the Composer. Each branch
 * casts first and second to the types its helper expects, so an instance must be built with
 * arguments that match its kind or invoke throws ClassCastException. The integer that invoke
 * receives second is only null-checked and never forwarded; each helper gets a value from
 * ComposeUtils.interleaveBits instead. Every call returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import androidx.compose.ui.Modifier;
import com.dream.pan3car.DrivingCockpitSnapshot;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;

public final class ActionLambda2 implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * Puts the function in first and obj in second; the int i is ignored and i2 becomes kind.
     */
    public ActionLambda2(Object obj, boolean z, FunctionBase function, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.flag = z;
        this.first = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        boolean z = this.flag;
        switch (kind) {
            case 0:
                Function0 action = (Function0) first;
                String str = (String) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                HistoryScreenKt.addressPrivacyLabel(z, action, str, composer, ComposeUtils.interleaveBits(1));
                break;
            case 1:
                TabSpec tabSpec = (TabSpec) first;
                Function1 onSelect = (Function1) second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                HistoryScreenKt.tabRow(tabSpec, z, onSelect, composer2, ComposeUtils.interleaveBits(1));
                break;
            case 2:
                DrivingCockpitSnapshot drivingCockpitSnapshot = (DrivingCockpitSnapshot) first;
                Modifier modifier3 = (Modifier) second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                CockpitRenderer.drawTirePressure(drivingCockpitSnapshot, z, modifier3, composer3, ComposeUtils.interleaveBits(1));
                break;
            case 3:
                String str2 = (String) second;
                Function1 onChange = (Function1) first;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only this branch passes 7 to interleaveBits; every other branch passes 1.
                WhitePoints.labelSwitch(str2, z, onChange, composer4, ComposeUtils.interleaveBits(7));
                break;
            case 4:
                AppVersionInfo versionInfo = (AppVersionInfo) first;
                Function0 action2 = (Function0) second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                SharedHelpers.versionRow(versionInfo, z, action2, composer5, ComposeUtils.interleaveBits(1));
                break;
            // Catches kind 5 and any other value not matched above.
            default:
                PullToRefreshState floatEmitter = (PullToRefreshState) first;
                Modifier modifier32 = (Modifier) second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppHelpers.pullRefreshIndicator(z, floatEmitter, modifier32, composer6, ComposeUtils.interleaveBits(1));
                break;
        }
        return unit;
    }

    /**
     * Unlike the first constructor, obj goes to first and obj2 to second; i is again unused.
     */
    public ActionLambda2(Object obj, boolean z, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    /**
     * Same mapping as the previous constructor, with the flag taken as the first parameter.
     */
    public ActionLambda2(boolean z, Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }
}
