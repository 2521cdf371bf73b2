/*
 * Keeps a current sn1 state in a volatile field, addressed through the offset a, and lets threads
 * add, take and size entries against it. a(Runnable), b() and d() share a loop: read the state,
 * try the operation, and when the state answers that it cannot serve, install its c() successor
 * with compareAndSwapObject. A losing thread does not retry its swap once another thread has
 * already replaced the state; it simply re-reads and tries again on the new one.
 */
package unnamed;

import java.lang.reflect.Field;

public class qn1 {
    public static final long a;
    private volatile Object _cur$volatile = new sn1(8, false);

    /**
     * Returns true once the state accepts the runnable and false when the state rejects it. Any
     * other result value loops again on the current state.
     */
    public final boolean a(Runnable runnable) {
        while (true) {
            long offset = a;
            sn1 taskQueueState = (sn1) jk.a.getObjectVolatile(this, offset);
            // 0 = added, 2 = rejected, 1 = replace the state with its successor and retry
            int result = taskQueueState.a(runnable);
            if (result == 0) {
                return true;
            } else if (result == 1) {
                sn1 newState = taskQueueState.c();
                while (!jk.a.compareAndSwapObject(this, a, taskQueueState, newState)
                        && jk.a.getObjectVolatile(this, offset) == taskQueueState) {
                }
            } else if (result == 2) {
                return false;
            }
        }
    }

    /**
     * Returns only when the current state's b() is true; each time it is false, the state is
     * advanced to its successor.
     */
    public final void b() {
        while (true) {
            long offset = a;
            sn1 oldState = (sn1) jk.a.getObjectVolatile(this, offset);
            if (oldState.b()) {
                return;
            }
            sn1 newState = oldState.c();
            while (!jk.a.compareAndSwapObject(this, a, oldState, newState)
                    && jk.a.getObjectVolatile(this, offset) == oldState) {
            }
        }
    }

    public final int c() {
        sn1 stateRef = (sn1) jk.a.getObjectVolatile(this, a);
        stateRef.getClass();
        // Bits 0-29 and 30-59 hold two indices. With low 5 and high 12, the result is 12 - 5 = 7.
        // The 30-bit mask keeps wrapped differences in range: high 1 and low 3 give 0x3ffffffe.
        long statePointer = jk.a.getLongVolatile(stateRef, sn1.g);
        // Distance between the two 30-bit indices packed into the state word
        return 0x3fffffff & (int) ((statePointer & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & statePointer);
    }

    public final Object d() {
        while (true) {
            long offset = a;
            sn1 taskQueueState = (sn1) jk.a.getObjectVolatile(this, offset);
            Object item = taskQueueState.d();
            // sn1.e means this state has nothing to hand out, so the loop advances to the
            // successor state and tries again.
            if (item != sn1.e) {
                return item;
            }
            sn1 newState = taskQueueState.c();
            while (!jk.a.compareAndSwapObject(this, a, taskQueueState, newState)
                    && jk.a.getObjectVolatile(this, offset) == taskQueueState) {
            }
        }
    }

    static {
        try {
            Field field = qn1.class.getDeclaredField("_cur$volatile");
            a = jk.a.objectFieldOffset(field);
        } catch (Throwable th) {
            // A missing field makes class initialization fail; rethrowUnchecked throws the cause
            // as is, without wrapping it.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause. It never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable runtimeException) throws T {
        throw (T) runtimeException;
    }
}
