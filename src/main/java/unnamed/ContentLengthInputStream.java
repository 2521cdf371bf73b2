/*
 * Wraps a Source so that the bytes read are counted against an expected length and the owning
 * Exchange is told when the body ends, fails or is closed. A contentLength of -1 turns off the
 * length check, 0 finishes the exchange at construction, and reading past the expected length
 * fails with a ProtocolException. Every end path goes through finishExchange, whose flag lets only
 * the first call reach Exchange.finish.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ContentLengthInputStream extends ForwardingSource
{
    public long bytesRead;
    public final long contentLength;
    public boolean closed;
    public boolean failed;
    public boolean firstRead;
    public final Exchange exchange;

    public ContentLengthInputStream(final Exchange exchange, final Source source, final long contentLength) {
        super(source);
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.firstRead = true;
        if (contentLength == 0L) {
            this.finishExchange(null);
        }
    }

    /**
     * Only the first call invokes Exchange.finish and returns its result; later calls return the
     * given exception unchanged, so reaching the exact length and then -1 does not finish twice.
     */
    public IOException finishExchange(IOException failedException) {
        if (!this.failed) {
            this.failed = true;
            if (failedException == null && this.firstRead) {
                this.firstRead = false;
            }
            return exchange.finish(true, false, failedException);
        }
        return failedException;
    }

    @Override
    public void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            super.close();
            this.finishExchange(null);
        }
        catch (IOException ex) {
            // A failing close still finishes the exchange, and whatever finishExchange returns is
            // thrown.
            throw this.finishExchange(ex);
        }
    }

    @Override
    public long read(final long bytesRead, final Buffer buffer) {
        if (!this.closed) {
            try {
                final long read = super.delegate.read(bytesRead, buffer);
                if (this.firstRead) {
                    this.firstRead = false;
                }
                if (read == -1L) {
                    this.finishExchange(null);
                    return -1L;
                }
                // With contentLength 100, 90 already read and 20 more, n is 110 and the
                // ProtocolException is thrown before bytesRead is updated; it is an IOException,
                // so the catch below still finishes the exchange.
                final long n = this.bytesRead + read;
                final long n2 = this.contentLength;
                if (n2 != -1L) {
                    if (n > n2) {
                        throw new ProtocolException("expected " + n2 + " bytes but received " + n);
                    }
                }
                this.bytesRead = n;
                // Finishes as soon as the expected total arrives, without waiting for -1.
                if (n == n2) {
                    this.finishExchange(null);
                }
                return read;
            }
            catch (IOException ex) {
                throw sneakyThrow(this.finishExchange(ex));
            }
        }
        // A read after close logs and throws.
        Logger2.warnClosed("closed");
        throw new IllegalStateException("closed");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
