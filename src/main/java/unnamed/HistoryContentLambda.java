package unnamed;

import com.dream.pan3car.HistoryRecord;
import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * One lambda type serves six bodies chosen by caseIndex. Cases 0–2 and the default render lists
 * inside a lazy item. Cases 3 and 4 render recent and highlight records inside a pull-to-refresh
 * scope. Every body returns Unit. Cases 0, 3 and 4, which no line constructs, stand in
 * HistoryContentLambdaUnreached.
 */
public final class HistoryContentLambda implements Function3 {
    public final int caseIndex;
    public final List records;
    public final Function1 onRecordClick;

    public HistoryContentLambda(List list, Function1 function1, int i) {
        this.caseIndex = i;
        this.records = list;
        this.onRecordClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                lazyItemScope2.getClass();
                if ((flags2 & 17) != 16 || !composer2.getSkipping()) {
                    WhitePoints.recentList(this.records, this.onRecordClick, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                lazyItemScope3.getClass();
                if ((flags3 & 17) != 16 || !composer3.getSkipping()) {
                    WhitePoints.highlightList(this.records, this.onRecordClick, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            default:
                // Any caseIndex not listed above renders the full history list.
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int flags6 = (Integer) obj3;
                lazyItemScope4.getClass();
                if ((flags6 & 17) != 16 || !composer6.getSkipping()) {
                    WhitePoints.historyList(this.records, this.onRecordClick, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
        }
        return Unit.INSTANCE;
    }
}
