/*
 * Body for one LazyColumn item, built from the repository and a content callback. kind 0 draws
 * vinSection and every other kind draws subscriptionSection. The parameters and skipping logic are
 * the same in both cases.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemContent implements Function3 {
    public final int kind;
    public final Pan3Repository owner;
    public final Function1 content;

    public LazyItemContent(Pan3Repository repository, Function1 function1, int i) {
        this.kind = i;
        this.owner = repository;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 content = this.content;
        Pan3Repository owner = this.owner;
        LazyItemScope LazyColumn = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (i) {
            case 0:
                LazyColumn.getClass();
                // The body runs unless the masked change flags equal 16 and the composer allows
                // skipping. For example, changed = 16 or 18 gives 16 and may skip, while 17 gives
                // 17 and always runs.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    SubscriptionComponents.vinSection(owner, content, composer, 0);
                } else {
                    // When skipping, the output from the previous composition is reused for this
                    // group.
                    composer.skipToGroupEnd();
                }
                break;
            default:
                LazyColumn.getClass();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    SubscriptionComponents.subscriptionSection(owner, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
