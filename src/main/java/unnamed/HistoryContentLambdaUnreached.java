package unnamed;

import com.dream.pan3car.HistoryRecord;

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
 * scope. Every body returns Unit.
 */
/**
 * HistoryContentLambda's case 0, which no line constructs: moved out of HistoryContentLambda line for line. Not built.
 * - Case 0, the 个性化 list: PersonalizationSections.actionList and SfSymbolIcon.Sparkles exist in no file, and no
 *   page shows a 个性化 section.
 * Cases 3 and 4 (the last 8 records, 暂无最近记录; the highlights in rows of two, 暂无可展示的高光记录) went back
 * into HistoryContentLambda: they are the bodies of the statistics page's WhitePoints.recentList and highlightList.
 */
final class HistoryContentLambdaUnreached {
    int caseIndex;
    List<HistoryRecord> records;
    Function1<HistoryRecord, Unit> onRecordClick;

    void invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.foundation.lazy.a lazyItemScope = (androidx.compose.foundation.lazy.a) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                lazyItemScope.getClass();
                // Drawing is skipped only when the flags report nothing changed and the composer
                // allows skipping.
                if ((flags & 17) != 16 || !composer.getSkipping()) {
                    PersonalizationSections.actionList("个性化", AppHelpers.getAutoAwesomeIcon(), SfSymbolIcon.Sparkles, this.records, this.onRecordClick, composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
    }
}
