package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3Repository;

import kotlinx.coroutines.CoroutineScope;

/** The history list's record action under the name HistoryRecordHandler calls it by: deleting with undo. */
public final class HistoryActions {
    private HistoryActions() {
    }

    public static void openRecord(Pan3Repository repository, CoroutineScope scope, MutableState tripRecords, MutableIntState undoGeneration,
            MutableState pendingUndo, MutableState chargeRecords, ScreenMode mode, HistoryRecord record) {
        HistoryScreenKt.deleteRecord(repository, scope, tripRecords, undoGeneration, pendingUndo, chargeRecords, (HistoryType) mode, record);
    }
}
