package unnamed;

import com.dream.pan3car.HistoryRecord;

/** A record's heading: its title, or "行程详情" when it has none. */
public final class RecordLabels {
    private RecordLabels() {
    }

    public static String recordTitle(HistoryRecord record) {
        String title = record.getTitle();
        return title.trim().isEmpty() ? "行程详情" : title;
    }
}
