/*
 * Represents a font weight as an integer from 1 to 1000 and compares, equates and hashes it by
 * that integer alone. The static block builds shared constants for 400 to 900, with b, c and d
 * being the same objects as e, f and g. It also builds a list k of nine weights from 100 to 900 in
 * ascending order. The constructor stores the value and then rejects anything outside the range.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable {
    public static final FontWeight b;
    public static final FontWeight c;
    public static final FontWeight d;
    public static final FontWeight e;
    public static final FontWeight f;
    public static final FontWeight g;
    public static final FontWeight h;
    public static final FontWeight i;
    public static final FontWeight j_2;
    /**
     * Weights 100, 200 and 300 exist only as entries in this list; the other six entries are the
     * shared constants.
     */
    public static final List k;
    public final int weight;

    static {
        FontWeight fontWeight = new FontWeight(400);
        b = fontWeight;
        FontWeight fontWeight2 = new FontWeight(500);
        c = fontWeight2;
        FontWeight fontWeight3 = new FontWeight(600);
        d = fontWeight3;
        FontWeight fontWeight4 = new FontWeight(700);
        FontWeight fontWeight5 = new FontWeight(800);
        FontWeight fontWeight6 = new FontWeight(900);
        e = fontWeight;
        f = fontWeight2;
        g = fontWeight3;
        h = fontWeight4;
        i = fontWeight5;
        j_2 = fontWeight6;
        k = CollectionsKt.listOf(new FontWeight[]{new FontWeight(100), new FontWeight(200), new FontWeight(300), fontWeight, fontWeight2, fontWeight3, fontWeight4, fontWeight5, fontWeight6});
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // Bounds are inclusive: 1 and 1000 pass, while 0 or 1001 reach the error call; throw null
        // runs only if that call returns.
        if (1 > weight || weight >= 1001) {
            j.s(HashUtils.formatWithValue(weight, "Font weight can be in range [1, 1000]. Current value: "));
            throw null;
        }
    }

    public final int a(FontWeight fontWeight) {
        return Intrinsics.compare(this.weight, fontWeight.weight);
    }

    @Override
    public final int compareTo(Object obj) {
        return a((FontWeight) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeight)) {
            return false;
        }
        // Equality ignores identity, so new FontWeight(400) equals the shared constant b, and
        // hashCode returns the same weight to stay consistent.
        return this.weight == ((FontWeight) obj).weight;
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }

    @Override
    public final String toString() {
        return CommonUtils2.appendIntChar(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
