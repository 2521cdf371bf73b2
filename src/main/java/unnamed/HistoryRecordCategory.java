package unnamed;

/** HistoryType under the name some pages give it. */
public interface HistoryRecordCategory {
    HistoryType Trip = HistoryType.Trip;
    HistoryType Charge = HistoryType.Charge;

    int ordinal();

    String name();
}
