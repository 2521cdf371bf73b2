package unnamed;

public interface ConnectionAvailability extends ProgressState {
    /**
     * Reports whether a connection can currently be used.
     */
    boolean isAvailable();
}
