/*
 * Callable that runs a query on the WorkSpecSource's database for workSpecId and appends the
 * resulting list to the caller-owned dependencyIds. It then returns the result of a second lookup
 * for the same id, so callers read the list only after call() returns.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkSpecDependencyLoader implements Callable {
    public final ArrayList dependencyIds;
    public final String workSpecId;
    public final WorkSpecSource workSpec;

    public WorkSpecDependencyLoader(WorkSpecSource workSpec, ArrayList dependencyIds, String workSpecId) {
        this.workSpec = workSpec;
        this.dependencyIds = dependencyIds;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object call() {
        WorkSpecSource workSpec = this.workSpec;
        WorkDatabase workDatabase = workSpec.workDatabase;
        mw3 workSpecDao = workDatabase.x();
        String id = this.workSpecId;
        // These getClass() calls throw NullPointerException early when the DAO or the id is null.
        workSpecDao.getClass();
        id.getClass();
        List workSpecIds = (List) ComparisonUtils.runQuery(workSpecDao.a, true, false, new WorkSpecIdQuery(id, 27));
        this.dependencyIds.addAll(workSpecIds);
        return workSpec.workDatabase.w().b(id);
    }
}
