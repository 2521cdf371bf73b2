/*
 * A Reader that fails on use: both close and read throw AssertionError instead of doing any work.
 */
package unnamed;

import java.io.Reader;

public final class DisabledReader extends Reader {
    @Override
    public final void close() {
        throw new AssertionError();
    }

    @Override
    public final int read(char[] chars, int offset, int length) {
        throw new AssertionError();
    }
}
