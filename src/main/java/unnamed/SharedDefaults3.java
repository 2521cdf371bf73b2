package unnamed;

public abstract class SharedDefaults3 {

    /**
     * One shared instance created at class initialization; reuse it instead of building new ones.
     */
    public static final KeyedLambda SHARED_KEY = new KeyedLambda(-1759434350, CompositionKey.shared, false);
}
