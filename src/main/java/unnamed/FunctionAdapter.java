/*
 * One class serving two roles, chosen by the constructor. Kind 0 wraps a DatabaseHolder: apply
 * looks keys up in its database, and accept closes a statement. Kind 1 wraps a LogHolder: accept
 * forwards entries to its sink, and compare answers with the second argument's third field. Any
 * behaviour not overridden for a kind falls back to FunctionBase.
 */
package unnamed;

public final class FunctionAdapter extends FunctionBase {
    public final int kind;
    public final Object target;

    public FunctionAdapter(DatabaseHolder target) {
        // The database variant always passes 25 as the FunctionBase size argument.
        super(25);
        this.kind = 0;
        this.target = target;
    }

    public FunctionAdapter(int maxSize, LogHolder target) {
        super(maxSize);
        this.kind = 1;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                String key = (String) obj;
                // obj is cast to String, so a key of any other type throws ClassCastException.
                return ((DatabaseHolder) this.target).database.lookup(key);
            default:
                return super.apply(obj);
        }
    }

    @Override
    public final void accept(Object arg1, Object arg2, Object arg3) {
        try {
            switch (this.kind) {
                case 0:
                    // Only the second argument is used here; arg1 and arg3 are ignored.
                    AutoCloseable statement = (SqlStatement) arg2;
                    statement.close();
                    break;
                // The logging variant splits the TupleEntry in arg2 into its three fields and
                // writes them with arg1 as the key; arg3 is unused.
                default:
                    ((LogSink) ((LogHolder) this.target).sink).write((ParcelableKey) arg1, ((TupleEntry) arg2).first, ((TupleEntry) arg2).second, ((TupleEntry) arg2).third);
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 1:
                return ((TupleEntry) b).third;
            default:
                return super.compare(a, b);
        }
    }

    // Rethrows checked exceptions (e.g. from AutoCloseable.close) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unchanged. The
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
