package unnamed;

/** What the cockpit's centre shows for the selected gear. */
public enum CockpitPanel {
    Map,
    MapWithNavigationHud,
    TirePressure
}
