/*
 * A ViewHandler that fails on every use: each of its seven overrides checks its connection for
 * null and then throws IllegalStateException. It only passes its three constructor values to the
 * base class, so it can fill a slot that needs a handler object, but any call to it ends in an
 * exception.
 */
package unnamed;

public final class NoOpDelegate extends ViewHandler {
    /**
     * All three arguments go to ViewHandler unchanged; this class adds no state of its own.
     */
    public NoOpDelegate(int i, String str, String str2) {
        super(i, str, str2);
    }

    @Override // unnamed.ViewHandler
    public final void onStart(DatabaseConnection databaseConnection) {
        // getClass throws NullPointerException on a null connection, so a null argument produces
        // that exception instead of IllegalStateException; the same applies to every override.
        databaseConnection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.ViewHandler
    public final void onStop(DatabaseConnection databaseConnection) {
        databaseConnection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.ViewHandler
    public final void onResume(DatabaseConnection databaseConnection) {
        databaseConnection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.ViewHandler
    public final void onPause(DatabaseConnection databaseConnection) {
        databaseConnection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.ViewHandler
    public final void onDestroy(DatabaseConnection databaseConnection) {
        databaseConnection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.ViewHandler
    public final void onDetach(DatabaseConnection databaseConnection) {
        databaseConnection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.ViewHandler
    public final JsonWriter createNode(DatabaseConnection databaseConnection) {
        // createNode throws as well, so it never returns a JsonWriter.
        databaseConnection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
