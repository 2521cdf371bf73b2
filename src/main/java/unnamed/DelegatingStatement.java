/*
 * Wraps another SqlStatement and forwards each bind, step and column-read call to it unchanged.
 * Only close and bindText add anything: close runs both reset and finish on the wrapped statement,
 * and bindText rejects a null string before forwarding.
 */
package unnamed;

public final class DelegatingStatement implements SqlStatement {
    /**
     * The wrapped statement that receives every forwarded call. It is public, so callers can also
     * use it directly and bypass the wrapper.
     */
    public final SqlStatement delegate;

    public DelegatingStatement(SqlStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String readText(int i) {
        return this.delegate.readText(i);
    }

    @Override
    public final boolean step() {
        return this.delegate.step();
    }

    @Override
    public final void bindLong(int i, long j) {
        this.delegate.bindLong(i, j);
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        this.delegate.bindBlob(i, bArr);
    }

    @Override
    public final void close() {
        // close runs reset and then finish on the wrapped statement, while the separate finish and
        // reset methods each forward only their own call.
        SqlStatement sqlStatement = this.delegate;
        sqlStatement.reset();
        sqlStatement.finish();
    }

    /**
     * The argument order here is value first, then index, unlike the other bind methods, which
     * take the index first.
     */
    @Override
    public final void bindDouble(double value, int index) {
        this.delegate.bindDouble(value, index);
    }

    @Override
    public final void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override
    public final byte[] getBlob(int i) {
        return this.delegate.getBlob(i);
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int i) {
        return this.delegate.getColumnName(i);
    }

    @Override
    public final double getDouble(int i) {
        return this.delegate.getDouble(i);
    }

    @Override
    public final long getLong(int i) {
        return this.delegate.getLong(i);
    }

    @Override
    public final boolean isNull(int i) {
        return this.delegate.isNull(i);
    }

    @Override
    public final void finish() {
        this.delegate.finish();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final void bindText(int i, String str) {
        // Calling getClass on a null string throws NullPointerException, so a null never reaches
        // the wrapped bindText. Callers who want a null value must use bindNull.
        str.getClass();
        this.delegate.bindText(i, str);
    }

    @Override
    public final boolean hasRow() {
        return this.delegate.hasRow();
    }
}
