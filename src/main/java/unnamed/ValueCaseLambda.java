package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dream.pan3car.CityMateStatsDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A list row of one value, chosen by kind: 7 is the Vehicle tab's city mates row ("当前城市还有 N 个胖3车友"). */
public final class ValueCaseLambda implements Function3 {
    public final Object value;
    public final int kind;

    public ValueCaseLambda(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        if (this.kind != 7) {
            throw new IllegalArgumentException("kind " + this.kind);
        }
        CityMateStatsDTO stats = (CityMateStatsDTO) this.value;
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        itemScope.getClass();
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The other owners of the city: the count of cars besides the user's own.
            Modifier modifier = androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE, 20.0F, 0.0F, 2);
            VehicleUiKt.NearbyOwnersRow(stats.getOtherCarCount(), modifier, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
