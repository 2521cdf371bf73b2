package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * SyncSetupContinuation's GeoPoint case (its constructor and the create and invokeSuspend branches), which no line
 * constructs (moved line for line; kept out of the build).
 */
final class SyncSetupContinuationUnreached {
    // overload B: for GeoPoint
    public SyncSetupContinuation(
        GeoPoint geo, MutableState loading, CoroutineScope scope,
        MutableIntState counter, MutableState date, MutableState summary, Continuation continuation)
    {
        // In this overload the loading state is read in p as the GeoPoint to load, and extra holds
        // the scope.
        super(2, continuation);
        this.caseIndex = 1;
        this.source = geo;
        this.extra = scope;
        this.counter = counter;
        this.loadingState = loading;
        this.dateState = date;
        this.summaryState = summary;
    }

    Continuation create(int idx, Object extraValue, Object src, Continuation continuation) {
        switch (idx) {
            default: {
                GeoPoint geoVal = (GeoPoint) src;
                CoroutineScope innerScope = (CoroutineScope) extraValue;
                MutableState date2 = this.dateState;
                MutableState summary2 = this.summaryState;
                return new SyncSetupContinuation(geoVal, this.loadingState, innerScope,
                    this.counter, date2, summary2, continuation);
            }
        }
    }

    Object invokeSuspend(int idx, Object obj, Object extraValue, Object src, MutableState loading, List items) {
        switch (idx) {
            default: {
                ResultKt.throwOnFailure(obj);
                GeoPoint geoVal = (GeoPoint) loading.getValue();
                GeoPoint model = (GeoPoint) src;
                MutableState summaryHolder = this.summaryState;
                MutableState dateHolder = this.dateState;
                MutableIntState counter = this.counter;
                // Both paths increment counter, clear the date and set the summary to yo0.a. Only
                // a non-null GeoPoint launches the load in scope, and the lambda receives the new
                // counter value.
                if (geoVal != null) {
                    CoroutineScope scope = (CoroutineScope) extraValue;
                    int next = counter.getIntValue() + 1;
                    counter.setIntValue(next);
                    dateHolder.setValue(null);
                    summaryHolder.setValue(items);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new GeoPointLoadLambda(geoVal, model, next, counter, summaryHolder, dateHolder, null));
                } else {
                    int next = counter.getIntValue() + 1;
                    counter.setIntValue(next);
                    summaryHolder.setValue(items);
                    dateHolder.setValue(null);
                }
                break;
            }
        }
    }
}
