package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * kotlinx.coroutines' ThreadState (package-private there), as runInterruptible's body (SuspendTask2 case 3)
 * drives it: state 0 working, 1 finished, 2 interrupting, 3 interrupted. Cancelling the job interrupts the
 * thread that made this state; o() clears that interrupt once the block is done.
 */
final class yb3 implements Function1<Throwable, Unit> {
	static final long g;

	private volatile int state;
	private final Thread target = Thread.currentThread();
	DisposableHandle f;

	static {
		try {
			g = jk.a.objectFieldOffset(yb3.class.getDeclaredField("state"));
		} catch (NoSuchFieldException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	static void p(int state) {
		throw new IllegalStateException("Illegal state " + state);
	}

	@Override
	public Unit invoke(Throwable cause) {
		while (state == 0) {
			if (jk.a.compareAndSwapInt(this, g, 0, 2)) {
				target.interrupt();
				state = 3;
				break;
			}
		}
		return Unit.INSTANCE;
	}

	void o() {
		while (true) {
			int current = state;
			if (current == 0) {
				if (jk.a.compareAndSwapInt(this, g, 0, 1)) {
					if (f != null) {
						f.dispose();
					}
					return;
				}
			} else if (current == 3) {
				Thread.interrupted();
				return;
			} else if (current != 2) {
				p(current);
			}
		}
	}
}
