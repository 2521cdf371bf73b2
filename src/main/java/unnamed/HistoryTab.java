package unnamed;

/** MainTab under the name some pages give it (its values as in DashboardPage). */
public interface HistoryTab extends DashboardPage {
    static MainTab[] values() {
        return MainTab.values();
    }
}
