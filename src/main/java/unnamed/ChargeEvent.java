package unnamed;

/** HistoryType under the name some pages give it. */
public interface ChargeEvent {
    HistoryType Trip = HistoryType.Trip;
    HistoryType Charge = HistoryType.Charge;

    int ordinal();

    String name();
}
