package unnamed;

public abstract class Defaults2 {
    public static final int DEFAULT_VALUE;

    static {
        // DEFAULT_VALUE is always 0, whatever Color2 holds.
        DEFAULT_VALUE = 0;
        // reading the field makes sure Color2 is initialized
        int color = Color2.value;
    }
}
