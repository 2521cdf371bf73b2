package unnamed;

/** The door command's outcome (CommandState) under its shrunk name, as StateProvider resets it. */
public final class yh0 {
    public static final CommandState Unknown = CommandState.Unknown;

    private yh0() {
    }
}
