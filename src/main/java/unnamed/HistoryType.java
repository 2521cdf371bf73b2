package unnamed;

/**
 * The two kinds of history record; the order gives HistoryKeys.typeKey. Pages that name it
 * ScreenMode, ChargeEvent or HistoryRecordCategory reach it through those types.
 */
public enum HistoryType implements ScreenMode, ChargeEvent, HistoryRecordCategory {
    Trip,
    Charge
}
