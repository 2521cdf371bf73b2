/*
 * Builds a vl3 from the int-keyed map in config.c. Each occupied key is copied into an fw1 list
 * and into a new gw1 map, with its value turned into a ul3 through converter. The list then gains
 * 0 and config.b when they are not keys, and it is sorted before being returned together with the
 * map, config.b and jn0.c.
 */
package unnamed;

import java.util.Arrays;

public final class IntSetCopier implements zm0 {
    public final rz config;

    public IntSetCopier(rz config) {
        this.config = config;
    }

    @Override
    public final vl3 a(tg3 converter) {
        rz config = this.config;
        gw1 keyframes = (gw1) config.c;
        // Two spare slots cover the 0 and config.b entries that may be added below.
        fw1 timestamps = new fw1(keyframes.e + 2);
        gw1 infoMap = new gw1(keyframes.e);
        int[] keys = keyframes.b;
        Object[] values = keyframes.c;
        long[] metadata = keyframes.a;
        int lastGroup = metadata.length - 2;
        // Walk the occupied slots of the map, eight metadata bytes per group
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    // This gives 8 for every group before the last and 7 for the last: when group
                    // equals lastGroup, ~0 is -1, and -1 >>> 31 is 1.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & word) < 128) {
                            // The slot index is group times eight plus slot, so group 2 slot 3
                            // reads entry 19.
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            yf1 keyframe = (yf1) values[index];
                            timestamps.a(key);
                            infoMap.h(key, new ul3((se) converter.a.f(keyframe.a), keyframe.b));
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // Insert a timestamp of 0 at the front when none exists
        if (!keyframes.b(0)) {
            int size = timestamps.b;
            if (size < 0) {
                ft3.p("Index must be between 0 and size");
                return null;
            }
            // Grows the list by one, shifts the existing entries right by one through gk.L, then
            // writes 0 at the front.
            timestamps.b(size + 1);
            int[] array = timestamps.a;
            int count = timestamps.b;
            if (count != 0) {
                gk.L(1, 0, count, array, array);
            }
            array[0] = 0;
            timestamps.b++;
        }
        if (!keyframes.b(config.b)) {
            timestamps.a(config.b);
        }
        int finalSize = timestamps.b;
        if (finalSize != 0) {
            int[] sorted = timestamps.a;
            Arrays.sort(sorted, 0, finalSize);
        }
        return new vl3(timestamps, infoMap, config.b, jn0.c);
    }
}
