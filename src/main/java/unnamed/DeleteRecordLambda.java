/*
 * Renders the undo toast shown after a history record is deleted, as the content of an
 * animated-visibility block. With no record it opens and closes an empty replace group. Otherwise
 * it picks trip or charge wording from the record's mode. It then hands UndoToast a remembered
 * ScheduleWorkItem built from the record, the repository, the coroutine scope and the seven
 * captured session and tracker states.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;

import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class DeleteRecordLambda implements nx0 {
    /**
     * May be null, in which case e() emits only the empty group.
     */
    public final DeletedHistoryRecord record;
    public final Pan3Repository host;
    public final CoroutineScope repository;
    public final MutableIntState tripState;
    public final MutableState tripFlow;
    public final MutableIntState chargeState;
    public final MutableState chargeFlow;
    public final MutableState deleteFlow;
    public final MutableState confirmFlow;

    public DeleteRecordLambda(DeletedHistoryRecord deletedRecord, Pan3Repository pan3Repo, CoroutineScope scope, MutableIntState tripSession, MutableState tripTracker, MutableIntState chargeSession, MutableState chargeTracker, MutableState deleteTracker, MutableState confirmTracker) {
        record = deletedRecord;
        host = pan3Repo;
        repository = scope;
        tripState = tripSession;
        tripFlow = tripTracker;
        chargeState = chargeSession;
        chargeFlow = chargeTracker;
        deleteFlow = deleteTracker;
        confirmFlow = confirmTracker;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p0;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        scope.getClass();
        final DeletedHistoryRecord deletedRecord = this.record;
        // The two group keys differ so the null and non-null branches never share slot-table
        // contents, and the single endReplaceGroup below closes whichever group was opened.
        if (deletedRecord == null) {
            composer.startReplaceGroup(-262866804);
        } else {
            composer.startReplaceGroup(-262866803);
            ScreenMode trip = deletedRecord.mode;
            // Only ScreenMode.Trip selects the trip text and the trips key; every other mode,
            // including a null mode, falls to the charge pair.
            String message = trip == ScreenMode.Trip ? "已删除行程" : "已删除充电记录";
            String str = trip == ScreenMode.Trip ? "trips.delete.toast" : "charge.delete.toast";
            final Pan3Repository pan3Repo = this.host;
            boolean needsKey = composer.changed(pan3Repo);
            final CoroutineScope scope2 = this.repository;
            // The non-short-circuit | makes all three change checks run on every pass, so each
            // records its current argument.
            needsKey = needsKey | composer.changedInstance(scope2) | composer.changedInstance(deletedRecord);
            Object bundlePanelContent = composer.rememberedValue();
            // The callback is rebuilt only on first composition or when one of the three checked
            // inputs changed; the four states are not checked, so a new state instance alone keeps
            // the old callback.
            if ((needsKey) || (bundlePanelContent == Composer.Companion.getEmpty())) {
                ScheduleWorkItem workItem = new ScheduleWorkItem(deletedRecord, pan3Repo, scope2, this.tripState, this.tripFlow, this.chargeState, this.chargeFlow, this.deleteFlow, this.confirmFlow);
                composer.updateRememberedValue(workItem);
                bundlePanelContent = workItem;
            }
            SubscriptionComponents.UndoToast(message, str, (Function0) bundlePanelContent, composer, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
