/*
 * Fills a lazy list with a screen's sections, and the enabled flag chooses which set. A timer
 * header always comes first, then a summary, then either trip, maintenance, achievement and
 * history sections or session and history sections. Each section is a small object that captures
 * the fields it needs, wrapped in a ComposableLambdaImpl with a fixed integer key and added as one
 * list item.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenContent implements Function1 {
    public final long timeoutMillis;
    public final boolean enabled;
    public final List second;
    public final List delegate;
    /**
     * This shared mutable state goes to the header, the summary and the second section, so a
     * change to it is seen by all three.
     */
    public final MutableState policy;
    public final TripStatistics source;
    public final SessionSummary target;
    public final List first;
    public final List arg3;
    /**
     * The one callback given to every section that takes one: maintenance and history in the
     * enabled layout, and both history items in the other.
     */
    public final Function1 arg4;
    public final AchievementRateSummary arg5;
    public final List arg6;
    public final List third;

    public ScreenContent(boolean enabled, long timeoutMillis, MutableState state, TripStatistics tripStatisticsVm, SessionSummary sessionSummaryVm, List first, List second, List delegate, List onShareCommentBack, Function1 callback, AchievementRateSummary lifetimeSummaryVm, List onCancelStripDialogChange, List onSurfaceApiTimeoutDialogChange) {
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.policy = state;
        this.source = tripStatisticsVm;
        this.target = sessionSummaryVm;
        this.first = first;
        this.second = second;
        this.delegate = delegate;
        this.arg3 = onShareCommentBack;
        this.arg4 = callback;
        this.arg5 = lifetimeSummaryVm;
        this.arg6 = onCancelStripDialogChange;
        this.third = onSurfaceApiTimeoutDialogChange;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope content = (LazyListScope) obj;


        // The header is added first in both layouts, so it always sits at the top of the list.
        TimerHeader header = new TimerHeader(this.timeoutMillis, this.policy);
        LazyListContent.item(content, null, new ComposableLambdaImpl(1576120732, true, header), 3);
        // With enabled true the list has seven items in this order: header, summary, trip stats,
        // second, maintenance, achievements and history.
        if (this.enabled) {
              // The summary also receives the enabled flag and keeps the key 1051884997 in both
              // layouts.
              SummarySection summary = new SummarySection(this.enabled, this.source, this.target, this.first, this.policy);
            LazyListContent.item(content, null, new ComposableLambdaImpl(1051884997, true, summary), 3);
              TripStatsSection tripStats = new TripStatsSection(this.source, 6);
            LazyListContent.item(content, null, new ComposableLambdaImpl(414651937, true, tripStats), 3);
             ComposeCaseLambda secondSection = new ComposeCaseLambda(11,this.second,this.policy);
            LazyListContent.item(content, null, new ComposableLambdaImpl(545882890, true, secondSection), 3);
             MaintenanceComposables maintenance = new MaintenanceComposables(this.source, this.delegate,this.arg3, this.arg4, 7);
            LazyListContent.item(content, null, new ComposableLambdaImpl(-1111225367, true, maintenance), 3);
             ComposeCaseLambda achievements = new ComposeCaseLambda(12,this.arg5, this.arg6);
            LazyListContent.item(content, null, new ComposableLambdaImpl(1526633672, true, achievements), 3);
             // The history item in this layout reads third with variant 1.
             HistoryContentLambda history = new HistoryContentLambda(this.third, this.arg4, 1);
            LazyListContent.item(content, null, new ComposableLambdaImpl(-130474585, true, history), 3);
        } else {
            
             // With enabled false the list has six items: header, summary, two session sections
             // and two history sections.
             SummarySection summary = new SummarySection(this.enabled,this.source,this.target,this.first, this.policy);
            LazyListContent.item(content, null, new ComposableLambdaImpl(1051884997, true, summary), 3);
             // The same session summary appears twice, once with variant 0 and once with variant
             // 1.
             SessionSection sessionFirst = new SessionSection(this.target, 0);
            LazyListContent.item(content, null, new ComposableLambdaImpl(1885289848, true, sessionFirst), 3);
             SessionSection sessionSecond = new SessionSection(this.target, 1);
            LazyListContent.item(content, null, new ComposableLambdaImpl(-662056799, true, sessionSecond), 3);
             // Both history items here share the callback arg4 but read different lists, arg3 with
             // variant 2 and third with variant 5.
             HistoryContentLambda historyArg = new HistoryContentLambda(this.arg3, this.arg4, 2);
            LazyListContent.item(content, null, new ComposableLambdaImpl(239011136, true, historyArg), 3);
             HistoryContentLambda historyThird = new HistoryContentLambda(this.third, this.arg4, 5);
            LazyListContent.item(content, null, new ComposableLambdaImpl(1140079071, true, historyThird), 3);
        }
        return Unit.INSTANCE;
    }
}
