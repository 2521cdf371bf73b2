/*
 * Value that describes one deleted history record: its category, the record and its index. Each
 * value is stored twice, under two sets of field names, and equality and hashing use only the
 * first set.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;

public final class DeletedHistoryRecord {
    public final HistoryRecord deletedRecord;
    public final int recordIndex;
    public final HistoryRecordCategory recordType;

    /** The same values under the names the shell's callers read. */
    public final HistoryType event;
    public final HistoryType mode;
    public final HistoryRecord record;
    public final int index;

    public DeletedHistoryRecord(HistoryRecordCategory recordType, HistoryRecord deletedRecord, int recordIndex) {
        this.recordType = recordType;
        this.deletedRecord = deletedRecord;
        this.recordIndex = recordIndex;
        // The category is cast to HistoryType for the alias fields, so a category that is not a
        // HistoryType fails here with ClassCastException.
        this.event = (HistoryType) recordType;
        this.mode = (HistoryType) recordType;
        this.record = deletedRecord;
        this.index = recordIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeletedHistoryRecord) {
                DeletedHistoryRecord other = (DeletedHistoryRecord) obj;
                // Categories match by identity, records by equals and indices by value. A null
                // deletedRecord would throw here and in hashCode.
                if (this.recordType == other.recordType && this.deletedRecord.equals(other.deletedRecord) && this.recordIndex == other.recordIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain. For example, a type hash of 1, a record hash of 2 and
        // index 3 give (2 + 1·31)·31 + 3 = 1026.
        return Integer.hashCode(this.recordIndex) + ((this.deletedRecord.hashCode() + (this.recordType.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return CommonUtils2.appendIntString(new StringBuilder("DeletedHistoryRecord(type=").append(this.recordType).append(", record=").append(this.deletedRecord).append(", index="), this.recordIndex, ")");
    }

    static {
        HistoryRecord.Companion companion = HistoryRecord.Companion;
    }
}
