package unnamed;

import androidx.compose.runtime.Composer;

import com.dream.pan3car.HistoryRecord;

/** The remembered start or end address of a record, under the name the trip detail calls it by. */
public final class AddressResolver {
    private AddressResolver() {
    }

    public static String rememberAddress(HistoryRecord record, boolean simplify, boolean isEnd, Composer composer, int changed) {
        return AddressFormatter.rememberRecordAddress(record, simplify, isEnd, composer, changed);
    }
}
