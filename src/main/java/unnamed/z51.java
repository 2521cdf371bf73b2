/*
 * Buffers bytes written to a c61 stream and sends them in pieces limited by the stream's window,
 * with e counting bytes sent and f the limit. P triggers a send whenever 16384 or more bytes are
 * buffered, flush drains the buffer, and close drains it with the finish flag before marking the
 * sink closed.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class z51 implements my2 {
	public boolean c;
	public final c61 d;
	public final boolean a;
	public final aq b;

	public z51(c61 d, boolean a) {
		this.d = d;
		this.a = a;
		b = new aq();
	}

	@Override
	public final void P(long byteCount, aq source) {
		byte[] emptyBytes = xk3.a;
		aq buffer = this.b;
		buffer.P(byteCount, source);
		while (buffer.b >= 16384L) {
			a(false);
		}
	}

	/**
	 * Under the stream lock, waits while e has reached f and neither flag a nor c is set and the
	 * stream has no error code. It then sends min(f - e, buffered) bytes and adds that count to e.
	 * The finish flag goes out only when the whole buffer fits; for example, with 10000 bytes of
	 * room and 16384 buffered, it sends 10000 without the flag.
	 */
	public final void a(boolean outFinished) {
		try {
			c61 stream = this.d;
			long toWrite;
			boolean finishStream;
			synchronized (stream) {
				stream.l.i();
				try {
					// Wait until the peer's window allows more data
					while (stream.e >= stream.f && !a && !c) {
						int errorCode;
						synchronized (stream) {
							errorCode = stream.m;
						}
						if (errorCode != 0) {
							break;
						}
						try {
							// An interrupt during the wait restores the thread's interrupt flag
							// and becomes an InterruptedIOException.
							stream.wait();
						} catch (InterruptedException interrupted) {
							Thread.currentThread().interrupt();
							throw new InterruptedIOException();
						}
					}
				} finally {
					stream.l.l();
				}
				stream.b();
				toWrite = Math.min(stream.f - stream.e, b.b);
				stream.e += toWrite;
				finishStream = outFinished && toWrite == b.b;
			}
			this.d.l.i();
			try {
				c61 current = this.d;
				current.b.w(current.a, finishStream, b, toWrite);
			} finally {
				this.d.l.l();
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public final void close() {
		c61 stream = this.d;
		byte[] emptyBytes = xk3.a;
		int noError;
		synchronized (stream) {
			// A second close returns at once.
			if (c) {
				return;
			}
			synchronized (stream) {
				noError = stream.m == 0 ? 1 : 0;
			}
		}
		c61 current = this.d;
		// When j_2.a is false, leftover data is sent with the finish flag; with an empty buffer
		// and no error, an empty final write is sent instead.
		if (!current.j_2.a) {
			if (b.b > 0L) {
				while (b.b > 0L) {
					a(true);
				}
			} else if (noError != 0) {
				current.b.w(current.a, true, null, 0L);
			}
		}
		// Sets c only after the final writes, because a() stops waiting on the window once c is
		// set.
		synchronized (this.d) {
			c = true;
		}
		this.d.b.flush();
		this.d.a();
	}

	@Override
	public final void flush() {
		c61 stream = this.d;
		byte[] emptyBytes = xk3.a;
		synchronized (stream) {
			stream.b();
		}
		// Each piece sent is followed by a flush of the underlying writer until the buffer is
		// empty.
		while (b.b > 0L) {
			a(false);
			this.d.b.flush();
		}
	}

	@Override
	public final fc3 n() {
		return d.l;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
