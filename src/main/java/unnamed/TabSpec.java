package unnamed;

/** MainTab under the name some pages give it. */
public interface TabSpec {
    MainTab Vehicle = MainTab.Vehicle;
    MainTab Trips = MainTab.Trips;
    MainTab Charge = MainTab.Charge;
    MainTab Profile = MainTab.Profile;

    int ordinal();

    String name();
}
