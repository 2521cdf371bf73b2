package unnamed;

import com.dream.pan3car.Pan3Repository;

/**
 * This shows an undo toast for a deleted trip or charge record, and nothing when the record is
 * null.
 */
public final class DeleteRecordLambda implements nx0 {
    public final DeletedHistoryRecord record;
    public final Pan3Repository host;
    public final m50 repository;
    public final i72 tripState;
    public final bx1 tripFlow;
    public final i72 chargeState;
    public final bx1 chargeFlow;
    public final bx1 deleteFlow;
    public final bx1 confirmFlow;

    public DeleteRecordLambda(DeletedHistoryRecord deletedRecord, Pan3Repository pan3Repo, m50 scope, i72 tripSession, bx1 tripTracker, i72 chargeSession, bx1 chargeTracker, bx1 deleteTracker, bx1 confirmTracker) {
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
        fe scope = (fe) p0;
        r10 composer = (r10) p1;
        ((Integer) p2).getClass();
        scope.getClass();
        final DeletedHistoryRecord deletedRecord = this.record;
        if (deletedRecord == null) {
            // The two group keys differ by one to tell the null and non-null branches apart. Both
            // branches close at r(false).
            composer.Z(-262866804);
        } else {
            composer.Z(-262866803);
            ScreenMode trip = deletedRecord.mode;
            // Any mode other than Trip is labelled as a deleted charge record.
            String message = trip == ScreenMode.Trip ? "已删除行程" : "已删除充电记录";
            String str = trip == ScreenMode.Trip ? "trips.delete.toast" : "charge.delete.toast";
            final Pan3Repository pan3Repo = this.host;
            boolean needsKey = composer.g(pan3Repo);
            final m50 scope2 = this.repository;
            // Only the repository, scope and record decide whether the work item is rebuilt. The
            // trip, charge, delete and confirm values are captured only when it is first built or
            // rebuilt.
            needsKey = needsKey | composer.i(scope2) | composer.i(deletedRecord);
            Object bundlePanelContent = composer.O();
            if ((needsKey) || (bundlePanelContent == j10.a)) {
                ScheduleWorkItem workItem = new ScheduleWorkItem(deletedRecord, pan3Repo, scope2, this.tripState, this.tripFlow, this.chargeState, this.chargeFlow, this.deleteFlow, this.confirmFlow);
                composer.i0(workItem);
                bundlePanelContent = workItem;
            }
            SubscriptionComponents.UndoToast(message, str, (ix0) bundlePanelContent, composer, 0);
        }
        composer.r(false);
        return ak3.a;
    }
}
