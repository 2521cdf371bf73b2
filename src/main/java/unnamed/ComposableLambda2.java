package unnamed;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Several composable content lambdas merged into one class; {@link #state} selects the body that runs.
 */
public final class ComposableLambda2 implements Function2 {

    /**
     * Selects the body run by invoke: 0 through 5 pick a case, and any other value, including the
     * 6 set by the first constructor, runs the default branch.
     * State 4 is ControlGrid's restart. States 2 and 3, which no code constructs, stand in
     * ComposableLambda2Unreached.
     */
    public final int state;
    /**
     * Constructors fill these slots out of name order, for example third before second. Each case
     * casts a slot back to the type its constructor stored there, so a mismatch throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds the default-branch lambda. The trailing int is not stored.
     */
    public ComposableLambda2(Pan3ApiClient pan3ApiClient, String str, ContentProvider contentProvider, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.state = 6;
        this.first = pan3ApiClient;
        this.second = str;
        this.third = contentProvider;
        this.fourth = function1;
        this.fifth = function12;
        this.sixth = function13;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Composer composer = (Composer) obj;
        switch (state) {
            case 0:
                // Arguments are passed in the order the callee declares them, not in slot order.
                ClimateScheduleUi.ScheduleSection((AirConditionerScheduleStore) first, (ix0) third, (ix0) second, (ix0) sixth, (kx0) fourth, (kx0) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(196617));
                return unit;
            case 1:
                SettingsScreenKt.showSettingsSection((String) first, (Pan3Repository) third, (Pan3ApiClient) second, (MaintenanceRepository) sixth, (Function1) fourth, (Function1) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                VehicleUiKt.ControlGrid((List) first, (Modifier) second, (Set) sixth, (String) fifth, (Function0) third, (Function1) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(24625));
                return unit;
            case 5:
                VehicleInfoPanels.splitValueRow((String) first, (String) third, (SfSymbolIcon) second, (String) sixth, (String) fourth, (SfSymbolIcon) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(200071));
                return unit;
            default:
                Lazies.clientSection((Pan3ApiClient) first, (String) second, (ContentProvider) third, (Function1) fourth, (Function1) fifth, (Function1) sixth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }


    /**
     * The mask is not stored. The state must match a case that casts these slots to the types
     * given here.
     */
    public ComposableLambda2(Object first, Object third, Object second, Object sixth, Object fourth, Object fifth, int mask, int state) {
        this.state = state;
        this.first = first;
        this.third = third;
        this.second = second;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * State 4 constructor. The trailing int is not stored.
     */
    public ComposableLambda2(List list, Modifier modifier, Set set, String str, Function0 contentProvider, Function1 function1, int i) {
        this.state = 4;
        this.first = list;
        this.second = modifier;
        this.sixth = set;
        this.fifth = str;
        this.third = contentProvider;
        this.fourth = function1;
    }
}
