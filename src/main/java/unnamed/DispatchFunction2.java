/*
 * One Function1 serves many small callbacks, with caseId choosing the body at each call, so the
 * argument's type depends on the case. Most cases set a fixed accessibility content description on
 * a semantics receiver and return Unit. Case 7 configures a JSON builder through the API client,
 * case 13 fills a lazy list with the FAQ, and case 14 is the key function that case 13 uses. An id
 * without a case throws IllegalArgumentException, so a new id needs its own branch here.
 */
package unnamed;

import androidx.compose.animation.AnimationSpecs;
import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3ApiClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.serialization.json.JsonBuilder;

public final class DispatchFunction2 implements Function1 {
    /**
     * The id is fixed at construction, and an id without a matching case fails only on the first
     * invoke, not when the object is built.
     */
    public final int caseId;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                SemanticsPropertyReceiver chargingScope = (SemanticsPropertyReceiver) obj;
                // A semantics content description is the text accessibility services announce for
                // the element, and each case of this kind sets one fixed string.
                SemanticsHelper.setContentDescription(chargingScope, "\u5145\u7535\u52a9\u624b\uff0c\u70b9\u51fb\u8fdb\u5165\u8be6\u60c5");
                return unit;
            case 7:
                // This case returns whatever configureJson returns, not Unit.
                return Pan3ApiClient.configureJson((JsonBuilder) obj);
            case 10:
                SemanticsPropertyReceiver renewScope = (SemanticsPropertyReceiver) obj;
                SemanticsHelper.setContentDescription(renewScope, "增加365天");
                return unit;
            case 11:
                SemanticsPropertyReceiver permanentScope = (SemanticsPropertyReceiver) obj;
                SemanticsHelper.setContentDescription(permanentScope, "永久订阅");
                return unit;
            case 12:
                SemanticsPropertyReceiver syncScope = (SemanticsPropertyReceiver) obj;
                SemanticsHelper.setContentDescription(syncScope, "同步订阅");
                return unit;
            case 13:
                LazyListScope content = (LazyListScope) obj;
                // The FAQ list opens with a single header item built from the primary text style,
                // placed before the entries.
                LazyListContent.item(content, (Object) null, StyleTokens.primaryTextStyle, 3);
                List<ProfileFAQEntry> list = SettingsScreenKt.faqItems;
                // A second instance with case 14 supplies each FAQ entry's question to the key
                // adapter.
                DispatchFunction2 keyFunction = new DispatchFunction2(14);
                int size = list.size();
                ItemKeyLambda keyAdapter = new ItemKeyLambda(3, keyFunction, list);
                ItemTypeLambda typeAdapter = new ItemTypeLambda(3, list);
                FaqItemContent itemContent = new FaqItemContent(0, list);
                // The list gets one item per entry of faqItems, and the key, type and content
                // adapters all read that same list. The integer is the composable lambda's fixed
                // key.
                content.items(size, keyAdapter, typeAdapter, (Function4) new ComposableLambdaImpl(-632812321, true, itemContent));
                return unit;
            case 14:
                ProfileFAQEntry faqEntry = (ProfileFAQEntry) obj;
                // Returns the entry's question field, which is the key source for case 13.
                return faqEntry.question;
            case 15:
                SemanticsPropertyReceiver refreshingScope = (SemanticsPropertyReceiver) obj;
                SemanticsHelper.setContentDescription(refreshingScope, "正在刷新车机流量");
                return unit;
            case 16:
                SemanticsPropertyReceiver refreshScope = (SemanticsPropertyReceiver) obj;
                SemanticsHelper.setContentDescription(refreshScope, "刷新车机流量");
                return unit;
            case 17:
                SemanticsPropertyReceiver reloadScope = (SemanticsPropertyReceiver) obj;
                SemanticsHelper.setContentDescription(reloadScope, "重新加载车机流量");
                return unit;
            case 18:
                SemanticsPropertyReceiver queryingScope = (SemanticsPropertyReceiver) obj;
                SemanticsHelper.setContentDescription(queryingScope, "正在查询车机流量");
                return unit;
            case 19:
                SemanticsPropertyReceiver restoringScope = (SemanticsPropertyReceiver) obj;
                SemanticsHelper.setContentDescription(restoringScope, "正在恢复登录状态");
                return unit;
            default:
                throw new IllegalArgumentException("caseId " + this.caseId);
        }
    }

    public DispatchFunction2(int caseId) {
        this.caseId = caseId;
    }
}
