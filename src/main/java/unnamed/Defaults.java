package unnamed;

public abstract class Defaults {

    /**
     * A single shared factory, created once when the class loads.
     */
    public static final ObserverFactory DEFAULT_FACTORY = new ObserverFactory(0, Units.DEFAULT);
}
