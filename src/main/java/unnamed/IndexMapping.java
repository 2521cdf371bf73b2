/*
 * A one-argument function whose behaviour is chosen by mode. Modes 0 to 3 read one 32-bit half of
 * a packed size, pass it to source, and wrap the result as an offset on one axis. Mode 4 builds a
 * ReadonlyScope with a fresh registry id. Mode 5 divides a long by 1,000,000 before calling
 * source. Mode 6 records the id of the handle that source returns. Any other mode passes the long
 * to source unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexMapping extends ArityFunction implements kx0 {
    public final int mode;
    public final Function1 source;

    public IndexMapping(Function1 source, int mode) {
        super(1);
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object f(Object obj) {
        long j;
        switch (mode) {
            case 0:
                j = ((SizeBox) obj).packed;
                {
                    // High half: for packed 0x0000000A_00000014 this is 10, so the result is the
                    // offset (source(10), 0).
                    int i = (int) (j >> 32);
                    Function1 function1 = source;
                    return new OffsetBox(Strings.pack(((Number) function1.invoke(Integer.valueOf(i))).intValue(), 0));
                }
            case 1:
                j = ((SizeBox) obj).packed;
                {
                    // Low half: the same packed value gives 20, so the result is (0, source(20)).
                    int i2 = (int) (j & 4294967295L);
                    Function1 function12 = source;
                    return new OffsetBox(Strings.pack(0, ((Number) function12.invoke(Integer.valueOf(i2))).intValue()));
                }
            case 2:
                j = ((SizeBox) obj).packed;
                {
                    int i = (int) (j >> 32);
                    Function1 function1 = source;
                    return new OffsetBox(Strings.pack(((Number) function1.invoke(Integer.valueOf(i))).intValue(), 0));
                }
            case 3:
                j = ((SizeBox) obj).packed;
                {
                    int i2 = (int) (j & 4294967295L);
                    Function1 function12 = source;
                    return new OffsetBox(Strings.pack(0, ((Number) function12.invoke(Integer.valueOf(i2))).intValue()));
                }
            case 4:
                IdSet byteBufAllocator = (IdSet) obj;
                int f;
                // The id is read and advanced under the registry lock, so two concurrent callers
                // cannot get the same id.
                synchronized (SnapshotRegistry.lock) {
                    f = SnapshotRegistry.nextId++;
                }
                Function1 function1 = source;
                return new ReadonlyScope(f, byteBufAllocator, function1);
            case 5:
                // Integer division drops the remainder: 2,500,000 becomes 2 and 999,999 becomes 0.
                return source.invoke(Long.valueOf(((Number) obj).longValue() / 1000000L));
            case 6:
                IdSet context = (IdSet) obj;
                SnapshotHandle handle = (SnapshotHandle) source.invoke(context);
                synchronized (SnapshotRegistry.lock) {
                    // Uses the same lock as nextId and replaces openIds with a set that includes
                    // the new id.
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.with(handle.id());
                }
                return handle;
            default:
                // Reached for every mode other than 0 to 6, including negative ones.
                long longValue = ((Number) obj).longValue();
                return source.invoke(Long.valueOf(longValue));
        }
    }
}
