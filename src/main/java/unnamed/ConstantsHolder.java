package unnamed;

public abstract class ConstantsHolder {
    /**
     * A single shared marker, created once when the class is initialized.
     */
    public static final EmptyMarker DEFAULT_LIST_KEY = new EmptyMarker(25);
}
